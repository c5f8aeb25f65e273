package com.lanvalio.internal.managers

import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.room_database.repositories.CarouselElementsRepository
import com.lanvalio.data.room_database.repositories.CategoriesCacheRepository
import com.lanvalio.data.room_database.repositories.ConsentsRepository
import com.lanvalio.data.room_database.repositories.DashboardElementsRepository
import com.lanvalio.data.room_database.repositories.DashboardsRepository
import com.lanvalio.data.room_database.repositories.DictionariesCacheRepository
import com.lanvalio.data.room_database.repositories.RecentSearchesRepository
import com.lanvalio.data.room_database.repositories.ThemesRepository
import com.lanvalio.data.room_database.repositories.UserRelationsRepository

/**
 * Each call builds a new repository around a DAO from the shared application database; nothing is
 * cached here.
 */
object RoomManager {
    fun getCarouselElementsRepository() =
        CarouselElementsRepository(LanvaLioApplication.database.carouselElementsDao())

    fun getCategoriesCacheRepository() =
        CategoriesCacheRepository(LanvaLioApplication.database.categoriesCacheDao())

    /**
     * Callers that need shared state across calls must keep their own instance, since every getter
     * returns a fresh object.
     */
    fun getConsentsRepository() = ConsentsRepository(LanvaLioApplication.database.consentDao())

    fun getDashboardElementsRepository() =
        DashboardElementsRepository(LanvaLioApplication.database.dashboardsElementsDao())

    fun getDashboardsRepository() =
        DashboardsRepository(LanvaLioApplication.database.dashboardDao())

    fun getDictionariesCacheRepository() =
        DictionariesCacheRepository(LanvaLioApplication.database.dictionariesCacheDao())

    fun getRecentSearchesRepository() =
        RecentSearchesRepository(LanvaLioApplication.database.recentSearchesDao())

    /**
     * LanvaLioApplication.database must be initialised before any getter runs.
     */
    fun getThemesRepository() = ThemesRepository(LanvaLioApplication.database.themeDao())

    fun getUserRelationsRepository() =
        UserRelationsRepository(LanvaLioApplication.database.userRelationsDao())
}
