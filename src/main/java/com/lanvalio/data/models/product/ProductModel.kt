/*
 * Holds one store product's server data alongside mutable UI and purchase flags, and derives its
 * billing category and display price. productType is fixed at construction from productParameters,
 * while getFormattedPrice reads productDetails, which may be assigned later, so the price is an
 * empty string until then.
 */
package com.lanvalio.data.models.product

import com.android.billingclient.api.ProductDetails
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.common_models.ProductParameter
import com.lanvalio.internal.utilities.ProductType

data class ProductModel(
    val id: Int,
    val fePurchase: Boolean,
    val description: String?,
    val descriptions: MiniTitles?,
    val name: String,
    val title: String,
    val billingCycleLength: Int?,
    val trialPeriod: Int?,
    val titles: MiniTitles?,
    val productParameters: List<ProductParameter>,
    val retention: Boolean,
    val productId: String,
    var showButtonLoader: Boolean = false,
    var isPurchased: Boolean = false,
    var suggested: Boolean = false,
    var productDetails: ProductDetails? = null
) {
    val productType: ProductType =
        if (productParameters.isEmpty()) {
            ProductType.Unknown
        } else {
            productParameters
                .find { it.key == "TYPE" }
                .let {
                    // Only the first TYPE entry counts; both premium store values give
                    // Subscription, any other value such as "X" gives Product, and no TYPE entry
                    // gives Unknown.
                    if (it == null) ProductType.Unknown
                    else
                        if (it.value == "PREMIUM-STORE") ProductType.Subscription
                        else if (it.value == "PREMIUM-STORE-ADDON") ProductType.Subscription else ProductType.Product
                }
        }

    /**
     * Null when no parameter is keyed GoogleId.
     */
    val sku: ProductParameter? =
        productParameters.firstOrNull { it.key == "GoogleId" }

    fun getFormattedPrice(): String = when (productType) {
        ProductType.Subscription -> {
            // Takes the first pricing phase of the first subscription offer; any missing link
            // yields an empty string.
            this.productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                ?: ""
        }
        // Empty when productDetails is unset or has no one-time offer.
        ProductType.Product -> {
            this.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
        }
        else -> {
            ""
        }
    }
}
