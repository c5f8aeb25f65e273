/*
 * Reads a cached carousel record from Room by its carousel id.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.internal.managers.RoomManager

suspend fun getCarouselItem(carouselId: Int) = RoomManager.carouselElementsRepository.getByCarouselItemById(carouselId)
