/*
 * Shows one dashboard's carousel sections in a vertical RecyclerView, loads more sections when the
 * user scrolls to the end, and turns item clicks into navigation, browser, share or analytics
 * actions. The DashboardEntity travels in the fragment arguments, and onCreate hands it to the
 * view model before it builds the adapter. onViewCreated then sets up navigation, builds the view,
 * subscribes to the view model's LiveData, attaches the scroll listener and finally starts a
 * fetch. Section results come back through two observers that fill the adapter and show or hide
 * the app loader. The activity-scoped MainViewModel carries cross-screen flags such as the live
 * fragment id and the login bottom-sheet request.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.Header
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.databinding.TabbedDashboardFragmentBinding
import com.lanvalio.internal.getDistinct
import com.lanvalio.internal.extensions.appendListWithShimmer
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.removeShimmerFromList
import com.lanvalio.internal.managers.NavigationManager
import com.lanvalio.internal.managers.StringsManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.IntentUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.base.BaseActivity
import com.lanvalio.ui.bottomsheets.VerticalItemActionBottomSheet
import com.lanvalio.ui.components.dashboard.adapters.DashboardListAdapter
import com.lanvalio.ui.components.dashboard.listeners.DashboardListListener
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the listener for the list adapter, the empty state view and the item action bottom
 * sheet, so every carousel interaction comes back to a method in this class.
 */
@AndroidEntryPoint
class TabbedDashboardFragment: Hilt_TabbedDashboardFragment<TabbedDashboardFragmentBinding>(), VerticalItemActionBottomSheet.Listener, EmptyState.Listener, DashboardListListener {

    companion object {
        private const val ARG_DASHBOARD = "arg_dashboard"

        /**
         * The entity is stored as a Serializable in the arguments Bundle, so it survives fragment
         * recreation; onCreate reads it back under the same key.
         */
        fun newInstance(dashboard: DashboardEntity): TabbedDashboardFragment {
            val instance: TabbedDashboardFragment = TabbedDashboardFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_DASHBOARD, dashboard)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Assigned in onViewCreated, so any click handler that runs before the view exists would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationManager: NavigationManager

    /**
     * Stays null when there are no arguments or the stored value is not a DashboardEntity; in that
     * case setDashboard is never called.
     */
    private var dashboard: DashboardEntity? = null

    /**
     * Scoped to this fragment, so each tab instance gets its own paging state, while
     * sharedViewModel below is shared with the hosting activity.
     */
    private val viewModel by viewModels<TabbedDashboardViewModel>()
    val sharedViewModel by activityViewModels<MainViewModel>()

    /**
     * Created in initView, which must run before manageSubscriptions because the theme observer
     * calls refresh on it.
     */
    private lateinit var emptyState: EmptyState
    private var verticalItemActionBottomSheet: VerticalItemActionBottomSheet? = null

    /**
     * Built in onCreate, so it outlives view recreation; onDestroyView only detaches it from the
     * RecyclerView, and onDestroy drops it.
     */
    private var adapter: DashboardListAdapter? = null

    /**
     * Every reload goes through here: the first view creation, the empty state retry button and
     * un-hiding the fragment.
     */
    private fun fetchDataFromCacheElseFromServer() {
        viewModel.fetchData()
    }

    /**
     * setupRecycler relies on the adapter that onCreate has already built; otherwise the
     * RecyclerView would get a null adapter.
     */
    private fun initView() {
        setupRecycler()
        emptyState = EmptyState(
            EmptyState.Companion.StateType.Dashboard,
            requireContext(),
            binding.clLayout,
            this
        )
        // The empty state is created and detached at once, so it starts out not attached to the
        // layout.
        emptyState.detach()
    }

    private fun observeSectionsItemsResult() {
        // On SUCCESS with a non-empty list, a shimmer row is appended while more pages remain and
        // removed once all are loaded. An empty list only hides the loader and leaves the
        // adapter's current rows unchanged.
        viewModel.getSectionsItemsResult().observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            when (resource.state) {
                is ResourceState.SUCCESS -> {
                    (resource.data as List<Section>?)?.let { list ->
                        hideAppLoader()

                        if (list.isNotEmpty()) {
                            if (viewModel.isAllLoaded()) {
                                adapter?.fillData(list.removeShimmerFromList())
                            } else {
                                adapter?.fillData(list.appendListWithShimmer())
                            }

                            // Each child row attached to the window hides the loader again, which
                            // covers rows that are laid out after this callback has already run.
                            binding.rvCarousels.addOnChildAttachStateChangeListener(object :
                                RecyclerView.OnChildAttachStateChangeListener {
                                override fun onChildViewAttachedToWindow(view: View) {
                                    // Hide loader once a child view is attached to window
                                    hideAppLoader()
                                }

                                override fun onChildViewDetachedFromWindow(view: View) {

                                }
                            })
                        }
                    }
                }

                is ResourceState.LOADING -> {
                    // The full-screen loader appears only for an empty list, so loading later
                    // pages does not cover content already shown. A null adapter gives null, which
                    // is not 0, so no loader is shown.
                    if (adapter?.itemCount == 0) {
                        showAppLoader()
                    }
                }

                is ResourceState.ERROR -> {
                    // An error clears the list completely instead of keeping the old sections.
                    hideAppLoader()
                    adapter?.fillData(emptyList())
                }

                else -> {}
            }
        }
    }

    private fun observeSectionsResult() {
        // LOADING here always shows the loader. SUCCESS does nothing, leaving the loader for the
        // items observer to hide.
        viewModel.pageSectionsResult.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            when (resource.state) {
                is ResourceState.LOADING -> showAppLoader()
                is ResourceState.SUCCESS -> {}

                is ResourceState.ERROR -> hideAppLoader()

                else -> {}
            }
        }
    }

    private fun setupRecycler() {
        // Vertical and not reversed, so the last adapter position is at the bottom; the scroll
        // listener in manageEvents depends on this.
        binding.rvCarousels.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvCarousels.adapter = adapter
    }

    override fun addTeamsAndLeaguesClicked() {
        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment())
    }

    override fun articleItemClicked(articleItem: ArticleItem) {
        // Articles without a details URL are ignored.
        articleItem.detailsUrl?.let { url ->
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalArticleDetailsFragment(url)
            )
        }
    }

    override fun bannerItemClicked(bannerItem: BannerItem) {
        // The click is logged before the browser opens, so it is recorded even when there is no
        // URL.
        analyticsManager.logEventBannerClicked(bannerItem)

        bannerItem.detailsUrl?.let { url ->
            CommonUtilities.openBrowser(activity, url)
        }
    }

    /**
     * The destination is chosen by a marker string in either tag or tags. The carousel marker is
     * checked first, so an item carrying both markers goes to the widgets screen. With neither
     * marker, only the analytics event and the drawer flag take effect.
     */
    override fun categoryItemClicked(categoryItem: CategoryItem, tag: String, tags: List<String>?) {
        analyticsManager.logEventStatisticsCategoryClicked(categoryItem)
        // Set before any navigation, so the shared view model is told not to auto-open the drawer
        // whichever branch is taken.
        sharedViewModel.isAutoOpenDrawer = false
        
        // Check if this is a statistics carousel based on tag
        val isStatisticsCarousel = tags?.contains("IS_STATISTICS_CAROUSEL") == true || 
                                  tag == "IS_STATISTICS_CAROUSEL"
        // Check if this is a statistics widget
        val isStatisticsWidget = tags?.contains("STATISTICS_WIDGET") == true || 
                                 tag == "STATISTICS_WIDGET"
        
        if (isStatisticsCarousel) {
            // Handle statistics carousel - navigate to StatisticsWidgetsFragment
            analyticsManager.logEventCategoryClicked(categoryItem)
            
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(
                    categoryItem.name.toString(), 
                    categoryItem.titles?.localizedTitle ?: categoryItem.title ?: "", 
                    categoryItem.id
                ).apply {
                    // The same name and title are set again on the action's properties after being
                    // passed to the factory.
                    widgetName = categoryItem.name.toString()
                    // Like the constructor argument above, this falls back to an empty string for
                    // a category with neither a localized title nor a title.
                    widgetTitle = categoryItem.titles?.localizedTitle ?: categoryItem.title ?: ""
                }
            )
        } else if (isStatisticsWidget) {
            // Handle statistics widget - navigate to StatisticsFragment
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalStatisticsFragment().apply {
                    // For example, a category with id 7 opens the statistics screen with targetId
                    // 7 and its non-localized title, which may be null.
                    this.targetId = categoryItem.id
                    this.carouselTitle = categoryItem.title
                }
            )
        }
    }

    override fun channelItemClicked(channelItem: ChannelItem) {
        analyticsManager.logEventChannelClicked(channelItem)
        // The live fragment id is written to the shared view model before navigating, so it is
        // already set when the live screen opens.
        sharedViewModel.fragmentId = R.id.fragment_live
        navigationManager.navigateToScreen(
            AppNavigationDirections.actionGlobalFragmentLive().apply {
                channelId = channelItem.channelId
            }
        )
    }

    override fun clickedButton(isBackToHome: Boolean?) {
        // Only an explicit true pops the back stack; false or null retries the fetch.
        if (isBackToHome == true) requireActivity().supportFragmentManager.popBackStack()
        else fetchDataFromCacheElseFromServer()
    }

    override fun eventItemClicked(baseItem: BaseItem) {
        analyticsManager.logEventArticleClicked(baseItem)
    }

    override fun fanzoneBannerItemClicked(bannerItem: BannerItem, tags: List<String>?, chatId: String, chatName: String) {
        analyticsManager.logEventBannerClicked(bannerItem)
        navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalChatFragment().apply {
                    // The banner image URL goes into the chat header, so a null imageUrlBanner
                    // would be passed on as its string form.
                    chatHeader = bannerItem.imageUrlBanner.toString()
                    this.chatId = chatId
                    chatTitle = chatName
                }
        )
        // The fanzone dialog is requested after navigation and only until the fanzone counts as
        // visited; if the activity is not a BaseActivity, nothing happens.
        if (!FlowUtilities.isFanzoneVisited()) (activity as? BaseActivity)?.requestFanzoneDialog()
    }

    override fun gameItemClicked(baseItem: BaseItem) {
        // Without a details URL there is nothing to parse or open.
        if (baseItem.detailsUrl.isNullOrBlank()) return

        val queryParams = StringsManager.parseQueryParams(baseItem.detailsUrl)
        val gameType = queryParams["gameType"]
        // Underscores are removed from the query title; a missing or blank result falls back to
        // the item title. For example, "Quiz_Night" becomes "QuizNight", while "___" becomes ""
        // and uses baseItem.title.
        val title = queryParams["title"]?.replace("_", "").let {
            it?.ifBlank {
                baseItem.title
            } ?: baseItem.title
        }
        val logName = queryParams["logName"]
        val isHeaderIncluded = queryParams["isHeaderIncluded"]

        // The event is logged only when the URL carries a logName parameter.
        logName?.let {
            analyticsManager.logGamesItemClicked(it)
        }

        // The comparison ignores case, so "fantasy" and "Fantasy" both match. A missing gameType
        // falls through to the in-app browser with the full details URL.
        if (gameType?.lowercase() == "FANTASY".lowercase()) {
            // Navigate to Fantasy fragment directly
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(title)
            )
        } else if (gameType?.lowercase() == "GAMES_PREDICTIONS".lowercase()) {
            // Navigate to Games & Predictions fragment directly
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(title)
            )
        } else {
            // For other game types, use InAppBrowserFragment
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalInAppBrowserFragment(
                    baseItem.detailsUrl,
                    title,
                    logName,
                    isHeaderIncluded
                )
            )
        }
    }

    override fun itemActionButtonClicked(baseItem: BaseItem) {
        // A new sheet is built on every click, and the reference is kept so that onStop can
        // dismiss it.
        verticalItemActionBottomSheet = VerticalItemActionBottomSheet()
        verticalItemActionBottomSheet!!.setListener(this)

        verticalItemActionBottomSheet?.setItem(baseItem, false) {}

        // Exceptions from show, such as one raised after the activity has saved its state, are
        // printed and the sheet is not shown.
        try {
            verticalItemActionBottomSheet?.show(
                requireActivity().supportFragmentManager, verticalItemActionBottomSheet?.tag
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun manageEvents() {
        // When the last fully visible position equals itemCount - 1 and no load is running, the
        // next page is requested. With 10 rows, that happens at position 9. The isLoadingCarousels
        // check stops repeated scroll events from firing duplicate requests.
        binding.rvCarousels.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val llm = (recyclerView.layoutManager as LinearLayoutManager?) ?: return
                if (!viewModel.isLoadingCarousels() && adapter != null) {
                    // Load more once the last item is completely visible
                    if (llm.findLastCompletelyVisibleItemPosition() == adapter!!.itemCount - 1) {
                        if (!viewModel.isAllLoaded()) {
                            debug("not all loaded")
                            viewModel.loadMoreCarousels()
                        } else {
                            debug("all loaded")
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    fun manageSubscriptions() {
        // The theme stream becomes lifecycle-bound LiveData and is filtered through getDistinct;
        // each non-null theme value refreshes the empty state's look.
        LiveDataReactiveStreams.fromPublisher(themeManager.selectedThemeStream).getDistinct().observe(viewLifecycleOwner) {
            if (it == null) return@observe

            emptyState.refresh()
        }

        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // registered again on each onViewCreated.
        observeSectionsResult()
        observeSectionsItemsResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The safe cast yields null instead of throwing when the stored value has another
            // type.
            dashboard = it.getSerializable(ARG_DASHBOARD) as? DashboardEntity
            dashboard?.let { value -> viewModel.setDashboard(value) }
        }

        // Built after setDashboard, so getFragmentDashboardId is read once the dashboard has been
        // handed to the view model. requireContext works here because onCreate runs after the
        // fragment is attached.
        adapter = DashboardListAdapter(
            requireContext(), this@TabbedDashboardFragment, themeManager,
            dashboardId = viewModel.getFragmentDashboardId()
        )
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps the destroyed view out of the adapter, because the adapter
        // lives on until onDestroy.
        binding.rvCarousels.adapter = null
        super.onDestroyView()
    }

    /**
     * Called for show/hide fragment transactions rather than view recreation, so a tab that
     * becomes visible again fetches again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Reload the data whenever the fragment becomes visible again
        if (!hidden) {
            fetchDataFromCacheElseFromServer()
        }
    }

    override fun onStop() {
        super.onStop()

        // The sheet is dismissed only when the utility asks for it and the sheet is visible.
        // dismissAllowingStateLoss is used because onStop can come after state has been saved.
        if (CommonUtilities.shouldDismissBottomSheet())
            if (verticalItemActionBottomSheet?.isVisible == true)
                verticalItemActionBottomSheet?.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created from this fragment's NavController on each view creation, before any click can
        // reach a handler.
        navigationManager = NavigationManager(findNavController())

        initView()

        // The dashboard is set again on every view creation, not just in onCreate.
        dashboard?.let { viewModel.setDashboard(it) }

        manageSubscriptions()
        manageEvents()
        // The fetch comes last, so both observers are already registered when results arrive.
        fetchDataFromCacheElseFromServer()
    }

    fun refreshAdapter() {
        adapter?.refresh()
    }

    override fun reorderFavorites(list: List<Int>) {
        viewModel.reorderFavorites(list)
    }

    override fun shareItemClicked(baseItem: BaseItem) {
        analyticsManager.logEventShareClicked(baseItem)

        // Only VideoItem shares are marked as non-article. An NOT_EPG video shares its title, and
        // any other video shares its subtitle, or "" when it has none.
        var isTeamElseVideo = false
        var gametitle = if (baseItem is VideoItem) {
            isTeamElseVideo = true
            if (baseItem.videoType == VideoItemType.NOT_EPG) baseItem.title
            else baseItem.subTitle ?: ""
        } else {
            baseItem.title
        }

        // The same text is passed for both text parameters, and a missing image URL becomes "".
        IntentUtilities.share(
            requireContext(),
            baseItem.id.toString(),
            gametitle,
            gametitle,
            baseItem.imageUrl ?: "",
            isArticle = !isTeamElseVideo
        )
    }

    override fun showLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {
        sharedViewModel.triggerLogInBottomSheet(action)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = TabbedDashboardFragmentBinding.inflate(
        inflater, container, false
    )

    override fun topBlockItemClicked(baseItem: BaseItem) {
        // Other BaseItem types keep an empty banner type, but the analytics event is still logged
        // for them.
        var bannerType = ""
        val bannnerParams = mutableMapOf<String, String>()
        when (baseItem) {
            is VideoItem -> {
                bannerType = "video"
                navigationManager.navigateToScreen(
                    AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
                        detailsUrl = baseItem.detailsUrl.orEmpty()
                        isVideo = true
                    }
                )
            }

            is BannerItem -> {
                bannerType = "link"
                baseItem.detailsUrl?.let { url ->
                    bannnerParams["banner_url"] = url
                    CommonUtilities.openBrowser(activity, url)
                }
            }

            is ArticleItem -> {
                bannerType = "story"
                baseItem.detailsUrl?.let { url ->
                    navigationManager.navigateToScreen(
                        AppNavigationDirections.actionGlobalArticleDetailsFragment(url)
                    )
                }
            }

            is ChannelItem -> {
                bannerType = "channel"
                sharedViewModel.fragmentId = R.id.fragment_live
                navigationManager.navigateToScreen(
                    AppNavigationDirections.actionGlobalFragmentLive().apply {
                        channelId = baseItem.channelId
                    }
                )
            }
        }
        // The type is added after the when block, so every branch reports it together with any
        // banner_url.
        bannnerParams["banner_type"] = bannerType
        analyticsManager.logEventTopBlockClicked(baseItem, bannnerParams)
    }

    override fun userFavoriteCategoryClicked(item: CategoryItem) {
        super.userFavoriteCategoryClicked(item)
    }

    override fun videoItemClicked(videoItem: VideoItem) {
        analyticsManager.logEventVideoClicked(videoItem)
        navigationManager.navigateToScreen(
            AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
                detailsUrl = videoItem.detailsUrl.orEmpty()
                isVideo = true
            }
        )
    }

    override fun viewAllClicked(header: Header, tag: String, tags: List<String>?) {
        super.viewAllClicked(header, tag, tags)
        analyticsManager.logEventViewAllClicked(header)

        // Opens the content screen with an empty first argument and categoryId 0. The header
        // supplies the carousel id, URL, title and size, and tags becomes an array, or null when
        // no tags are given.
        navigationManager.navigateToScreen(
            AppNavigationDirections.actionGlobalContentFragment("").apply {
                carouselId = header.sectionId
                carouselUrl = header.detailsUrl
                // When both the localized title and the title are null, an empty string is used.
                carouselTitle = header.titles?.localizedTitle ?: header.title ?: ""
                contentSize = header.contentSize
                categoryId = 0
                this.tag = tag
                this.tags = tags?.toTypedArray()
            }
        )
    }

    /**
     * The item is logged, and then the widgets screen opens, titled from the section's localized
     * title, then its plain title, then "".
     */
    override fun viewMoreClicked(item: Section) {
        analyticsManager.logEventCategoryClicked(item)
        
        // Navigate to StatisticsWidgetsFragment with the statistics carousel
        navigationManager.navigateToScreen(
            AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(
                item.titles?.localizedTitle.toString(), 
                item.titles?.localizedTitle ?: item.title ?: "", 
                item.id
            ).apply {
                // A null section name becomes an empty widget name.
                widgetName = item.name ?: ""
                // Like the constructor argument above, this falls back to an empty string when the
                // section has neither a localized title nor a title.
                widgetTitle = item.titles?.localizedTitle ?: item.title ?: ""
            }
        )
    }
}
