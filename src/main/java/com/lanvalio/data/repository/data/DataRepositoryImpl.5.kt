package com.lanvalio.data.repository.data

import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.api.following.FollowResponse
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.network.services.DataService
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.Connectivity
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.NoConnectivityException
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.runBlocking

@Singleton
class DataRepositoryImpl @Inject constructor(
    val dataService: DataService
) : DataRepository {

    override suspend fun getCategoriesItems(
        listOfIds: List<Int>,
        tenantId: Int
    ): Result<FollowResponse> {
        // Any failure, including network errors, is returned as Result.failure rather than thrown.
        return try {
            // Ids are sent as one comma-separated value, e.g. [3, 7] becomes "3,7"; an empty list
            // sends an empty string.
            val ids = if (listOfIds.isNotEmpty())
                listOfIds.joinToString(",")
            else ""
            // Logged-in users use the authenticated endpoint, others the public one scoped by
            // tenant.
            val response = if (FlowUtilities.isUserLoggedIn()) {
                dataService.getCategoriesItems(ids)
            } else {
                // The tenantId parameter is ignored here; the tenant comes from TenantManager.
                dataService.getPublicCategoriesItems(ids, tenantId = TenantManager.getTenantId())
            }
            Result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun getCategorizedCarouselItemsFromCacheOrServerCoroutine(
        url: String,
        refreshTag: String?,
        carouselId: Int?,
        dashboardId: Int?,
        tenantId: Int,
        categoryIds: List<Int>,
        parentId: Int,
        page: Int,
        size: Int?,
        getSummaryShort: Boolean
    ): Result<CarouselItemsResponseModel> {
        try {
            // Without a carousel id there is no cache key, so the server is always queried and
            // nothing is cached.
            if (carouselId == null) {
                try {
                    val response = dataService.getCategorizedCarouselItemsCoroutine(
                        url, page, categoryIds = categoryIds.map { it.toString() },
                        parentId = parentId, size = size, getSummaryShort = getSummaryShort
                    )
                    return Result.success(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fastLog("Exception: ${e.message}")
                    return Result.failure(e)
                }
            }
            val carouselData = getCarouselItem(carouselId, parentId)
            if (carouselData != null) {
                // The offline check only runs when a cached entry exists, so an offline cache hit
                // fails with NoConnectivityException instead of returning the cached data.
                if (!Connectivity.isConnected(LanvaLioApplication.context))
                    throw NoConnectivityException()
                // The cache is used only while expiryTime, in epoch milliseconds, is still ahead
                // of now; an expired entry falls through to a fresh fetch.
                if (carouselData.expiryTime > Date().getTime()) {
                    return Result.success(
                        carouselData.toCarouselElementsList() // Use cached content
                    )
                }
            }
            try {
                val response = dataService.getCategorizedCarouselItemsCoroutine(
                    url, page, categoryIds = categoryIds.map { it.toString() },
                    parentId = parentId, size = size, getSummaryShort = getSummaryShort
                )
                val expiryTimeInMinutes = getExpiryTimeInMinutes(refreshTag)
                // A refresh tag that yields no expiry means the response is returned without being
                // cached.
                if (expiryTimeInMinutes != null) {
                    cacheTheCarouselLocally(
                        response,
                        expiryTimeInMinutes,
                        carouselId,
                        parentId,
                        dashboardId
                    ) // Cache the response
                }
                return Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                fastLog("Exception: ${e.message}")
                return Result.failure(e)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }
    }


    override suspend fun getCategorizedSectionsCarouselsItemsFromCacheOrServerCoroutine(
        sections: List<Section>,
        dashboardId: Int?,
        categoryIds: List<Int>,
        parentId: Int,
        overrideRefreshTag: String?
    ): List<Result<CarouselItemsResponseModel>> {
        // runBlocking blocks the calling thread until every source has produced a Result, even
        // though this function is suspend.
        return runBlocking {
            // Sections are collected concurrently, so the order of results across sections is not
            // guaranteed; within one section, sources keep their order.
            sections.asFlow().flatMapMerge() { section ->
                section.carouselContentSources.asFlow().transform { source ->
                    val response: Result<CarouselItemsResponseModel> =
                        getCategorizedCarouselItemsFromCacheOrServerCoroutine(
                            source.url,
                            overrideRefreshTag ?: source.refreshTag,
                            source.carouselId,
                            dashboardId,
                            source.tenantId,
                            categoryIds,
                            parentId, source.page, source.size,
                            source.getSummaryShort ?: false
                        )
                    emit(response)
                }
            }.toList().asIterable().toList()
        }
    }

}
