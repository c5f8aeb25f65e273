/*
 * Returns the bottom-bar dashboards from the Room cache while that cache has not expired;
 * otherwise fetches them from the logged-in or public endpoint. It then stores them locally and
 * records the fetch time. Any exception is printed and returned as a failure Result.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.RoomManager

suspend fun DataRepositoryImpl.bottomBarItemsFromCacheOrServer(isLoggedIn: Boolean, tenantId: Int): Result<List<DashboardEntity>> {
    return try {
        if (!CacheManager.isDashboardsCachedDataExpired()) {
            val entities = RoomManager.dashboardsRepository.getAllList()
            return Result.success(entities)
        }
        val dashboards = when(isLoggedIn) {
            true -> dataService.getBottomBarItems(tenantId)
            false -> dataService.getPublicBottomBarItems(tenantId)
        }
        CacheManager.clearAllLastSuccessfulFetches()
        val liveTvDashboard = dashboards.firstOrNull { it.dashboardTag == "LIVE_TV" }
        val liveTvIndex = if (liveTvDashboard != null) dashboards.indexOf(liveTvDashboard) else -1
        val entities = dashboards.mapIndexed { index, dashboard ->
            val displayIndex = if(liveTvIndex != -1 && index > liveTvIndex) index - 1 else index
            dashboard.toDashboardEntity(displayIndex)
        }
        RoomManager.dashboardsRepository.insertList(entities)
        CacheManager.updateLastSuccessfulDashboardsFetchTime()
        // The returned list keeps the unshifted indices, unlike the stored entities.
        val result = dashboards.mapIndexed { index, dashboard -> dashboard.toDashboardEntity(index) }
        Result.success(result)
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }
}
