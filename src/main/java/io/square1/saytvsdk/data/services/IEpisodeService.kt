/*
 * Declares the Retrofit endpoints for listing and fetching episodes, subscribing to and leaving an
 * episode's chat, and fetching active users.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.requests.SubscribeRequest
import io.square1.saytvsdk.data.model.responses.ActiveUsersResponse
import io.square1.saytvsdk.data.model.responses.CommentPageResponse
import io.square1.saytvsdk.data.model.responses.EpisodeResponse
import io.square1.saytvsdk.data.model.responses.EpisodesResponse
import io.square1.saytvsdk.data.model.responses.UnsubscribeResponse
import io.square1.saytvsdk.data.services.resource.Resource
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IEpisodeService {

    @GET("api/v1/chatroom/{episodeId}/unsubscribe")
    suspend fun unsubscribe(@Path("episodeId") episodeId: Int): Resource<UnsubscribeResponse>

    /**
     * Answers with a CommentPageResponse, the same type that getChatroomComments returns.
     */
    @POST("api/v1/episodes/subscribe_dynamic")
    suspend fun subscribeDynamic(@Body subscribeRequest: SubscribeRequest): Resource<CommentPageResponse>

    @GET("api/v1/episodes/{id}")
    suspend fun getEpisode(@Path("id") id: Int): Resource<EpisodeResponse>

    /**
     * This is the only method here that is not suspend, so the Retrofit instance needs a call
     * adapter that can return Resource directly.
     */
    @GET("api/v1/episodes")
    fun getEpisodes(): Resource<EpisodesResponse>

    @POST("api/v1/episodes/get_active_users")
    suspend fun getActiveUsersFromOpenChats(): Resource<ActiveUsersResponse>

    /**
     * Uses the same endpoint as getActiveUsersFromOpenChats. The list becomes one
     * episodes_external_id[] parameter per element, so [3, 8] sends that parameter twice, with 3
     * and then 8.
     */
    @POST("api/v1/episodes/get_active_users")
    suspend fun getActiveUsersFor(@Query("episodes_external_id[]") externalIds: List<Int>): Resource<ActiveUsersResponse>

}
