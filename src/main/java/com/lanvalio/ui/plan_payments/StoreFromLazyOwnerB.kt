/*
 * Returns the lazy owner's ViewModelStore; the first call triggers the lazy initialization.
 */
package com.lanvalio.ui.plan_payments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreFromLazyOwnerB(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
