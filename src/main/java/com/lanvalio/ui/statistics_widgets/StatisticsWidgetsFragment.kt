/*
 * Builds a tabbed screen of league statistics widgets, with an optional highlights tab, and
 * handles favorite toggling, sharing and navigation for the related items shown in those tabs.
 * onViewCreated reads the navigation arguments into fields and passes the theme id and widget name
 * to the view model. The leagues LiveData then drives initComponent, which turns the view model's
 * tab map into web view tabs or shows the empty state. onResume rebuilds the tabs from the last
 * leagues value, because onStop clears the tab component. Favorite results and theme changes
 * arrive through observers tied to the view lifecycle.
 */
package com.lanvalio.ui.statistics_widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.webkit.WebViewCompat
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.api.Leagues
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.databinding.StatisticsWidgetsFragmentBinding
import com.lanvalio.internal.extensions.getString as getStringResource
import com.lanvalio.internal.getDistinct
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.IntentUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.components.related_items_component.listeners.RelatedListViewListener
import com.lanvalio.ui.components.tabbed_component.TabFragmentType
import com.lanvalio.ui.components.tabbed_component.TabbedFragmentModel
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.main.MainViewModel
import com.lanvalio.ui.stories.StoriesFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Acts as the listener for both the empty state view and the related-items lists inside its tabs,
 * so empty-state button clicks and item clicks come back to this fragment.
 */
@AndroidEntryPoint
class StatisticsWidgetsFragment :
    Hilt_StatisticsWidgetsFragment<StatisticsWidgetsFragmentBinding>(),
    EmptyState.Listener,
    RelatedListViewListener {

    /**
     * Filled from the arguments with toString on a nullable value, so a missing argument becomes
     * the text "null", not a null reference; it is used as the toolbar title.
     */
    private lateinit var widgetTitle: String
    /**
     * Filled the same way as widgetTitle and handed to the view model through setWidgetName.
     */
    private lateinit var widgetName: String
    /**
     * When non-null, initComponent puts a highlights tab first, built from a one-element list
     * holding this id.
     */
    var parentId: Int? = null
    /**
     * Compared case-insensitively with the highlights tab label and with the tab map keys to
     * choose which tabs to show; null or empty means show everything.
     */
    private var widgetToDisplay: String? = null
    private val viewModel: StatisticsWidgetsViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in initView with the Webview type and again in onViewCreated with the Statistics
     * type; initComponent attaches or detaches whichever instance is assigned when it runs.
     */
    private lateinit var emptyState: EmptyState
    /**
     * Stays true until onViewCreated asks WebViewCompat for the current web view package; a null
     * package sets it to false, and the value is passed to every populate call.
     */
    private var isWebViewPackageAvailable = true
    override val screenName: String
        get() = "statistics_widget_screen"

    override fun initView() {
        super.initView()
        emptyState =
            EmptyState(
                type = EmptyState.Companion.StateType.Webview,
                context = requireContext(),
                root = binding.flLayout,
                listener = this,
            )
        emptyState.detach()
    }

    /**
     * The empty state button always pops the back stack; isBackToHome is not read.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        popBackStack()
    }

    override fun manageEvents() {
        super.manageEvents()
    }

    override fun manageSubscriptions() {
        // Theme changes are filtered through getDistinct so repeated identical emissions do not
        // re-theme the tabs. The observer is bound to the view lifecycle, so it stops with the view.
        LiveDataReactiveStreams.fromPublisher(themeManager.selectedThemeStream).getDistinct().observe(viewLifecycleOwner) {
            // Null theme emissions are skipped, so only a real theme triggers refreshContent.
            it ?: return@observe
            refreshContent()
        }
        viewModel.addFavoritesResult.observe(
            viewLifecycleOwner,
        ) { result ->
            result ?: return@observe
            when (result.state) {
                ResourceState.LOADING -> {
                }

                ResourceState.SUCCESS -> {
                    // The snackbar appears only while this screen is the one recorded as current,
                    // which onViewCreated sets; a result that arrives after another screen has
                    // registered itself is dropped without feedback.
                    if (sharedViewModel.currentPage == screenName) {
                        CommonUtilities.generateThemedSnackbar(
                            requireContext(),
                            view = requireView(),
                            text = getStringResource(R.string.added_to_favs, requireContext()),
                            textColor = selectedTheme.button_text_color,
                        ) {
                            // Tapping the snackbar action opens the profile screen.
                            navigationManager.navigateToScreen(
                                AppNavigationDirections.actionGlobalProfileFragment(),
                            )
                        }
                    }
                }

                ResourceState.ERROR -> {
                    if (sharedViewModel.currentPage == screenName) {
                        // The error snackbar has no action, so its callback is empty.
                        CommonUtilities.generateThemedSnackbar(
                            requireContext(),
                            view = requireView(),
                            text = getStringResource(R.string.error_added_to_favs, requireContext()),
                            textColor = selectedTheme.button_text_color,
                            hasAction = false,
                        ) {
                        }
                    }
                }
            }
        }
        // Mirrors the add-to-favorites observer, with the removal messages.
        viewModel.removeFavoritesResult.observe(
            viewLifecycleOwner,
        ) { result ->
            result ?: return@observe
            when (result.state) {
                ResourceState.LOADING -> {
                }

                ResourceState.SUCCESS -> {
                    if (sharedViewModel.currentPage == screenName) {
                        CommonUtilities.generateThemedSnackbar(
                            requireContext(),
                            view = requireView(),
                            text = getStringResource(R.string.removed_from_favs, requireContext()),
                            textColor = selectedTheme.button_text_color,
                        ) {
                            navigationManager.navigateToScreen(
                                AppNavigationDirections.actionGlobalProfileFragment(),
                            )
                        }
                    }
                }

                ResourceState.ERROR -> {
                    if (sharedViewModel.currentPage == screenName) {
                        CommonUtilities.generateThemedSnackbar(
                            requireContext(),
                            view = requireView(),
                            text = getStringResource(R.string.error_removed_from_favs, requireContext()),
                            textColor = selectedTheme.button_text_color,
                            hasAction = false,
                        ) {
                        }
                    }
                }
            }
        }
        viewModel.leagues.observe(
            viewLifecycleOwner,
        ) {
            it ?: return@observe
            // Each new leagues list rebuilds the tabs from scratch.
            initComponent(it)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = StatisticsWidgetsFragmentBinding.inflate(inflater, container, false)

    override fun onAddToFavorite(item: RelatedMovieOrArticle) {
        // The item's current flag decides the call: a favorite is removed and anything else is
        // added, so one button toggles both ways.
        if (item.favorite) {
            viewModel.removeFromFavorites(item.id)
        } else {
            viewModel.addToFavorites(item.id)
        }
    }

    override fun onDoneFetchingData() {
        super<RelatedListViewListener>.onDoneFetchingData()
    }

    override fun onItemClicked(baseItem: BaseItem) {
        val articleDeepLink = baseItem.detailsUrl
        // Items without a detailsUrl are ignored, and so are types that are neither ArticleItem
        // nor VideoItem.
        if (articleDeepLink != null) {
            if (baseItem is ArticleItem) {
                navigationManager.navigateToScreen(
                    StoriesFragmentDirections.actionGlobalArticleDetailsFragment(articleDeepLink),
                )
            }
            if (baseItem is VideoItem) {
                navigationManager.navigateToScreen(
                    AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
                        this.detailsUrl = baseItem.detailsUrl
                        isVideo = true
                    },
                )
            }
        }
    }

    override fun onOpenFavoritesScreenClicked() {
        super<RelatedListViewListener>.onOpenFavoritesScreenClicked()
    }

    override fun onOpenFollowingScreenClicked() {
        super<RelatedListViewListener>.onOpenFollowingScreenClicked()
    }

    override fun onOpenRemindersScreenClicked() {
        super<RelatedListViewListener>.onOpenRemindersScreenClicked()
    }

    override fun onRelatedItemClicked(item: RelatedMovieOrArticle) {
        // The match is case-sensitive against "ARTICLE". A null metadata or contentType makes
        // equals return false, so such items take the video branch.
        if (item.metadata?.contentType.equals("ARTICLE", ignoreCase = false)) {
            val deepLinkUri = item.detailsUrl
            if (deepLinkUri != null) {
                navigationManager.navigateToScreen(
                    AppNavigationDirections.actionGlobalArticleDetailsFragment(
                        deepLinkUri,
                    ),
                )
            }
        } else {
            // Videos are opened by asset id with an empty detailsUrl, so the details screen must
            // rely on vodAssetId.
            val vod = item.id

            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
                    this.detailsUrl = ""
                    isVideo = true
                    this.vodAssetId = vod
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the cached leagues value to rebuild the tabs that onStop cleared; nothing is shown
        // if no value has arrived yet.
        viewModel.leagues.value?.let { initComponent(it) }
    }

    override fun onShareItemClicked(baseItem: BaseItem) {
        analyticsManager.logEventShareClicked(baseItem)
        // Anything that is not a VideoItem is shared as an article, and a null image URL becomes
        // an empty string.
        val isVideo = baseItem is VideoItem
        val title = baseItem.title
        IntentUtilities.share(
            context = requireContext(),
            id = baseItem.id.toString(),
            subject = title,
            text = title,
            imageUrl = baseItem.imageUrl ?: "",
            isArticle = !isVideo,
        )
    }

    override fun onStop() {
        super.onStop()
        // Removes the tab component's child fragments from childFragmentManager; onResume
        // repopulates them.
        binding.relatedTabsView.clearComponent(childFragmentManager)
    }

    override fun onViewAllClicked(section: Section) {
        super<RelatedListViewListener>.onViewAllClicked(section)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Stays null when the fragment has no arguments bundle, and each field below then falls
        // back to "null" text or null.
        val args: StatisticsWidgetsFragmentArgs? = arguments?.let { StatisticsWidgetsFragmentArgs.fromBundle(it) }

        widgetTitle = args?.widgetTitle.toString()
        widgetName = args?.widgetName.toString()
        parentId = args?.parentId
        widgetToDisplay = args?.widgetToDisplay
        // The fields are assigned before super.onViewCreated, so any code reached through the
        // superclass call already sees the arguments.
        super.onViewCreated(view, savedInstanceState)
        mainUiManager.setAppBarLayoutExpanded(true)
        makeAppBarFixed()
        mainUiManager.setToolbarTitle(widgetTitle)
        viewModel.setThemeId(selectedTheme.theme_id)
        viewModel.setWidgetName(widgetName)
        // Checked once per view creation; devices without a web view provider get false, which is
        // passed on to the tabs.
        isWebViewPackageAvailable = WebViewCompat.getCurrentWebViewPackage(requireContext()) != null
        emptyState =
            EmptyState(
                type = EmptyState.Companion.StateType.Statistics,
                context = requireContext(),
                root = binding.flLayout,
                listener = this,
            )
        // Marks this screen as current, which the favorite snackbar observers check before showing
        // anything.
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream("LEAGUES_STATISTICS")
    }

    override fun openLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {
        sharedViewModel.triggerLogInBottomSheet(action)
    }

    private fun refreshContent() {
        // Reads the theme again so the later snackbars also use the new button text color.
        selectedTheme = themeManager.selectedTheme
        binding.relatedTabsView.refreshUIAccordingToTheme(selectedTheme.selected_item_color, selectedTheme.theme_id)
    }

    /**
     * Builds the tab list and picks one of four layouts. For example, with parentId 7,
     * widgetToDisplay "Standings" and map keys "standings" and "scorers", the filter keeps only
     * "standings", the highlights tab is dropped, and a single web view tab is shown.
     */
    private fun initComponent(leaguesList: List<Leagues>) {
        val tabsList = mutableListOf<TabbedFragmentModel>()
        // The highlights tab is added first, so it comes before the widget tabs in every branch
        // that keeps tabsList.
        parentId?.let {
            tabsList.add(
                TabbedFragmentModel(
                    TabFragmentType.RelatedNewsOrHighlights(listOf(it), this),
                    getStringResource(R.string.highlights_tab, requireContext()),
                ),
            )
        }

        // An empty tab map leads to the else branch at the end, where the empty state is shown or
        // only highlights are displayed.
        if (viewModel.getTabsMap(leaguesList).isNotEmpty()) {
            emptyState.detach()

            // widgetToDisplay == highlights
            if (!widgetToDisplay.isNullOrEmpty() && widgetToDisplay?.lowercase(Locale.ROOT) == getStringResource(
                    R.string.highlights_tab,
                    requireContext(),
                ).lowercase(
                    Locale.ROOT,
                )
            ) {
                // widgetToDisplay matched the highlights label, so only tabsList is shown: one
                // highlights tab if parentId is set, otherwise an empty list.
                binding.relatedTabsView.populate(
                    fragmentManager = childFragmentManager,
                    isFullScreen = true,
                    isHighlights = true,
                    isWebViewPackageAvailable = isWebViewPackageAvailable,
                    list = tabsList.toList(),
                )
            } else if (!widgetToDisplay.isNullOrEmpty()) {
                // Keys are matched to widgetToDisplay with Locale.ROOT lowercasing, so "Standings"
                // and "STANDINGS" both match the key "standings".
                val sortedMap =
                    viewModel.getTabsMap(leaguesList).filter { entry ->
                        entry.key.lowercase(Locale.ROOT) == widgetToDisplay?.lowercase(Locale.ROOT)
                    }

                val statisticsWidgetsCardsList =
                    sortedMap.map { (key, value) ->
                        TabbedFragmentModel(
                            TabFragmentType.Webview(value),
                            key,
                        )
                    }
                // widgetToDisplay != highlights
                if (statisticsWidgetsCardsList.isNotEmpty()) {
                    // ignore just highlights
                    tabsList.clear()
                    // tabsList is cleared first, so only the matched widget tabs are shown and the
                    // highlights tab is dropped.
                    binding.relatedTabsView.populate(
                        fragmentManager = childFragmentManager,
                        isFullScreen = true,
                        isHighlights = true,
                        isWebViewPackageAvailable = isWebViewPackageAvailable,
                        list = statisticsWidgetsCardsList.toList(),
                    )
                } else {
                    // No key matched the requested widget, so the code falls back to the
                    // highlights tab, if any, followed by every widget tab.
                    tabsList.addAll(
                        viewModel.getTabsMap(leaguesList).map { (key, value) ->
                            TabbedFragmentModel(
                                TabFragmentType.Webview(value),
                                key,
                            )
                        },
                    )
                    binding.relatedTabsView.populate(
                        fragmentManager = childFragmentManager,
                        isFullScreen = true,
                        isHighlights = true,
                        isWebViewPackageAvailable = isWebViewPackageAvailable,
                        list = tabsList.toList(),
                    )
                }
            } else {
                // With no widget requested, the highlights tab, if any, is followed by every
                // widget tab in the map's iteration order.
                tabsList.addAll(
                    viewModel.getTabsMap(leaguesList).map { (key, value) ->
                        TabbedFragmentModel(
                            TabFragmentType.Webview(value),
                            key,
                        )
                    },
                )
                binding.relatedTabsView.populate(
                    fragmentManager = childFragmentManager,
                    isFullScreen = true,
                    isHighlights = true,
                    isWebViewPackageAvailable = isWebViewPackageAvailable,
                    list = tabsList.toList(),
                )
            }
        } else {
            if (parentId == null) {
                // Neither widgets nor a parent id are available, so the Statistics empty state is
                // shown and no tabs are populated.
                emptyState.attach()
            } else {
                emptyState.detach()
                // tabsList holds exactly the highlights tab here, because parentId is non-null.
                binding.relatedTabsView.populate(
                    fragmentManager = childFragmentManager,
                    isFullScreen = true,
                    isHighlights = true,
                    isWebViewPackageAvailable = isWebViewPackageAvailable,
                    list = tabsList.toList(),
                )
            }
        }
    }
}
