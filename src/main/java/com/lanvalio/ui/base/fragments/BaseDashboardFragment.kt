/*
 * Base for dashboard fragments that turns taps reported through DashboardListListener into
 * analytics events and then navigation, either an AppNavigationDirections action handed to
 * navigationManager or an external browser for banner links. The host activity must implement
 * Listener, and onAttach throws if it does not. Channel taps in BaseNavigationFragment subclasses
 * go to that listener as a Bundle instead of navigating here. MainViewModel is shared at activity
 * scope, so the live screen id set before channel navigation is shared with the activity and its
 * other fragments. On view creation the chrome shows the action bar and back-up control and hides
 * the other elements.
 */
package com.lanvalio.ui.base.fragments

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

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
import com.lanvalio.internal.managers.StringsManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.IntentUtilities
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.base.BaseActivity
import com.lanvalio.ui.components.dashboard.listeners.DashboardListListener
import com.lanvalio.ui.main.MainViewModel

abstract class BaseDashboardFragment<T : ViewBinding> : BaseFragment<T>(), DashboardListListener {

    /**
     * Scoped to the host activity, so the fragment id written before live navigation is seen by
     * every fragment of that activity.
     */
    val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Toolbar visibility is left untouched here; only the listed elements change.
     */
    private fun updateMainUIManagerAttributes() {
        enableLayoutBehaviour()
        this.mainUiManager.apply {
            updateActionBarVisibility(true)
            updateBackUpVisibility(true)
            updateLogoIconVisibility(false)
            updateSearchViewVisibility(false)
            updateDrawerIconVisibility(false)
            updateBottomBarVisibility(false)
            setAppBarSeparatorSticky(true)
        }
    }

    /**
     * Only logs the header; no navigation happens at this level.
     */
    override fun viewAllClicked(header: Header, tag: String, tags: List<String>?) {
        analyticsManager.logEventViewAllClicked(header)
    }

    override fun gameItemClicked(baseItem: BaseItem) {
        // A null or blank URL skips everything, including the analytics call.
        if (!baseItem.detailsUrl.isNullOrBlank()) {
            val queryParams = StringsManager.parseQueryParams(baseItem.detailsUrl)
            val gameType = queryParams["gameType"]
            // Underscores are removed, not turned into spaces: title=My_Cup gives "MyCup". A
            // missing title, or one that is only underscores, falls back to the item's own title.
            var title = queryParams["title"]?.replace("_", "")
            if (title.isNullOrBlank()) {
                title = baseItem.title
            }
            val logName = queryParams["logName"]
            val isHeaderIncluded = queryParams["isHeaderIncluded"]
            logName?.let { analyticsManager.logGamesItemClicked(it) }
            // The comparison is case-insensitive because both sides are lowercased, so "fantasy"
            // and "Fantasy" both open the fantasy screen. A missing gameType yields null and falls
            // to the in-app browser.
            when (gameType?.lowercase()) {
                "FANTASY".lowercase() -> {
                    val fantasyAction =
                        AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(title)
                    navigationManager.navigateToScreen(fantasyAction)
                }
                "GAMES_PREDICTIONS".lowercase() -> {
                    val gamesPredictionsAction =
                        AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(title)
                    navigationManager.navigateToScreen(gamesPredictionsAction)
                }
                else -> {
                    // Any other game type opens the full detailsUrl in the in-app browser. logName
                    // and isHeaderIncluded are passed as their raw query strings, or null when
                    // absent.
                    val action = AppNavigationDirections.actionGlobalInAppBrowserFragment(
                        baseItem.detailsUrl, title, logName, isHeaderIncluded
                    )
                    navigationManager.navigateToScreen(action)
                }
            }
        }
    }

    override fun categoryItemClicked(
        categoryItem: CategoryItem,
        tag: String,
        tags: List<String>?
    ) {
        analyticsManager.logEventStatisticsCategoryClicked(categoryItem)
        // Both branches build the same statistics action, so a match on either the tags list or
        // the single tag opens it. The tags list is checked first. With neither match, the tap is
        // only logged.
        when {
            tags?.contains("STATISTICS_WIDGET") == true -> {
                val action = AppNavigationDirections.actionGlobalStatisticsFragment()
                    .apply {
                        this.targetId = categoryItem.id
                        carouselTitle = categoryItem.title
                    }
                navigationManager.navigateToScreen(action)
            }
            tag == "STATISTICS_WIDGET" -> {
                val action = AppNavigationDirections.actionGlobalStatisticsFragment()
                    .apply {
                        this.targetId = categoryItem.id
                        carouselTitle = categoryItem.title
                    }
                navigationManager.navigateToScreen(action)
            }
        }
    }

    override fun reorderFavorites(list: List<Int>) {
    }

    override fun fanzoneBannerItemClicked(
        bannerItem: BannerItem,
        tags: List<String>?,
        chatId: String,
        chatName: String
    ) {
        analyticsManager.logEventBannerClicked(bannerItem)
        val action = AppNavigationDirections.actionGlobalChatFragment().apply {
            chatHeader = bannerItem.imageUrlBanner.toString()
            this.chatId = chatId
            this.chatTitle = chatName
        }
        navigationManager.navigateToScreen(action)
        // The dialog is requested after navigation, only while the fanzone is not marked visited.
        // The as? cast skips it when the host is not a BaseActivity.
        if (!FlowUtilities.isFanzoneVisited()) (activity as? BaseActivity)?.requestFanzoneDialog()
    }

    override fun topBlockItemClicked(baseItem: BaseItem) {
        // Extra analytics parameters; banner_url is added only for banners that have a URL.
        val customParams = mutableMapOf<String, String>()
        // This when both navigates and yields the banner_type label that is logged afterwards. The
        // labels are video, link, story or channel. Any other item type navigates nowhere and is
        // labelled with an empty string.
        val bannerType: String = when (baseItem) {
            is VideoItem -> {
                val action = AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
                    // A null detailsUrl becomes an empty string, and navigation still happens.
                    detailsUrl = baseItem.detailsUrl ?: ""
                    isVideo = true
                }
                navigationManager.navigateToScreen(action)
                "video"
            }
            is BannerItem -> {
                val detailsUrl = baseItem.detailsUrl
                detailsUrl?.let {
                    customParams["banner_url"] = detailsUrl
                    CommonUtilities.openBrowser(activity, detailsUrl)
                }
                "link"
            }
            is ArticleItem -> {
                // Articles without a URL do not navigate but are still logged as story.
                baseItem.detailsUrl?.let {
                    val action =
                        AppNavigationDirections.actionGlobalArticleDetailsFragment(it)
                    navigationManager.navigateToScreen(action)
                }
                "story"
            }
            is ChannelItem -> {
                // The live screen id is stored before navigating, so the shared view model already
                // names the destination when it opens.
                sharedViewModel.setFragmentId(R.id.fragment_live)
                val action =
                    AppNavigationDirections.actionGlobalFragmentLive().setChannelId(baseItem.channelId)
                navigationManager.navigateToScreen(action)
                "channel"
            }
            else -> ""
        }
        // Logged after the when, so the event is sent even when no navigation took place.
        customParams["banner_type"] = bannerType
        analyticsManager.logEventTopBlockClicked(item = baseItem, params = customParams)
    }

    override fun channelItemClicked(channelItem: ChannelItem) {
        analyticsManager.logEventChannelClicked(channelItem)
        sharedViewModel.setFragmentId(R.id.fragment_live)
        val action =
            AppNavigationDirections.actionGlobalFragmentLive().setChannelId(channelItem.channelId)
        // A BaseNavigationFragment passes only the action's argument Bundle to the host Listener,
        // which then handles the switch to the live screen. Every other fragment navigates
        // directly.
        when (this) {
            is BaseNavigationFragment<*> -> {
                listener.channelItemClicked(action.arguments)
            }
            else -> {
                navigationManager.navigateToScreen(action)
            }
        }
    }

    override fun videoItemClicked(videoItem: VideoItem) {
        analyticsManager.logEventVideoClicked(videoItem)
        val action = AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
            detailsUrl = videoItem.detailsUrl ?: ""
            isVideo = true
        }
        navigationManager.navigateToScreen(action)
    }

    override fun itemActionButtonClicked(baseItem: BaseItem) {
    }

    override fun addTeamsAndLeaguesClicked() {
        val action = AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment()
        navigationManager.navigateToScreen(action)
    }

    override fun shareItemClicked(baseItem: BaseItem) {
        analyticsManager.logEventShareClicked(baseItem)
        val isVideoItem = baseItem is VideoItem
        // Non-video items and NOT_EPG videos share their title. Other videos share subTitle, or an
        // empty string if it is null.
        val subTitle = if (baseItem is VideoItem) {
            if (baseItem.videoType == VideoItemType.NOT_EPG) {
                baseItem.title
            } else {
                baseItem.subTitle ?: ""
            }
        } else {
            baseItem.title
        }
        IntentUtilities.share(
            context = requireContext(),
            id = baseItem.id.toString(),
            subject = subTitle,
            text = subTitle,
            imageUrl = baseItem.imageUrl ?: "",
            isArticle = !isVideoItem
        )
    }

    override fun articleItemClicked(articleItem: ArticleItem) {
        // Only logs; any navigation for articles is left to subclasses.
        analyticsManager.logEventArticleClicked(articleItem)
    }

    override fun eventItemClicked(baseItem: BaseItem) {
        // Events are logged with the article event call.
        analyticsManager.logEventArticleClicked(baseItem)
    }

    override fun viewMoreClicked(item: Section) {
        analyticsManager.logEventCategoryClicked(item)
        // The first argument uses toString() and has no fallback. The second argument and
        // widgetTitle fall back from the localized title to title.
        val action = AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(
            item.titles?.localizedTitle.toString(),
            item.titles?.localizedTitle ?: item.title ?: "",
            item.id
        ).apply {
            widgetName = item.name ?: ""
            // Falls back to an empty string if both localized title and title are null.
            widgetTitle = item.titles?.localizedTitle ?: item.title ?: ""
        }
        navigationManager.navigateToScreen(action)
    }

    override fun bannerItemClicked(bannerItem: BannerItem) {
        analyticsManager.logEventBannerClicked(bannerItem)
        // Banners without a URL are logged but open nothing.
        bannerItem.detailsUrl?.let { CommonUtilities.openBrowser(activity, it) }
    }

    /**
     * Contract the host activity must implement. openCloseDrawer has an empty default body, and
     * viewAllClicked defaults categoryId to -1.
     */
    interface Listener {
        fun openCloseDrawer(open: Boolean) {}
        fun initDrawerSelection()
        fun channelItemClicked(arguments: Bundle)
        fun viewAllClicked(header: Header, tag: String, tags: List<String>?, categoryId: Int = -1)
    }

    /**
     * Assigned in onAttach. Reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checking at attach time surfaces a host that does not implement Listener before any tap
        // can reach the listener.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMainUIManagerAttributes()
    }

}
