package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Paging meta of a list page; episodeId and externalId name the chat room the page belongs to.
 */
data class MetaResponse(
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("from") val from: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    @SerializedName("links") val links: List<LinkResponse>? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("per_page") val perPage: Int? = null,
    @SerializedName("to") val to: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("episode_id") val episodeId: Int? = null,
    @SerializedName("external_id") val externalId: String? = null,
)
