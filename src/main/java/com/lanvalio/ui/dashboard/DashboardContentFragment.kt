/*
 * Shows one category's dashboard as a vertical list of carousel sections and handles taps on its
 * items. Category id, title and image come from the navigation arguments in onCreate and go both
 * into the list adapter and, in onViewCreated, into the view model. manageSubscriptions wires the
 * LiveData observers. Section results drive the full-screen loader, the swipe spinner, the adapter
 * data and the empty state. Favorite and reminder results show snackbars only while this screen is
 * the current page. A theme change rebuilds the adapter from its existing sections;
 * pull-to-refresh only asks the view model to refresh, while refetch first clears stored
 * dashboards, fetch records and the bottom bar.
 */
package com.lanvalio.ui.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.Header
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.databinding.GenericDashboardFragmentBinding
import com.lanvalio.internal.getDistinct
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.bottomsheets.VerticalItemActionBottomSheet
import com.lanvalio.ui.components.dashboard.adapters.DashboardListAdapter
import com.lanvalio.ui.empty_state.EmptyState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardContentFragment: Hilt_DashboardContentFragment<GenericDashboardFragmentBinding>(), EmptyState.Listener, VerticalItemActionBottomSheet.Listener {
    /**
     * Kept false; the visit is logged in onViewCreated under a name built from the category title.
     */
    override val logScreenVisitOnScreenAppear: Boolean
        get() = false
    internal val viewModel: DashboardViewModel by viewModels()
    override val screenName: String
        get() = "categories_dashboard_screen"
    /**
     * Filled with item_id and item_name in onViewCreated, before super.onViewCreated runs.
     */
    override val params: MutableMap<String, String> = mutableMapOf()

    /**
     * Created in onCreate and replaced in refreshContent. onDestroyView only detaches it from the
     * RecyclerView, so the field and its sections outlive a destroyed view and are shown again
     * when the view is rebuilt.
     */
    private var adapter: DashboardListAdapter? = null
    /**
     * Assigned in initView; the sections and theme observers call it, so they must not fire before
     * initView has run.
     */
    private lateinit var emptyState: EmptyState
    private var verticalItemActionBottomSheet: VerticalItemActionBottomSheet? = null

    /**
     * Stays -1, and the title and image stay empty, when the fragment has no arguments.
     */
    private var categoryId: Int = -1
    private var categoryTitle: String = ""
    private var categoryImage: String = ""

    @SuppressLint("FragmentLiveDataObserve")
    private fun observeDashboardSectionsResult() {
        viewModel.dashboardSectionsResult.observe(
            viewLifecycleOwner
        ) {
            // Null emissions are ignored.
            if (it == null) return@observe
            when (it.state) {
                ResourceState.LOADING -> {
                    // During a pull-to-refresh the spinner already shows progress, so the
                    // full-screen loader is skipped.
                    if (!binding.swipeContainer.isRefreshing) {
                        showAppLoader()
                    }
                }
                // Nothing is drawn here; the list is filled from the sections-items stream
                // observed below.
                ResourceState.SUCCESS -> {}
                ResourceState.ERROR -> {
                    binding.swipeContainer.isRefreshing = false
                    hideAppLoader()
                    // An error replaces the content with an error state whose retry action runs
                    // refetch, which clears stored data first.
                    handleErrorWithEmptyState(it, requireContext(), binding.clLayout) {
                        refetch()
                    }
                }
            }
        }// End observer
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun observeSectionsItemsResult() {
        viewModel.getSectionsItemsResult().observe(
            viewLifecycleOwner
        ) {
            if (it == null) return@observe
            when (it.state) {
                ResourceState.LOADING -> {
                    if (!binding.swipeContainer.isRefreshing) {
                        showAppLoader()
                    }
                }
                ResourceState.SUCCESS -> {
                    // The spinner stops on any success, even when data is null.
                    binding.swipeContainer.isRefreshing = false
                    (it.data as List<Section>?)?.let { items ->
                        if (items.isNotEmpty()) {
                            hideAppLoader()
                            adapter?.fillData(items)
                            emptyState.detach()
                        } else {
                            // An empty list leaves the adapter's current sections untouched and
                            // shows the dashboard empty state over them.
                            emptyState.attach()
                        }
                    }
                    // This covers the empty and null cases, which do not reach the hideAppLoader
                    // call inside the block.
                    hideAppLoader()
                }
                ResourceState.ERROR -> {
                    binding.swipeContainer.isRefreshing = false
                    // Unlike a sections error, an items error only stops the indicators and shows
                    // no error state.
                    hideAppLoader()
                }
            }
        }// End observer
    }

    /**
     * Runs in the fragment's lifecycle scope, so it is cancelled if the fragment is destroyed
     * during the 200 ms delay.
     */
    internal fun refetch() {
        lifecycleScope.launch {
            delay(200)
            // Both repositories and the last-successful-fetch records are cleared before
            // viewModel.refresh is called, so that refresh runs after the stored data is gone.
            RoomManager.dashboardsRepository.clearAll()
            RoomManager.dashboardElementsRepository.clearAll()
            CacheManager.clearAllLastSuccessfulFetches()
            // The bottom bar is rebuilt and its items reloaded as part of the same refetch.
            sharedViewModel.reInitBottomBar()
            sharedViewModel.fetchBottomBarItemsFromCacheOrServer()
            viewModel.refresh()
        }
    }

    /**
     * Builds a fresh adapter so that new theme colours apply, and copies over the sections of the
     * old adapter. If there was no adapter, it starts with an empty list.
     */
    private fun refreshContent() {
        val listItems = adapter?.getSections()
        adapter = DashboardListAdapter(requireContext(),
            this,
            themeManager,
            chatName = categoryTitle,
            chatImage = categoryImage,
            categoryId = categoryId,
            dashboardId = viewModel.getFragmentDashboardId()
        )
        adapter?.fillData(listItems ?: listOf())

        binding.rvCarousels.apply {
            // Setting both the adapter and the layout manager to null before reattaching makes the
            // RecyclerView drop the view holders that the previous adapter created.
            setAdapter(null)
            setLayoutManager(null)
            setAdapter(this@DashboardContentFragment.adapter)
            layoutManager = LinearLayoutManager(this@DashboardContentFragment.context, RecyclerView.VERTICAL, false)
        }
    }

    private fun setupRecycler() {
        binding.rvCarousels.apply {
            layoutManager = LinearLayoutManager(this@DashboardContentFragment.context, RecyclerView.VERTICAL, false)
            this.adapter = this@DashboardContentFragment.adapter
            // The loader appears only when the adapter has no sections. An adapter kept from an
            // earlier view with data in it shows its content at once.
            if (binding.rvCarousels.adapter?.itemCount == 0) {
                showAppLoader()
            }
        }

        adapter?.setListener(this)
    }

    override fun articleItemClicked(articleItem: ArticleItem) {
        super.articleItemClicked(articleItem)
        // Nothing happens when the article has no details URL.
        articleItem.detailsUrl?.let { detailsUrl ->
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalArticleDetailsFragment(
                    detailsUrl
                )
            )
        }
    }

    /**
     * The click is logged before the live screen opens with that channel's id.
     */
    override fun channelItemClicked(channelItem: ChannelItem) {
        analyticsManager.logEventChannelClicked(channelItem)
        navigationManager.navigateToScreen(
            AppNavigationDirections.actionGlobalFragmentLive().apply {
                channelId = channelItem.channelId
            }
        )
    }

    override fun clickedButton(isBackToHome: Boolean?) {
        // True pops the back stack. False or null asks the view model to fetch the data again.
        if (isBackToHome == true) {
            popBackStack()
        } else {
            viewModel.fetchData()
        }
    }

    override fun initView() {
        // The recycler is set up before the empty state is created, and the empty state starts
        // hidden.
        setupRecycler()

        emptyState = EmptyState(EmptyState.Companion.StateType.Dashboard, requireContext(), binding.clLayout, this)
        emptyState.detach()
    }

    override fun itemActionButtonClicked(baseItem: BaseItem) {
        super.itemActionButtonClicked(baseItem)

        // A new sheet is built on every tap. The callback below runs when the sheet's action is
        // chosen.
        verticalItemActionBottomSheet = VerticalItemActionBottomSheet()
        verticalItemActionBottomSheet?.setListener(this)
        verticalItemActionBottomSheet?.setItem(baseItem, true) {
            // A null login status counts as logged out.
            if (FlowUtilities.isUserLoggedIn() == true) {
                // Future videos toggle a reminder based on hasNotification. Every other item,
                // including other videos, toggles a favorite based on its favorite flag.
                if (baseItem is VideoItem && baseItem.videoType == VideoItemType.FUTURE) {
                    // remove or add reminder
                    if(baseItem.hasNotification){
                        viewModel.removeFromReminders(baseItem)
                    } else {
                        viewModel.addToReminders(baseItem)
                    }
                } else {
                    // remove or add favorite
                    if (baseItem.favorite) {
                        viewModel.removeFromFavorites(baseItem)
                    } else {
                        viewModel.addToFavorites(baseItem)
                    }
                }
            } else {
                val direction = AppNavigationDirections.actionGlobalLandingFragment()
                // The navigation model records this dashboard as origin and the landing screen as
                // target for the login prompt.
                direction.navigationModel = AppNavigationModel(
                    R.id.dashboardContentFragment, R.id.landingFragment, null, false
                )
                sharedViewModel.triggerLogInBottomSheet(direction)
            }
        }
        try {
            // Shown on the activity's fragment manager. If show throws, the stack trace is printed
            // and the sheet simply does not appear.
            verticalItemActionBottomSheet?.show(requireActivity().supportFragmentManager, verticalItemActionBottomSheet?.tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun manageEvents() {
        // A pull-to-refresh only calls viewModel.refresh and skips the cache clearing that refetch
        // does.
        binding.swipeContainer.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun manageSubscriptions() {
        // Each non-null theme emission refreshes both empty states and rebuilds the adapter
        // through refreshContent, keeping the current sections.
        LiveDataReactiveStreams.fromPublisher(themeManager.selectedThemeStream).getDistinct().observe(viewLifecycleOwner) {
            it ?: return@observe
            emptyState.refresh()
            errorEmptyState?.refresh()
            refreshContent()
        }

        observeDashboardSectionsResult()
        observeSectionsItemsResult()

        // The four result observers share one pattern. A snackbar appears only if the shared
        // current page equals this screen's name, so a result that arrives while another page is
        // current shows nothing. On success the snackbar action opens the profile screen.
        viewModel.addFavoritesResult.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            when (response.state) {
                ResourceState.LOADING -> {}
                ResourceState.SUCCESS -> {
                    if (sharedViewModel.getCurrentPage() == screenName) {
                        CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.added_to_favs), selectedTheme.button_text_color) {
                            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
                        }
                    }
                }
                ResourceState.ERROR -> {
                    if (sharedViewModel.getCurrentPage() == screenName) {
                        CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.error_added_to_favs), selectedTheme.button_text_color, false) {}
                    }
                }
            }
        }

        viewModel.removeFavoritesResult.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            when (response.state) {
                ResourceState.LOADING -> {}
                ResourceState.SUCCESS -> {
                    if (sharedViewModel.getCurrentPage() == screenName) {
                        CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.removed_from_favs), selectedTheme.button_text_color) {
                            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
                        }
                    }
                }
                ResourceState.ERROR -> {
                    if (sharedViewModel.getCurrentPage() == screenName) {
                        CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.error_removed_from_favs), selectedTheme.button_text_color, false) {}
                    }
                }
            }
        }

        // Reminder results follow the same rule, but the success action opens the reminders
        // screen.
        viewModel.addRemindersResult.observe(viewLifecycleOwner) { response ->
            if  (response == null) return@observe
            when (response.state) {
                ResourceState.LOADING -> {}
                ResourceState.SUCCESS -> {
                    if (sharedViewModel.getCurrentPage() == screenName) {
                        CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.added_to_reminders), selectedTheme.button_text_color) {
                            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalRemindersFragment())
                        }
                    }
                }
                ResourceState.ERROR -> {
                    if (sharedViewModel.getCurrentPage() == screenName) {
                        CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.error_add_reminder), selectedTheme.button_text_color, false) {}
                    }
                }
            }
        }

        viewModel.removeRemindersResult.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            when (response.state) {
                ResourceState.LOADING -> {}
                ResourceState.SUCCESS -> {
                    if (sharedViewModel.getCurrentPage() == screenName) {
                        CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.removed_from_reminds), selectedTheme.button_text_color) {
                            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalRemindersFragment())
                        }
                    }
                }
                ResourceState.ERROR -> {
                    if (sharedViewModel.getCurrentPage() == screenName) {
                        CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.error_removed_from_reminders), selectedTheme.button_text_color, false) {}
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are read before the adapter is built so that the adapter gets the real
        // category values. Null title and image become empty strings.
        arguments?.let {
            with(DashboardContentFragmentArgs.fromBundle(it)) {
                this@DashboardContentFragment.categoryId = categoryId
                this@DashboardContentFragment.categoryTitle = categoryTitle ?: ""
                this@DashboardContentFragment.categoryImage = categoryImage ?: ""
            }
        }
        adapter = DashboardListAdapter(requireContext(),
            this,
            themeManager,
            chatName = this.categoryTitle,
            chatImage = this.categoryImage,
            categoryId = this.categoryId,
            dashboardId = viewModel.getFragmentDashboardId()
        )
    }

    override fun onDestroyView() {
        // The sub-dashboard tab host is cleared from the child fragment manager only when the view
        // model reports sub-dashboards.
        if (viewModel.hasSubDashboards()) {
            binding.subDashboardTabHost.clearComponent(childFragmentManager)
        }
        // Detaching the adapter releases the old view, because the adapter itself is kept in a
        // field after the view is destroyed.
        binding.rvCarousels.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()

        if (CommonUtilities.shouldDismissBottomSheet()) {
            if (verticalItemActionBottomSheet != null && verticalItemActionBottomSheet?.isVisible == true) {
                // dismissAllowingStateLoss is used because after onStop the fragment manager may
                // already have saved its state, and a plain dismiss could then throw.
                verticalItemActionBottomSheet?.dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For example, categoryId 12 and title "Top Picks" give item_id "12" and item_name "Top
        // Picks", set before super.onViewCreated runs.
        params["item_id"] = categoryId.toString()
        params["item_name"] = categoryTitle

        super.onViewCreated(view, savedInstanceState)

        mainUiManager.setToolbarTitle(categoryTitle)
        viewModel.setCategoryInformation(categoryId, categoryTitle)
        mainUiManager.setAppBarLayoutExpanded(true)
        sharedViewModel.setCurrentPage(screenName)

        // set the current page's dashboard FE tag
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.setCurrentPageTagStream(viewModel.getFragmentDashboardFETag())
        }

        // Only spaces are replaced, and lowercase() ignores the device locale: "Live Sports"
        // becomes "live_sports_screen".
        analyticsManager.logScreenVisited(categoryTitle.replace(" ", "_").lowercase() + "_screen")
    }

    override fun viewAllClicked(header: Header, tag: String, tags: List<String>?) {
        super.viewAllClicked(header, tag, tags)
        // The category id is added when the click is passed on to the listener.
        listener.viewAllClicked(header, tag, tags, categoryId)
    }

    override fun showLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {
        sharedViewModel.triggerLogInBottomSheet(action)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GenericDashboardFragmentBinding {
        // The view is not attached to the container here; attachToParent is false.
        return GenericDashboardFragmentBinding.inflate(inflater, container, false)
    }
}
