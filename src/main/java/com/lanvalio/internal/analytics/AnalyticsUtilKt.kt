/*
 * Helpers for Firebase parameters: turning a string map into a Bundle and cutting strings to
 * Firebase's 100-character value limit.
 */
@file:JvmName("AnalyticsUtilKt")

package com.lanvalio.internal.analytics

import android.os.Bundle

fun Map<String, String>?.toBundle(): Bundle? {
    // A null map gives a null Bundle, while an empty map gives an empty one.
    return this?.let {
        val bundle = Bundle()
        forEach {
            bundle.putString(it.key, it.value)
        }
        bundle
    }
}

fun String.trimForFirebaseAnalytics(): String {
    return take(100)
}

/**
 * Renamed on the JVM because the extension above already compiles to a static
 * trimForFirebaseAnalytics(String).
 */
@JvmName("trimValueForFirebaseAnalytics")
fun trimForFirebaseAnalytics(value: String): String = value.trimForFirebaseAnalytics()
