/*
 * Hands the stories layout's views to its dashboard-tab base class through overridden properties.
 * The view model comes from viewModels(), the screen name and destination ID are fixed values, and
 * the binding is inflated without attaching it to the container.
 */
package com.lanvalio.ui.stories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanvalio.R
import com.lanvalio.databinding.StoriesFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Stories dashboard, bottom bar tab fragment_2.
 */
@AndroidEntryPoint
class StoriesFragment : Hilt_StoriesFragment<StoriesFragmentBinding>() {

    override val screenName: String
        get() = "stories_screen"
    /**
     * Created on first access and scoped to this fragment.
     */
    override val viewModel: StoriesViewModel by viewModels()
    override val destinationId: Int
        get() = R.id.fragment_2

    override val clLayout get() = binding.clLayout
    override val rvCarousels get() = binding.rvCarousels
    override val swipeContainer get() = binding.swipeContainer
    override val subDashboardTabHost get() = binding.subDashboardTabHost

    /**
     * With false, the container supplies only layout parameters and does not receive the inflated
     * root.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        StoriesFragmentBinding.inflate(inflater, container, false)
}
