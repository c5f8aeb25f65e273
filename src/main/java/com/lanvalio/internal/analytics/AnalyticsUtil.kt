/*
 * Sends each analytics event to both Firebase Analytics and Swrve: logEvent forwards a name and
 * optional string map to each, while setScreenView builds a screen_view map from the caller's
 * entries plus login and subscription state, then logs it to Firebase and as a Swrve
 * "<screen>_visited" event.
 */
package com.lanvalio.internal.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvalio.LanvaLioApplication
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.FlowUtilities
import com.swrve.sdk.SwrveSDKBase
import java.util.TreeMap

object AnalyticsUtil {
    fun logEvent(eventName: String, params: Map<String, String>? = null) {
        LanvaLioApplication.firebaseAnalytics.logEvent(eventName, params.toBundle())
        logSwrveEvent(eventName, params)
    }

    private fun logSwrveEvent(eventName: String, params: Map<String, String>? = null) {
        if (params != null) {
            // Copies into a TreeMap, giving Swrve its own map with keys in alphabetical order;
            // null params use the overload without a payload.
            val map = TreeMap<String, String>()
            params.forEach {
                map[it.key] = it.value
            }
            SwrveSDKBase.event(eventName, map)
        } else {
            SwrveSDKBase.event(eventName)
        }
    }

    fun setScreenView(screenName: String, screenParams: Map<String, String>? = null) {
        val params = mutableMapOf<String, String>()
        screenParams?.let {
            params.putAll(it)
        }

        val manager = UserManager
        // These fixed entries go in after the caller's, so they replace any caller value under the
        // same key.
        params[AnalyticsParams.EventParams.SCREEN_NAME] = screenName
        params[FirebaseAnalytics.Param.SCREEN_CLASS] = "MainActivity"
        params[AnalyticsParams.EventParams.IS_USER_LOGGED_IN] =
            FlowUtilities.isUserLoggedIn().toString()
        // Added only when non-empty, so an empty subscriptions value never reaches either tool.
        if (manager.userSubscriptions.isNotEmpty()) {
            params[AnalyticsParams.EventParams.USER_SUBSCRIPTIONS] = manager.userSubscriptions
        }
        LanvaLioApplication.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params.toBundle())
        logSwrveEvent("${screenName}_visited", params)
    }
}
