/*
 * Supplies the dashboard base with one generic layout. The binding is inflated here, and its
 * container, carousel list, swipe container and sub-tab host are handed up through getters that
 * read the binding on each access.
 */
package com.lanvalio.ui.epl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanvalio.R
import com.lanvalio.databinding.GenericDashboardFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The EPL dashboard, bottom bar tab fragment_3.
 */
@AndroidEntryPoint
class EplFragment : Hilt_EplFragment<GenericDashboardFragmentBinding>() {

    override val screenName: String
        get() = "epl_screen"
    /**
     * viewModels() uses the Hilt factory from Hilt_EplFragment, so EplViewModel is built by Hilt.
     */
    override val viewModel: EplViewModel by viewModels()
    override val destinationId: Int
        get() = R.id.fragment_3

    override val clLayout get() = binding.clLayout
    override val rvCarousels get() = binding.rvCarousels
    override val swipeContainer get() = binding.swipeContainer
    override val subDashboardTabHost get() = binding.subDashboardTabHost

    /**
     * Passing false leaves attaching the root view to the fragment framework.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        GenericDashboardFragmentBinding.inflate(inflater, container, false)
}
