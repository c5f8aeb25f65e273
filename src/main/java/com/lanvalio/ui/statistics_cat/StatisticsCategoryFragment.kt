/*
 * Shows a grid of statistics items for one target id, taken from the navigation arguments, and
 * opens the widgets screen for a tapped item. onViewCreated reads the arguments, starts the first
 * fetch and builds the grid, and only then calls super. The itemsResult observer moves the
 * full-screen loader, the swipe-refresh spinner and the adapter through the LOADING, SUCCESS and
 * ERROR states. The first load, swipe-to-refresh and the error retry all fetch with the same
 * targetId.
 */
package com.lanvalio.ui.statistics_cat

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.api.carousel_items.StatisticsContent
import com.lanvalio.databinding.StatisticsCategoryFragmentBinding
import com.lanvalio.internal.extensions.addProgressIndeterminateTint
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.adapters.StatisticsCategoryAdapter
import com.lanvalio.ui.components.itemDecorator.GridSpacingItemDecorator
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatisticsCategoryFragment : Hilt_StatisticsCategoryFragment<StatisticsCategoryFragmentBinding>(),
    StatisticsCategoryAdapter.Listener {

    private val viewModel by viewModels<StatisticsCategoryViewModel>()
    private val sharedViewModel by activityViewModels<MainViewModel>()
    /**
     * Stays -1 when the fragment has no arguments, and is then passed to fetchStatistics
     * unchanged.
     */
    private var targetId = -1
    private var carouselTitle = ""
    override val screenName = "statistics_leagues_screen"

    private lateinit var contentAdapter: StatisticsCategoryAdapter
    /**
     * Nullable because the resource lookups use safe calls; null counts as a phone, since only an
     * exact true selects the tablet layout.
     */
    private var isTablet: Boolean? = false
    private var isLandscape: Boolean? = false
    /**
     * True until the first SUCCESS. After that, a LOADING result hides the full-screen loader
     * instead of showing it, so content that is already shown stays visible.
     */
    private var showAppLoader = true

    private fun initRecyclerView() {
        contentAdapter = StatisticsCategoryAdapter(this)
        isTablet = context?.resources?.getBoolean(R.bool.is_tablet)

        if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }

        // Phones get 2 columns with a spacing of 20.toPx(). Tablets get a spacing of 15.toPx(),
        // with 4 columns in landscape and 3 in portrait.
        var layoutManager = if (isTablet != true) {
            binding.rvContent.addItemDecoration(GridSpacingItemDecorator(20.toPx()))
            GridLayoutManager(requireContext(), 2)
        } else {
            binding.rvContent.addItemDecoration(GridSpacingItemDecorator(15.toPx()))
            if (isLandscape == true){
                GridLayoutManager(requireContext(), 4)
            } else {
                GridLayoutManager(requireContext(), 3)
            }
        }

        binding.rvContent.layoutManager = layoutManager
        binding.rvContent.adapter = contentAdapter
    }

    override fun itemClicked(item: StatisticsContent) {
        analyticsManager.logEventStatisticsLeagueClicked(item)
        val action = AppNavigationDirections
            .actionGlobalStatisticsWidgetsFragment(item.name, item.titles?.localizedTitle ?: item.title, item.id)
        action.setWidgetName(item.name)
        action.setWidgetTitle(item.titles?.localizedTitle ?: item.title)
        navigationManager.navigateToScreen(action)
    }

    override fun manageEvents() {
        super.manageEvents()
        // A pull refreshes with the targetId that onViewCreated stored.
        binding.swipeContainer.setOnRefreshListener { viewModel.fetchStatistics(targetId) }
    }

    override fun manageSubscriptions() {
        viewModel.itemsResult.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            when(result.state) {
                ResourceState.LOADING -> {
                    // While the swipe spinner is already showing progress, the full-screen loader
                    // is left as it is.
                    if (!binding.swipeContainer.isRefreshing) {
                        if (showAppLoader){
                            showAppLoader()
                        } else {
                            hideAppLoader()
                        }
                    }
                }
                ResourceState.SUCCESS -> {
                    binding.swipeContainer.isRefreshing = false
                    // Clearing the flag here means a later pull-to-refresh never brings the
                    // full-screen loader back.
                    showAppLoader = false
                    hideAppLoader()
                    // When data is null the adapter gets an empty list, so old items are cleared
                    // rather than kept.
                    val items = result.data ?: emptyList()
                    contentAdapter.update(items)
                }
                ResourceState.ERROR -> {
                    binding.swipeContainer.isRefreshing = false
                    // The retry lambda refetches with the same targetId and the result comes back
                    // through this observer.
                    handleErrorWithEmptyState(result, requireContext(), binding.clLayout) {
                        viewModel.fetchStatistics(targetId)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainUiManager.setAppBarLayoutExpanded(true)
        val args = arguments?.let { StatisticsCategoryFragmentArgs.fromBundle(it) }
        targetId = args?.targetId ?: -1
        carouselTitle = args?.carouselTitle ?: ""
        mainUiManager.setToolbarTitle(carouselTitle)

        // The fetch starts before initRecyclerView, but its results only arrive through the
        // observer.
        viewModel.fetchStatistics(targetId)
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream("CATEGORIES_STATISTICS")
        initRecyclerView()
        binding.ivLoader.addProgressIndeterminateTint(getColor(R.color.colorWhite))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): StatisticsCategoryFragmentBinding {
        return StatisticsCategoryFragmentBinding.inflate(inflater, container, false)
    }
}
