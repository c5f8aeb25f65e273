package com.lanvalio

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvalio.data.room_database.AppDatabase
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.utilities.Constants
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.config.SwrveConfig
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.core.exception.SayException
import java.net.URL
import java.util.Locale

/**
 * The Hilt root: it holds the singleton component that the activities' Hilt_ classes take theirs from,
 * and the application-wide context, analytics and database that the code reads through the companion.
 * It starts what the code calls without starting: Firebase, Swrve and the chat SDK.
 */
@HiltAndroidApp
class LanvaLioApplication : Application(), GeneratedComponentManagerHolder {

    /**
     * Dagger builds the singleton component from this supplier only when it is first asked for,
     * and only once per Application.
     */
    private val componentManager = ApplicationComponentManager {
        DaggerLanvaLioApplication_HiltComponents_SingletonC.builder().build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // Set before anything else, because the companion's lazy analytics and database read it
        // and throw if it is still unset.
        context = this
        (generatedComponent() as LanvaLioApplication_GeneratedInjector).injectLanvaLioApplication(this)
        // Members are injected before super.onCreate() and before any SDK below starts, so they
        // are ready for it.
        super.onCreate()
        // This runs before any activity attaches, so activities always find a saved language.
        startLanguage()
        // On a device the merged manifest's FirebaseInitProvider may have started Firebase already.
        val firebaseApp = FirebaseApp.getApps(this).firstOrNull() ?: FirebaseApp.initializeApp(this)!!
        startSwrve()
        // This has to follow the Firebase lookup, because init takes the FirebaseApp found or
        // created there.
        startSayTV(firebaseApp)
    }

    /** Activities apply the saved language as they attach; the first start saves the device's, if offered, else English. */
    private fun startLanguage() {
        // A saved choice always wins; only a start with no saved language reaches the device
        // check.
        if (LocalizationManager.getUserSelectedLanguage() != null) return
        // This is the bare language code, e.g. "de" for de-AT, so regional locales match the base
        // language.
        val device = Locale.getDefault().language
        val offered = LocalizationManager.getSupportedLanguages().any { it.languageCode == device }
        LocalizationManager.updateUserSelectedLanguage(if (offered) device else "en")
    }

    /** Analytics, tenant and login code reach Swrve through SwrveSDKBase.getInstance(). */
    private fun startSwrve() {
        val config = SwrveConfig()
        // With no URL the SDK keeps its own endpoints. A malformed value throws here and stops
        // onCreate.
        Constants.Swrve.URL?.let { URL(it) }?.let { url ->
            config.setEventsUrl(url)
            config.setContentUrl(url)
            config.setIdentityUrl(url)
        }
        SwrveSDK.createInstance(this, Constants.Swrve.APP_ID, Constants.Swrve.API_KEY, config)
    }

    /** The fan zone, the live chat and push messages use the chat SDK, which only checks isInitialized(). */
    private fun startSayTV(firebaseApp: FirebaseApp) {
        try {
            // A failed start arrives in the callback and is only logged; it does not stop the app.
            SayTVSdk.init(this, firebaseApp, baseURL = Constants.SayTV.BASE_URL) { result ->
                Log.i("LanvaLioApplication", "chat SDK started: $result")
            }
        } catch (e: SayException.IllegalState) {
            // The SDK lives as long as the process; a second Application in the same process (as a
            // test host makes) finds it started or starting.
            Log.i("LanvaLioApplication", "chat SDK: ${e.message}")
        }
    }

    companion object {
        /** The application context; set before the first activity attaches. */
        @get:JvmName("context")
        lateinit var context: Context

        @JvmStatic
        fun getContext(): Context = context

        /**
         * This is lazy, so context must be set before the first read.
         */
        val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

        /**
         * There is one AppDatabase per process, built from the application context on first
         * access.
         */
        val database: AppDatabase by lazy { AppDatabase(context) }
    }
}
