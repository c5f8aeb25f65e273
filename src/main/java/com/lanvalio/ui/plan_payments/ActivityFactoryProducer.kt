/*
 * Hands out the host activity's default ViewModel factory; requireActivity throws
 * IllegalStateException if the fragment is detached at call time.
 */
package com.lanvalio.ui.plan_payments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
