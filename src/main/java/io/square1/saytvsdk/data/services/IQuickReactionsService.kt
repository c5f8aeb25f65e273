/*
 * Declares the Retrofit endpoints that list quick reaction emojis and record a click on one for an
 * episode.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.responses.QuickReactionResponse
import io.square1.saytvsdk.data.model.responses.SendQuickReactionResponse
import io.square1.saytvsdk.data.services.resource.Resource

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IQuickReactionsService {

    @GET("api/v1/quick-reactions")
    suspend fun getQuickReactionEmojis(): Resource<QuickReactionResponse>

    /**
     * The reaction number fills the path and the episode is sent as a query parameter, so reaction
     * 3 on episode abc posts to api/v1/quick-reactions/click/3?episode_id=abc with no body.
     */
    @POST("api/v1/quick-reactions/click/{reaction}")
    suspend fun sendReaction(
        @Path("reaction") reaction: Int,
        @Query("episode_id") episodeID: String
    ): Resource<SendQuickReactionResponse>
}
