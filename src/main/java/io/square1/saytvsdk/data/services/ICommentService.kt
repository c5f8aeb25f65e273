/*
 * Declares the Retrofit endpoints for one episode's chatroom comments: posting, paging, reporting
 * and liking.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.requests.ChatCommentRequest
import io.square1.saytvsdk.data.model.responses.CommentPageResponse
import io.square1.saytvsdk.data.model.responses.CommentResponse
import io.square1.saytvsdk.data.model.responses.ReportCommentResponse
import io.square1.saytvsdk.data.services.resource.Resource
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ICommentService {

    @POST("api/v1/chatroom/{episode_id}/comments")
    suspend fun commentToChatroom(@Path("episode_id") episodeId: Int, @Body chatCommentRequest: ChatCommentRequest): Resource<CommentResponse>

    /**
     * Query values are appended in parameter order. For example, (4, 2, 1, 0) requests
     * api/v1/chatroom/4/comments?page=2&most_voted=1&my_activity=0.
     */
    @GET("api/v1/chatroom/{episode_id}/comments")
    suspend fun getChatroomComments(@Path("episode_id") episodeId: Int, @Query("page") page: Int, @Query("most_voted") mostVoted: Int, @Query("my_activity") myActivity: Int): Resource<CommentPageResponse>

    /**
     * Path values are matched by name, not position. For example, reportComment(5, 7) posts to
     * api/v1/chatroom/7/comments/5/report. Comment ids are Long and episode ids are Int.
     */
    @POST("api/v1/chatroom/{episode}/comments/{comment}/report")
    suspend fun reportComment(@Path("comment") comment: Long, @Path("episode") episode: Int): Resource<ReportCommentResponse>

    /**
     * Uses the same argument order and path binding as reportComment, ending in /like.
     */
    @POST("api/v1/chatroom/{episode}/comments/{comment}/like")
    suspend fun upvoteComment(@Path("comment") comment: Long, @Path("episode") episode: Int): Resource<CommentResponse>
}
