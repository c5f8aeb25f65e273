/*
 * Binds each repository interface to its implementation as an app-wide singleton. Only the
 * authentication and data repositories receive network services. The authentication repository
 * gets AuthenticationService, built on the client without the headers interceptor. The data
 * repository gets DataService, built on the client that has it. The settings, profile, search and
 * local repositories are created with no arguments.
 */
package com.lanvalio.data.di

import com.lanvalio.data.network.services.AuthenticationService
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.repository.auth.AuthenticationRepository
import com.lanvalio.data.repository.auth.AuthenticationRepositoryImpl
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.data.DataRepositoryImpl
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.data.repository.local.LanvaLioRepositoryImpl
import com.lanvalio.data.repository.profile.ProfileRepository
import com.lanvalio.data.repository.profile.ProfileRepositoryImpl
import com.lanvalio.data.repository.search.SearchRepository
import com.lanvalio.data.repository.search.SearchRepositoryImpl
import com.lanvalio.data.repository.settings.GeneralSettingsRepository
import com.lanvalio.data.repository.settings.GeneralSettingsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RepositoriesModule {

    @Provides
    @Singleton
    fun provideAuthenticationRepository(authenticationService: AuthenticationService): AuthenticationRepository =
        AuthenticationRepositoryImpl(authenticationService)

    @Singleton
    @Provides
    fun provideDataRepository(dataService: DataService): DataRepository = DataRepositoryImpl(dataService)

    /**
     * Dagger binds by the return type, so injection sites ask for GeneralSettingsRepository
     * despite the provider's name.
     */
    @Provides
    @Singleton
    fun provideGeneralSettingsRepositoryImpl(): GeneralSettingsRepository = GeneralSettingsRepositoryImpl()

    @Provides
    @Singleton
    fun provideProfileRepository(): ProfileRepository = ProfileRepositoryImpl()

    @Provides
    @Singleton
    fun provideSearchRepository(): SearchRepository = SearchRepositoryImpl()

    @Provides
    @Singleton
    fun provideLanvaLioRepository(): LanvaLioRepository = LanvaLioRepositoryImpl()
}
