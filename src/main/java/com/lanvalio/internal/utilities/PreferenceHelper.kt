package com.lanvalio.internal.utilities

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's two preference files: the default one (flow flags, user and tenant data) and the cache
 * one (fetch times and cache durations), which a cache reset may clear without touching the first.
 */
object PreferenceHelper {

    /**
     * The same name the framework uses for default preferences, so values written by either path
     * are shared.
     */
    fun defaultPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun cachePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_cache", Context.MODE_PRIVATE)
}
