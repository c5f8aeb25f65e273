/*
 * Builds the carousel request for one Section and hands it to the cache-or-server fetch, which
 * produces the Result.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.ItemModelType

suspend fun DataRepositoryImpl.getSectionCarouselItemCoroutine(
    section: Section,
    refreshTag: String?,
    dashboardId: Int?,
    categoryId: Int,
    isStatisticsItemCarousel: Boolean
): Result<CarouselItemsResponseModel> {
    // categoryId fills both categoryId and parentId, the tenant comes from TenantManager, the item
    // limit is derived from the section's content size, and short summaries are requested only
    // when that size equals ItemModelType.LARGE's value.
    return getCarouselItemsFromCacheOrServerCoroutine(
        url = section.detailsUrl,
        refreshTag = refreshTag,
        carouselId = section.carouselId,
        dashboardId = dashboardId,
        tenantId = TenantManager.tenantId,
        categoryId = categoryId,
        parentId = categoryId,
        size = CommonUtilities.getCarouselCountLimit(section.contentSize),
        getSummaryShort = section.contentSize == ItemModelType.LARGE.value,
        isStatisticsItemCarousel = isStatisticsItemCarousel,
        carouselSubSections = section.subSections
    )
}
