package com.lanvalio.internal.managers

import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.PreferenceHelper

object DashboardManager {

    private const val IS_LIVE_ONBOARDING_SCREEN_SHOWN = "IS_LIVE_ONBOARDING_SCREEN_SHOWN"

    private val preferenceHelper = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)

    /**
     * Function to get the dashboard details from the DB
     * @param fragmentIndex String the fragment to filter by. This will be used to know which
     * tab we are currently looking for
     *
     * @return DashboardEntity? the result
     */
    suspend fun getDashboard(fragmentIndex: String): DashboardEntity? {
        return RoomManager.dashboardsRepository.getDashboardByFragment(fragmentIndex)
    }

    /**
     * Function to get the ETag of a given dashboard
     * @receiver DashboardEntity? the dashboard
     *
     * @return String? the result. Will return null if the dashboard is null
     */
    fun getDashboardFETag(dashboard: DashboardEntity?) = dashboard?.dashboardTag

    /**
     * Function to get the ID of a given dashboard
     * @receiver DashboardEntity? the dashboard
     *
     * @return Int? the result. Will return null if the dashboard is null
     */
    fun getDashboardId(dashboard: DashboardEntity?) = dashboard?.id

    /**
     * Function to get the url of a given dashboard
     * @receiver DashboardEntity? the dashboard
     *
     * @return String? the result, or null if the dashboard is null.
     * When the user is logged in, the first "sb/public/" is replaced with "sb/".
     * Otherwise, if the url doesn't contain "sb/public/", the first "sb/" is replaced with
     * "sb/public/".
     */
    fun getSanitizedDashboardUrl(dashboard: DashboardEntity?): String? {
        // The rewrite depends on the login state at the time of the call, so the URL must be
        // computed again after login or logout.
        return dashboard?.let { _dashboard ->
            val url = if (FlowUtilities.isUserLoggedIn()) {
                if (_dashboard.detailsUrl?.contains("sb/public/") == true) {
                    _dashboard.detailsUrl?.replaceFirst("sb/public/", "sb/")
                } else {
                    _dashboard.detailsUrl
                }
            } else {
                // A null detailsUrl makes this comparison false, so null falls through and is
                // returned unchanged. Example: "x/sb/feed" becomes "x/sb/public/feed" for a guest,
                // while a URL with no "sb/" at all is left as is.
                if (_dashboard.detailsUrl?.contains("sb/public/") == false) {
                    _dashboard.detailsUrl?.replaceFirst("sb/", "sb/public/")
                } else {
                    _dashboard.detailsUrl
                }
            }
            _dashboard.debug("[LOG DASHBOARD] ${_dashboard.title} of url $url")

            url
        }
    }

    /**
     * Function to get the cache tag of a given dashboard
     * @receiver DashboardEntity? the dashboard
     *
     * @return String the result.
     */
    fun getSubDashboardCacheTag(dashboard: DashboardEntity?): String {
        // A null dashboard produces "sub_dashboard_null", which is a shared key rather than an
        // error.
        return "sub_dashboard_${dashboard?.id}"
    }

    fun isLiveOnboardingScreenShown(): Boolean {
        // Defaults to false, so the onboarding screen counts as not shown until it is explicitly
        // set.
        return preferenceHelper.getBoolean(IS_LIVE_ONBOARDING_SCREEN_SHOWN, false)
    }

    fun setLiveOnboardingScreenShown(shown: Boolean) {
        preferenceHelper.edit().putBoolean(IS_LIVE_ONBOARDING_SCREEN_SHOWN, shown).apply()
    }
}
