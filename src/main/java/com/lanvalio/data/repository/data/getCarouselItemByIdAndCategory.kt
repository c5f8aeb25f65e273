/*
 * Reads a cached carousel record matching both the carousel id and the category id.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.internal.managers.RoomManager

suspend fun getCarouselItem(carouselId: Int, categoryId: Int) = RoomManager.carouselElementsRepository.getByCarouselItemByCarouselIdAndCategoryId(carouselId, categoryId)
