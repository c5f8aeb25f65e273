/*
 * Fetches related stories from the given URL and returns them as a Result, printing any exception
 * and wrapping it as a failure instead of rethrowing.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel

suspend fun DataRepositoryImpl.getSectionRelatedStoriesCoroutine(relatedUrl: String): Result<CarouselItemsResponseModel> {
    return try {
        val response: CarouselItemsResponseModel = dataService.getRelatedStoriesCoroutine(relatedUrl)
        Result.success(response)
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }
}
