/*
 * Forwards to the given owner producer, calling it afresh on each invocation rather than caching
 * the owner.
 */
package com.lanvalio.ui.video_details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
