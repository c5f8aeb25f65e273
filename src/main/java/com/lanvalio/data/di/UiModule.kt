/*
 * Supplies the main UI manager and the theme manager as Hilt singletons, so everything injected
 * from the singleton component shares one instance of each.
 */
package com.lanvalio.data.di

import com.lanvalio.internal.managers.MainUiManager
import com.lanvalio.internal.managers.ThemeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object UiModule {
    @Provides
    @Singleton
    fun provideMainUiManager(): MainUiManager {
        return MainUiManager()
    }

    @Provides
    @Singleton
    fun provideThemeManager(): ThemeManager {
        return ThemeManager()
    }
}
