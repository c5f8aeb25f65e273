/*
 * Pairs a Product with an optional suggested flag; a null flag becomes false in toProductModel.
 */
package com.lanvalio.data.models.api.product

import com.google.gson.annotations.SerializedName

data class ProductItem(
    @SerializedName("product")
    val product: Product,
    @SerializedName("suggested")
    val suggested: Boolean?
)
