/*
 * Declares the single Retrofit GET that fetches the general chat rules text as a Resource.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.responses.ChatRulesTextResponse
import io.square1.saytvsdk.data.services.resource.Resource
import retrofit2.http.GET

interface IChatRulesService {
    @GET("api/v1/mobile/general-rules")
    suspend fun getRulesText(): Resource<ChatRulesTextResponse>
}
