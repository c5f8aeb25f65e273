/*
 * Holds one entry's episode id, external id and active-user count, read by Gson from the annotated
 * JSON keys; any key that is missing keeps its DEFAULT value.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName
import io.square1.saytvsdk.core.extension.DEFAULT

data class ActiveUsersResponseData(
    @SerializedName("episode_id") val episodeId: Int? = Int.DEFAULT,
    @SerializedName("external_id") val externalId: String? = String.DEFAULT,
    @SerializedName("active_users") val activeUsers: Int? = Int.DEFAULT,
)
