/*
 * Supplies creation extras for activity-scoped view models: a non-null producer is used as is,
 * otherwise the host activity's default extras are returned.
 */
package com.lanvalio.ui.epg

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelsExtras(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
