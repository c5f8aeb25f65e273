/*
 * Sends completed billing purchases to the backend and reports each outcome to the screen as a
 * one-shot observable result. purchaseSubscription and purchaseProduct each launch a coroutine in
 * viewModelScope. Each one posts loading, builds a PurchaseBody, calls DataRepository, and then
 * posts success or the error message. A separate flag, set by initiateRedeemFlowStarted and
 * cleared by resetRedeemFlow, records whether a redeem flow is under way; neither purchase path
 * reads or changes it.
 */
package com.lanvalio.ui.redeem_code

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.lanvalio.data.models.api.PurchaseBody
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RedeemCodeViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository,
) : ViewModel() {

    // Tracks whether the redeem flow is started.
    @get:JvmName("getIsRedeemFlowStarted")
    var isRedeemFlowStarted = false
        /**
         * The private setter means only the two methods below can flip the flag.
         */
        private set

    /**
     * In a success, the Boolean is the isRestore argument passed back unchanged, not a value
     * returned by the server.
     */
    private val _purchaseSubscriptionResult = SingleLiveEvent<Resource<Boolean>>()
    val purchaseSubscriptionResult: LiveData<Resource<Boolean>> = _purchaseSubscriptionResult

    private val _purchaseProductResult = SingleLiveEvent<Resource<Unit>>()
    val purchaseProductResult: LiveData<Resource<Unit>> = _purchaseProductResult

    fun clearCache() {
        CacheManager.apply {
            clearAllCarouselElements()
            clearAllLastSuccessfulFetches()
        }
    }

    fun initiateRedeemFlowStarted() {
        isRedeemFlowStarted = true
    }

    /**
     * A null purchase goes straight to an error without calling the repository.
     */
    fun purchaseSubscription(purchase: Purchase?, isRestore: Boolean) {
        viewModelScope.launch {
            // Loading.
            _purchaseSubscriptionResult.setLoading()

            if (purchase != null) {
                // Only the first product ID is sent; an empty products list would make first()
                // throw after loading has already been posted.
                val getResult = dataRepository.purchaseSubscription(
                    PurchaseBody(
                        purchase.packageName,
                        purchase.products.first(),
                        purchase.purchaseToken,
                    )
                )

                if (getResult.isSuccess) {
                    _purchaseSubscriptionResult.setSuccess(isRestore)
                }

                // The error branch runs only when the result carries an exception; the message it
                // posts may be null.
                getResult.exceptionOrNull()?.let { throwable ->
                    // @Logs - PurchaseSubscription Error.
                    crashLog("purchaseSubscription Error: ", throwable)
                    // Error.
                    _purchaseSubscriptionResult.setError(throwable.message)
                }
            } else {
                // @Logs - PurchaseSubscription Error - Purchase is null.
                _purchaseSubscriptionResult.setError("No available subscriptions to restore!")
            }
        }
    }

    fun purchaseProduct(purchase: Purchase?) {
        viewModelScope.launch {
            // Loading.
            _purchaseProductResult.setLoading()

            if (purchase != null) {
                // The body has the same shape as the subscription call, but success carries Unit
                // because there is no restore flag to report back.
                val getResult = dataRepository.purchaseProduct(
                    PurchaseBody(
                        purchase.packageName,
                        purchase.products.first(),
                        purchase.purchaseToken,
                    )
                )

                if (getResult.isSuccess) {
                    _purchaseProductResult.setSuccess(Unit)
                }

                getResult.exceptionOrNull()?.let { throwable ->
                    // @Logs - PurchaseSubscription Error.
                    crashLog("purchaseSubscription Error: ", throwable)
                    // Error.
                    _purchaseProductResult.setError(throwable.message)
                }
            } else {
                // @Logs - PurchaseSubscription Error - Purchase is null.
                _purchaseProductResult.setError("No available subscriptions to restore!")
            }
        }
    }

    fun resetRedeemFlow() {
        isRedeemFlowStarted = false
    }
}
