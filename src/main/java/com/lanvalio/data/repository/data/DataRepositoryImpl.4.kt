package com.lanvalio.data.repository.data

import com.google.gson.Gson
import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.api.following.FollowResponse
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.room_database.entities.CategoriesCacheEntity
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.utilities.FlowUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, because every cache helper receives this repository to reach the data
 * service.
 */
@Singleton
class DataRepositoryImpl @Inject constructor(
        private val dataService: DataService,
): DataRepository {

    override suspend fun getBottomBarItemsFromCacheOrServer(
        isLoggedIn: Boolean,
        tenantId: Int
    ): Result<List<DashboardEntity>> {
        // Cache reads and network calls run on the IO dispatcher so callers may invoke this from
        // the main thread.
        return withContext(Dispatchers.IO) {
            DataCacheUtilities.bottomBarItemsFromCacheOrServer(isLoggedIn, this@DataRepositoryImpl, tenantId)
        }
    }

    override suspend fun getCarouselItemsById(
        carouselId: Int,
        tenantId: Int,
        categoryId: Int,
        parentId: Int,
        page: Int,
        size: Int?,
        getSummaryShort: Boolean
    ): Result<CarouselItemsResponseModel> {
        return withContext(Dispatchers.IO){
            try {
                // Logged-in users get the authenticated endpoint; anonymous users get the public
                // one, which is the only call that receives tenantId.
                val carouselItemsResponseModel = if (FlowUtilities.isUserLoggedIn()) {
                    this@DataRepositoryImpl.dataService.getCarouselByIdItems(carouselId, page = page, size = size, getSummaryShort = getSummaryShort)
                } else {
                    this@DataRepositoryImpl.dataService.getPublicCarouselByIdItems(carouselId, page = page, tenantId = tenantId, size = size, getSummaryShort = getSummaryShort)
                }
                Result.success(carouselItemsResponseModel)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    /**
     * Carousel items is loading using page
     */
    override suspend fun getCarouselItemsFromCacheOrServerCoroutine(
        url: String,
        refreshTag: String?,
        carouselId: Int?,
        dashboardId:Int?,
        tenantId: Int,
        categoryId: Int,
        parentId: Int,
        page: Int,
        size: Int?,
        getSummaryShort: Boolean,
        isStatisticsItemCarousel: Boolean,
        carouselSubSections: List<Section>?,
    ): Result<CarouselItemsResponseModel> {
        return withContext(Dispatchers.IO) {
            DataCacheUtilities.carouselItemsFromCacheOrServerCoroutine(
                parentId = parentId,
                carouselId = carouselId,
                dataRepositoryImpl = this@DataRepositoryImpl,
                categoryId = categoryId,
                url = url,
                page = page,
                size = size,
                getSummaryShort = getSummaryShort,
                isStatisticsItemCarousel = isStatisticsItemCarousel,
                tenantId = tenantId,
                carouselSubSections = carouselSubSections,
                dashboardId = dashboardId,
                refreshTag = refreshTag
            )
        }
    }

    override suspend fun getCategoriesFromCacheOrServer(
        tenantId: Int
    ): Result<FollowResponse> {
        return withContext(Dispatchers.IO){
            try {
                val cacheKey = "SMAX_MAIN_CATEGORY"
                // The server is called only when the cached copy under this key has expired; the
                // fresh response is then stored and its fetch time recorded, so the next call
                // within the expiry window reads from Room instead.
                return@withContext if (CacheManager.isCategoriesCachedDataExpired(cacheKey)) {
                    val serverResult = dataService.getCategories(tenantId = tenantId)
                    val response = serverResult
                    val jsonData = Gson().toJson(response)!!
                    val followCategoryResponseObj = CategoriesCacheEntity(cacheKey, jsonData)
                    RoomManager.categoriesCacheRepository.insert(followCategoryResponseObj)
                    // The fetch time is updated only after the insert succeeds, so a failed write
                    // leaves the cache marked expired and the next call retries the server.
                    CacheManager.updateLastSuccessfulCategoriesFetchTime(cacheKey)
                    Result.success(response)
                } else {
                    val cachedResult =  RoomManager.categoriesCacheRepository.getCategoryByKey(cacheKey)
                    if (cachedResult !=null) {
                        Result.success(cachedResult)
                    } else {
                        Result.failure(Exception())
                    }
                }
            }
            catch (e: Exception){
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

}
