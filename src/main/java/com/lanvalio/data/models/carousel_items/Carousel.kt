package com.lanvalio.data.models.carousel_items

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.MiniTitles

/**
 * The carousel a dashboard element shows.
 */
data class Carousel(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String = "",
    @SerializedName("titles") val titles: MiniTitles? = null
)
