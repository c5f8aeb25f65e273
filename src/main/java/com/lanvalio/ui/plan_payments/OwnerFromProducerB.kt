/*
 * Delegates straight to ownerProducer on each call; any caching is left to that producer.
 */
package com.lanvalio.ui.plan_payments

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFromProducerB(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
