/*
 * Drives a dashboard screen from BaseDashboardsViewModel's LiveData. onViewCreated fetches from
 * cache or server, pageSectionsResult drives the loader and error state, the sections items result
 * fills DashboardListAdapter, and the sub-dashboards result swaps the carousel list for tabs.
 * Scrolling to the last row asks the view model for more carousels, and pulling down asks it to
 * refresh. Item actions open a bottom sheet whose favourite or reminder toggle goes to the view
 * model, and each toggle's result comes back through one observer that redraws the list and may
 * show a snackbar. The adapter lives as long as the fragment; the views and empty state live as
 * long as the view.
 */
package com.lanvalio.ui.base.fragments

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.webkit.WebViewCompat
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.Header
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.internal.extensions.appendListWithShimmer
import com.lanvalio.internal.extensions.removeShimmerFromList
import com.lanvalio.internal.getDistinct
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.base.view_models.BaseDashboardsViewModel
import com.lanvalio.ui.bottomsheets.VerticalItemActionBottomSheet
import com.lanvalio.ui.components.dashboard.adapters.DashboardListAdapter
import com.lanvalio.ui.components.tabbed_component.TabFragmentHost
import com.lanvalio.ui.components.tabbed_component.TabFragmentType
import com.lanvalio.ui.components.tabbed_component.TabbedFragmentModel
import com.lanvalio.ui.empty_state.EmptyState
import kotlinx.coroutines.launch

/**
 * The bottom bar dashboards (Home, Videos, Stories, EPL): the carousels of the dashboard stored for
 * [BaseDashboardsViewModel.fragmentIndex], loaded a page at a time as the list reaches its end,
 * pull to refresh, a dashboard's sub-dashboards as tabs, and the item action sheet.
 */
abstract class BaseDashboardTabFragment<T : ViewBinding> : BaseNavigationFragment<T>(),
    VerticalItemActionBottomSheet.Listener {

    /**
     * Supplied by the subclass; the fragment itself holds none of its own.
     */
    protected abstract val viewModel: BaseDashboardsViewModel
    protected abstract val clLayout: ConstraintLayout
    /**
     * Its adapter is set in initView and cleared in onDestroyView, while the adapter object itself
     * survives.
     */
    protected abstract val rvCarousels: RecyclerView
    protected abstract val swipeContainer: SwipeRefreshLayout

    /** Null where the layout holds no tab host; such a dashboard shows no sub-dashboards. */
    protected open val subDashboardTabHost: TabFragmentHost? get() = null

    /** The row of the navigation graph, the return point after a login asked for here. */
    protected abstract val destinationId: Int

    /**
     * Created in onCreate and dropped in onDestroy. The observers use it through ?. so they do
     * nothing once it is gone.
     */
    private var adapter: DashboardListAdapter? = null
    /**
     * Set in initView. The theme and sections observers use it, so initView must have run before
     * they fire.
     */
    private lateinit var emptyState: EmptyState
    /**
     * Holds the sheet most recently opened, so onStop can dismiss it.
     */
    private var verticalItemActionBottomSheet: VerticalItemActionBottomSheet? = null

    override fun fetchDataFromCacheElseFromServer() {
        // Runs in the fragment's lifecycle scope. An expired cache leads to refresh, otherwise
        // fetchData is called.
        lifecycleScope.launch {
            if (viewModel.isCacheExpired()) viewModel.refresh() else viewModel.fetchData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lives as long as the fragment, so a recreated view shows the sections already loaded.
        adapter = DashboardListAdapter(requireContext(), this, themeManager)
    }

    override fun initView() {
        rvCarousels.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvCarousels.adapter = adapter
        subDashboardTabHost?.visibility = View.GONE // shown only when the dashboard has sub-dashboards
        // Built once per view and hidden at once. It is attached only when a successful load
        // returns no sections.
        emptyState = EmptyState(EmptyState.Companion.StateType.Dashboard, requireContext(), clLayout, this)
        emptyState.detach()
    }

    override fun manageEvents() {
        swipeContainer.setOnRefreshListener { viewModel.refresh() }
        rvCarousels.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asks for more only when no load is running, more remain and the last row is
                // fully visible. With 10 rows, position 9 fully visible triggers a load; position
                // 8 does not. With no rows, the position is RecyclerView.NO_POSITION (-1), which
                // equals 0 - 1, so a scroll event then also asks.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                val itemCount = adapter?.itemCount ?: return
                if (!viewModel.isLoadingCarousels() && !viewModel.isAllLoaded()
                    && layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1
                ) viewModel.loadMoreCarousels()
            }
        })
    }

    override fun manageSubscriptions() {
        super.manageSubscriptions()
        getDistinct(LiveDataReactiveStreams.fromPublisher(themeManager.getSelectedThemeStream())).observe(viewLifecycleOwner) {
            // Each non-null theme refreshes both empty states and redraws the list.
            it ?: return@observe
            emptyState.refresh()
            errorEmptyState?.refresh()
            adapter?.notifyDataSetChanged()     // redraws the shown sections in the new theme
        }

        viewModel.pageSectionsResult.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it.state) {
                // The full screen loader shows only for a first load. During a pull to refresh the
                // spinner already shows, and with rows present the old content stays visible.
                ResourceState.LOADING -> if (!swipeContainer.isRefreshing && adapter?.itemCount == 0) showAppLoader()
                // Only clears an earlier error; the rows themselves arrive through the sections
                // items observer below.
                ResourceState.SUCCESS -> errorEmptyState?.detach()
                ResourceState.ERROR -> showError(it)
            }
        }

        viewModel.getSectionsItemsResult().observe(viewLifecycleOwner) {
            it ?: return@observe
            // Any finished result, success or error, stops the spinner and the loader.
            if (it.state == ResourceState.LOADING) return@observe
            swipeContainer.isRefreshing = false
            hideAppLoader()
            val sections = it.data.orEmpty()
            if (it.state == ResourceState.SUCCESS && sections.isNotEmpty()) {
                // While pages remain, the list goes through appendListWithShimmer; once all are
                // loaded, it goes through removeShimmerFromList. The adapter then receives a fresh
                // mutable copy.
                val list = if (viewModel.isAllLoaded()) sections.removeShimmerFromList() else sections.appendListWithShimmer()
                adapter?.fillData(list.toMutableList())
                emptyState.detach()
            } else if (it.state == ResourceState.SUCCESS) {
                emptyState.attach()
            }
        }

        viewModel.getSubDashboards().observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it.state) {
                // Each sub-dashboard becomes a tab. The tab uses the localized title and falls
                // back to the plain title when that is null.
                ResourceState.SUCCESS -> showSubDashboards(it.data.orEmpty().map { dashboard ->
                    TabbedFragmentModel(
                        TabFragmentType.Dashboard(dashboard),
                        dashboard.titles.localizedTitle ?: dashboard.title
                    )
                })
                ResourceState.ERROR -> showError(it)
                ResourceState.LOADING -> {}
            }
        }

        viewModel.manipulatedRemindedAssets.observe(viewLifecycleOwner) {
            // Reminders changed on another page are applied to this dashboard's items.
            viewModel.manipulatedRemindersFromOtherPage(it.orEmpty())
        }

        // The last argument picks where the success snackbar leads: the profile screen for
        // favourites, the reminders list for reminders.
        observeItemAction(viewModel.addFavoritesResult, R.string.added_to_favs, R.string.error_added_to_favs, true)
        observeItemAction(viewModel.removeFavoritesResult, R.string.removed_from_favs, R.string.error_removed_from_favs, true)
        observeItemAction(viewModel.addRemindersResult, R.string.added_to_reminders, R.string.error_add_reminder, false)
        observeItemAction(viewModel.removeRemindersResult, R.string.removed_from_reminds, R.string.error_removed_from_reminders, false)
    }

    private fun showError(resource: Resource<*>) {
        // Replaces any earlier error state. Its retry button refreshes the view model.
        swipeContainer.isRefreshing = false
        hideAppLoader()
        errorEmptyState = handleErrorWithEmptyState(resource, requireContext(), clLayout) {
            viewModel.refresh()
        }
    }

    private fun showSubDashboards(tabs: List<TabbedFragmentModel>) {
        // Without a tab host the sub-dashboards are ignored and the carousels stay.
        val tabHost = subDashboardTabHost ?: return
        hideAppLoader()
        // The tabs take over the screen, so pull to refresh and the carousel list are switched
        // off.
        swipeContainer.isEnabled = false
        rvCarousels.visibility = View.GONE
        tabHost.visibility = View.VISIBLE
        tabHost.populate(
            childFragmentManager,
            isWebViewPackageAvailable = WebViewCompat.getCurrentWebViewPackage(requireContext()) != null,
            list = tabs
        )
    }

    /**
     * A changed item is drawn again; the snackbar shows only while this dashboard is the current
     * page, and its action opens the list the item went to.
     */
    private fun observeItemAction(result: LiveData<Resource<BaseItem>>, success: Int, error: Int, isFavorite: Boolean) {
        result.observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it.state == ResourceState.LOADING) return@observe
            // Redraws on every finished result, even when the change came from another page.
            adapter?.notifyDataSetChanged()
            // No snackbar unless this dashboard is the current page and the change started here.
            // currentPage is set in onViewCreated.
            if (sharedViewModel.currentPage != screenName || it.data?.manipulatedFromOtherPage == true) return@observe
            if (it.state == ResourceState.SUCCESS) {
                CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(success), selectedTheme.button_text_color) {
                    navigationManager.navigateToScreen(
                        if (isFavorite) AppNavigationDirections.actionGlobalProfileFragment()
                        else AppNavigationDirections.actionGlobalRemindersFragment()
                    )
                }
            } else {
                // Error snackbar: the false argument and the empty action give it no navigation.
                CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(error), selectedTheme.button_text_color, false) {}
            }
        }
    }

    override fun itemActionButtonClicked(baseItem: BaseItem) {
        super.itemActionButtonClicked(baseItem)
        // A fresh sheet on each click replaces the reference held earlier.
        verticalItemActionBottomSheet = VerticalItemActionBottomSheet()
        verticalItemActionBottomSheet?.setListener(this)
        // A logged-in user toggles the reminder of a coming video or the favourite of any other
        // item; a guest is offered the login sheet, which comes back here.
        verticalItemActionBottomSheet?.setItem(baseItem, true) {
            if (FlowUtilities.isUserLoggedIn()) {
                if (baseItem is VideoItem && baseItem.videoType == VideoItemType.FUTURE) {
                    if (baseItem.hasNotification) viewModel.removeFromReminders(baseItem)
                    else viewModel.addToReminders(baseItem)
                } else {
                    if (baseItem.favorite) viewModel.removeFromFavorites(baseItem)
                    else viewModel.addToFavorites(baseItem)
                }
            } else {
                val direction = AppNavigationDirections.actionGlobalLandingFragment()
                // The navigation model names destinationId, so a completed login leads back to
                // this dashboard.
                direction.navigationModel = AppNavigationModel(destinationId, R.id.landingFragment, null, false)
                sharedViewModel.triggerLogInBottomSheet(direction)
            }
        }
        // If show throws, the stack trace is printed and no sheet appears.
        try {
            verticalItemActionBottomSheet?.show(requireActivity().supportFragmentManager, verticalItemActionBottomSheet?.tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun articleItemClicked(articleItem: ArticleItem) {
        super.articleItemClicked(articleItem)
        // An article without detailsUrl opens nothing.
        articleItem.detailsUrl?.let { navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalArticleDetailsFragment(it)) }
    }

    override fun clickedButton(isBackToHome: Boolean?) {
        // The empty state's button refreshes, whatever isBackToHome holds.
        viewModel.refresh()
    }

    override fun viewAllClicked(header: Header, tag: String, tags: List<String>?) {
        super.viewAllClicked(header, tag, tags)
        listener.viewAllClicked(header, tag, tags)
    }

    override fun reorderFavorites(list: List<Int>) {
        viewModel.reorderFavorites(list)
    }

    override fun showLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {
        sharedViewModel.triggerLogInBottomSheet(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a visible dashboard claims the current page and its page tag. Hidden ones still
        // fetch below.
        if (!isHidden) {
            sharedViewModel.currentPage = screenName.orEmpty()
            viewLifecycleOwner.lifecycleScope.launch {
                sharedViewModel.setCurrentPageTagStream(viewModel.getFragmentDashboardFETag())
            }
        }
        fetchDataFromCacheElseFromServer()
    }

    override fun onStop() {
        super.onStop()
        // onStop may come after state is saved, so the sheet is dismissed allowing state loss.
        if (CommonUtilities.shouldDismissBottomSheet() && verticalItemActionBottomSheet?.isVisible == true) {
            verticalItemActionBottomSheet?.dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Clears the tabs' child fragments, then unhooks the adapter so it holds no reference to
        // the destroyed RecyclerView.
        subDashboardTabHost?.clearComponent(childFragmentManager)
        rvCarousels.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }
}
