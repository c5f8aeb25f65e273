package com.lanvalio.data.models.api.carousel_items

import com.google.gson.annotations.SerializedName

/**
 * The sub-categories (leagues) of a statistics category.
 */
data class StatisticsWidgetsItemsResponseModel(
    @SerializedName("content")
    val contents: List<StatisticsContent> = emptyList()
)
