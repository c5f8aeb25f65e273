package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.carousel_items.DashboardElementResponseModel
import com.lanvalio.internal.extensions.sanitizeResponseFromCategoryItemsIfNeeded

import kotlin.Result

suspend fun DataRepositoryImpl.fetchDashboardElements(
    dashboardElement: List<DashboardElementResponseModel>?,
    url: String,
    dashboardId: Int?,
    pageTag: String
): Result<List<DashboardElementResponseModel?>?> {
    // Check if the dashboard elements were already provided
    if (dashboardElement != null) {
        // Data is available, return it as a successful result
        return Result.success(dashboardElement)
    } else {
        try {
            // Make network request to get the list of dashboard items
            val dashboardData =
                dataService.getDashboardItemsCoroutine(url).sanitizeResponseFromCategoryItemsIfNeeded()
            // Parsing and the returned result both use the sanitized response. A parse exception
            // turns the whole call into a failure.
            dashboardId?.let { parseDashboardElementResponse(it, dashboardData, pageTag) }
            return Result.success(dashboardData)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }
    }
}
