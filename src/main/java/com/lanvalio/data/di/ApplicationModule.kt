/*
 * Registers app-wide bindings for the analytics and remote configuration managers in Hilt's
 * singleton component, so every injection point receives the one instance built on first request.
 */
package com.lanvalio.data.di

import com.lanvalio.internal.managers.AnalyticsManager
import com.lanvalio.internal.managers.RemoteConfigManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ApplicationModule {
    @Provides
    @Singleton
    fun provideAnalyticsManager(): AnalyticsManager {
        return AnalyticsManager()
    }

    @Provides
    @Singleton
    fun provideRemoteConfigManager(): RemoteConfigManager {
        return RemoteConfigManager()
    }
}
