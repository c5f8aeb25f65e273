/*
 * Holds one dashboard element as parsed from JSON and turns it into a Section for display, taking
 * the carousel's id, title and titles from the nested carousel.
 */
package com.lanvalio.data.models.api.carousel_items

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.carousel_items.Carousel
import com.lanvalio.data.models.carousel_items.Section

data class DashboardElementResponseModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("carouselTag")
    val carouselTag: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("carousel")
    val carousel: Carousel,
    @SerializedName("name")
    val name: String?,
    @SerializedName("contentSize")
    val contentSize: String,
    @SerializedName("detailsUrl")
    val detailsUrl: String,
    @SerializedName("position")
    val position: Int,
) {

    /**
     * True when carouselTag or any entry of tags contains REFRESH_, ignoring case, so
     * "home_refresh_1" counts. A null tag and null tags give false.
     */
    fun hasRefreshTag() =
        (carouselTag?.contains("REFRESH_", true) == true) || tags?.any {
            it.contains("REFRESH_", true)
        } == true

    fun toSection() = Section(
        id = id,
        carouselId = carousel.id,
        name = name,
        title = carousel.title,
        titles = carousel.titles,
        contentSize = contentSize,
        tag = carouselTag,
        tags = tags,
        detailsUrl = detailsUrl,
    )
}
