// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served). There is no config server:
// fetchAndActivate succeeds with nothing new to activate, and each value is its default (no defaults are set in
// this app, so a string is ""). The settings are kept but change nothing, as no fetch is made.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    /** Nothing is fetched, so nothing new is activated: a successful task with false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** The settings are kept but change nothing, as no fetch is made. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /**
     * The key is ignored here; Firebase returns that key's active or default value.
     */
    fun getString(key: String): String = DEFAULT_VALUE_FOR_STRING

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""

        @JvmStatic
        val instance = FirebaseRemoteConfig()
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
