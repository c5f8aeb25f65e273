/*
 * Retrofit contract with two JSON POST endpoints: /viewing for info events and /error for error
 * events.
 */
package com.example.mdwanalytics

import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.POST

interface MdwApiService {
    @POST("/viewing")
    @JvmSuppressWildcards
    suspend fun sendInfoEvents(@Body events: List<Map<String, Any?>>)
    @POST("/error")
    @JvmSuppressWildcards
    suspend fun sendErrorEvents(@Body events: List<Map<String, Any?>>)
}
