/*
 * Picks the view-model factory for a lazily resolved store owner, falling back to the fragment's
 * own default factory.
 */
package com.lanvalio.ui.epg

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsFactory(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = this.ownerDelegate.value
        // Only owners implementing HasDefaultViewModelProviderFactory supply their own factory;
        // for any other owner the fragment's factory is used.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}
