/*
 * Holds a carousel section header that Gson maps from JSON keys matching each property name.
 */
package com.lanvalio.data.models.carousel_items

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.MiniTitles

/**
 * Every property has a default, so Header() can be built with no arguments.
 */
data class Header(
    @SerializedName("sectionId")
    val sectionId: Int = 0,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("titles")
    val titles: MiniTitles? = MiniTitles(),
    @SerializedName("contentSize")
    val contentSize: String = "",
    @SerializedName("detailsUrl")
    val detailsUrl: String = ""
)
