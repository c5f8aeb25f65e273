package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * One page of dictionary entries from /sb/public/dictionary/search; configurations carry their
 * JSON in the title (or the localized titles) of the first entry.
 */
data class PublicLinksResponse(
    @SerializedName("content")
    val content: List<Content> = emptyList()
)
