/*
 * Sends user identity, user properties and interaction events to Firebase Analytics, Crashlytics
 * and Swrve. At login, updateUserProperties pushes attributes read from UserManager and
 * FlowUtilities to each provider and ties them to the customer id. At logout,
 * updateUserPropertiesAfterLoggingOut clears those values again. Most click loggers take an
 * untyped item and check its runtime type to pick an event name, a display name and an id. They
 * then pass these to logEvent, which adds the login state and subscriptions before handing the
 * event to AnalyticsUtil. When no type matches, some loggers leave the event null and nothing is
 * sent, while others still send a fixed event name with an empty name and id.
 */
package com.lanvalio.internal.managers

import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.ArticleDetailsResponse
import com.lanvalio.data.models.api.carousel_items.StatisticsContent
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.Header
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.dtos.DrawerModel
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.dtos.LanguageModel
import com.lanvalio.data.models.dtos.TenantModel
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.data.models.profile.FavoriteAssetDto
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.data.models.profile.NpvrAssetDto
import com.lanvalio.data.models.profile.ReminderAssetDto
import com.lanvalio.data.models.ui_models.BottomSheetFavoriteModel
import com.lanvalio.data.models.ui_models.BottomSheetModel
import com.lanvalio.data.models.ui_models.BottomSheetRecordingModel
import com.lanvalio.data.models.ui_models.BottomSheetReminderModel
import com.lanvalio.data.models.ui_models.ChipItem
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.data.models.video_details.PlayerBaseItem
import com.lanvalio.data.models.video_details.VodItemDetailsModel
import com.lanvalio.internal.analytics.AnalyticsUtil
import com.lanvalio.internal.analytics.trimForFirebaseAnalytics
import com.lanvalio.internal.extensions.toMinutesSeconds
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.PreferenceHelper
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.components.epg.models.EPGChannel
import com.lanvalio.ui.components.epg.models.EPGProgram
import com.swrve.sdk.SwrveIdentityResponse
import com.swrve.sdk.SwrveSDKBase

import javax.inject.Singleton

/**
 * The class has no fields of its own. All state it reports is read from UserManager,
 * TenantManager, LocalizationManager and FlowUtilities at the moment of each call, so whatever
 * those hold then is what gets sent.
 */
@Singleton
class AnalyticsManager {

    // User Statement
    fun updateUserProperties() {
        // Every step reads UserManager as it is when called, so UserManager must already hold the
        // logged-in customer's data. An empty customerId skips identification in
        // identifyUsersOnAnalyticsProviders, but setCrashlyticsId below still sets the Crashlytics
        // id.
        authenticateWithSwrve()
        authenticateWithFirebase()
        identifyUsersOnAnalyticsProviders()
        // This runs even when customerId is empty, in which case Crashlytics gets an empty user
        // id.
        setCrashlyticsId()
    }

    /**
     * Crashlytics is cleared first, then Swrve, then Firebase. Both logout helpers send
     * is_user_logged_in from FlowUtilities as it stands at this moment, so the value sent depends
     * on whether the session has ended before this call.
     */
    fun updateUserPropertiesAfterLoggingOut() {
        clearCrashlyticsId()
        logoutFromSwrve()
        logoutFromFirebase()
    }

    // Swrve Auth
    private fun authenticateWithSwrve() {
        // These are the same four keys that authenticateWithFirebase sets as Firebase user
        // properties, so both providers segment users on matching attributes.
        val swrveData = mutableMapOf<String, String>()
        swrveData["is_user_logged_in"] = FlowUtilities.isUserLoggedIn().toString()
        swrveData["user_subscriptions"] = UserManager.userSubscriptions
        swrveData["country_code"] = UserManager.userCountryCode
        swrveData["subscriber_type"] = UserManager.userAccountType
        SwrveSDKBase.getInstance().userUpdate(swrveData)
    }

    // Firebase Helper
    fun identifyUsersOnAnalyticsProviders() {
        val customerId = UserManager.customerId
        // With an empty customerId neither Firebase setUserId nor Swrve identify runs, so any id
        // set earlier stays in place on both providers.
        if (customerId.isNotEmpty()) {
            LanvaLioApplication.firebaseAnalytics.setUserId(customerId)
            // Swrve answers asynchronously. The callback stores the returned Swrve id in the
            // default preferences under com.lanvalio.swrve_id. On error the stored value is
            // overwritten with an empty string, so an id from an earlier identify is not kept.
            SwrveSDKBase.identify(customerId, object : SwrveIdentityResponse {
                override fun onError(responseCode: Int, errorMessage: String) {
                    PreferenceHelper.defaultPrefs(LanvaLioApplication.context).edit().putString("com.lanvalio.swrve_id", "").apply()
                }
                override fun onSuccess(status: String, swrveId: String) {
                    PreferenceHelper.defaultPrefs(LanvaLioApplication.context).edit().putString("com.lanvalio.swrve_id", swrveId).apply()
                }
            })
        }
    }

    /**
     * Besides blanking the login attributes, this also blanks favorite_leagues and favorite_teams.
     * The login path never sets those two; only updateSwrveFollowedTeamsLeaguesProperty does.
     */
    private fun logoutFromSwrve() {
        val swrveData = mutableMapOf<String, String>()
        swrveData["is_user_logged_in"] = FlowUtilities.isUserLoggedIn().toString()
        swrveData["user_subscriptions"] = ""
        swrveData["country_code"] = ""
        swrveData["subscriber_type"] = ""
        swrveData["favorite_leagues"] = ""
        swrveData["favorite_teams"] = ""
        SwrveSDKBase.getInstance().userUpdate(swrveData)
    }

    // Swrve Updates
    fun updateSwrveNotificationProperty(isPushNotificationEnabled: Boolean) {
        // Only the is_push_enabled key is put in this update map.
        val swrveData = mutableMapOf<String, String>()
        swrveData["is_push_enabled"] = isPushNotificationEnabled.toString()
        SwrveSDKBase.getInstance().userUpdate(swrveData)
    }

    fun updateSwrveFollowedTeamsLeaguesProperty(followedTeams: List<FollowedAssetDto>, followedLeagues: List<FollowedAssetDto>) {
        val swrveData = mutableMapOf<String, String>()
        // Titles are joined with commas, so teams titled A and B give "A,B", and an empty list
        // gives an empty string.
        swrveData["favorite_teams"] = followedTeams.map { item -> item.title }.joinToString(",")
        swrveData["favorite_leagues"] = followedLeagues.map { item -> item.title }.joinToString(",")
        SwrveSDKBase.getInstance().userUpdate(swrveData)
    }

    // Firebase Auth
    private fun authenticateWithFirebase() {
        // The user property names and values mirror the Swrve attributes sent in
        // authenticateWithSwrve.
        LanvaLioApplication.firebaseAnalytics.setUserProperty("is_user_logged_in", FlowUtilities.isUserLoggedIn().toString())
        LanvaLioApplication.firebaseAnalytics.setUserProperty("user_subscriptions", UserManager.userSubscriptions)
        LanvaLioApplication.firebaseAnalytics.setUserProperty("country_code", UserManager.userCountryCode)
        LanvaLioApplication.firebaseAnalytics.setUserProperty("subscriber_type", UserManager.userAccountType)
        // The tenant property is only forwarded to TenantManager when a tenant value is present
        // and non-empty; otherwise the earlier tenant property is left as it was.
        if (!UserManager.userTenant.isNullOrEmpty()) {
            TenantManager.updateUserTenantProperty(UserManager.userTenant!!)
        }
    }

    private fun logoutFromFirebase() {
        // This empties the subscriptions kept in UserManager before the Firebase property is
        // cleared, so later reads of UserManager.userSubscriptions during logging see the new
        // value.
        UserManager.setUserSubscriptions("")
        // In Firebase Analytics, a null user id or a null property value removes the stored value
        // rather than setting it to an empty string.
        LanvaLioApplication.firebaseAnalytics.setUserId(null)
        LanvaLioApplication.firebaseAnalytics.setUserProperty("user_subscriptions", null)
        LanvaLioApplication.firebaseAnalytics.setUserProperty("is_user_logged_in", FlowUtilities.isUserLoggedIn().toString())
        LanvaLioApplication.firebaseAnalytics.setUserProperty("country_code", null)
        LanvaLioApplication.firebaseAnalytics.setUserProperty("subscriber_type", null)
    }

    // Crashlytics Helper
    private fun setCrashlyticsId() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The Crashlytics user id is attached to crash reports recorded after this point.
        crashlytics.setUserId(UserManager.customerId)
    }

    private fun clearCrashlyticsId() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setUserId("")
    }

    /**
     * Every event except the SayTV subscription event goes through here. A default params map is
     * created fresh on each call. A map passed in by the caller is written into in place, so the
     * caller's map ends up holding all the keys added below.
     */
    fun logEvent(
        event: String?,
        params: MutableMap<String, String> = mutableMapOf(),
        itemName: String? = null,
        itemId: String? = null,
        chatUrl: String? = null,
        chatUrlTitle: String? = null
    ) {
        // The click loggers leave event null when the item matches none of their types, or when a
        // needed flag is null, and this return turns that into no event at all.
        if (event == null) return
        // Names and chat fields pass through trimForFirebaseAnalytics, but item_id goes in as
        // given. A non-null itemName replaces any item_name already in params. Callers such as
        // logEventRegionClicked that put item_name straight into params and pass no itemName keep
        // their own untrimmed value.
        itemName?.let { params["item_name"] = trimForFirebaseAnalytics(it) }
        itemId?.let { params["item_id"] = it }
        chatUrl?.let { params["chat_url"] = trimForFirebaseAnalytics(it) }
        chatUrlTitle?.let { params["chat_url_title"] = trimForFirebaseAnalytics(it) }
        // This key is always written and replaces any value the caller set, as logVideoPlayerEvent
        // does.
        params["is_user_logged_in"] = FlowUtilities.isUserLoggedIn().toString()
        with(UserManager) {
            // user_subscriptions is only added when non-empty, so after logout clears the
            // subscriptions the key is left out.
            if (userSubscriptions.isNotEmpty()) params["user_subscriptions"] = userSubscriptions
        }
        AnalyticsUtil.logEvent(event, params)
    }

    // Navigation Screens
    fun logScreenVisited(screenName: String?, params: Map<String, String>? = null) {
        // A null screen name logs nothing. Unlike logEvent, the params are passed on without
        // adding login state or subscriptions.
        screenName?.let { AnalyticsUtil.setScreenView(it, params) }
    }

    // Analytics Events Helper
    private fun logInAppClickEvent(sku: String, planName: String, paymentType: String) {
        // All four purchase helpers share this shape and differ only in event name. For example,
        // logInappProductClickedEvent("sku1", "Gold") logs purchase_clicked with
        // purchase_type=product, item_name=Gold (trimmed) and item_id=sku1, plus the login keys
        // from logEvent.
        val params: MutableMap<String, String> = mutableMapOf()
        params["purchase_type"] = paymentType
        logEvent(event = "purchase_clicked", params = params, itemName = planName, itemId = sku)
    }

    private fun logInAppFailureEvent(sku: String, planName: String, paymentType: String) {
        val params = mutableMapOf<String, String>()
        params["purchase_type"] = paymentType
        logEvent(event = "purchase_failed", params = params, itemName = planName, itemId = sku)
    }

    private fun logInAppSuccessEvent(sku: String, planName: String, paymentType: String) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["purchase_type"] = paymentType
        logEvent(event = "purchase", params = params, itemName = planName, itemId = sku)
    }

    private fun logInAppCancellationEvent(sku: String, planName: String, paymentType: String) {
        val params = mutableMapOf<String, String>()
        params["purchase_type"] = paymentType
        logEvent(event = "purchase_cancelled", params = params, itemName = planName, itemId = sku)
    }

    private fun logThemeEvent(event: String, theme: ThemeDto) {
        val params = mutableMapOf<String, String>()
        // The theme id is turned into a string by the template, while theme_name goes in untrimmed
        // because it travels in params rather than as itemName.
        params["theme_id"] = "${theme.theme_id}"
        params["theme_name"] = theme.theme_name
        logEvent(event, params)
    }

    // Settings Option
    fun logDrawerItemClicked(item: Any) {
        // The event name is fixed, so an item of any other type still logs drawer_item_clicked,
        // just without item_name or item_id.
        var logName: String? = null
        var itemId: String? = null
        when (item) {
            is DrawerModel -> {
                logName = item.title
                itemId = "${item.id}"
            }
            is FollowedAssetDto -> {
                logName = item.title
                itemId = "${item.id}"
            }
        }
        logEvent(event = "drawer_item_clicked", itemName = logName, itemId = itemId)
    }

    fun logClearSearchHistoryEvent() {
        logEvent(event = "clear_search_history_clicked")
    }

    fun logEventLanguageClicked(languageModel: LanguageModel) {
        val params = mutableMapOf<String, String>()
        // The language code falls back from the model's own code, to the user's selected language,
        // to "en", so the key is never missing.
        params["language_code"] = languageModel.languageCode ?: LocalizationManager.userSelectedLanguage ?: "en"
        logEvent(event = "language_clicked", params = params)
    }

    fun logEventRegionClicked(tenantModel: TenantModel) {
        val params = mutableMapOf<String, String>()
        // item_id and item_name go straight into params, so the name skips trimming. logEvent
        // keeps them because no itemName or itemId is passed.
        params["item_id"] = "${tenantModel.tenantId}"
        params["item_name"] = tenantModel.name ?: TenantManager.tenantName
        logEvent(event = "region_clicked", params = params)
    }

    fun logLoginEvent() {
        logEvent("settings_login_clicked")
    }

    fun logLogoutEvent() {
        logEvent("logout_clicked")
    }

    fun logLogoutBottomSheetEvent() {
        logEvent("logout_clicked_bottomsheet")
    }

    fun logDeleteAccountEvent() {
        logEvent(event = "delete_account_clicked")
    }

    fun logDeleteAccountBottomSheetEvent() {
        logEvent(event = "delete_account_clicked_bottomsheet")
    }

    /**
     * These eight public wrappers only fix purchase_type to subscription or product and choose
     * among the click, success, cancellation and failure helpers.
     */
    fun logInappSubscriptionSuccessEvent(sku: String, planName: String) {
        logInAppSuccessEvent(sku, planName, "subscription")
    }

    fun logInappProductSuccessEvent(sku: String, planName: String) {
        logInAppSuccessEvent(sku, planName, "product")
    }

    fun logInappSubscriptionCancellationEvent(sku: String, planName: String) {
        logInAppCancellationEvent(sku, planName, "subscription")
    }

    fun logInappProductCancellationEvent(sku: String, planName: String) {
        logInAppCancellationEvent(sku, planName, "product")
    }

    fun logInappSubscriptionFailureEvent(sku: String, planName: String) {
        logInAppFailureEvent(sku, planName, "subscription")
    }

    fun logInappProductFailureEvent(sku: String, planName: String) {
        logInAppFailureEvent(sku, planName, "product")
    }

    fun logInappSubscriptionClickedEvent(sku: String, planName: String) {
        logInAppClickEvent(sku, planName, "subscription")
    }

    fun logInappProductClickedEvent(sku: String, planName: String) {
        logInAppClickEvent(sku, planName, "product")
    }

    /**
     * Each branch picks the add or remove event from the item's favourite flag as it stands when
     * called: a true flag yields a remove event. Types not listed leave event null, so nothing is
     * logged.
     */
    fun logEventAddToFavoritesClicked(item: Any) {
        var logName: String? = null
        var itemId: String? = null
        var event: String? = null
        when (item) {
            is VideoItem -> {
                // The elvis operator belongs only to the else branch. Items of type NOT_EPG pass
                // item.title as is, and only other types fall back from analyticsTitle to an empty
                // string.
                logName = if (item.videoType == VideoItemType.NOT_EPG) item.title else item.analyticsTitle ?: ""
                itemId = "${item.id}"
                event = if (item.favorite) "remove_favorite_video_clicked" else "add_favorite_video_clicked"
            }
            is EpgModel -> {
                // EPG entries use vodAssetId as the id. Both branches set the same name and differ
                // only in the event name.
                itemId = "${item.vodAssetId}"
                event = if (!item.hasFavorite) {
                    logName = item.titleBrief ?: ""

                    "add_favorite_video_clicked"
                } else {
                    logName = item.titleBrief ?: ""

                    "remove_favorite_video_clicked"
                }
            }
            is VodItemDetailsModel -> {
                // The name is chosen from isEpg, but the event is only set when favorite is
                // non-null. A null favorite leaves event null, and the click is dropped by
                // logEvent.
                logName = if (item.isEpg) {
                    item.title?.titleBrief ?: ""
                } else {
                    item.title?.title ?: ""
                }
                if (item.favorite != null) {
                    itemId = "${item.id}"
                    event = if (item.favorite == true) "remove_favorite_video_clicked" else "add_favorite_video_clicked"
                }
            }
            is ArticleItem -> {
                // Articles use story event names, while categories below use follow and unfollow
                // names driven by the same kind of flag.
                logName = item.title
                itemId = "${item.id}"
                event = if (item.favorite) { "remove_favorite_story_clicked" } else { "add_favorite_story_clicked" }
            }
            is CategoryItem -> {
                logName = item.title
                itemId = "${item.id}"
                event = if (item.favorite) { "unfollow_category_clicked" } else { "follow_category_clicked" }
            }
            is EPGProgram -> {
                itemId = "${item.vodAssetId}"
                // Same handling as EpgModel above, but titleBrief is passed without an
                // empty-string fallback.
                if (!item.hasFavorite) {
                    logName = item.titleBrief

                    event = "add_favorite_video_clicked"
                } else {
                    logName = item.titleBrief

                    event = "remove_favorite_video_clicked"
                }
            }
            is FollowedAssetDto -> {
                logName = item.title
                itemId = "${item.id}"
                event = if (item.favorite) {  "unfollow_category_clicked" } else { "follow_category_clicked" }
            }
            is FavoriteAssetDto -> {
                // Four outcomes come from favorite and isVideo. For example, favorite=true and
                // isVideo=false gives remove_favorite_story_clicked, while favorite=false and
                // isVideo=true gives add_favorite_video_clicked.
                logName = if (item.isEpg) item.title?.titleBrief else item.title?.title
                itemId = "${item.id}"
                event = if (item.favorite) {
                    if (item.isVideo) { "remove_favorite_video_clicked" } else { "remove_favorite_story_clicked" }
                } else if (item.isVideo) { "add_favorite_video_clicked" } else { "add_favorite_story_clicked" }
            }
            is ArticleDetailsResponse -> {
                logName = item.title
                itemId = "${item.id}"
                event = if (item.isFavorite == true) { "remove_favorite_story_clicked" } else { "add_favorite_story_clicked" }
            }
            is BottomSheetFavoriteModel -> {
                logName = item.title
                // The bottom sheet model's id is used directly, without the string template the
                // other branches use.
                itemId = item.id
                event = if (item.isArticle) {
                    if (item.isFavorite) { "remove_favorite_story_clicked" } else { "add_favorite_story_clicked" }
                } else if (item.isFavorite) { "remove_favorite_video_clicked" } else { "add_favorite_video_clicked" }
            }
        }
        logEvent(event = event, itemName = logName, itemId = itemId)
    }

    /**
     * Reminder events follow the favourite logger's pattern, with hasNotification or hasReminder
     * picking add or remove. EPG types log reminder_epg events, while the other types log
     * reminder_video events.
     */
    fun logEventAddReminderClicked(item: Any) {
        var logName: String? = null
        var itemId: String? = null
        var event: String? = null
        when (item) {
            is VideoItem -> {
                logName = if (item.videoType == VideoItemType.NOT_EPG) item.title else item.analyticsTitle ?: ""
                itemId = "${item.id}"
                event = if (item.hasNotification) "remove_reminder_video_clicked" else "add_reminder_video_clicked"
            }
            is EpgModel -> {
                itemId = "${item.vodAssetId}"
                event = if (item.hasNotification) {
                    logName = item.titleBrief ?: ""

                    "remove_reminder_epg_clicked"
                } else {
                    logName = item.titleBrief ?: ""

                    "add_reminder_epg_clicked"
                }
            }
            is VodItemDetailsModel -> {
                // logName is only set when hasNotification is non-null, and it is then never null
                // because of the empty-string fallbacks. The let block below therefore runs
                // exactly when hasNotification is known; otherwise event stays null and nothing is
                // logged.
                if (item.hasNotification != null) {
                    logName = if (item.isEpg) {
                        item.title?.titleBrief ?: ""
                    } else {
                        item.title?.title ?: ""
                    }
                }
                logName?.let {
                    itemId = "${item.id}"
                    event = if (item.hasNotification == true) "remove_reminder_video_clicked" else "add_reminder_video_clicked"
                }
            }
            is EPGProgram -> {
                itemId = "${item.vodAssetId}"
                event = if (item.hasNotification) {
                    logName = item.titleBrief

                    "remove_reminder_epg_clicked"
                } else {
                    logName = item.titleBrief

                    "add_reminder_epg_clicked"
                }
            }
            is ReminderAssetDto -> {
                // Reminder assets always log the remove event; no flag on the item is consulted.
                logName = if (item.isEpg) item.title?.titleBrief else item.title?.title
                itemId = "${item.id}"
                event = "remove_reminder_video_clicked"
            }
            is BottomSheetReminderModel -> {
                logName = item.title
                itemId = item.id
                event = if (item.hasReminder) "remove_reminder_video_clicked" else "add_reminder_video_clicked"
            }
        }
        logEvent(event = event, itemName = logName, itemId = itemId)
    }

    /**
     * Recording events are chosen from hasNotification for VideoItem, EpgModel,
     * VodItemDetailsModel and EPGProgram, and from hasRecording for the bottom sheet model.
     */
    fun logEventAddRecordingClicked(item: Any) {
        var logName: String? = null
        var logId: String? = null
        var event: String? = null
        when (item) {
            is VideoItem -> {
                logName = if (item.videoType == VideoItemType.NOT_EPG) item.title else item.analyticsTitle ?: ""
                logId = "${item.id}"
                event = if (item.hasNotification) "remove_recording_clicked" else "add_recording_clicked"
            }
            is EpgModel -> {
                event = if (item.hasNotification) {
                    logName = item.titleBrief ?: ""
                    logId = "${item.vodAssetId}"

                    "remove_recording_clicked"
                } else {
                    logName = item.titleBrief ?: ""
                    logId = "${item.vodAssetId}"

                    "add_recording_clicked"
                }
            }
            is VodItemDetailsModel -> {
                // Same gating as in the reminder logger: a null hasNotification leaves logId and
                // event unset, so the click is dropped.
                if (item.hasNotification != null) {
                    logName = if (item.isEpg) {
                        item.title?.titleBrief ?: ""
                    } else {
                        item.title?.title ?: ""
                    }
                }
                logName?.let {
                    logId = "${item.id}"
                    event = if (item.hasNotification == true) "remove_recording_clicked" else "add_recording_clicked"
                }
            }
            is EPGProgram -> {
                event = if (item.hasNotification) {
                    logName = item.titleBrief
                    logId = "${item.vodAssetId}"

                    "remove_recording_clicked"
                } else {
                    logName = item.titleBrief
                    logId = "${item.vodAssetId}"

                    "add_recording_clicked"
                }
            }
            is NpvrAssetDto -> {
                logName = if (item.isEpg) item.title?.titleBrief else item.title?.title
                logId = "${item.id}"
                // Recording assets always log the remove event, whatever their state.
                event = "remove_recording_clicked"
            }
            is BottomSheetRecordingModel -> {
                logName = item.title
                logId = item.id
                event = if (item.hasRecording) "remove_recording_clicked" else "add_recording_clicked"
            }
        }
        logEvent(event = event, itemName = logName, itemId = logId)
    }

    fun logEventVideoClicked(item: Any) {
        when (item) {
            is VideoItem -> {
                val logName = if (item.videoType == VideoItemType.NOT_EPG) item.title else item.analyticsTitle ?: ""
                // Category titles are comma-joined, with a null title becoming an empty entry.
                // Titles Sport and null give "Sport,", and a null category list gives an empty
                // string. The result is then trimmed.
                val categories = item.vodCategories?.joinToString(",") { it.title ?: "" } ?: ""
                val logsParams = mutableMapOf<String, String>()
                logsParams["asset_categories"] = trimForFirebaseAnalytics(categories)
                logEvent("video_clicked", logsParams, logName, "${item.id}")
            }
            is FavoriteAssetDto -> {
                // Favourite assets log only the title's title field, with no isEpg check and no
                // categories. Items of other types log nothing.
                logEvent("video_clicked", itemName = item.title?.title, itemId = "${item.id}")
            }
        }
    }

    fun logEventCategoryClicked(item: Any) {
        var logName: String? = null
        var itemId: String? = null
        // The event name is fixed, so an item of any other type still logs category_clicked, with
        // no name or id.
        when (item) {
            is CategoryItem -> {
                logName = item.title
                itemId = "${item.id}"
            }
            is FollowedAssetDto -> {
                logName = item.title
                itemId = "${item.id}"
            }
        }
        logEvent(event = "category_clicked", itemName = logName, itemId = itemId)
    }

    fun logEventChannelClicked(item: Any) {
        // Only the three channel types log; any other item is ignored.
        when (item) {
            is ChannelItem -> logEvent(event = "channel_clicked", itemName = item.title, itemId = "${item.id}")
            is ChannelDetailsItemModel -> logEvent("channel_clicked", itemName = item.title, itemId = "${item.id}")
            is EPGChannel -> logEvent("channel_clicked", itemName = item.channelTitle, itemId = "${item.id}")
        }
    }

    fun logEventArticleClicked(item: Any) {
        when (item) {
            is ArticleItem -> {
                val logName = item.title
                // Built the same way as asset_categories in logEventVideoClicked.
                val categories = item.vodCategories?.joinToString(",") { it.title ?: "" } ?: ""
                val logsParams = mutableMapOf<String, String>()
                logsParams["asset_categories"] = trimForFirebaseAnalytics(categories)
                logEvent("story_clicked", logsParams, logName, "${item.id}")
            }
            is FavoriteAssetDto -> {
                logEvent("story_clicked", itemName = item.title?.title, itemId = "${item.id}")
            }
        }
    }

    fun logEventBannerClicked(item: BannerItem) {
        logEvent("banner_clicked", itemName = item.title, itemId = "${item.id}")
    }

    fun logEventShareClicked(item: Any) {
        var event: String? =  null
        var logName: String? = null
        var itemId: String? = null
        // Each branch picks share_video, share_story or share_channel. ReminderAssetDto always
        // uses titleBrief, without checking isEpg. Unmatched types leave event null and are
        // dropped.
        when (item) {
            is VideoItem -> {
                logName = if (item.videoType == VideoItemType.NOT_EPG) item.title else item.analyticsTitle ?: ""
                itemId = "${item.id}"
                event = "share_video_clicked"
            }
            is EpgModel -> {
                logName = item.titleBrief ?: ""
                itemId = "${item.id}"
                event = "share_video_clicked"
            }
            is VodItemDetailsModel -> {
                logName = if (item.isEpg) {
                    item.title?.titleBrief ?: ""
                } else {
                    item.title?.title ?: ""
                }
                itemId = "${item.id}"
                event = "share_video_clicked"
            }
            is ReminderAssetDto -> {
                logName = item.title?.titleBrief ?: ""
                itemId = "${item.id}"
                event = "share_video_clicked"
            }
            is FavoriteAssetDto -> {
                logName = item.title?.title
                itemId = "${item.id}"
                event = if (item.isVideo) { "share_video_clicked" } else { "share_story_clicked" }
            }
            is ChannelDetailsItemModel -> {
                logName = item.title
                itemId = "${item.id}"
                event = "share_channel_clicked"
            }
            is ArticleDetailsResponse -> {
                logName = item.title
                itemId = "${item.id}"
                event = "share_story_clicked"
            }
            is ArticleItem -> {
                logName = item.title
                itemId = "${item.id}"
                event = "share_story_clicked"
            }
            is BottomSheetModel -> {
                logName = item.title
                itemId = item.id
                // The bottom sheet model picks the story or video event from isArticle, and its id
                // is already a string.
                event = if (item.isArticle) "share_story_clicked" else "share_video_clicked"
            }
        }
        logEvent(event = event, itemName = logName, itemId = itemId)
    }

    fun logEventThemeClicked(theme: ThemeDto) {
        logThemeEvent("theme_clicked", theme)
    }

    fun logEventThemeConfirmed(theme: ThemeDto) {
        logThemeEvent("confirm_theme_clicked", theme)
    }

    fun logEventFilterClicked(item: ChipItem) {
        logEvent("filter_clicked", itemName = item.title)
    }

    /**
     * The caller chooses the event name, so pin and unpin share this method.
     */
    fun logEventPinUnpinClicked(item: FollowedAssetDto, event: String) {
        logEvent(event = event, itemName = item.title, itemId = "${item.id}")
    }

    fun logGamesItemClicked(logName: String) {
        // The event name is built from the argument, so "quiz" logs quiz_clicked.
        logEvent(event = "${logName}_clicked")
    }

    fun logEventStatisticsCategoryClicked(item: BaseItem) {
        // Items that are not categories are ignored without logging.
        if (item is CategoryItem) {
            logEvent(event = "statistics_category_clicked", itemName = item.title, itemId = "${item.id}")
        }
    }

    fun logEventStatisticsLeagueClicked(item: StatisticsContent) {
        logEvent(event = "statistics_league_clicked", itemName = item.title, itemId = "${item.id}")
    }

    fun logEventStatisticsWidgetTabClicked(title: String) {
        logEvent(event = "statistics_widget_clicked", itemName = title)
    }

    fun logEventViewAllClicked(header: Header) {
        val params = mutableMapOf<String, String>()
        // header_title is only added when the header has a title; otherwise the event carries only
        // the keys logEvent adds.
        header.title?.let { params["header_title"] = it }
        logEvent(event = "view_all_clicked", params = params)
    }

    /**
     * Top block clicks are logged under banner_clicked. The caller's params map is written into by
     * logEvent and holds the added keys afterwards.
     */
    fun logEventTopBlockClicked(item: BaseItem, params: MutableMap<String, String>) {
        val logName: String?
        if (item is VideoItem) {
            // Same name rule as in the other loggers: only non-NOT_EPG video items fall back to
            // analyticsTitle or an empty string.
            logName = if (item.videoType == VideoItemType.NOT_EPG) item.title else item.analyticsTitle ?: ""
        } else {
            logName = item.title
        }
        logEvent("banner_clicked", params, logName, "${item.id}")
    }

    fun logEventBannerClicked(item: DrawerModel) {
        logEvent("banner_clicked", itemName = item.title, itemId ="${item.id}")
    }

    fun logSeekEvent(event: String) {
        // The caller supplies the event name directly, with no item data attached.
        logEvent(event)
    }

    fun logOlympicsTabItemClicked(tabTitle: String) {
        logEvent(event = "olympics_tab_clicked", itemName = tabTitle)
    }

    fun logVideoPlayerEvent (
        item: PlayerBaseItem,
        status: String,
        currentVideoPosition: Long,
        videoDuration: Long
    ) {
        // Only VOD detail and channel detail items are logged. A status other than START, RESUME
        // or STOP maps to null and logs nothing. A channel item gets only the login flag and the
        // playback position, since every item and content key below is inside the
        // VodItemDetailsModel check.
        if (item is VodItemDetailsModel || item is ChannelDetailsItemModel) {
            val event = when (status) {
                "START" -> "video_started"
                "RESUME" -> "video_resumed"
                "STOP" -> "video_stopped"
                else -> null
            }
            if (event != null) {
                val logParams = mutableMapOf<String, String>()
                if (item is VodItemDetailsModel) {
                    // For EPG items, item_id and item_name describe the channel, falling back to
                    // the item's own id and localized brief title when no channel is attached.
                    if (item.isEpg) {
                        logParams["item_id"] = "${item.epgEvent?.channel?.id ?: item.id}"
                        logParams["item_name"] = trimForFirebaseAnalytics(
                            item.epgEvent?.channel?.title ?: item.titles?.localizedTitle?.titleBrief
                            ?: ""
                        )
                        // Live and live catch-up items send content_id and content_name with every
                        // status, while other EPG items send them only on video_started. For
                        // example, a recorded EPG item stopping sends item_id, item_name,
                        // video_duration and current_video_position, but no content keys.
                        if ((item.videoType == VideoItemType.LIVE || item.videoType == VideoItemType.LIVE_CATCHUP)) {
                            logParams["content_id"] = "${item.id}"
                            logParams["content_name"] = trimForFirebaseAnalytics(
                                item.titles?.localizedTitle?.titleBrief
                                    ?: item.title?.titleBrief ?: ""
                            )
                        } else if (event == "video_started") {
                            logParams["content_id"] = "${item.id}"
                            logParams["content_name"] = trimForFirebaseAnalytics(
                                item.titles?.localizedTitle?.titleBrief
                                    ?: item.title?.titleBrief ?: ""
                            )
                        }
                    } else {
                        // Non-EPG items use their own id for item_id, and content keys are added
                        // only on video_started.
                        logParams["item_id"] = "${item.id}"
                        if (event == "video_started") {
                            logParams["content_id"] = "${item.id}"
                            logParams["content_name"] = trimForFirebaseAnalytics(
                                item.titles?.localizedTitle?.title
                                    ?: item.title?.title ?: ""
                            )
                        }
                        logParams["item_name"] = trimForFirebaseAnalytics(
                            item.titles?.localizedTitle?.title
                                ?: item.title?.title ?: ""
                        )
                    }
                    // The duration is only sent for VOD items, and only when toMinutesSeconds
                    // returns a value; a null result leaves the key out.
                    toMinutesSeconds(videoDuration)?.let { logParams["video_duration"] = it }
                }
                // logEvent sets this key again, so the value written here is replaced.
                logParams["is_user_logged_in"] = FlowUtilities.isUserLoggedIn().toString()
                toMinutesSeconds(currentVideoPosition)?.let { logParams["current_video_position"] = it }
                logEvent(event, logParams)
            }
        }
    }

    fun logVideoPlayerEvent (
        item: ChannelDetailsItemModel,
        liveItem: EpgModel?,
        status: String,
        currentVideoPosition: Long,
        videoDuration: Long
    ) {
        // Same status mapping as the overload above; any other status returns without logging.
        val event = when (status) {
            "START" -> "video_started"
            "RESUME" -> "video_resumed"
            "STOP" -> "video_stopped"
            else -> null
        }
        if (event == null) return
        val logParams = mutableMapOf<String, String>()
        // When a live program is passed, the content keys describe that program by its vodAssetId
        // and brief titles. Otherwise they repeat the channel, so content_id equals item_id.
        logParams["content_id"] = "${liveItem?.vodAssetId ?: item.id}"
        logParams["content_name"] = trimForFirebaseAnalytics(
            if (liveItem == null) {
                item.titles?.localizedTitle ?: item.title ?: ""
            } else {
                liveItem.titleBriefs?.localizedTitle ?: liveItem.titleBrief ?: ""
            }
        )
        logParams["item_id"] = "${item.id}"
        // The item keys always describe the channel itself, preferring the localized title.
        logParams["item_name"] = trimForFirebaseAnalytics(item.titles?.localizedTitle ?: item.title ?: "")
        logParams["is_user_logged_in"] = FlowUtilities.isUserLoggedIn().toString()
        // Only the playback position is formatted; no video_duration key is written by this
        // overload.
        toMinutesSeconds(currentVideoPosition)?.let { logParams["current_video_position"] = it }
        logEvent(event, logParams)
    }

    fun logSayTVOnUserAnalyticsRequested(analyticsInformation: Map<String, Any?>) {
        // This bypasses logEvent and AnalyticsUtil and logs straight to Firebase. No login state,
        // subscriptions or trimming are applied. Each value is turned into a string by the
        // template, so a null value arrives as the text "null".
        val bundle = Bundle()
        analyticsInformation.forEach { bundle.putString(it.key, "${it.value}") }
        LanvaLioApplication.firebaseAnalytics.logEvent("SAYTV_CHAT_SUBSCRIPTION", bundle)
    }

    fun logSayTVEnterChatRoom(chatId: String?, chatTitle: String?) {
        // The SayTV chat events below pass the chat title as item_name, which logEvent trims, and
        // the chat id as item_id. A null title or id simply leaves that key out.
        logEvent(event = "EVENT_ENTER_CHATROOM", itemName = chatTitle, itemId = chatId)
    }

    fun logSayTVSendChatClicked(chatId: String?, chatTitle: String?) {
        logEvent("EVENT_SEND_CHAT", itemName = chatTitle, itemId = chatId)
    }

    fun logSayTVAddFavouriteClicked(chatId: String?, chatTitle: String?) {
        logEvent("EVENT_ADD_FAVOURITE", itemName = chatTitle, itemId = chatId)
    }

    fun logSayTVChatButtonClicked(chatId: String?, chatTitle: String?) {
        logEvent("chat_button_clicked", itemName = chatTitle, itemId = chatId)
    }

    fun logSayTVChatCloseButtonClicked(chatId: String?, chatTitle: String?) {
        logEvent("chat_close_button_clicked", itemName = chatTitle, itemId = chatId)
    }

    fun logSayTVFirstComment(chatId: String?, chatTitle: String?) {}

    fun logSayTVTenthComment(chatId: String?, chatTitle: String?) {
        // The event name is sent exactly as written here.
        logEvent(event = "EVENT_10st_COMMENT", itemName = chatTitle, itemId = chatId)
    }

    fun logSayTVLinkPreview(
        chatId: String?,
        chatTitle: String?,
        url: String?,
        urlTitle: String?
    ) {
        // The URL and its title go through logEvent's optional chat_url and chat_url_title fields,
        // and both are trimmed there.
        logEvent(
            event = "EVENT_SELECT_URL",
            itemName = chatTitle,
            itemId = chatId,
            chatUrl = url,
            chatUrlTitle = urlTitle
        )
    }

    fun logSayTVNextChat(chatId: String?, chatTitle: String?) {
        logEvent(event = "EVENT_NEXT_CHAT", itemName = chatTitle, itemId = chatId)
    }

    fun setVideoDetailsScreenViewInFirebase(
        screenName: String,
        videoName: String,
        videoId: String,
        rootId: String?,
        categories: String
    ) {
        // The video and story variants call the same helper and differ only in their parameter
        // names.
        setScreenViewInFirebase(screenName, videoName, videoId, rootId, categories)
    }

    fun setStoryDetailsScreenViewInFirebase(
        screenName: String,
        storyName: String,
        storyId: String,
        rootId: String?,
        categories: String
    ) {
        setScreenViewInFirebase(screenName, storyName, storyId, rootId, categories)
    }

    /**
     * This sends a screen view rather than an event, so logEvent's login and subscription keys are
     * not added. The item name and categories are trimmed, the id is sent as given, and root_id is
     * only added when non-null.
     */
    private fun setScreenViewInFirebase(
        screenName: String,
        itemName: String,
        itemId: String,
        rootId: String?,
        assetCategories: String
    ) {
        val params = mutableMapOf<String, String>()
        params["item_name"] = trimForFirebaseAnalytics(itemName)
        params["item_id"] = itemId
        rootId?.let { params["root_id"] = it }
        params["asset_categories"] = trimForFirebaseAnalytics(assetCategories)
        AnalyticsUtil.setScreenView(screenName, params)
    }
}
