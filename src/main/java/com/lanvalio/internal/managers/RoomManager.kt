/*
 * Gives access to the Room repositories. Each property getter wraps the matching DAO from
 * LanvaLioApplication.database in a new repository on every access, so no repository instance is
 * cached or shared between callers.
 */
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

object RoomManager {
    val carouselElementsRepository get() =
        CarouselElementsRepository(LanvaLioApplication.database.carouselElementsDao())

    val categoriesCacheRepository get() =
        CategoriesCacheRepository(LanvaLioApplication.database.categoriesCacheDao())

    val consentsRepository get() = ConsentsRepository(LanvaLioApplication.database.consentDao())

    val dashboardElementsRepository get() =
        DashboardElementsRepository(LanvaLioApplication.database.dashboardsElementsDao())

    val dashboardsRepository get() =
        DashboardsRepository(LanvaLioApplication.database.dashboardDao())

    val dictionariesCacheRepository get() =
        DictionariesCacheRepository(LanvaLioApplication.database.dictionariesCacheDao())

    val recentSearchesRepository
        /**
         * Renamed on the JVM so this property getter does not clash with the explicit
         * getRecentSearchesRepository function below, since both would otherwise compile to the
         * same method signature.
         */
        @JvmName("recentSearchesRepositoryValue") get() =
        RecentSearchesRepository(LanvaLioApplication.database.recentSearchesDao())

    /**
     * LanvaLioApplication.database must be initialised before any getter runs.
     */
    val themesRepository get() = ThemesRepository(LanvaLioApplication.database.themeDao())

    val userRelationsRepository get() =
        UserRelationsRepository(LanvaLioApplication.database.userRelationsDao())

    /**
     * Forwards to the property, so each call also builds a new repository.
     */
    fun getRecentSearchesRepository() = recentSearchesRepository
}
