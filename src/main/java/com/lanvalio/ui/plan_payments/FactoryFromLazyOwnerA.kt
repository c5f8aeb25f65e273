/*
 * Picks the ViewModel factory from the lazily resolved owner when it implements
 * HasDefaultViewModelProviderFactory, and otherwise falls back to the fragment's own default
 * factory.
 */
package com.lanvalio.ui.plan_payments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactoryFromLazyOwnerA(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the owner on the first call; an owner without a default factory
        // leads to the fragment's factory instead.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
