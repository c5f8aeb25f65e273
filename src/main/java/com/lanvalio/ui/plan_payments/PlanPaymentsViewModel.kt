/*
 * Loads the purchasable plans for the current channel from the data repository and attaches Google
 * Play product details to each plan. It also derives the active plans, filters plans for the
 * current user and sends completed Play purchases to the backend. getAvailablePurchases fills
 * _availablePurchasesResults, and getActivePlans and setPurchaseCancelled read that list's current
 * value, so they only see plans after that load has succeeded. purchaseInProgress holds the plan
 * whose billing flow is open, from setPurchaseInProgressFor until setPurchaseDone or
 * setPurchaseCancelled clears it.
 */
package com.lanvalio.ui.plan_payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.Purchase
import com.lanvalio.data.models.api.PurchaseBody
import com.lanvalio.data.models.api.Subscriptions
import com.lanvalio.data.models.product.ProductModel
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.ProductType
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PlanPaymentsViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : ViewModel() {

    private val _availablePurchasesResults = MutableLiveData<Resource<List<ProductModel>>>()
    val availablePurchasesResults: LiveData<Resource<List<ProductModel>>> get() = _availablePurchasesResults

    private val _activePurchasesPlans = MutableLiveData<List<ProductModel>>()
    val activePurchasesPlans: LiveData<List<ProductModel>> get() = _activePurchasesPlans

    /**
     * One-shot events, so a finished purchase result is not delivered again to an observer that
     * subscribes later.
     */
    private val _purchaseSubscriptionResult = SingleLiveEvent<Resource<Boolean>>()
    val purchaseSubscriptionResult: LiveData<Resource<Boolean>> get() = _purchaseSubscriptionResult

    private val _purchaseProductResult = SingleLiveEvent<Resource<Unit>>()
    val purchaseProductResult: LiveData<Resource<Unit>> get() = _purchaseProductResult

    // -1 means "no channel": the value is ignored and plans stay unfiltered
    var channelId: Int? = null
        set(value) {
            // Any other value, null included, is stored and turns filtering on; nothing here turns
            // it off again. For example, setting 5 then -1 leaves channelId at 5 with filtering
            // still on.
            if (value != -1) {
                field = value
                isFilterPlans = true
            }
        }

    private var isFilterPlans = false

    val mdaDeeplink: String?
        get() {
            // The dictionary key is built per tenant, so each tenant can have its own link; this
            // is null when the dictionary map or the key is absent.
            return lanvaLioRepository.getDictionariesMap()?.get("MDA_PLAN_DEEP_LINK_${TenantManager.tenantId}")
        }

    var purchaseInProgress: ProductModel? = null
        private set

    fun getAvailablePurchases(billingClient: BillingClient) {
        viewModelScope.launch {
            _availablePurchasesResults.setLoading()

            // A null channelId is passed through unchanged to the repository.
            val result = dataRepository.getAvailableProducts(channelId)
            result.onSuccess { productList ->
                val restructuredPurchases = productList.map {
                    val product = it.product
                    product.toProductModel(it.suggested)
                }

                // An empty list is published at once because there are no store details to fetch.
                if (restructuredPurchases.isNullOrEmpty()) {
                    _availablePurchasesResults.setSuccess(restructuredPurchases)
                    return@launch
                }

                val subscriptions = restructuredPurchases.filter { purchase ->
                    purchase.productType == ProductType.Subscription && purchase.sku != null
                }
                // Both callbacks publish the whole restructuredPurchases list rather than the
                // sublist they receive. This works because retrieveSkuDetails sets productDetails
                // on the same ProductModel objects. Success can therefore be published once per
                // billing query that returns details.
                retrieveSkuDetails(billingClient, subscriptions, "subs") {
                    _availablePurchasesResults.setSuccess(restructuredPurchases)
                }

                val inApps = restructuredPurchases.filter { purchase ->
                    purchase.productType == ProductType.Product && purchase.sku != null
                }
                retrieveSkuDetails(billingClient, inApps, "inapp") {
                    _availablePurchasesResults.setSuccess(restructuredPurchases)
                }
            }
            result.onFailure {
                crashLog("getAvailableProducts Error: ", it)
                _availablePurchasesResults.setError(it.localizedMessage)
            }
        }
    }

    /**
     * Queries Play for the given plans' product IDs with the given product type ("subs" or
     * "inapp") and stores each plan's matching details on that plan. The callback runs only when
     * the client is ready, the response code is OK and the result list is not empty. In every
     * other case it does nothing.
     */
    private fun retrieveSkuDetails(
        billingClient: BillingClient,
        purchases: List<ProductModel>,
        type: String,
        callback: (List<ProductModel>) -> Unit
    ) {
        if (billingClient.isReady) {
            val products = purchases.map {
                // A plan whose sku or sku value is null maps to a null entry instead of a product
                // parameter.
                it.sku?.value?.let { sku ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(type)
                        .build()
                }
            }

            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()

            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val skuDetails = productDetailsList.ifEmpty {
                        return@queryProductDetailsAsync
                    }

                    // Attach the matching store details to each plan
                    purchases.forEach { plan ->
                        plan.productDetails = skuDetails.find { it.productId == plan.sku?.value }
                    }
                    callback.invoke(purchases)
                }
            }
        }
    }

    fun getActivePlans(subscriptions: List<Subscriptions>): List<ProductModel>? {
        // An empty subscription list yields an empty activePlans, which is then posted at the end
        // in place of this null.
        if (subscriptions.isEmpty()) _activePurchasesPlans.postValue(null)

        val availablePurchases: List<ProductModel> = _availablePurchasesResults.value?.data ?: emptyList()
        if (availablePurchases.isEmpty()) _activePurchasesPlans.postValue(null)

        // A plan counts as active when any backend subscription has the same productId. For
        // example, subscriptions [A] against plans [A, B] gives [A].
        val activePlans = availablePurchases.filter { product ->
            subscriptions.any { it.productId == product.productId }
        }.toMutableList()

        _activePurchasesPlans.postValue(activePlans)
        // An empty result comes back to the caller as null, although the LiveData receives the
        // empty list.
        return activePlans.ifEmpty { null }
    }

    fun filterPlansByUser(plans: List<ProductModel>?): List<ProductModel>? {
        // When filtering is off, every plan is kept. When it is on, only suggested plans are kept.
        val userPlans = plans?.filter { !isFilterPlans || it.suggested }
        if (UserManager.isDigicelProvider() && UserManager.hasMDASubscription()) {
            // For users who match both UserManager checks, a plan is kept if it has no TYPE
            // parameter or its TYPE is one of the two add-on values. Any other TYPE drops the
            // plan.
            return userPlans?.filter { plan ->
                val typeValue = plan.productParameters.find { it.key == "TYPE" }?.value
                typeValue == null || typeValue == "SINGLE-ADDON" || typeValue == "PREMIUM-STORE-ADDON"
            }
        }
        return userPlans
    }

    fun purchaseSubscription(purchase: Purchase?, isRestore: Boolean) {
        viewModelScope.launch {
            _purchaseSubscriptionResult.setLoading()

            if (purchase == null) {
                _purchaseSubscriptionResult.setError("No available subscriptions to restore!")
                return@launch
            }

            // Only the first product ID of the purchase is sent, together with its token and
            // package name.
            val purchaseBody = PurchaseBody(
                packageName = purchase.packageName,
                productId = purchase.products.first(),
                purchaseToken = purchase.purchaseToken
            )
            val result = dataRepository.purchaseSubscription(purchaseBody)

            result.onSuccess {
                // The success value passes isRestore along, so the observer can tell a restore
                // from a new purchase.
                _purchaseSubscriptionResult.setSuccess(isRestore)
            }
            result.onFailure {
                crashLog("purchaseSubscription Error: ", it)
                _purchaseSubscriptionResult.setError(it.message)
            }
        }
    }

    /**
     * Works like purchaseSubscription but sends the purchase to the product endpoint and reports
     * Unit on success.
     */
    fun purchaseProduct(purchase: Purchase?) {
        viewModelScope.launch {
            _purchaseProductResult.setLoading()

            if (purchase == null) {
                _purchaseProductResult.setError("No available subscriptions to restore!")
                return@launch
            }

            val purchaseBody = PurchaseBody(
                packageName = purchase.packageName,
                productId = purchase.products.first(),
                purchaseToken = purchase.purchaseToken
            )
            val result = dataRepository.purchaseProduct(purchaseBody)

            result.onSuccess {
                _purchaseProductResult.setSuccess(Unit)
            }

            result.onFailure {
                crashLog("purchaseSubscription Error: ", it)
                _purchaseProductResult.setError(it.message)
            }
        }
    }

    fun setPurchaseInProgressFor(productModel: ProductModel) {
        purchaseInProgress = productModel
    }

    fun setPurchaseCancelled() {
        val data = _availablePurchasesResults.value?.data ?: emptyList()
        // The plan is found by sku, its purchased flag is cleared and the whole list is published
        // again so observers redraw it.
        val model = data.find { it.sku == this.purchaseInProgress?.sku }
        model?.isPurchased = false
        _availablePurchasesResults.setSuccess(data)
        this.purchaseInProgress = null
    }

    fun setPurchaseDone() {
        this.purchaseInProgress = null
    }
}
