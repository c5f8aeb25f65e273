/*
 * Fetches carousel items for many sections at once: each section gets its own async job on
 * Dispatchers.IO inside one coroutineScope, and the results come back in section order.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.carousel_items.Section
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun DataRepositoryImpl.getSectionsCarouselsItemsCoroutine(sections: List<Section>, dashboardId: Int?, categoryId: Int): List<Result<CarouselItemsResponseModel>> {
    return coroutineScope {
        val carouselResponse: MutableList<Deferred<Result<CarouselItemsResponseModel>>> = mutableListOf()
        for (section in sections) {
            val refreshTag = section.refreshTag
            // Null tags mean not a statistics carousel; the flag is true only when the tags
            // contain IS_STATISTICS_CAROUSEL.
            val hasTag = section.tags != null && section.tags!!.contains("IS_STATISTICS_CAROUSEL")
            val res = async(Dispatchers.IO) {
                getSectionCarouselItemCoroutine(section, refreshTag, dashboardId, categoryId, hasTag)
            }
            carouselResponse.add(res)
        }
        // Result i belongs to sections[i]; an empty section list gives an empty list.
        carouselResponse.awaitAll()
    }
}
