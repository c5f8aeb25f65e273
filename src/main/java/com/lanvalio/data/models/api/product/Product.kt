/*
 * Gson model of a product as the API returns it. toProductModel turns it into the app's
 * ProductModel, adding a suggested flag that is passed in separately; ProductItem carries such a
 * flag beside each product.
 */
package com.lanvalio.data.models.api.product

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.common_models.ProductParameter
import com.lanvalio.data.models.product.ProductModel

/**
 * Description, descriptions, billingCycleLength, trialPeriod and titles are nullable, so they may
 * be absent from the JSON; every other field is declared non-null.
 */
data class Product(
    @SerializedName("channelsUrl")
    val channelsUrl: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("descriptions")
    val descriptions: MiniTitles?,
    @SerializedName("fePurchase")
    val fePurchase: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("billingCycleLenght")
    val billingCycleLength: Int?,
    @SerializedName("trialPeriod")
    val trialPeriod: Int?,
    @SerializedName("name")
    val name: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productParameters")
    val productParameters: List<ProductParameter>,
    @SerializedName("retention")
    val retention: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("titles")
    val titles: MiniTitles?,
    @SerializedName("vodCategoriesUrl")
    val vodCategoriesUrl: String
){

    /**
     * Copies every field except channelsUrl and vodCategoriesUrl, which ProductModel is not given
     * here. A null suggested becomes false, so toProductModel(null) yields suggested = false.
     */
    fun toProductModel(suggested: Boolean?) = ProductModel(
            id = id,
            billingCycleLength = billingCycleLength,
            trialPeriod = trialPeriod,
            fePurchase = fePurchase,
            description = description,
            descriptions = descriptions,
            name = name,
            title = title,
            titles = titles,
            productParameters = productParameters,
            retention = retention,
            productId = productId,
            suggested = suggested ?: false
    )
}
