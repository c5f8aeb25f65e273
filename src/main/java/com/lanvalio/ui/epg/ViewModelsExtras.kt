/*
 * Supplies creation extras for view models of a lazily resolved owner; a caller-supplied producer
 * takes priority when present.
 */
package com.lanvalio.ui.epg

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelsExtras(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value resolves the owner on first use; an owner without a default
        // factory yields CreationExtras.Empty.
        return this.extrasProducer?.invoke() ?: this.ownerDelegate.value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty }
    }
}
