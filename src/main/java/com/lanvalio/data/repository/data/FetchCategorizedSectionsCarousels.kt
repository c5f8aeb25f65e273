/*
 * Fetches carousel items for every given section concurrently, one IO-dispatched job per section,
 * each resolved from cache or server with shared dashboard, tenant, category and parent filters,
 * and returns the results in section order once all finish.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.ItemModelType

import kotlin.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun DataRepositoryImpl.fetchCategorizedSectionsCarousels(
    sections: List<Section>,
    overrideRefreshTag: String?,
    dashboardId: Int?,
    categoryIds: List<Int>,
    parentId: Int
): List<Result<CarouselItemsResponseModel>> = coroutineScope {
    // map starts every job before awaitAll waits, so the fetches overlap instead of running one
    // after another.
    sections.map { section ->
        val refreshTag =
            if (overrideRefreshTag.isNullOrEmpty()) section.refreshTag else overrideRefreshTag
        val isStatistics = section.tags?.contains("IS_STATISTICS_CAROUSEL")
            ?: false

        async(Dispatchers.IO) {
            // Only sections whose content size equals the LARGE value request the short summary.
            val isLarge = section.contentSize == ItemModelType.LARGE.value
            getCategorizedCarouselItemsFromCacheOrServerCoroutine(
                url = section.detailsUrl,
                refreshTag = refreshTag,
                carouselId = section.carouselId,
                dashboardId = dashboardId,
                tenantId = TenantManager.tenantId,
                categoryIds = categoryIds,
                parentId = parentId,
                size = CommonUtilities.getCarouselCountLimit(section.contentSize),
                getSummaryShort = isLarge
            )
        }
    }.awaitAll()
}
