/*
 * Backs DataRepositoryImpl with a dynamic proxy for DataService that records each method name and
 * answers only the two calls these tests make. The recorded list therefore shows exactly when the
 * repository went to the server. Carousel entries are seeded straight into Room with a chosen
 * expiry and then read through the repository. Categories start uncached and are read twice.
 */
package com.lanvalio.data.repository.data

import com.google.gson.Gson
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.api.following.FollowResponse
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.room_database.entities.CarouselElementsEntity
import com.lanvalio.internal.managers.RoomManager
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DataRepositoryImpl answers from Room while the cache is fresh and asks the server once it is stale. */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryCacheTest {

    private val serverCalls = mutableListOf<String>()
    /**
     * The server always answers with this one instance, so a result can be compared with equals
     * whether it came from the server or the cache.
     */
    private val categories = FollowResponse(emptyList(), true, true, 0, 0, 1000, 0, 1)
    /**
     * Any other DataService method throws UnsupportedOperationException, so an unexpected server
     * call fails the test rather than returning null.
     */
    private val service = Proxy.newProxyInstance(DataService::class.java.classLoader, arrayOf(DataService::class.java)) { _, method, _ ->
        serverCalls += method.name
        when (method.name) {
            "getCarouselItemsCoroutine" -> CarouselItemsResponseModel(totalElements = 9)
            "getCategories" -> categories
            else -> throw UnsupportedOperationException(method.name)
        }
    } as DataService
    private val repository = DataRepositoryImpl(service)

    @Before
    fun setUp() {
        // Set before each test, ahead of the first Room access below.
        LanvaLioApplication.context = RuntimeEnvironment.getApplication()
    }

    /**
     * Stores the response as Gson JSON with its expiry in epoch milliseconds. totalElements tells
     * a cached answer (5) from the proxy's (9).
     */
    private fun cacheCarousel(carouselId: Int, expiryTime: Long, totalElements: Int) =
        RoomManager.carouselElementsRepository.insert(
            CarouselElementsEntity(carouselId, 0, null, expiryTime, Gson().toJson(CarouselItemsResponseModel(totalElements = totalElements)))
        )

    private suspend fun carousel(carouselId: Int) =
        repository.getCarouselItemsFromCacheOrServerCoroutine("/sb/carousel/$carouselId", "REFRESH_30", carouselId, null, 1)

    @Test
    fun freshCarouselIsAnsweredFromTheCache() = runBlocking(Dispatchers.IO) {
        // With the expiry an hour ahead, the cached 5 must come back and the proxy must not be
        // called.
        cacheCarousel(71, Date().time + 3_600_000, totalElements = 5)
        assertEquals(5, carousel(71).getOrThrow().totalElements)
        assertEquals(emptyList<String>(), serverCalls)
    }

    @Test
    fun staleCarouselIsFetchedAgainAndCachedForItsRefreshTime() = runBlocking(Dispatchers.IO) {
        // An expiry one second in the past forces a server call, which answers 9.
        cacheCarousel(72, Date().time - 1_000, totalElements = 5)
        assertEquals(9, carousel(72).getOrThrow().totalElements)
        assertEquals(listOf("getCarouselItemsCoroutine"), serverCalls)
        val cached = RoomManager.carouselElementsRepository.getByCarouselItemById(72)!!
        assertEquals(9, cached.toCarouselElementsList().totalElements)
        // Requiring the new expiry to be more than 25 minutes ahead matches a refresh of about 30
        // minutes counted from the fetch.
        assertTrue(cached.expiryTime > Date().time + 25 * 60_000)
    }

    @Test
    fun categoriesComeFromTheServerUntilFetchedThenFromTheCache() = runBlocking(Dispatchers.IO) {
        // The first read goes to the server; the second returns the same value without another
        // call, so the server list holds one entry.
        assertEquals(categories, repository.getCategoriesFromCacheOrServer(1).getOrThrow())
        assertEquals(categories, repository.getCategoriesFromCacheOrServer(1).getOrThrow())
        assertEquals(listOf("getCategories"), serverCalls)
    }
}
