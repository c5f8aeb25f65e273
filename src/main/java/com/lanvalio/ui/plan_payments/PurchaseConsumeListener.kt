/*
 * Receives the billing library's answer to a consume request for one purchase and, only when the
 * response code is OK, hands that purchase to the fragment's view model; any other code is just
 * logged and the purchase goes no further.
 */
package com.lanvalio.ui.plan_payments

import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.lanvalio.internal.extensions.fastLog

class PurchaseConsumeListener(
    private val fragment: PlanPaymentsFragment,
    private val purchase: Purchase
) : ConsumeResponseListener {

    /**
     * The string that arrives with the response is only written to the log on success, never
     * inspected.
     */
    override fun onConsumeResponse(
        billingResult: BillingResult,
        message: String
    ) {
        // Process the result.

        if (billingResult.responseCode == OK) {
            // Handle the success of the consume operation
            fragment.viewModel.purchaseProduct(purchase)
            // These logs run after purchaseProduct, so if that call throws, neither line is
            // written.
            fastLog("IAP - CONSUME OK")
            fastLog("IAP - message  = $message")
        } else {
            // Handle error responses
            fastLog("IAP - CONSUME NOT OK")
        }
    }
}
