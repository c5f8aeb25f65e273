/*
 * Declares the Retrofit endpoints for login, logout, device auto-provisioning and account
 * deletion, relative to the base URL. Three methods post form fields to the same sb/login path.
 * They differ in fields and in returning an Rx Observable or a Call. The Call-returning
 * syncLoginWithToken is the one HeadersInterceptor runs synchronously inside a request.
 */
package com.lanvalio.data.network.services

import com.lanvalio.data.models.api.AutoProvisionBody
import com.lanvalio.data.models.api.AutoProvisionResponse
import com.lanvalio.data.models.api.LogInResponse
import com.lanvalio.data.models.api.LogoutResponse

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AuthenticationService {

    /**
     * The caller passes the whole URL, which Retrofit uses in place of the base URL.
     */
    @GET
    fun digicelIdLogin(@Url url: String): Call<LogInResponse>

    @FormUrlEncoded
    @POST("sb/login")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Query("deviceType") deviceType: String,
        @Query("tenantId") tenantId: Int
    ): Observable<Response<LogInResponse>>

    /**
     * The token travels in the "username" form field, and loginType tells the server what kind of
     * value it is.
     */
    @FormUrlEncoded
    @POST("sb/login")
    fun loginWithToken(
        @Field("username") token: String,
        @Field("loginType") loginType: String,
        @Query("deviceType") deviceType: String
    ): Observable<Response<LogInResponse>>

    /**
     * Same request as loginWithToken, but as a Call so it can be executed blocking from an
     * interceptor.
     */
    @FormUrlEncoded
    @POST("sb/login")
    fun syncLoginWithToken(
        @Field("username") token: String,
        @Field("loginType") loginType: String,
        @Query("deviceType") deviceType: String
    ): Call<LogInResponse>

    @POST("sb/logout")
    fun logout(): Observable<Response<LogoutResponse>>

    @POST("sb/devices/autoprovision")
    fun autoProvision(@Body body: AutoProvisionBody): Call<AutoProvisionResponse>

    @DELETE("sb/customer")
    fun deleteAccount(): Observable<Response<Unit>>
}
