/*
 * Supplies creation extras for an activity-scoped ViewModel, preferring the caller's producer over
 * the host activity's default extras.
 */
package com.lanvalio.ui.plan_payments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // requireActivity throws IllegalStateException when the fragment is detached, so only
        // invoke this while it is attached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
