package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * One page of text search results; totalElements drives the paging of the search tabs.
 */
data class SearchResultResponse(
    @SerializedName("content")
    val content: List<VodContentResponse> = emptyList(),
    @SerializedName("totalElements")
    val totalElements: Int = 0
)
