package com.lanvalio.data.repository.data

import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.PublicLinksResponse
import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.api.favorites.FavoritesRemindersResponseItem
import com.lanvalio.data.models.api.user.UserResponse
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.dtos.UserRelationsDto
import com.lanvalio.data.network.services.DataService
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Connectivity
import com.lanvalio.internal.utilities.NoConnectivityException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class DataRepositoryImpl @Inject constructor(
    private val dataService: DataService
) : DataRepository {

    // region user
    // -------------------------------------------------------------------------
    override suspend fun getReminders(): Result<List<FavoritesRemindersResponseItem>> {
        // The network call runs on the IO dispatcher; any exception is caught and returned as
        // Result.failure rather than thrown.
        return withContext(Dispatchers.IO) {
            try {
                Result.success(
                    dataService.getReminders(
                        CommonUtilities.getUserDeviceType()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    override suspend fun getSearchHistory(): Result<List<String>> {
        // Unlike getReminders, this does not switch dispatcher and runs on the caller's context.
        return try {
            Result.success(dataService.getSearchHistory())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }
    // -------------------------------------------------------------------------
    // endregion

    // region ---> workHousekeeping
    // WORK HOUSE KEEPING CALLS
    // -------------------------------------------------------------------------
    override suspend fun getSectionsCarouselsItemsFromCacheOrServerCoroutine(
        sections: List<Section>,
        dashboardId: Int?,
        categoryId: Int
    ): List<Result<CarouselItemsResponseModel>> {
        // runBlocking blocks the calling thread until every section has loaded, even though this
        // function is suspend; the result list holds one Result per load, so one failed section
        // does not fail the rest.
        return runBlocking {
            loadSectionsCarouselsItems(sections, this@DataRepositoryImpl, dashboardId, categoryId)
        }
    }

    override suspend fun getSectionsRelatedStories(relatedUrls: List<String>): List<Result<CarouselItemsResponseModel>> {
        // Same blocking pattern as the section loader; each related URL yields its own Result.
        return runBlocking {
            loadSectionsRelatedStories(relatedUrls, this@DataRepositoryImpl)
        }
    }
    // -------------------------------------------------------------------------
    // endregion


    // region ---> lanvaLioConfiguration
    // SPORTS MAX CONFIGURATIONS
    // -------------------------------------------------------------------------
    override suspend fun getLanvaLioConfigurationsFromCacheOrServer(
        tenantId: Int,
        f_name: String
    ): Result<PublicLinksResponse> = withContext(Dispatchers.IO) {
        getLanvaLioConfigurations(this@DataRepositoryImpl, tenantId, f_name)
    }
    // -------------------------------------------------------------------------
    // endregion

    // region ---> user
    // USER
    // -------------------------------------------------------------------------
    override suspend fun getUser(): Result<UserResponse> {
        return try {
            // The user id is read from UserManager at call time, not passed in by the caller.
            Result.success(dataService.getUser(UserManager.getUserId()))
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun getUserRelationsFromCacheOrServer(): Result<UserRelationsDto> {
        // Cache first: while the cached relations are not expired, no network call is made and
        // connectivity is not checked, so this path also works offline.
        if (!CacheManager.isUserRelationsDataExpired()) {
            // Data is not expired, return from cache
            fastLog("from cache")
            return Result.success(RoomManager.userRelationsRepository.getUserRelations())
        }
        // Only reached when the cache has expired; offline, this throws NoConnectivityException
        // instead of returning Result.failure, so callers must catch it.
        if (!Connectivity.isConnected(LanvaLioApplication.getContext())) {
            // If we are offline, really nothing much we can do anymore.
            throw NoConnectivityException()
        }
        // Getting and saving new data
        // Make API call to get new data
        fastLog("from api")
        // Any failure in the call, the mapping or the Room write is returned as Result.failure;
        // the stale cached row is not returned as a fallback.
        return try {
            val entity = dataService.getUserRelations().toUserRelationsEntity()
            withContext(Dispatchers.IO) {
                // Store the fresh relations and hand back the cached copy
                RoomManager.userRelationsRepository.insertUserRelations(entity)
                // Reads back from Room after the insert, so the caller gets the same DTO shape as
                // on a cache hit.
                Result.success(RoomManager.userRelationsRepository.getUserRelations())
            }
        } catch (e: Exception) {
            fastLog("Exception " + e.message)
            Result.failure(e)
        }
    }
    // -------------------------------------------------------------------------
    // endregion
}
