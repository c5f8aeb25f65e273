/*
 * Declares the Retrofit endpoints for signing in, registering, logging out and fetching ad
 * banners, each wrapped in Resource.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.requests.RegisterRequest
import io.square1.saytvsdk.data.model.responses.AdBannerResponse
import io.square1.saytvsdk.data.model.responses.AuthResponse
import io.square1.saytvsdk.data.model.responses.LogoutResponse
import io.square1.saytvsdk.data.services.resource.Resource
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IAuthService {

    /**
     * This is a GET, so all three values travel in the query string as api_token, fcm_token and
     * external_id.
     */
    @GET("api/v1/auth/login")
    suspend fun login(@Query("api_token") apiToken: String, @Query("fcm_token") firebaseToken: String, @Query("external_id") externalID: String): Resource<AuthResponse>

    /**
     * The request object is sent as the body, serialized by the Retrofit instance's converter.
     */
    @POST("api/v1/auth/register")
    suspend fun register(@Body request: RegisterRequest): Resource<AuthResponse>

    @GET("api/v1/auth/ad-banners")
    suspend fun adBanners(): Resource<AdBannerResponse>

    /**
     * The token goes in the query string, and the POST carries no body.
     */
    @POST("api/v1/users/logout")
    suspend fun logout(@Query("fcm_token") firebaseToken: String): Resource<LogoutResponse>
}
