/*
 * Shows a paged "view all" list of carousel items, reading its carousel URL, ids, title, size and
 * tags from navigation arguments and handing them to ContentViewModel before the list is built.
 * The layout manager and item spacing are chosen from the tablet flag, the orientation and the
 * content size, and a scroll listener asks the view model for the next page when the list nears
 * its end. Observers on LiveData drive the full-screen loader, the bottom load-more spinner, the
 * swipe refresh indicator, adapter updates and themed snackbars for follow, favourite and reminder
 * results. Adapter callbacks log analytics, then send toggles to the view model, open the login
 * sheet for signed-out users, or navigate to detail, live, statistics or browser targets.
 */
package com.lanvalio.ui.content_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.databinding.ContentFragmentBinding
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.extensions.addProgressIndeterminateTint
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.IntentUtilities
import com.lanvalio.internal.utilities.ItemModelType
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.adapters.ContentAdapter
import com.lanvalio.ui.components.itemDecorator.GridSpacingItemDecorator
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's click listener, so every row action lands in one of the overrides at the
 * bottom of this class.
 */
@AndroidEntryPoint
class ContentFragment : Hilt_ContentFragment<ContentFragmentBinding>(), ContentAdapter.Listener {

    /**
     * Written into the shared view model's currentPage and compared against it before any snackbar
     * is shown.
     */
    override val screenName = "view_all_list_screen"
    private val viewModel by viewModels<ContentViewModel>()
    /**
     * Activity-scoped, so currentPage and the login trigger are shared with whatever screen is
     * showing.
     */
    private val sharedViewModel by activityViewModels<MainViewModel>()
    /**
     * Lateinit: observers in manageSubscriptions use it, so initRecyclerView must create it before
     * any observer delivers data.
     */
    private lateinit var contentAdapter: ContentAdapter

    /**
     * Nullable because it is read through a possibly null context; null is treated like false by
     * the == true checks.
     */
    private var isTablet: Boolean? = false
    private var isLandscape: Boolean? = false
    /**
     * True until the first SUCCESS or ERROR, so only the first load shows the full-screen loader;
     * refetch sets it back to true.
     */
    private var showAppLoader = true
    /**
     * How many items before the end a completely visible position may be and still trigger the
     * next page.
     */
    private var visibleThreshold = 2
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * -1 stands for a missing argument, mirroring the fallback used when the bundle lacks the
     * value.
     */
    private var categoryId = -1
    private var carouselId = -1
    private var carouselUrl: String = ""
    private var carouselTitle: String = ""
    private var contentSize: String = ""
    private var sectionTag: String = ""
    private var sectionTags: List<String>? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ContentFragmentBinding =
        ContentFragmentBinding.inflate(inflater, container, false)

    /**
     * Arguments are read first because the toolbar title, the view model inputs and the adapter
     * built in initRecyclerView all depend on them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Expanded so the toolbar title set below is visible when the screen opens.
        mainUiManager.setAppBarLayoutExpanded(true)

        // Without arguments every value falls back to -1, an empty string or null.
        val args = arguments?.let { ContentFragmentArgs.fromBundle(it) }
        categoryId = args?.categoryId ?: -1
        carouselId = args?.carouselId ?: -1
        carouselUrl = args?.carouselUrl ?: ""
        carouselTitle = args?.carouselTitle ?: ""
        contentSize = args?.contentSize ?: ""
        sectionTag = args?.tag ?: ""
        sectionTags = args?.tags?.toList()

        mainUiManager.setToolbarTitle(carouselTitle)

        // The view model gets its source URL and ids before any observer is registered, so the
        // first load targets this carousel.
        viewModel.setCarouselUrlAndCategoryIdAndCarouselId(carouselUrl, categoryId, carouselId)

        // currentPage is set here, on each view creation, so result observers know this screen is
        // the one in front.
        sharedViewModel.apply {
            currentPage = screenName
            currentPageTagStream = "VIEW_ALL"
        }

        // Must run before super.onViewCreated so contentAdapter exists before anything the base
        // class starts can touch it.
        initRecyclerView()

        // Tints the bottom load-more spinner white.
        binding.ivLoader.addProgressIndeterminateTint(getColor(R.color.colorWhite))

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Chooses columns by device and size: tablet SMALL gives 4 columns in landscape and 3 in
     * portrait; tablet other sizes give 3 and 2; phone SMALL gives 2 columns; phone other sizes
     * give a single-column list with no spacing decoration.
     */
    private fun initRecyclerView() {
        // The adapter receives size and tags so its rows can match the carousel they came from.
        contentAdapter = ContentAdapter(this, contentSize, sectionTag, sectionTags, selectedTheme)
        isTablet = context?.resources?.getBoolean(R.bool.is_tablet)
        // Only landscape flips the flag; portrait or a null context leaves it false.
        if (context?.resources?.configuration?.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        // GridLayoutManager extends LinearLayoutManager, so every branch fits this one type and
        // the scroll listener can call findLastCompletelyVisibleItemPosition on it.
        val linearLayoutManager = if (isTablet == true) {
            when (contentSize) {
                ItemModelType.SMALL.value -> {
                    // Spacing decoration is added only for grid layouts; tablets use 15 and phones
                    // 20 before the toPx conversion.
                    binding.rvContent.addItemDecoration(GridSpacingItemDecorator(15.toPx()))
                    if (isLandscape == true) {
                        GridLayoutManager(requireContext(), 4)
                    } else {
                        GridLayoutManager(requireContext(), 3)
                    }
                }

                else -> {
                    binding.rvContent.addItemDecoration(GridSpacingItemDecorator(15.toPx()))
                    if (isLandscape == true) {
                        GridLayoutManager(requireContext(), 3)
                    } else {
                        GridLayoutManager(requireContext(), 2)
                    }
                }
            }
        } else {
            when (contentSize) {
                ItemModelType.SMALL.value -> {
                    binding.rvContent.addItemDecoration(GridSpacingItemDecorator(20.toPx()))
                    GridLayoutManager(requireContext(), 2)
                }

                else -> {
                    // Phones with non-SMALL content get a plain vertical list.
                    LinearLayoutManager(requireContext())
                }
            }
        }
        binding.rvContent.layoutManager = linearLayoutManager
        binding.rvContent.adapter = contentAdapter
        // Request the next page once the list is scrolled near its end
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Example: with 20 items and position 18 completely visible, 20 <= 18 + 2 so a page is
            // requested; at position 17, 20 <= 19 fails and nothing happens.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager.itemCount
                lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                // Runs on every scroll callback while the condition holds, so the view model
                // receives repeated incrementPage calls near the end.
                if (totalItemCount <= (lastVisibleItem + visibleThreshold)) viewModel.incrementPage()
            }
        })
    }

    /**
     * Needed for the generic casts made while checking list items below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun manageSubscriptions() {
        viewModel.apply {

            // Each state resets a different loader: the swipe spinner, the full-screen loader or
            // the bottom spinner.
            itemsResult.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                when (it.state) {
                    ResourceState.LOADING -> {
                        // While a swipe refresh shows its own spinner no other loader is shown;
                        // otherwise the first load uses the full-screen loader and later pages the
                        // bottom spinner.
                        if (!binding.swipeContainer.isRefreshing) {
                            if (showAppLoader) {
                                showAppLoader()
                            } else updateLoadMoreVisibility(true)
                        }
                    }
                    ResourceState.SUCCESS -> {
                        binding.swipeContainer.isRefreshing = false
                        // From now on, loading states show the bottom spinner instead of the
                        // full-screen loader.
                        showAppLoader = false
                        hideAppLoader()
                        updateLoadMoreVisibility(false)
                        // A null payload is treated as an empty list.
                        val data = it.data ?: listOf()
                        // If any item was changed on another screen, the adapter is told to redraw
                        // everything.
                        val manipulatedFromOtherScreen = data.filterIsInstance<ContainerItem.Item<*, *>>().find {
                            (it.item as BaseItem).manipulatedFromOtherPage == true
                        }
                        // updateAndNotifyAll is used when any item carries
                        // manipulatedFromOtherPage, so rows whose state changed elsewhere are
                        // redrawn; otherwise the lighter update call is used.
                        if (manipulatedFromOtherScreen != null) {
                            contentAdapter.updateAndNotifyAll(data)
                        } else contentAdapter.update(data)
                    }
                    ResourceState.ERROR -> {
                        binding.swipeContainer.isRefreshing = false
                        showAppLoader = false
                        hideAppLoader()
                        updateLoadMoreVisibility(false)
                        // Shows the empty/error state in clLayout; its retry action calls refetch,
                        // which restores the full-screen loader.
                        handleErrorWithEmptyState(it, requireContext(), binding.clLayout) { refetch() }
                    }
                }
            }

            // Splits the list into favourite leagues and favourite teams and passes both to
            // analytics.
            swrveLeaguesTeams.observe(viewLifecycleOwner) { data ->
                if (data == null) return@observe

                // An item counts as a league when it is a favourite and its parentIds are null,
                // empty, or contain sportsCompetitionsId; the apply block returns early only for a
                // non-empty list without that id.
                val leagues = data.filter {
                    it.parentIds?.apply {
                        if (isNotEmpty() && !contains(CategoriesManager.sportsCompetitionsId)) {
                            return@filter false
                        }
                    }
                    it.favorite
                }

                // Teams are the remaining favourites, which are those with non-empty parentIds
                // lacking sportsCompetitionsId; example, parentIds [5] with competitions id 7
                // makes a favourite item a team.
                val teams = data.minus(leagues.toSet()).filter {
                    it.favorite
                }
                analyticsManager.updateSwrveFollowedTeamsLeaguesProperty(teams, leagues)
            }

            // The follow, favourite and reminder observers below share one pattern: LOADING is
            // ignored, and SUCCESS or ERROR shows a snackbar only while currentPage still equals
            // this screen.
            addFollowResult.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                when (it.state) {
                    ResourceState.LOADING -> {}
                    ResourceState.SUCCESS -> {
                        if (sharedViewModel.currentPage == screenName) {
                            // The snackbar text fills the localized format with it.data, or an
                            // empty string when data is null; its action opens the profile.
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                String.format(
                                    Locale.getDefault(),
                                    requireContext().getString(R.string.asset_added_to_followings),
                                    it.data ?: ""
                                ),
                                selectedTheme.button_text_color
                            ) {
                                // Follow action (open Profile)
                                navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
                            }
                        }
                    }
                    // Error snackbars pass hasAction = false and an empty action lambda.
                    ResourceState.ERROR -> {
                        if (sharedViewModel.currentPage == screenName) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                String.format(
                                    Locale.getDefault(),
                                    requireContext().getString(R.string.asset_error_added_to_followings),
                                    it.data ?: ""
                                ),
                                selectedTheme.button_text_color,
                                hasAction = false
                            ) {}
                        }
                    }
                }
            }
            // Mirrors addFollowResult with the removal messages.
            removeFollowResult.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                when (it.state) {
                    ResourceState.LOADING -> {}
                    ResourceState.SUCCESS -> {
                        if (sharedViewModel.currentPage == screenName) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                String.format(
                                    Locale.getDefault(),
                                    requireContext().getString(R.string.asset_removed_from_followings),
                                    it.data ?: ""
                                ),
                                selectedTheme.button_text_color
                            ) {
                                // Unfollow action (open Profile)
                                navigationManager.navigateToScreen(
                                    AppNavigationDirections.actionGlobalProfileFragment()
                                )
                            }
                        }
                    }
                    ResourceState.ERROR -> {
                        if (sharedViewModel.currentPage == screenName) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                String.format(
                                    Locale.getDefault(),
                                    requireContext().getString(R.string.asset_error_removed_from_followings),
                                    it.data ?: ""
                                ),
                                selectedTheme.button_text_color,
                                hasAction = false
                            ) {}
                        }
                    }
                }
            }
            // Favourite messages take no format argument, unlike the follow messages above.
            addFavoritesResult.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                when (it.state) {
                    ResourceState.LOADING -> {}
                    ResourceState.SUCCESS -> {
                        if (sharedViewModel.currentPage == screenName) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                getString(R.string.added_to_favs, requireContext()),
                                selectedTheme.button_text_color
                            ) {
                                //Add to Favs Action (open Profile)
                                navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
                            }
                        }
                    }
                    ResourceState.ERROR -> {
                        if (sharedViewModel.currentPage == screenName) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                getString(R.string.error_added_to_favs, requireContext()),
                                selectedTheme.button_text_color,
                                hasAction = false
                            ) {}
                        }
                    }
                }
            }
            // Unlike adding a favourite, a successful removal redraws the whole adapter before the
            // snackbar.
            removeFavoritesResult.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                when (it.state) {
                    ResourceState.LOADING -> {}
                    ResourceState.SUCCESS -> {
                        contentAdapter.notifyDataSetChanged()
                        if (sharedViewModel.currentPage == screenName) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                getString(R.string.removed_from_favs, requireContext()),
                                selectedTheme.button_text_color
                            ) {
                                // Remove From Favs Action (open Profile)
                                navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
                            }
                        }
                    }
                    ResourceState.ERROR -> {
                        if (sharedViewModel.currentPage == screenName) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                getString(R.string.error_removed_from_favs, requireContext()),
                                selectedTheme.button_text_color,
                                hasAction = false
                            ) {}
                        }
                    }
                }
            }
            // Reminder results also redraw the adapter on success, and their snackbar action opens
            // the reminders screen rather than the profile.
            addRemindersResult.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                when (it.state) {
                    ResourceState.LOADING -> {}
                    ResourceState.SUCCESS -> {
                        contentAdapter.notifyDataSetChanged()
                        if (sharedViewModel.currentPage == screenName) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                getString(R.string.added_to_reminders, requireContext()),
                                selectedTheme.button_text_color
                            ) {
                                // Opens the reminders list.
                                navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalRemindersFragment())
                            }
                        }
                    }
                    ResourceState.ERROR -> {
                        if (sharedViewModel.currentPage == screenName) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                getString(R.string.error_add_reminder, requireContext()),
                                selectedTheme.button_text_color,
                                hasAction = false
                            ) {}
                        }
                    }
                }
            }
            // Same flow as adding a reminder, with the removal messages.
            removeRemindersResult.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                when (it.state) {
                    ResourceState.LOADING -> {}
                    ResourceState.SUCCESS -> {
                        contentAdapter.notifyDataSetChanged()
                        if (sharedViewModel.currentPage == screenName) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                getString(R.string.removed_from_reminds, requireContext()),
                                selectedTheme.button_text_color
                            ) {
                                // Opens the reminders list.
                                navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalRemindersFragment())
                            }
                        }
                    }
                    ResourceState.ERROR -> {
                        if (sharedViewModel.currentPage == screenName) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                getString(R.string.error_removed_from_reminders, requireContext()),
                                selectedTheme.button_text_color,
                                hasAction = false
                            ) {}
                        }
                    }
                }
            }

            // The next three observers forward assets changed on other screens to the view model,
            // which can then flag items for the full redraw in the itemsResult observer.
            manipulatedFollowAssets.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                viewModel.manipulatedFollowsFromOtherPage(it)
            }

            manipulatedFavoriteAssets.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                viewModel.manipulatedFavoritesFromOtherPage(it)
            }

            manipulatedRemindedAssets.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                viewModel.manipulatedRemindersFromOtherPage(it)
            }
        }
    }

    /**
     * A swipe refresh leaves showAppLoader false, so its loading state is covered by the swipe
     * spinner check.
     */
    override fun manageEvents() {
        binding.swipeContainer.setOnRefreshListener { viewModel.refresh() }
    }

    /**
     * Waits 200 ms, then restores the full-screen loader flag before reloading, so the retry looks
     * like a first load.
     */
    internal fun refetch() {
        lifecycleScope.launch {
            delay(200)
            showAppLoader = true
            viewModel.refresh()
        }
    }

    /**
     * Controls only the bottom spinner; the full-screen loader has its own show/hide calls.
     */
    private fun updateLoadMoreVisibility(isVisible: Boolean) {
        if (isVisible) binding.ivLoader.show() else binding.ivLoader.hide()
    }

    /**
     * Analytics is logged before the login check, so taps by signed-out users are also counted.
     */
    override fun addFavoriteClicked(baseItem: BaseItem) {
        analyticsManager.logEventAddToFavoritesClicked(baseItem)
        if (FlowUtilities.isUserLoggedIn()) {
            // Videos and articles toggle favourites, categories toggle following; any other item
            // type does nothing.
            when (baseItem) {
                is VideoItem, is ArticleItem -> {
                    if (baseItem.favorite) viewModel.removeFromFavorites(baseItem)
                    else viewModel.addToFavorites(baseItem)
                }
                is CategoryItem -> {
                    if (baseItem.favorite) viewModel.removeFromFollowing(baseItem)
                    else viewModel.addToFollowing(baseItem)
                }
            }
        } else {
            // Signed-out users get the login sheet, with a navigation model from this screen to
            // the landing screen.
            sharedViewModel.triggerLogInBottomSheet(
                AppNavigationDirections.actionGlobalLandingFragment().apply {
                    setNavigationModel(
                        AppNavigationModel(R.id.contentFragment, R.id.landingFragment, null, false)
                    )
                }
            )
        }
    }

    /**
     * Only video items take reminders; other types are ignored after analytics, and
     * hasNotification decides add versus remove.
     */
    override fun addReminderClicked(baseItem: BaseItem) {
        analyticsManager.logEventAddReminderClicked(baseItem)
        if (FlowUtilities.isUserLoggedIn()) {
            (baseItem as? VideoItem)?.let {
                if (it.hasNotification) viewModel.removeFromReminders(it)
                else viewModel.addToReminders(it)
            }
        } else {
            // Same login redirect as for favourites.
            sharedViewModel.triggerLogInBottomSheet(
                AppNavigationDirections.actionGlobalLandingFragment().apply {
                    setNavigationModel(
                        AppNavigationModel(R.id.contentFragment, R.id.landingFragment, null, false)
                    )
                }
            )
        }
    }

    override fun articleItemClicked(articleItem: ArticleItem) {
        analyticsManager.logEventArticleClicked(articleItem)
        // Without a details URL the tap is only logged.
        articleItem.detailsUrl?.let {
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalArticleDetailsFragment(it))
        }
    }

    override fun bannerItemClicked(bannerItem: BannerItem) {
        analyticsManager.logEventBannerClicked(bannerItem)
        // Banners open in a browser; a null URL leaves only the analytics call.
        bannerItem.detailsUrl?.let { CommonUtilities.openBrowser(activity, it) }
    }

    /**
     * Only STATISTICS_WIDGET carousels navigate; the tags list is checked first, then the single
     * tag, and both open the statistics screen for this category.
     */
    override fun categoryItemClicked(categoryItem: CategoryItem, tag: String, tags: List<String>?) {
        analyticsManager.logEventStatisticsCategoryClicked(categoryItem)
        if (tags?.contains("STATISTICS_WIDGET") == true) {
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalStatisticsFragment().apply {
                    setTargetId(categoryItem.id)
                    setCarouselTitle(categoryItem.title)
                }
            )
        } else if (tag == "STATISTICS_WIDGET") {
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalStatisticsFragment().apply {
                    setTargetId(categoryItem.id)
                    setCarouselTitle(categoryItem.title)
                }
            )
        }
    }

    override fun channelItemClicked(bannerItem: ChannelItem) {
        analyticsManager.logEventChannelClicked(bannerItem)
        // Set before navigating, so the shared view model records the live screen as current.
        sharedViewModel.fragmentId = R.id.fragment_live
        navigationManager.navigateToScreen(
            AppNavigationDirections.actionGlobalFragmentLive().apply {
                setChannelId(bannerItem.channelId)
                popBackStack()
            }
        )
    }

    /**
     * Only logged, using the article-click event; no navigation happens.
     */
    override fun eventItemClicked(baseItem: BaseItem) {
        analyticsManager.logEventArticleClicked(baseItem)
    }

    /**
     * Anything that is not a VideoItem is shared with isArticle = true.
     */
    override fun shareItemClicked(baseItem: BaseItem) {
        analyticsManager.logEventShareClicked(baseItem)
        val isVideo = baseItem is VideoItem
        // Videos of type NOT_EPG share their title; other video types share subTitle, or an empty
        // string when it is null.
        val title = if (isVideo) {
            val item = baseItem as VideoItem
            if (item.videoType == VideoItemType.NOT_EPG) baseItem.title else item.subTitle ?: ""
        } else baseItem.title

        // The same text is passed as both title arguments, and a null image URL becomes an empty
        // string.
        IntentUtilities.share(
            requireContext(),
            baseItem.id.toString(),
            title,
            title,
            baseItem.imageUrl ?: "",
            isArticle = !isVideo
        )
    }

    /**
     * Opens video details with isVideo set, using an empty string when detailsUrl is null.
     */
    override fun videoItemClicked(videoItem: VideoItem) {
        analyticsManager.logEventVideoClicked(videoItem)
        navigationManager.navigateToScreen(
            AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
                setDetailsUrl(videoItem.detailsUrl ?: "")
                setIsVideo(true)
            },
        )
    }
}
