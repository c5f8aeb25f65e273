/*
 * Supplies the dashboard base with one generic layout. The binding is inflated here, and its
 * container, carousel list, swipe container and sub-tab host are handed up through getters that
 * read the binding on each access.
 */
package com.lanvalio.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanvalio.R
import com.lanvalio.databinding.GenericDashboardFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Home dashboard, bottom bar tab fragment_0.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<GenericDashboardFragmentBinding>() {

    override val screenName: String
        get() = "home_screen"
    /**
     * viewModels() uses the Hilt factory from Hilt_HomeFragment, so HomeViewModel is built by
     * Hilt.
     */
    override val viewModel: HomeViewModel by viewModels()
    override val destinationId: Int
        get() = R.id.fragment_0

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
