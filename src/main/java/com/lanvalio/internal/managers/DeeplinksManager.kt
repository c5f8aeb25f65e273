/*
 * Classifies incoming URIs as dynamic, adjust-style or app-scheme links, reads section fields
 * either from a JSON referral payload or from the slash-separated path of a link, and keeps at
 * most one pending DeepLinkNavigationModel. Callers build that model with the getSection helpers
 * and store it with setDeepLink, then call navigateToDeepLinkDestination once navigation is
 * possible. That call clears the pending model before it branches on the section, so each stored
 * link is handled at most once. Dashboard-backed sections look up a DashboardEntity by tag through
 * RoomManager and pass its detailsUrl to the caller's callback.
 */
package com.lanvalio.internal.managers

import android.net.Uri
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.data.models.dtos.DeepLinkNavigationModel
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.toIdResource
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.FlowUtilities
import java.net.URLDecoder
import org.json.JSONObject

object DeeplinksManager {

    /**
     * The pending link: null means nothing to handle. It is replaced by setDeepLink and reset to
     * null at the start of navigateToDeepLinkDestination, and hasDeepLink reads it.
     */
    private var deepLinkNavigationModel: DeepLinkNavigationModel? = null

    /**
     * @return Boolean whether the uri is a firebase dynamic link
     */
    fun isDynamicLink(uri: Uri): Boolean = uri.toString()
        .contains(Constants.DeepLink.FIREBASE_DEEPLINK_URL)

    /**
     * @return Boolean whether the uri is an adjust deep link
     */
    fun isAdjustDeepLink(uri: Uri): Boolean = uri.toString().contains("adj_t")

    /**
     * @return String? the matched adjust link marker, or null if the uri is not an adjust link
     */
    fun isAdjustLink(uri: Uri): String? {
        // Branches are tested in order and the first match wins, each as a plain substring of the
        // whole URI, so a URI containing both "jsr" and "app.adjust.com" returns "jsr".
        return when {
            uri.toString().contains("jsr") -> "jsr"
            uri.toString().contains("app.adjust.com") -> "app.adjust.com"
            uri.toString().contains("lanvalio.go.link") -> "lanvalio.go.link"
            else -> null
        }
    }

    /**
     * @return Boolean whether the uri is an app deep link
     */
    fun isAppDeeplink(uri: Uri): Boolean = uri.toString().contains("lanvalio://")

    /**
     * @return String Extracted result from deep link, empty if missing
     */
    fun getSection(referringParams: JSONObject): String = referringParams.optString("${'$'}section")

    /**
     * @return String? Extracted result from dynamic links
     */
    fun getSection(uri: String): String? {
        val uriArray = uri.split("//".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // A URI with no "//" has no element 1, so null is returned.
        if (uriArray.isNotEmpty() && uriArray.size > 1) {
            val sectionArray = uriArray[1].split("/")
            if (sectionArray.isNotEmpty()) {
                return sectionArray[0]
            }
        }
        return null
    }

    /**
     * @return String Extracted result from deep link, empty if missing
     */
    fun getSectionId(referringParams: JSONObject): String = referringParams.optString("${'$'}section_id")

    /**
     * @return String? Extracted result from dynamic links
     */
    fun getSectionId(uri: String): String? {
        val uriArray = uri.split("//".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (uriArray.isNotEmpty() && uriArray.size > 1) {
            val sectionArray = uriArray[1].split("/")
            // The id is the second segment, "42" in the example above; a link with only a section
            // segment gives null.
            if (sectionArray.isNotEmpty() && sectionArray.size > 1) {
                return sectionArray[1]
            }
        }
        return null
    }

    /**
     * @return String Extracted result from deep link, empty if missing
     */
    fun getSectionTitle(referringParams: JSONObject): String = referringParams.optString("${'$'}section_title")

    /**
     * @return String? Extracted result from dynamic links
     */
    fun getSectionTitle(uri: String): String? {
        val uriArray = uri.split("//".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // A URI without "//" gives an empty list, so the elementAtOrNull calls below return null
        // instead of throwing.
        val sectionArray = if (uriArray.isNotEmpty() && uriArray.size > 1) uriArray[1].split("/") else listOf()
        // The third segment is URL-decoded as UTF-8, so "My%20Title" becomes "My Title" and "+"
        // becomes a space; a malformed "%" escape makes URLDecoder throw IllegalArgumentException.
        return sectionArray.elementAtOrNull(2)?.let { URLDecoder.decode(it, "UTF-8") }
    }

    /**
     * @return String Extracted result from deep link, empty if missing
     */
    fun getSectionWidgetName(referringParams: JSONObject): String = referringParams.optString("${'$'}section_name")

    /**
     * @return String? Extracted result from dynamic links
     */
    fun getSectionWidgetName(uri: String, isSportsStatisticsLink: Boolean = false): String? {
        val uriArray = uri.split("//".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val sectionArray = if (uriArray.isNotEmpty() && uriArray.size > 1) uriArray[1].split("/") else listOf()
        // Both branches read the fourth segment; with the flag set, each "-" in the decoded value
        // is then replaced by ":", so "a-b" becomes "a:b".
        return if (isSportsStatisticsLink) sectionArray.elementAtOrNull(3)?.let {
            URLDecoder.decode(
                it,
                "UTF-8"
            ).replace("-", ":")
        } else sectionArray.elementAtOrNull(3)?.let { URLDecoder.decode(it, "UTF-8") }
    }

    /**
     * @return String Extracted result from deep link, empty if missing
     */
    fun getSectionWidgetToDisplayName(referringParams: JSONObject): String = referringParams.optString("${'$'}section_name")

    /**
     * @return String? Extracted result from dynamic links
     */
    fun getSectionWidgetToDisplayName(uri: String): String? {
        val uriArray = uri.split("//".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val sectionArray = if (uriArray.isNotEmpty() && uriArray.size > 1) uriArray[1].split("/") else listOf()
        // Reads the fifth segment, decoded the same way; links with four or fewer segments give
        // null.
        return sectionArray.elementAtOrNull(4)?.let { URLDecoder.decode(it, "UTF-8") }
    }

    /**
     * True from setDeepLink with a non-null model until navigateToDeepLinkDestination consumes it
     * or setDeepLink(null) is called.
     */
    fun hasDeepLink(): Boolean {
        return deepLinkNavigationModel != null
    }

    /**
     * Overwrites any link still pending, and passing null cancels it.
     */
    fun setDeepLink(deepLinkNavigationModel: DeepLinkNavigationModel?) {
        this.deepLinkNavigationModel = deepLinkNavigationModel
    }

    /**
     * Consumes the pending link and navigates to the screen for its section. The callback receives
     * the dashboard's detailsUrl only in the dashboard-backed branches, and only when a dashboard
     * with that tag exists. When nothing is pending, the call does nothing.
     */
    suspend fun navigateToDeepLinkDestination(
        navigationManager: NavigationManager,
        callback: (detailsUrl: String?) -> Unit
    ) {
        // Any Exception, including NumberFormatException from id.toInt() on a non-numeric id, is
        // printed and the navigation is dropped. The link was already cleared, so it is not
        // retried.
        try {
            // The model is cleared before any branch runs, so a failing branch or a second call
            // cannot handle the same link again.
            deepLinkNavigationModel?.also { deepLinkNavigation ->
                setDeepLink(null)

                fastLog("section: ${deepLinkNavigation.section}")
                fastLog("section_id: ${deepLinkNavigation.sectionId}")
                fastLog("userState: ${deepLinkNavigation.userState}")

                // A missing id becomes "-1", which parses to -1 in the branches that call toInt();
                // for example VIDEO_DETAILS then opens with vodAssetId -1. A missing title or
                // widget name becomes "", while widgetToDisplayName stays nullable.
                val id = deepLinkNavigation.sectionId ?: "-1"
                val title = deepLinkNavigation.sectionTitle ?: ""
                val widgetName = deepLinkNavigation.sectionWidgetName ?: ""
                val widgetToDisplayName = deepLinkNavigation.sectionWidgetToDisplay

                // Sections match case-sensitively against exact strings; a null or unknown section
                // falls to the else branch, which opens the HOME dashboard.
                when (deepLinkNavigation.section) {
                    "HOME" -> handleGeneric(RoomManager.dashboardsRepository.getDashboardByTag("HOME"), navigationManager, callback)
                    "EPL" -> handleGeneric(RoomManager.dashboardsRepository.getDashboardByTag("EPL"), navigationManager, callback)
                    "LIVE_TV" -> handleLive(RoomManager.dashboardsRepository.getDashboardByTag("LIVE_TV"), id, navigationManager, callback)
                    "FANZONE" -> {
                        // toInt() runs before isNotBlank(), so a blank or non-numeric id throws
                        // and is caught above. The default "-1" fails the check and nothing opens,
                        // while "7" opens chat "7" with the given title.
                        if (id.toInt() >= 0 && id.isNotBlank()) {
                            val action = AppNavigationDirections.actionGlobalChatFragment()
                            action.chatId = id
                            action.chatTitle = title
                            navigationManager.navigateToScreen(action)
                        }
                    }
                    "FANTASY" -> {
                        // The Fantasy and Games Predictions branches never call the callback.
                        handleFantasy(RoomManager.dashboardsRepository.getDashboardByTag("FANTASY"), navigationManager)
                    }
                    "GAMES_PREDICTIONS" -> {
                        handleGamesPredictions(RoomManager.dashboardsRepository.getDashboardByTag("GAMES_PREDICTIONS"), navigationManager)
                    }
                    "STORIES" -> handleGeneric(RoomManager.dashboardsRepository.getDashboardByTag("STORIES"), navigationManager, callback)
                    "VIDEOS" -> handleGeneric(RoomManager.dashboardsRepository.getDashboardByTag("VIDEOS"), navigationManager, callback)
                    "VIDEO_DETAILS" -> {
                        val action = AppNavigationDirections.actionGlobalVideoDetailsFragment()
                        action.isVideo = true
                        action.isDeepLink = true
                        action.vodAssetId = id.toInt()
                        navigationManager.navigateToScreen(action)
                    }
                    "ON_DEMAND" -> {
                        handleGeneric(RoomManager.dashboardsRepository.getDashboardByTag("ON_DEMAND"), navigationManager, callback)
                    }
                    "ARTICLE_DETAILS" -> {
                        // The factory gets an empty string while the numeric id goes into
                        // articleDetailsId, and the URL argument is explicitly set to "".
                        val article_action = AppNavigationDirections.actionGlobalArticleDetailsFragment("")
                        article_action.articleDetailsId = id.toInt()
                        article_action.isDeepLink = true
                        article_action.articleDetailsUrl = ""
                        navigationManager.navigateToScreen(article_action)
                    }
                    "LEAGUES_STATISTICS" -> {
                        // The same title, widget name and parsed id are passed to the factory and
                        // then assigned to the action again; widgetToDisplay may be null.
                        val action = AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(title, widgetName, id.toInt())
                        action.widgetName = widgetName
                        action.widgetTitle = title
                        action.parentId = id.toInt()
                        action.widgetToDisplay = widgetToDisplayName
                        navigationManager.navigateToScreen(action)
                    }
                    "SUPER_BOWL_STATISTICS" -> {
                        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalSuperBowlFragment())
                    }
                    "SPORTS_STATISTICS" -> {
                        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalInAppWidgetsFragment())
                    }
                    "CATEGORY_DASHBOARD" -> {
                        val action = AppNavigationDirections.actionGlobalDashboardContentFragment()
                        action.categoryId = id.toInt()
                        action.categoryTitle = title
                        navigationManager.navigateToScreen(action)
                    }
                    "PROFILE" -> {
                        // A logged-in user goes straight to the profile screen. Otherwise the
                        // landing screen opens, carrying an AppNavigationModel that holds the
                        // profile action.
                        if (FlowUtilities.isUserLoggedIn()) {
                            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
                        } else {
                            val action = AppNavigationDirections.actionGlobalLandingFragment()
                            action.navigationModel = AppNavigationModel(R.id.settingsFragment, R.id.landingFragment, AppNavigationDirections.actionGlobalProfileFragment(), true)
                            navigationManager.navigateToScreen(action)
                        }
                    }
                    "SUBSCRIPTIONS" -> {
                        // SUBSCRIPTIONS follows exactly the same path as PROFILE and ends on the
                        // profile screen, not a separate subscriptions screen.
                        if (FlowUtilities.isUserLoggedIn()) {
                            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
                        } else {
                            val action = AppNavigationDirections.actionGlobalLandingFragment()
                            action.navigationModel = AppNavigationModel(R.id.settingsFragment, R.id.landingFragment, AppNavigationDirections.actionGlobalProfileFragment(), true)
                            navigationManager.navigateToScreen(action)
                        }
                    }
                    "PLANS" -> {
                        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalPlanFragment())
                    }
                    "SETTINGS" -> {
                        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalSettingsFragment())
                    }
                    "VIEW_ALL" -> {
                        val action = AppNavigationDirections.actionGlobalContentFragment("")
                        action.carouselId = id.toInt()
                        action.carouselTitle = title
                        navigationManager.navigateToScreen(action)
                    }
                    else -> {
                        // Unknown sections fall back to the HOME dashboard and its callback.
                        handleGeneric(RoomManager.dashboardsRepository.getDashboardByTag("HOME"), navigationManager, callback)
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * A null dashboard does nothing, and the callback is not called either. With a dashboard, its
     * fragmentId string is converted by toIdResource for navigateToAction, and the callback runs
     * even when fragmentId is null.
     */
    private fun handleGeneric(dashboard: DashboardEntity?, navigationManager: NavigationManager, callback: (detailsUrl: String?) -> Unit) {
        dashboard?.also {
            dashboard.fragmentId?.also { fragmentId ->
                navigationManager.navigateToAction(fragmentId.toIdResource())
            }
            callback(dashboard.detailsUrl)
        }
    }

    private fun handleLive(dashboard: DashboardEntity?, id: String, navigationManager: NavigationManager, callback: (detailsUrl: String?) -> Unit) {
        dashboard?.also {

            // Only a fragmentId exactly equal to "fragment_live" opens the live screen with the
            // parsed channel id; a missing id reaches it as -1. Any other fragmentId is handled as
            // in handleGeneric.
            if (dashboard.fragmentId == "fragment_live") {
                val action = AppNavigationDirections.actionGlobalFragmentLive()
                action.channelId = id.toInt()
                navigationManager.navigateToScreen(action)
            } else {
                dashboard.fragmentId?.also { fragmentId ->
                    navigationManager.navigateToAction(fragmentId.toIdResource())
                }
            }
            callback(dashboard.detailsUrl)
        }
    }

    // Falls back to the stand-alone screen when the dashboard is missing or positioned beyond the first five
    private fun handleGamesPredictions(dashboard: DashboardEntity?, navigationManager: NavigationManager) {
        // The bound is inclusive: a dashboard at position 5 opens the embedded screen, and one at
        // position 6 opens the stand-alone screen with a null argument.
        if (dashboard != null && dashboard.position <= 5) {
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalFragmentGamesPredictions())
        } else {
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(null))
        }
    }

    // Falls back to the stand-alone screen when the dashboard is missing or positioned beyond the first five
    private fun handleFantasy(dashboard: DashboardEntity?, navigationManager: NavigationManager) {
        // The same inclusive bound of 5 as in handleGamesPredictions decides between the embedded
        // and the stand-alone Fantasy screen.
        if (dashboard != null && dashboard.position <= 5) {
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalFragmentFantasy())
        } else {
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(null))
        }
    }
}
