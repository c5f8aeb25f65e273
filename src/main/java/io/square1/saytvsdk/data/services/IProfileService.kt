/*
 * Declares the Retrofit endpoints for the calling account's own profile (the me paths), other
 * users' profiles, badges, user search, avatars, friendship and account closing. Retrofit turns
 * each annotated method into an HTTP request whose relative path is resolved against the base URL
 * of the Retrofit instance that creates it. Each result comes back as a Resource around a response
 * model. ProfileService builds that proxy and forwards to it.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.app.model.UpdateFriendshipModel
import io.square1.saytvsdk.app.model.UserUpdateModel
import io.square1.saytvsdk.data.model.requests.UpdateUserGenderAndBirthdayRequest
import io.square1.saytvsdk.data.model.requests.UpdateUserSocialLinkRequest
import io.square1.saytvsdk.data.model.requests.UpdateUsernameRequest
import io.square1.saytvsdk.data.model.responses.AvatarResponse
import io.square1.saytvsdk.data.model.responses.CloseAccountResponse
import io.square1.saytvsdk.data.model.responses.FriendshipResponse
import io.square1.saytvsdk.data.model.responses.ProfileBadgesResponse
import io.square1.saytvsdk.data.model.responses.UserResponse
import io.square1.saytvsdk.data.model.responses.UserSearchResponse
import io.square1.saytvsdk.data.services.resource.Resource

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IProfileService {
    @GET("api/v1/users/me")
    suspend fun fetchProfile(): Resource<UserResponse>

    /**
     * {id} in the path is replaced by the given id, so id 42 requests api/v1/users/42.
     */
    @GET("api/v1/users/{id}")
    suspend fun fetchByUserById(@Path("id") id: Int): Resource<UserResponse>

    /**
     * page goes out as a query parameter, so id 7 and page 2 request
     * api/v1/users/7/badges/all?page=2.
     */
    @GET("api/v1/users/{id}/badges/all")
    suspend fun fetchProfileBadges(
        @Path("id") id: Int,
        @Query("page") page: Int
    ): Resource<ProfileBadgesResponse>

    @GET("api/v1/users/user/search")
    suspend fun userSearchUsersByUsername(
        @Query("query") query: String
    ): Resource<UserSearchResponse>

    /**
     * Unlike the quiz and reaction services, the episode id here is an Int, sent as the episode_id
     * query parameter next to query.
     */
    @GET("api/v1/users/user/search-by-episode")
    suspend fun userSearchUsersFromEpisodeByUsername(
        @Query("query") query: String,
        @Query("episode_id") episodeId: Int,
    ): Resource<UserSearchResponse>

    @GET("api/v1/users")
    fun fetchProfileByUsername(@Query("username") username: String): Resource<UserResponse>

    @GET("api/v1/users/me/invite")
    fun invitationSend(): Resource<UserResponse>

    @POST("api/v1/users/me/avatars/{item}")
    suspend fun updateUserAvatar(@Path("item") item: Int): Resource<UserResponse>

    /**
     * updateUser, updateUsername, updateUserGenderAndBirthday and updateUserSocialLink all POST to
     * api/v1/users/me; only the body type differs, so which fields the request carries depends on
     * which method is called.
     */
    @POST("api/v1/users/me")
    suspend fun updateUser(@Body params: UserUpdateModel): Resource<UserResponse>

    @PUT("api/v1/users/me/settings/toggle-private-friends")
    fun updatePrivateFriends(): Resource<UserResponse>

    @POST("api/v1/friendship/update/")
    suspend fun updateFriendship(@Body params: UpdateFriendshipModel): Resource<FriendshipResponse>

    @GET("api/v1/users/me/avatars")
    suspend fun getAllMyAvatars(): Resource<AvatarResponse>

    @POST("api/v1/users/me")
    suspend fun updateUsername(@Body request: UpdateUsernameRequest): Resource<UserResponse>

    @POST("api/v1/users/me")
    suspend fun updateUserGenderAndBirthday(@Body request: UpdateUserGenderAndBirthdayRequest): Resource<UserResponse>

    @POST("api/v1/users/me")
    suspend fun updateUserSocialLink(@Body request: UpdateUserSocialLinkRequest): Resource<UserResponse>

    @DELETE("api/v1/users/close-account")
    suspend fun closeAccount(): Resource<CloseAccountResponse>
}
