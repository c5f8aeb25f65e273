/*
 * Wraps a Retrofit proxy of IChatRulesService and returns its rules-text Resource as it is. The
 * proxy is built from the injected Retrofit instance on the first getRulesText call.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.responses.ChatRulesTextResponse
import io.square1.saytvsdk.data.services.resource.Resource
import javax.inject.Inject
import retrofit2.Retrofit

class ChatRulesService @Inject constructor(private val retrofit: Retrofit) : IChatRulesService {

    private val serviceLazy = lazy {
        retrofit.create(IChatRulesService::class.java)
    }

    val service: IChatRulesService by serviceLazy

    override suspend fun getRulesText(): Resource<ChatRulesTextResponse> {
        return service.getRulesText()
    }
}
