/*
 * Writes a carousel's raw response text to the local Room cache, storing the expiry date as epoch
 * milliseconds.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.internal.managers.RoomManager
import java.util.Date

suspend fun cacheTheCarouselLocally(carouselId: Int, categoryId: Int, dashboardId: Int?, responseText: String, expiryDate: Date) {
    RoomManager.carouselElementsRepository.insertRecord(carouselId, categoryId, dashboardId, responseText, expiryDate.time)
}
