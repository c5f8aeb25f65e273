/*
 * Loads a page of carousel items, returning a cached copy when it has not expired and otherwise
 * fetching from the data service. The flow reads the local carousel cache, checks connectivity,
 * then calls the categorized or plain endpoint depending on parentId. It may then fill in category
 * names and load subsections, and writes the result back to the cache when a carouselId and an
 * expiry time exist. Exceptions are returned as a failed Result rather than thrown.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.utilities.Connectivity
import com.lanvalio.internal.utilities.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * A parentId of zero selects the uncategorized path, and a null carouselId skips both the cache
 * read and the cache write.
 */
suspend fun DataRepositoryImpl.getCarouselItemsFromCacheOrServer(
    scope: CoroutineScope,
    parentId: Int,
    carouselId: Int?,
    categoryId: Int,
    url: String,
    page: Int,
    size: Int?,
    getSummaryShort: Boolean,
    isStatisticsItemCarousel: Boolean,
    tenantId: Int,
    carouselSubSections: List<Section>?,
    dashboardId: Int?,
    refreshTag: String?
): Result<CarouselItemsResponseModel> {

    try {
        // The cache write uses this key. It stays categoryId for categorized carousels but is
        // reset to 0 for carousels without a parent.
        var temporaryCategoryId = categoryId
        // Category names are only looked up for an expired cached carousel, or for a carousel without a parent
        var canGetStatisticsData = false

        if(parentId != 0) {
            if(carouselId != null) {
                val carouselItemEntity = getCarouselItem(carouselId, categoryId)

                if(carouselItemEntity != null) {
                    // Offline access is rejected before expiry is checked, so a cached entry is
                    // only served while connected.
                    if(!Connectivity.isConnected(LanvaLioApplication.context)) {
                        throw NoConnectivityException()
                    } else if(carouselItemEntity.expiryTime > Date().time) {
                        return Result.success(carouselItemEntity.toCarouselElementsList())
                    }

                    // This is reached only when a cached entry exists but has expired, so category
                    // names are looked up for this refresh.
                    canGetStatisticsData = true
                }
            }
        } else {

            if(carouselId != null) {
                val carouselItemEntity = getCarouselItem(carouselId)

                if(!Connectivity.isConnected(LanvaLioApplication.context)) {
                    throw NoConnectivityException()
                } else if(carouselItemEntity != null) {
                    if(carouselItemEntity.expiryTime > Date().time) {
                        return Result.success(carouselItemEntity.toCarouselElementsList())
                    }
                }

                // Without a parent, the name lookup is allowed whether or not a cached entry
                // existed.
                canGetStatisticsData = true
                temporaryCategoryId = 0

            } else {

                if(!Connectivity.isConnected(LanvaLioApplication.context)) {
                    throw NoConnectivityException()
                }
            }
        }

        try {
            // For a categorized carousel, categoryId is sent as a single-element string list
            // together with parentId.
            val carouselItemsResponseModel : CarouselItemsResponseModel = if(parentId != 0) {

                dataService.getCategorizedCarouselItemsCoroutine(
                    url, page, false, listOf(categoryId.toString()),
                    parentId, size, getSummaryShort
                )
            } else {

                dataService.getCarouselItemsCoroutine(url, false, page, size, getSummaryShort)
            }

            var modifiedCarouselItemsResponseModel = carouselItemsResponseModel

            // Get categories names based on the categoryIds
            if(canGetStatisticsData && isStatisticsItemCarousel) {
                // Only contents whose toItem() result is a CategoryItem contribute ids. A failed
                // lookup leaves all names unchanged, because getOrNull yields null.
                val tournamentRequestResult = getCategoriesItems(
                    modifiedCarouselItemsResponseModel.contents.map {
                        it.toItem()
                    }.filterIsInstance<CategoryItem>().map { it.id }, tenantId
                )

                // Set the category / tournament name in the carousel
                tournamentRequestResult.getOrNull()?.let { tournamentResponse ->
                    tournamentResponse.content?.forEach { item ->
                        modifiedCarouselItemsResponseModel.contents.find {
                            // find takes the first content with a matching targetId, so later
                            // contents sharing that targetId keep their old name.
                            it.targetId == item.id
                        }?.name = item.name
                    }
                }
            }

            // Check if any carousel subsection exists
            if(isHasCarouselSubSections(carouselSubSections)) {
                // Subsections are loaded only when the fetched page has contents, and the returned
                // model replaces the current one.
                if(modifiedCarouselItemsResponseModel.contents.isNotEmpty()) {
                    modifiedCarouselItemsResponseModel = loadCarouselSubSections(
                        carouselSubSections!!,
                        modifiedCarouselItemsResponseModel,
                        dashboardId,
                        refreshTag
                    )
                }
            }

            // Store the carousel items to the local database
            if(carouselId != null) {
                val expiryTime = getExpiryTimeInMinutes(refreshTag)
                // When no expiry is derived from refreshTag, nothing is cached, but the fetched
                // result is still returned.
                expiryTime?.let {
                    cacheTheCarouselLocally(
                        modifiedCarouselItemsResponseModel,
                        it,
                        carouselId,
                        temporaryCategoryId,
                        dashboardId
                    )
                }
            }

            return Result.success(modifiedCarouselItemsResponseModel)

        } catch (e: Exception) {
            // Errors from fetching, naming, subsections or caching are also logged through
            // scope.fastLog before being wrapped as a failure.
            e.printStackTrace()
            scope.fastLog("Exception: ${e.message}")
            return Result.failure(e)
        }

    } catch (e: Exception) {
        // This outer handler covers the cache lookup and the connectivity check, including
        // NoConnectivityException.
        e.printStackTrace()
        return Result.failure(e)
    }
}
