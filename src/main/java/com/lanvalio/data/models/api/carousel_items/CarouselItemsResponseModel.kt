package com.lanvalio.data.models.api.carousel_items

import com.google.gson.annotations.SerializedName

/**
 * One page of a carousel's elements; contents are typed by ContentDeserializer. subCarouselItems
 * holds the pages of the carousel's sub-sections, in their order.
 */
data class CarouselItemsResponseModel(
    @SerializedName("content")
    val contents: List<Content> = emptyList(),
    @SerializedName("totalElements")
    val totalElements: Int = 0,
    @SerializedName("subCarouselItems")
    var subCarouselItems: List<CarouselItemsResponseModel> = emptyList()
)
