package com.lanvalio.data.repository.data

import com.lanvalio.internal.managers.RoomManager

suspend fun deleteUserFavoriteCategoriesFromCacheWork() {
    // Get the locally cached dashboard elements
    val favoritesGridDashboardElements = RoomManager.dashboardElementsRepository.getDashboardElements()

    // Get the dashboard elements tagged as user category or filter by category
    val userCategoryDashboardElements = favoritesGridDashboardElements?.filter { it.tags?.contains("USER_CATEGORY") == true } ?: emptyList()
    // An element tagged with both markers appears in both lists; the distinct step below drops the
    // repeated carousel id.
    val filterByCategoryDashboardElements = favoritesGridDashboardElements?.filter { it.tags?.contains("FILTER_BY_CATEGORY") == true } ?: emptyList()

    // A null cache yields an empty list, so nothing is deleted.
    val dashboardElementsToDelete = (userCategoryDashboardElements + filterByCategoryDashboardElements)

    val carouselsToDelete = dashboardElementsToDelete
        .map { it.carousel.id }
        .distinct()

    // Delete the cached carousels
    RoomManager.carouselElementsRepository.deleteCarouselsByIds(carouselsToDelete)
}
