/*
 * Supplies CreationExtras for view model creation in three steps: a non-null result from the
 * optional producer, else the lazily resolved owner's default extras, else empty extras.
 */
package com.lanvalio.ui.live

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LiveNavigationFragmentViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The owner is resolved here only when the producer is absent or returns null.
        val owner = ownerDelegate.value
        // Owners without default-factory support get CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
