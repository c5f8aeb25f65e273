/*
 * Keeps the app's flow flags, login token, subscription flag and pinned category list in the
 * default shared preferences from PreferenceHelper, using the application context. Every call
 * fetches the preferences again, and every write goes through apply(), so a new value can be read
 * back at once while the disk write happens later. Boolean reads default to false, so a flag that
 * was never written counts as unset. getUserState turns several flags into one state by checking
 * them in a fixed order. The properties at the end just forward to the functions, so both forms
 * read and write the same keys.
 */
package com.lanvalio.internal.utilities

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvalio.LanvaLioApplication.Companion.context

object FlowUtilities {

    private fun isUserOnBoarded(): Boolean = PreferenceHelper.defaultPrefs(context)
        .getBoolean("com.lanvalio.is_onboarded", false)

    fun getLoginToken(): String? = PreferenceHelper.defaultPrefs(context)
        .getString("com.lanvalio.log_in_token", null)

    /**
     * Returns an empty list when the key is missing or blank; otherwise Gson parses the stored
     * JSON array, for example "[3,7]" gives [3, 7].
     */
    fun getPinnedCat(): List<Int> {
        val prefs = PreferenceHelper.defaultPrefs(context)
        val gson = Gson()
        val json = prefs.getString("com.lanvalio.pinned_cat", null)

        var pinnedCatList: List<Int> = ArrayList()
        if (!json.isNullOrBlank()) {
            // The anonymous TypeToken subclass keeps the List<Int> type argument, which erasure
            // would otherwise drop, so Gson knows what to build.
            val type = object : TypeToken<List<Int>>() {}.type
            pinnedCatList = gson.fromJson(json, type)
        }
        return pinnedCatList
    }

    /**
     * The first flag that is true wins, checked from Landed down to Onboarded. For example, a user
     * who is onboarded and has accepted the terms but is not landed gets AcceptedTerms.
     */
    fun getUserState(): UserState = when {
        isLanded() -> UserState.Landed
        isUserAcceptedTerms() -> UserState.AcceptedTerms
        isUserOnBoarded() -> UserState.Onboarded
        else -> UserState.Initial
    }

    fun hasUserSubscription(): Boolean = PreferenceHelper.defaultPrefs(context)
        .getBoolean("com.lanvalio.is_subscribed", false)

    fun isFanzoneVisited(): Boolean = PreferenceHelper.defaultPrefs(context)
        .getBoolean(Constants.SharedPrefs.FANZONE_VISITED, false)

    fun isLanded(): Boolean = PreferenceHelper.defaultPrefs(context)
        .getBoolean("com.lanvalio.is_landed", false)

    fun isUserAcceptedTerms(): Boolean = PreferenceHelper.defaultPrefs(context)
        .getBoolean("com.lanvalio.is_accepted_terms", false)

    fun isUserLoggedIn(): Boolean = PreferenceHelper.defaultPrefs(context)
        .getBoolean("com.lanvalio.is_logged_in", false)

    /**
     * Clearing this flag makes getUserState fall through to the terms and onboarding checks again.
     */
    fun notLanded() = PreferenceHelper.defaultPrefs(context)
        .edit()
        .putBoolean("com.lanvalio.is_landed", false)
        .apply()

    /**
     * Per SharedPreferences, putString with null removes the key, so getLoginToken then returns
     * null.
     */
    fun removeLoginToken() = setLoginToken(null)

    fun setFanzoneVisited() = PreferenceHelper.defaultPrefs(context)
        .edit()
        .putBoolean(Constants.SharedPrefs.FANZONE_VISITED, true)
        .apply()

    fun setLanded() = PreferenceHelper.defaultPrefs(context)
        .edit()
        .putBoolean("com.lanvalio.is_landed", true)
        .apply()

    fun setLoggedIn(value: Boolean) = PreferenceHelper.defaultPrefs(context)
        .edit()
        .putBoolean("com.lanvalio.is_logged_in", value)
        .apply()

    fun setLoginToken(loginToken: String?) = PreferenceHelper.defaultPrefs(context)
        .edit()
        .putString("com.lanvalio.log_in_token", loginToken)
        .apply()

    /**
     * An empty list is stored as "[]", which getPinnedCat reads back as an empty list.
     */
    fun setPinnedCat(list: List<Int>) {
        val prefs = PreferenceHelper.defaultPrefs(context)
        val gson = Gson()
        val json = gson.toJson(list)

        prefs.edit()
            .putString("com.lanvalio.pinned_cat", json)
            .apply()
    }

    fun setUserSubscription(isUSerSubscribed: Boolean) = PreferenceHelper.defaultPrefs(context)
        .edit()
        .putBoolean("com.lanvalio.is_subscribed", isUSerSubscribed)
        .apply()

    fun userAcceptedTerms() = PreferenceHelper.defaultPrefs(context)
        .edit()
        .putBoolean("com.lanvalio.is_accepted_terms", true)
        .apply()

    fun userOnBoarded() = PreferenceHelper.defaultPrefs(context)
        .edit()
        .putBoolean("com.lanvalio.is_onboarded", true)
        .apply()

    // The screens read and write these flags in property form as well as through the calls above.
    var pinnedCat: List<Int>
        @JvmName("pinnedCatValue") get() = getPinnedCat()
        @JvmName("pinnedCatValue") set(value) = setPinnedCat(value)

    val userState: UserState
        /**
         * Renamed so it does not compile to the same getUserState() signature as the function.
         */
        @JvmName("userStateValue") get() = getUserState()

    var loginToken: String?
        @JvmName("loginTokenValue") get() = getLoginToken()
        @JvmName("loginTokenValue") set(value) = setLoginToken(value)

    var isLoggedIn: Boolean
        get() = isUserLoggedIn()
        /**
         * An "is" property's setter compiles to setLoggedIn, which would clash with the function;
         * the getter compiles to isLoggedIn, so it needs no rename.
         */
        @JvmName("isLoggedInValue") set(value) = setLoggedIn(value)

    val isUserLoggedIn: Boolean
        /**
         * This reads the same key as isLoggedIn; the rename avoids a clash with isUserLoggedIn().
         */
        @JvmName("isUserLoggedInValue") get() = isUserLoggedIn()

    val isLanded: Boolean
        @JvmName("isLandedValue") get() = isLanded()

    val isUserAcceptedTerms: Boolean
        @JvmName("isUserAcceptedTermsValue") get() = isUserAcceptedTerms()

}
