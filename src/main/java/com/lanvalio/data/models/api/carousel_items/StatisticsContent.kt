package com.lanvalio.data.models.api.carousel_items

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.MiniTitles

/**
 * A league of a statistics category; name identifies its widget.
 */
data class StatisticsContent(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("titles")
    val titles: MiniTitles? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
)
