package com.lanvalio.data.models.api.carousel_items

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.MiniTitles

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
    var subCarouselItems: List<CarouselItemsResponseModel> = emptyList(),
    // The carousel's own name, which a related-stories section shows as its header.
    @SerializedName("title")
    val title: String = "",
    @SerializedName("titles")
    val titles: MiniTitles? = null
)
