package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * One page of /sb/videoContent/search results: articles and movies.
 */
data class RelatedItem(
    @SerializedName("content")
    val contents: List<RelatedMovieOrArticle> = emptyList(),
    @SerializedName("totalElements")
    val totalElements: Int = 0
)
