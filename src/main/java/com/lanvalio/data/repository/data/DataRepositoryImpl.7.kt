package com.lanvalio.data.repository.data

import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.carousel_items.DashboardElementResponseModel
import com.lanvalio.data.models.api.following.FollowResponse
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.extensions.sanitizeResponseFromCategoryItemsIfNeeded
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.utilities.Connectivity
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.NoConnectivityException
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Network and parsing errors come back as Result.failure; only missing connectivity escapes as an
 * exception.
 */
@Singleton
class DataRepositoryImpl(private val dataService: DataService) :
    DataRepository {

    override suspend fun getDashboardElementsFromCacheOrServerCoroutine(
        pageTag: String,
        url: String,
        dashboardId: Int?,
        tenantId: Int
    ): Result<List<DashboardElementResponseModel>> {

        // Without a dashboard id nothing can be cached, so always load from the server.
        if (dashboardId == null) {

            // Connectivity failures are thrown rather than wrapped in Result, so callers must
            // catch NoConnectivityException separately from Result.failure.
            if (!Connectivity.isConnected(LanvaLioApplication.context))
                throw NoConnectivityException()

            return withContext(Dispatchers.IO) {
                try {
                    val response = dataService.getDashboardItemsCoroutine(url)
                    Result.success(response.sanitizeResponseFromCategoryItemsIfNeeded())
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Result.failure(exception)
                }
            }
        }

        // The expiry check is keyed by pageTag, while the stored rows are read by dashboardId, so
        // the two must refer to the same page.
        if (CacheManager.isDashboardElementsCachedDataExpired(pageTag)) {

            if (!Connectivity.isConnected(LanvaLioApplication.context))
                throw NoConnectivityException()

            return withContext(Dispatchers.IO) {

                try {
                    val response =
                        dataService.getDashboardItemsCoroutine(url)
                            .sanitizeResponseFromCategoryItemsIfNeeded()

                    // The response is handed to parseDashboardElementResponse before it is
                    // returned, so it can be stored under this dashboard id and page tag.
                    parseDashboardElementResponse(dashboardId, response, pageTag)

                    Result.success(response)

                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Result.failure(exception)
                }
            }
        }

        // Connectivity is checked even when the cache is fresh, so an offline device gets
        // NoConnectivityException instead of cached elements.
        if (!Connectivity.isConnected(LanvaLioApplication.context))
            throw NoConnectivityException()

        // This read runs on the caller's dispatcher, before the switch to IO below.
        val cachedElements = RoomManager.dashboardElementsRepository
            .getByDashboardIdV2(dashboardId)

        return withContext(Dispatchers.IO) {
            try {
                // A fresh cache with no rows for this dashboard still falls back to the server,
                // which avoids returning an empty list while the cache timer has not expired.
                if (cachedElements.isEmpty()) {
                    val response =
                        dataService.getDashboardItemsCoroutine(url)
                            .sanitizeResponseFromCategoryItemsIfNeeded()

                    parseDashboardElementResponse(dashboardId, response, pageTag)

                    Result.success(response)
                } else {
                    Result.success(cachedElements)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.failure(exception)
            }
        }
    }

    override suspend fun getDrawerDashboard(): Flow<DashboardEntity?> =
        RoomManager.dashboardsRepository.getDrawerDashboardFlow()

    override suspend fun getDrawerItems(
        tenantId: Int,
        drawerCarouselId: Int
    ): Result<FollowResponse> {
        // Unlike the other calls here, this one does not switch to Dispatchers.IO.
        return try {
            // Logged-in users get the per-user drawer endpoint; everyone else gets the public one
            // with the same arguments.
            val response = if (FlowUtilities.isUserLoggedIn())
                dataService.getDrawerItems(drawerCarouselId, tenantId)
            else
                dataService.getPublicDrawerItems(drawerCarouselId, tenantId)

            Result.success(response)
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.failure(exception)
        }
    }

    override suspend fun getDrawerSubItems(
        parentIds: List<Int>,
        tenantId: Int
    ): Result<FollowResponse> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(dataService.getDrawerSubItems(parentIds, tenantId))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.failure(exception)
            }
        }

}
