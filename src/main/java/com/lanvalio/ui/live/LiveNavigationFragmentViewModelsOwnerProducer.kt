/*
 * Wraps an owner-producing function; each invoke calls it again, and nothing is cached here.
 */
package com.lanvalio.ui.live

import androidx.lifecycle.ViewModelStoreOwner

class LiveNavigationFragmentViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
