/*
 * Loads related stories for every URL concurrently, one async call each, and returns their Results
 * in input order once all finish.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun DataRepositoryImpl.loadSectionsRelatedStories(
    relatedUrls: List<String>
): List<Result<CarouselItemsResponseModel>> = coroutineScope {
    relatedUrls.map { url ->
        async {
            getSectionRelatedStoriesCoroutine(url)
        }
    }.awaitAll()
}
