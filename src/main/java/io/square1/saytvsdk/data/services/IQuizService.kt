/*
 * Declares the Retrofit endpoints to fetch a quiz by id or the active one for an episode, create a
 * two-option quiz and vote on one.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.responses.QuizResponse
import io.square1.saytvsdk.data.services.resource.Resource

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IQuizService {

    @GET("api/v1/quizzes/{quiz}")
    suspend fun getQuiz(@Path("quiz") quizId: Int): Resource<QuizResponse>

    @GET("api/v1/quizzes/{episodeId}/get-active")
    suspend fun getActiveQuiz(
        @Path("episodeId") episodeId: String
    ): Resource<QuizResponse>

    @FormUrlEncoded
    @POST("api/v1/quizzes/{episodeId}/create-and-propagate")
    suspend fun createQuiz(
        @Path("episodeId") episodeId: String,
        @Field("title") question: String,
        @Field("option_1") option1: String,
        @Field("option_2") option2: String
    ): Resource<QuizResponse>

    /**
     * option is sent as a query parameter, so voting option 1 on quiz 5 posts to
     * api/v1/quizzes/5/respond?option=1.
     */
    @POST("api/v1/quizzes/{quiz}/respond")
    suspend fun voteOnQuiz(
        @Path("quiz") quizId: Int,
        @Query("option") option: Int
    ): Resource<QuizResponse>
}
