/*
 * Resolves creation extras in three steps: the caller's producer if given, else the lazily created
 * owner's default extras when it offers them, else CreationExtras.Empty.
 */
package com.lanvalio.ui.plan_payments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasFromLazyOwnerA(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer's result is non-null, so the lazy owner is only forced when no producer was
        // supplied.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
