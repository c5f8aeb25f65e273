package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * One page of comments with its paging links and meta.
 */
data class CommentPageResponse(
    @SerializedName("data") val data: List<CommentResponseData>? = null,
    @SerializedName("links") val links: LinksResponse? = null,
    @SerializedName("meta") val meta: MetaResponse? = null,
)
