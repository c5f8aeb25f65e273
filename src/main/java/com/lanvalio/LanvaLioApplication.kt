package com.lanvalio

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvalio.data.room_database.AppDatabase
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The Hilt root: it holds the singleton component that the activities' Hilt_ classes take theirs from,
 * and the application-wide context, analytics and database that the code reads through the companion.
 */
@HiltAndroidApp
class LanvaLioApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        DaggerLanvaLioApplication_HiltComponents_SingletonC.builder().build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        context = this
        (generatedComponent() as LanvaLioApplication_GeneratedInjector).injectLanvaLioApplication(this)
        super.onCreate()
    }

    companion object {
        /** The application context; set before the first activity attaches. */
        @get:JvmName("context")
        lateinit var context: Context

        @JvmStatic
        fun getContext(): Context = context

        val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

        val database: AppDatabase by lazy { AppDatabase(context) }
    }
}
