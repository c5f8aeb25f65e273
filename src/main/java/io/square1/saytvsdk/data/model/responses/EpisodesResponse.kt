/*
 * One page of episodes: the records under "data", plus the same links and meta shapes comment
 * pages use.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName

data class EpisodesResponse(
    @SerializedName("data") val data: List<EpisodeResponseData>? = null,
    @SerializedName("links") val links: LinksResponse? = null,
    @SerializedName("meta") val meta: MetaResponse? = null,
)
