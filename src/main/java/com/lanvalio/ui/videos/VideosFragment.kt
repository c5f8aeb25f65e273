/*
 * Fills in what BaseDashboardTabFragment needs: the screen name, the navigation destination, a
 * VideosViewModel, and the root layout, carousel list and swipe container of
 * VideosFragmentBinding.
 */
package com.lanvalio.ui.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanvalio.R
import com.lanvalio.databinding.VideosFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Videos dashboard, bottom bar tab fragment_1.
 */
@AndroidEntryPoint
class VideosFragment : Hilt_VideosFragment<VideosFragmentBinding>() {

    override val screenName: String
        get() = "videos_screen"
    /**
     * The view model is created lazily, scoped to this fragment, through the Hilt factory from
     * Hilt_VideosFragment.
     */
    override val viewModel: VideosViewModel by viewModels()
    override val destinationId: Int
        get() = R.id.fragment_1

    override val clLayout get() = binding.clLayout
    override val rvCarousels get() = binding.rvCarousels
    override val swipeContainer get() = binding.swipeContainer

    /**
     * Uses attachToParent false because the fragment machinery adds the returned root to the
     * container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        VideosFragmentBinding.inflate(inflater, container, false)
}
