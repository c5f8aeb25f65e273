/*
 * Builds a new in-memory AppDatabase for each test, because JUnit creates a fresh instance per
 * test, and closes it afterwards, so no test sees another's rows. Each test writes through one DAO
 * and reads back through the same DAO. Reads use direct calls, suspend calls inside runBlocking,
 * RxJava's blockingFirst or a Flow's first(). The rows include list and nested-object columns that
 * depend on type converters.
 */
package com.lanvalio.data.room_database

import androidx.room.Room
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.room_database.entities.CacheEntity
import com.lanvalio.data.room_database.entities.CarouselElementsEntity
import com.lanvalio.data.room_database.entities.CategoriesCacheEntity
import com.lanvalio.data.room_database.entities.ConsentEntity
import com.lanvalio.data.room_database.entities.DashboardElementsEntity
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.data.room_database.entities.DictionariesCacheEntity
import com.lanvalio.data.room_database.entities.RecentSearchesEntity
import com.lanvalio.data.room_database.entities.ThemeEntity
import com.lanvalio.data.room_database.entities.UserRelationsEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each DAO writes through AppDatabase_Impl and reads back what it wrote (converters included). */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseDaosTest {

    /**
     * allowMainThreadQueries lets the non-suspend DAO calls run on the test thread, which Room
     * otherwise refuses.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun themes() {
        db.themeDao().insertItems(listOf(ThemeEntity(theme_id = 1), ThemeEntity(theme_id = 2)))
        // Only id 2 is selected, so the query must return it rather than the first row inserted.
        db.themeDao().selectTheme(2)
        assertEquals(2, db.themeDao().getSelectedThemeItem()?.theme_id)
    }

    @Test
    fun dashboardsKeepTheirSubDashboardsAndTitles() = runBlocking {
        val child = DashboardEntity(id = 2, dashboardTag = "LIVE_TV", titles = MiniTitles("Live", "Direct"))
        // tenantIds and subDashboards are lists, and the child holds a MiniTitles, so reading them
        // back equal checks the converters' round trip.
        db.dashboardDao().insertItem(DashboardEntity(id = 1, tenantIds = listOf(3, 4), subDashboards = listOf(child)))
        val stored = db.dashboardDao().getAllDashboards().single()
        assertEquals(listOf(3, 4), stored.tenantIds)
        // Comparing the whole child shows the nested dashboard, titles included, survives storage.
        assertEquals(child, stored.subDashboards?.single())
    }

    @Test
    fun recentSearchesNewestFirstAndDeletedById() {
        // Inserted goal, then final; the expected order below is final first, so the query returns
        // the newest first.
        db.recentSearchesDao().insertItem(RecentSearchesEntity("goal"))
        db.recentSearchesDao().insertItem(RecentSearchesEntity("final"))
        val all = db.recentSearchesDao().getAll().blockingFirst()
        assertEquals(listOf("final", "goal"), all.map { it.string })
        // The id Room assigned to final is taken from the read, so deleting by it leaves only
        // goal.
        db.recentSearchesDao().deleteById(all.first().id)
        assertEquals(listOf("goal"), runBlocking { db.recentSearchesDao().getAllList() }?.map { it.string })
    }

    @Test
    fun cacheFetchTimes() {
        db.cacheDao().insertItem(CacheEntity("home", 5L))
        // The update finds the row by its page key and replaces 5 with 9.
        db.cacheDao().updateLastSuccessfulTime("home", 9L)
        assertEquals(9L, db.cacheDao().getCacheByPage("home")?.lastSuccessfulFetchInMillis)
        // Clearing is expected to reset the time to 0, not remove the row, so the lookup still
        // finds home.
        db.cacheDao().clearLastSyncTime()
        assertEquals(0L, db.cacheDao().getCacheByPage("home")?.lastSuccessfulFetchInMillis)
    }

    @Test
    fun dashboardElements() = runBlocking {
        db.dashboardsElementsDao().insertItem(DashboardElementsEntity(4, "[]"))
        assertEquals("[]", db.dashboardsElementsDao().getByDashboardIdV2(4)?.responseText)
    }

    @Test
    fun carouselElementsPerCategory() = runBlocking {
        db.carouselElementsDao().insertItem(CarouselElementsEntity(7, 1, null, 100L, "a"))
        db.carouselElementsDao().insertItem(CarouselElementsEntity(7, 2, null, 100L, "b"))
        // Two rows share carousel 7 and differ by category, so the lookup must use both keys to
        // return b for category 2.
        assertEquals("b", db.carouselElementsDao().getByCarouselItemByCarouselIdAndCategoryId(7, 2)?.responseText)
    }

    @Test
    fun categoriesCacheReplacesByIdentifier() = runBlocking {
        db.categoriesCacheDao().insertItem(CategoriesCacheEntity("MAIN", "old"))
        // The second insert with key MAIN replaces the first instead of failing or adding a row.
        db.categoriesCacheDao().insertItem(CategoriesCacheEntity("MAIN", "new"))
        assertEquals("new", db.categoriesCacheDao().getCategoryByKey("MAIN")?.responseText)
        // The Flowable query sees the same replaced row as the direct one.
        assertEquals("new", db.categoriesCacheDao().getCategoryByKeyFlowable("MAIN").blockingFirst().responseText)
        db.categoriesCacheDao().deleteById("MAIN")
        assertNull(db.categoriesCacheDao().getCategoryByKey("MAIN"))
    }

    @Test
    fun dictionariesCache() = runBlocking {
        db.dictionariesCacheDao().insertItem(DictionariesCacheEntity("CONFIG", "{}"))
        assertEquals(listOf("CONFIG"), db.dictionariesCacheDao().getAll().blockingFirst().map { it.identifier })
        // After deleteAll, a lookup by key returns null rather than throwing.
        db.dictionariesCacheDao().deleteAll()
        assertNull(db.dictionariesCacheDao().getDictionaryByKey("CONFIG"))
    }

    @Test
    fun consentsGetTheirOwnIds() = runBlocking {
        db.consentDao().insertList(listOf(ConsentEntity(entityId = 5), ConsentEntity(entityId = 6)))
        // Ids are generated as 1 and 2 in insertion order, apart from the entityId values 5 and 6.
        assertEquals(listOf(1, 2), db.consentDao().getAll().first().map { it.id })
    }

    @Test
    fun userRelationsLists() = runBlocking {
        db.userRelationsDao().insertItem(UserRelationsEntity(npvrs = listOf(1), favorites = listOf(2, 3), notifications = emptyList()))
        val stored = db.userRelationsDao().getUserRelationsEntity()
        assertEquals(listOf(2, 3), stored?.favorites)
        // An empty list comes back as an empty list, not null.
        assertEquals(emptyList<Int>(), stored?.notifications)
    }
}
