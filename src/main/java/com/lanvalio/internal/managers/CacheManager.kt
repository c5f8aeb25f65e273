/*
 * Decides whether each kind of cached data (categories, dashboards, dashboard elements,
 * dictionaries, consents, interstitial ad, user relations) must be fetched again. It stores a
 * last-successful-fetch timestamp for each kind in one SharedPreferences file and compares that
 * timestamp's age with a duration in seconds. Durations come from a server cache config through
 * setCacheConfigurationValues, or from built-in defaults. For categories, dashboards and dashboard
 * elements, the logged-in or public duration is chosen at read time from
 * FlowUtilities.isUserLoggedIn(). Timestamps are written only by the update…FetchTime methods and
 * read by the is…Expired methods. The clear… methods remove timestamps so the next check reports
 * expired, and some of them also empty Room repositories.
 */
package com.lanvalio.internal.managers

import android.content.SharedPreferences
import androidx.core.content.edit
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.CacheConfigResponse
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.PreferenceHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A singleton whose state lives in the preferences file and Room; the only thing it holds in
 * memory is the preferences handle.
 */
object CacheManager {

    /**
     * Fallback durations in seconds, as the trailing comments show; each one is used when its
     * matching key below has no stored value.
     */
    private const val CACHE_CATEGORY_DURATION = 7200L // 120 minutes
    private const val CACHE_PAGE_DURATION = 3600L // 60 minutes
    private const val CACHE_PAGE_ELEMENT_DURATION = 7200L // 120 minutes
    private const val CACHE_DICTIONARY_DURATION = 36000L // 600 minutes
    private const val CACHE_CONSENT_DURATION = 86400L // 24 hours
    private const val CACHE_INTERSTITIAL_AD_DURATION = 86400L // 24 hours
    private const val CACHE_USER_RELATIONS_DURATION = 14400L // 4 hours


    /**
     * Keys for the durations used for logged-in users; the consent, ad and user-relation durations
     * have no public variant.
     */
    private const val KEY_CATEGORY_DURATION = "KEY_CATEGORY_DURATION"
    private const val KEY_DASHBOARDS_DURATION = "KEY_DASHBOARDS_DURATION"
    private const val KEY_DASHBOARD_ELEMENTS_DURATION = "KEY_DASHBOARD_ELEMENTS_DURATION"
    private const val KEY_CONSENT_CACHE_DURATION = "KEY_CONSENT_CACHE_DURATION"
    private const val KEY_CACHE_INTERSTITIAL_AD_DURATION = "KEY_CACHE_INTERSTITIAL_AD_DURATION"
    private const val KEY_USER_RELATIONS_CACHE_DURATION = "KEY_USER_RELATIONS_CACHE_DURATION"

    // Public user cache key values
    private const val KEY_PUBLIC_CATEGORY_DURATION = "KEY_PUBLIC_CATEGORY_DURATION"
    /**
     * Public-user variants, which the getters pick when FlowUtilities.isUserLoggedIn() is false.
     */
    private const val KEY_PUBLIC_DASHBOARDS_DURATION = "KEY_PUBLIC_DASHBOARDS_DURATION"
    private const val KEY_PUBLIC_DASHBOARD_ELEMENTS_DURATION = "KEY_PUBLIC_DASHBOARD_ELEMENTS_DURATION"
    private const val KEY_PUBLIC_DICTIONARY_DURATION = "KEY_PUBLIC_DICTIONARY_DURATION"


    // Last successful fetch preference values for categories,dashboards and them items
    private const val LAST_SUCCESSFUL_CATEGORY_FETCH = "LAST_SUCCESSFUL_CATEGORY_FETCH"
    /**
     * The category and dictionary names are prefixes joined to a caller-supplied key, while the
     * others are complete keys.
     */
    private const val LAST_SUCCESSFUL_DASHBOARDS_FETCH = "LAST_SUCCESSFUL_DASHBOARDS_FETCH"
    private const val LAST_SUCCESSFUL_DICTIONARY_FETCH = "LAST_SUCCESSFUL_DICTIONARY_FETCH"
    private const val LAST_SUCCESSFUL_CONSENT_FETCH = "LAST_SUCCESSFUL_CONSENT_FETCH"
    private const val LAST_SUCCESSFUL_INTERSTITIAL_AD_FETCH = "LAST_SUCCESSFUL_INTERSTITIAL_AD_FETCH"
    private const val LAST_SUCCESSFUL_USER_RELATIONS_FETCH = "LAST_SUCCESSFUL_USER_RELATIONS_FETCH"


    /**
     * This is evaluated when CacheManager is first accessed, so LanvaLioApplication.context must
     * already be available by then; every read and write below shares this one file.
     */
    private val preferenceHelper: SharedPreferences =
        PreferenceHelper.cachePreferences(LanvaLioApplication.context)

    /**
     * The force-clear flag and the time it was last written; both are written together by
     * setCacheForceClear.
     */
    private const val APP_FORCE_CLEAR_CACHE = "APP_FORCE_CLEAR_CACHE_FLAG"
    private const val APP_FORCE_CLEAR_CACHE_TIMESTAMP = "APP_FORCE_CLEAR_CACHE_TIMESTAMP"



    //region cache managers
    private fun clearAllDashboardElementAndTheirChildren() {
        // Carousel rows are cleared together with the dashboard elements they belong under.
        RoomManager.dashboardElementsRepository.clearAll()
        clearAllCarouselElements()
    }

    /**
     * Public, so callers can clear carousels without touching dashboard elements.
     */
    fun clearAllCarouselElements() {
        RoomManager.carouselElementsRepository.clearAll()
    }

    /**
     * Removes the dashboards timestamp and the per-page element timestamps for the listed pages,
     * then empties dashboard elements and carousels in Room; category, dictionary, consent, ad and
     * user-relation timestamps are left in place.
     */
    fun clearAllLastSuccessfulFetches() {
        preferenceHelper.edit {
            remove(LAST_SUCCESSFUL_DASHBOARDS_FETCH)
        }

        // These must match the page strings passed to
        // updateLastSuccessfulDashboardElementsFetchTime; a page missing from this list keeps its
        // timestamp and can still be reported fresh.
        val pages = arrayListOf("home", "live", "videos", "stories", "epl", "content", "dashboard", "epg", "search", "DRAWER_DASHBOARD")

        // Each page is removed in its own edit, using the same key format as clearDashboardCache
        // and the element fetch-time methods.
        for (page in pages) {
            preferenceHelper.edit {
                remove("com.lanvalio.last_successful_fetch_new_${page}")
            }
        }

        // Once both the timestamps and the rows are gone, the next expiry check reports expired
        // and the tables are empty for the refetch.
        clearAllDashboardElementAndTheirChildren()
    }

    /**
     * Runs the repository delete on Dispatchers.IO; a null id is passed through to the repository
     * unchanged.
     */
    suspend fun clearCarouselsForDashboard(dashboardId: Int?) {
        return withContext(Dispatchers.IO) {
            RoomManager.carouselElementsRepository.deleteDashboardCarousels(dashboardId)
        }
    }

    /**
     * Dropping the timestamp makes isConsentsDataExpired return true on its next call, which
     * matches the emptied consents table.
     */
    fun clearConsents() {
        preferenceHelper.edit {
            remove(LAST_SUCCESSFUL_CONSENT_FETCH)
        }
        RoomManager.consentsRepository.clearAll()
    }

    /**
     * Removes only the timestamp and leaves the Room rows for that page. For example, page "home"
     * removes com.lanvalio.last_successful_fetch_new_home.
     */
    fun clearDashboardCache(page: String) {
        preferenceHelper.edit {
            remove("com.lanvalio.last_successful_fetch_new_${page}")
        }
    }

    /**
     * Only resets the timestamp, so isInterstitialAdCacheExpired returns true next time; no stored
     * data is deleted.
     */
    fun clearInterstitialAdFetchTime (){
        preferenceHelper.edit {
            remove(LAST_SUCCESSFUL_INTERSTITIAL_AD_FETCH)
        }
    }

    /**
     * Clears the timestamp and the table together, in the same way as clearConsents.
     */
    fun clearUserRelationsCache() {
        preferenceHelper.edit {
            remove(LAST_SUCCESSFUL_USER_RELATIONS_FETCH)
        }
        RoomManager.userRelationsRepository.clearAll()
    }

    /**
     * Check if app has been force cleared recently
     * Checks if the time difference between the stored timestamp and the current time is less than 1500ms
     * @return Boolean true if the app has been force cleared within the last 1500ms
     */
    fun hasBeenForceClearedWithinOneSecond(): Boolean {
        // If no timestamp was ever stored, the default is the current time, taken after the first
        // Date(). The difference is then zero or negative, so the method returns true.
        val recentClearDiff =
            Date().time - preferenceHelper.getLong(APP_FORCE_CLEAR_CACHE_TIMESTAMP, Date().time)
        return recentClearDiff < 1500
    }


    /**
     * Returns true when at least one stored element for the dashboard has hasRefreshTag() false; a
     * null id, a null list or an empty list gives false.
     */
    suspend fun hasNotCachedCarousels(dashboardId: Int?): Boolean {
        dashboardId?.let {
            return withContext(Dispatchers.IO) {
                RoomManager.dashboardElementsRepository.getByDashboardIdV2(dashboardId)
                    ?.any { dashboardElement ->
                        !dashboardElement.hasRefreshTag()
                    } ?: false
            }
        }

        return false
    }

    /**
     * Starts as expired, so a null id reports true; otherwise the repository's answer, computed on
     * IO, is returned.
     */
    suspend fun isCarouselElementsExpire(dashboardId: Int?): Boolean {
        var isExpired = true;
        dashboardId?.let {
            isExpired = withContext(Dispatchers.IO) {
                RoomManager.carouselElementsRepository.isCarouselElementsExpired(dashboardId)
            }
        }
        return isExpired
    }

    /**
     * The timestamp is looked up under the category prefix plus key. A missing timestamp means
     * expired; otherwise the difference from DateUtilities.today() is compared directly with a
     * duration stored in seconds.
     */
    fun isCategoriesCachedDataExpired(key: String): Boolean {
        val lastSuccessfulFetchTime = getLastSuccessfulCategoriesFetchTime(key)

        // A missing key reads as 0 in the getter, which returns null, so data that was never
        // fetched counts as expired.
        if (lastSuccessfulFetchTime == null) return true

        val diff = DateUtilities.getDatesDifferences(lastSuccessfulFetchTime, DateUtilities.today())

        // The comparison uses >=, so with the default 7200 a difference of exactly 7200 already
        // counts as expired, while 7199 does not.
        return diff >= getCategoriesCacheDuration()
    }

    fun isConsentsDataExpired(): Boolean {
        val lastSuccessfulFetchTime = getLastSuccessfulConsentsFetchTime()

        if (lastSuccessfulFetchTime == null) return true

        val diff = DateUtilities.getDatesDifferences(lastSuccessfulFetchTime, DateUtilities.today())

        return diff >= getConsentsCacheDuration()
    }

    /**
     * page must be the same string passed to updateLastSuccessfulDashboardElementsFetchTime, or
     * the lookup finds no timestamp and reports expired.
     */
    fun isDashboardElementsCachedDataExpired(page: String): Boolean {
        val lastSuccessfulFetchTime = getLastSuccessfulDashboardElementsFetchTime(page)

        if (lastSuccessfulFetchTime == null) return true

        val diff = DateUtilities.getDatesDifferences(lastSuccessfulFetchTime, DateUtilities.today())

        return diff >= getDashboardElementsCacheDuration()
    }

    /**
     * There is one shared timestamp for all dashboards, with the duration chosen by login state.
     */
    fun isDashboardsCachedDataExpired(): Boolean {
        val lastSuccessfulFetchTime = getLastSuccessfulDashboardsFetchTime()

        if (lastSuccessfulFetchTime == null) return true

        val diff = DateUtilities.getDatesDifferences(lastSuccessfulFetchTime, DateUtilities.today())

        return diff >= getDashboardsCacheDuration()
    }

    /**
     * The timestamp is kept per key, but one duration, read from the public key, applies to every
     * key and to both logged-in and public users.
     */
    fun isDictionariesCachedDataExpired(key: String): Boolean {
        val lastSuccessfulFetchTime = getLastSuccessfulDictionariesFetchTime(key)

        if (lastSuccessfulFetchTime == null) return true

        val diff = DateUtilities.getDatesDifferences(lastSuccessfulFetchTime, DateUtilities.today())

        return diff >= getDictionariesCacheDuration()
    }

    /**
     * Defaults to true, so until setCacheForceClear has written a value the flag reads as set.
     */
    fun isForceClearCache(): Boolean {
        return preferenceHelper.getBoolean(APP_FORCE_CLEAR_CACHE, true)
    }

    fun isInterstitialAdCacheExpired(): Boolean {
        val lastSuccessFetchTime = getLastSuccessfulInterstitialAdFetchTime()

        if (lastSuccessFetchTime == null) return true

        val diff = DateUtilities.getDatesDifferences(lastSuccessFetchTime, DateUtilities.today())

        return diff >= getInterstitialAdCacheDuration()
    }

    /**
     * Uses a single timestamp and the user-relations duration, with a default of 14400 seconds.
     */
    fun isUserRelationsDataExpired(): Boolean {
        val lastSuccessfulFetchTime = getLastSuccessfulUserRelationsFetchTime()

        if (lastSuccessfulFetchTime == null) return true

        val diff = DateUtilities.getDatesDifferences(lastSuccessfulFetchTime, DateUtilities.today())

        return  diff >= getUserRelationsCacheDuration()
    }

    /**
     * A null config writes the defaults; otherwise every configured value, given in minutes, is
     * stored in seconds, so 30 minutes becomes 1800.
     */
    fun setCacheConfigurationValues(cacheConfigResponse: CacheConfigResponse?) {
        if (cacheConfigResponse == null) {
            setDefaultCacheDuration()
        } else {
            val publicDashboardsMinutes = cacheConfigResponse.pDashboard
            val dashboardsMinutes = cacheConfigResponse.dashboard

            val publicDashboardElementsMinutes = cacheConfigResponse.pDashboardElements
            val dashboardElementsMinutes = cacheConfigResponse.dashboardElements

            val publicCategoriesMinutes = cacheConfigResponse.pCategorySearch
            val categoriesMinutes = cacheConfigResponse.categorySearch

            // The dictionary value goes only to the public key, which getDictionariesCacheDuration
            // reads for all users.
            val publicDictionaryMinutes = cacheConfigResponse.dictionary

            val consentsMinutes = cacheConfigResponse.consents

            val interstitialAdCacheMinutes = cacheConfigResponse.interstitialAd

            val userRelationsCacheMinutes = cacheConfigResponse.userRelations

            // All ten durations are written in one edit, so the logged-in and public values are
            // stored together.
            preferenceHelper.edit {
                putLong(KEY_PUBLIC_DASHBOARDS_DURATION, (publicDashboardsMinutes * 60).toLong())
                putLong(KEY_DASHBOARDS_DURATION, (dashboardsMinutes * 60).toLong())

                putLong(KEY_PUBLIC_DASHBOARD_ELEMENTS_DURATION, (publicDashboardElementsMinutes * 60).toLong())
                putLong(KEY_DASHBOARD_ELEMENTS_DURATION, (dashboardElementsMinutes * 60).toLong())

                putLong(KEY_PUBLIC_CATEGORY_DURATION, (publicCategoriesMinutes * 60).toLong())
                putLong(KEY_CATEGORY_DURATION, (categoriesMinutes * 60).toLong())

                putLong(KEY_PUBLIC_DICTIONARY_DURATION, (publicDictionaryMinutes * 60).toLong())

                putLong(KEY_CONSENT_CACHE_DURATION, (consentsMinutes * 60).toLong())

                putLong(KEY_USER_RELATIONS_CACHE_DURATION, (userRelationsCacheMinutes * 60).toLong())

                putLong(KEY_CACHE_INTERSTITIAL_AD_DURATION, (interstitialAdCacheMinutes * 60).toLong())
            }
        }
    }

    /** The pending force-clear flag, as the screens also write it. */
    var cacheForceClear: Boolean
        get() = isForceClearCache()
        /**
         * The JvmName is needed because the default setter name would have the same JVM signature
         * as the setCacheForceClear function below.
         */
        @JvmName("cacheForceClearValue") set(value) = setCacheForceClear(value)

    /**
     * Writes the current time along with the flag, so hasBeenForceClearedWithinOneSecond measures
     * from this call whether the value is true or false.
     */
    fun setCacheForceClear(value: Boolean) {
        preferenceHelper.edit {
            putBoolean(APP_FORCE_CLEAR_CACHE, value)
            putLong(APP_FORCE_CLEAR_CACHE_TIMESTAMP, Date().time)
        }
    }

    /**
     * The key is the prefix plus key with no separator, so "sports" is stored under
     * LAST_SUCCESSFUL_CATEGORY_FETCHsports; reads use the same concatenation.
     */
    fun updateLastSuccessfulCategoriesFetchTime(key: String) {
        val now = DateUtilities.today().time
        preferenceHelper.edit {
            putLong("$LAST_SUCCESSFUL_CATEGORY_FETCH$key", now)
        }
    }

    fun updateLastSuccessfulConsentsFetchTime() {
        val now = DateUtilities.today().time
        preferenceHelper.edit {
            putLong(LAST_SUCCESSFUL_CONSENT_FETCH, now)
        }
    }

    /**
     * Uses the same per-page key that clearDashboardCache and clearAllLastSuccessfulFetches
     * remove.
     */
    fun updateLastSuccessfulDashboardElementsFetchTime(page: String) {
        val now = DateUtilities.today().time
        preferenceHelper.edit {
            putLong("com.lanvalio.last_successful_fetch_new_$page", now)
        }
    }

    fun updateLastSuccessfulDashboardsFetchTime() {
        val now = DateUtilities.today().time
        preferenceHelper.edit {
            putLong(LAST_SUCCESSFUL_DASHBOARDS_FETCH, now)
        }
    }

    /**
     * Stored per key, with the same prefix-plus-key joining as the categories method.
     */
    fun updateLastSuccessfulDictionariesFetchTime(key: String) {
        val now = DateUtilities.today().time
        preferenceHelper.edit {
            putLong("$LAST_SUCCESSFUL_DICTIONARY_FETCH$key", now)
        }
    }

    fun updateLastSuccessfulInterstitialAdFetchTime() {
        val now = DateUtilities.today().time
        preferenceHelper.edit {
            putLong(LAST_SUCCESSFUL_INTERSTITIAL_AD_FETCH, now)
        }
    }

    fun updateLastSuccessfulUserRelationsFetchTime () {
        val now = DateUtilities.today().time
        preferenceHelper.edit {
            putLong(LAST_SUCCESSFUL_USER_RELATIONS_FETCH, now)
        }
    }
    //endregion

    //region helpers methods
    private fun getCategoriesCacheDuration(): Long {
        // The key is chosen by login state on every call, so logging in or out switches durations
        // without rewriting anything; both branches fall back to CACHE_CATEGORY_DURATION.
        return if(FlowUtilities.isUserLoggedIn()) preferenceHelper.getLong(KEY_CATEGORY_DURATION, CACHE_CATEGORY_DURATION) else preferenceHelper.getLong(KEY_PUBLIC_CATEGORY_DURATION, CACHE_CATEGORY_DURATION)
    }

    private fun getConsentsCacheDuration(): Long {
        return preferenceHelper.getLong(KEY_CONSENT_CACHE_DURATION, CACHE_CONSENT_DURATION)
    }

    private fun getDashboardElementsCacheDuration(): Long {
        // The fallback here is CACHE_PAGE_DURATION (3600), while setDefaultCacheDuration writes
        // CACHE_PAGE_ELEMENT_DURATION (7200) to these keys, so the result depends on whether the
        // defaults have been written yet.
        return if(FlowUtilities.isUserLoggedIn()) preferenceHelper.getLong(KEY_DASHBOARD_ELEMENTS_DURATION, CACHE_PAGE_DURATION) else preferenceHelper.getLong(
            KEY_PUBLIC_DASHBOARD_ELEMENTS_DURATION, CACHE_PAGE_DURATION)
    }

    private fun getDashboardsCacheDuration(): Long {
        return if(FlowUtilities.isUserLoggedIn()) preferenceHelper.getLong(KEY_DASHBOARDS_DURATION, CACHE_PAGE_DURATION) else preferenceHelper.getLong(KEY_PUBLIC_DASHBOARDS_DURATION, CACHE_PAGE_DURATION)
    }

    /**
     * Only the public key exists for dictionaries, so login state is not consulted.
     */
    private fun getDictionariesCacheDuration(): Long {
        return preferenceHelper.getLong(KEY_PUBLIC_DICTIONARY_DURATION, CACHE_DICTIONARY_DURATION)
    }

    private fun getInterstitialAdCacheDuration(): Long {
        return preferenceHelper.getLong(KEY_CACHE_INTERSTITIAL_AD_DURATION, CACHE_INTERSTITIAL_AD_DURATION)
    }

    /**
     * 0 is both the default for a missing key and the marker for no fetch, so a stored 0 also
     * reads as never fetched; the other fetch-time getters follow the same rule.
     */
    private fun getLastSuccessfulCategoriesFetchTime(page: String): Date? {
        val lastFetched =
            preferenceHelper.getLong("$LAST_SUCCESSFUL_CATEGORY_FETCH$page", 0)

        return if (lastFetched == 0L) null else Date(lastFetched)
    }

    private fun getLastSuccessfulConsentsFetchTime(): Date? {
        val lastFetched =
            preferenceHelper.getLong(LAST_SUCCESSFUL_CONSENT_FETCH, 0)

        return if (lastFetched == 0L) null else Date(lastFetched)
    }

    private fun getLastSuccessfulDashboardElementsFetchTime(page: String): Date? {
        val lastFetched =
            preferenceHelper.getLong("com.lanvalio.last_successful_fetch_new_$page", 0)

        return if (lastFetched == 0L) null else Date(lastFetched)
    }

    private fun getLastSuccessfulDashboardsFetchTime(): Date? {
        val lastFetched =
            preferenceHelper.getLong(LAST_SUCCESSFUL_DASHBOARDS_FETCH, 0)

        return if (lastFetched == 0L) null else Date(lastFetched)
    }

    private fun getLastSuccessfulDictionariesFetchTime(page: String): Date? {
        val lastFetched =
            preferenceHelper.getLong("$LAST_SUCCESSFUL_DICTIONARY_FETCH$page", 0)

        return if (lastFetched == 0L) null else Date(lastFetched)
    }

    private fun getLastSuccessfulInterstitialAdFetchTime(): Date? {
        val lastFetched =
            preferenceHelper.getLong(LAST_SUCCESSFUL_INTERSTITIAL_AD_FETCH, 0)

        return if (lastFetched == 0L) null else Date(lastFetched)
    }

    private fun getLastSuccessfulUserRelationsFetchTime (): Date?{
        val lastFetched =
            preferenceHelper.getLong(LAST_SUCCESSFUL_USER_RELATIONS_FETCH, 0)

        return if (lastFetched == 0L) null else Date(lastFetched)
    }

    private fun getUserRelationsCacheDuration(): Long {
        return preferenceHelper.getLong(KEY_USER_RELATIONS_CACHE_DURATION, CACHE_USER_RELATIONS_DURATION)
    }

    /**
     * Called only when the config is null; it writes the fallbacks so that later reads find stored
     * values under every key.
     */
    private fun setDefaultCacheDuration() {
        preferenceHelper.edit {
            putLong(KEY_CACHE_INTERSTITIAL_AD_DURATION, CACHE_INTERSTITIAL_AD_DURATION)
            putLong(KEY_USER_RELATIONS_CACHE_DURATION, CACHE_USER_RELATIONS_DURATION)
            putLong(KEY_CONSENT_CACHE_DURATION, CACHE_CONSENT_DURATION)
            putLong(KEY_PUBLIC_DASHBOARDS_DURATION, CACHE_PAGE_DURATION)
            putLong(KEY_DASHBOARDS_DURATION, CACHE_PAGE_DURATION)
            putLong(KEY_PUBLIC_DASHBOARD_ELEMENTS_DURATION, CACHE_PAGE_ELEMENT_DURATION)
            putLong(KEY_DASHBOARD_ELEMENTS_DURATION, CACHE_PAGE_ELEMENT_DURATION)
            putLong(KEY_PUBLIC_DICTIONARY_DURATION, CACHE_DICTIONARY_DURATION)
            putLong(KEY_CATEGORY_DURATION, CACHE_CATEGORY_DURATION)
            putLong(KEY_PUBLIC_CATEGORY_DURATION, CACHE_CATEGORY_DURATION)
        }
    }
    //endregion
}
