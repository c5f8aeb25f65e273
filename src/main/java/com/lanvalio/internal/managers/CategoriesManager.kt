/*
 * Persists category ids in the default shared preferences, one key per category kind. Each getter
 * reads its key with -1 as the default for a value never stored, and each update writes with
 * apply(). A write is visible to the getters at once, while the disk write happens later.
 */
package com.lanvalio.internal.managers

import com.lanvalio.LanvaLioApplication
import com.lanvalio.internal.utilities.PreferenceHelper

object CategoriesManager {

    /**
     * Opened when the object is first accessed.
     */
    private val preferenceHelper = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)

    const val SMAX_DRAWER = "SMAX_DRAWER"
    const val SMAX_SPORTS_CATEGORIES = "SMAX_SPORTS_CATEGORIES"
    const val SMAX_COMPETITIONS_CATEGORIES = "SMAX_COMPETITIONS_CATEGORIES"
    /**
     * The preference key is the string value, not the constant name, so changing any of these
     * strings loses ids saved under the old key.
     */
    const val SMAX_CONTESTANTS_CATEGORIES = "SMAX_CONTENSTANTS_CATEGORIES"
    const val SMAX_LEAGUES_TEAMS_CATEGORIES = "SMAX_LEAGUES_TEAMS_CATEGORIES"
    const val SMAX_SIDEBAR_CATEGORIES = "SMAX_SIDEBAR_CATEGORIES"

    const val CATEGORIES_PARENT_NAME = "SMAX_MAIN_CATEGORY"

    val drawerId: Int
        get() = preferenceHelper.getInt(SMAX_DRAWER, -1)

    /**
     * Returns null instead of -1, so a stored -1 also reads as null.
     */
    val sportsCategoriesId: Int?
        get() {
            val id = preferenceHelper.getInt(SMAX_SPORTS_CATEGORIES, -1)
            return if (id == -1) null else id
        }

    val sportsCompetitionsId: Int
        /**
         * Without this name, the getter would compile to getSportsCompetitionsId() and clash with
         * the explicit function of that name.
         */
        @JvmName("sportsCompetitionsIdValue") get() = preferenceHelper.getInt(SMAX_COMPETITIONS_CATEGORIES, -1)


    val sportsContestantsId: Int
        get() = preferenceHelper.getInt(SMAX_CONTESTANTS_CATEGORIES, -1)

    val sportsLeaguesTeamsId: Int
        /**
         * Same clash avoidance as sportsCompetitionsIdValue.
         */
        @JvmName("sportsLeaguesTeamsIdValue") get() = preferenceHelper.getInt(SMAX_LEAGUES_TEAMS_CATEGORIES, -1)

    val sportsSidebarId: Int
        get() = preferenceHelper.getInt(SMAX_SIDEBAR_CATEGORIES, -1)

    // The screens read these two in call form as well.
    fun getSportsCompetitionsId(): Int = sportsCompetitionsId

    fun getSportsLeaguesTeamsId(): Int = sportsLeaguesTeamsId

    fun updateDrawerId(categoryId: Int) {
        preferenceHelper.edit().putInt(SMAX_DRAWER, categoryId).apply()
    }

    fun updateSportsCategoriesId(categoryId: Int) {
        preferenceHelper.edit().putInt(SMAX_SPORTS_CATEGORIES, categoryId).apply()
    }

    fun updateSportsCompetitionsId(categoryId: Int) {
        preferenceHelper.edit().putInt(SMAX_COMPETITIONS_CATEGORIES, categoryId).apply()
    }

    fun updateSportsContestantsId(categoryId: Int) {
        preferenceHelper.edit().putInt(SMAX_CONTESTANTS_CATEGORIES, categoryId).apply()
    }

    fun updateSportsLeaguesTeamsId(categoryId: Int) {
        preferenceHelper.edit().putInt(SMAX_LEAGUES_TEAMS_CATEGORIES, categoryId).apply()
    }

    fun updateSportsSidebarId(categoryId: Int) {
        preferenceHelper.edit().putInt(SMAX_SIDEBAR_CATEGORIES, categoryId).apply()
    }
}
