/*
 * Implements IQuickReactionsService by forwarding both calls to a Retrofit proxy of the same
 * interface, created from the constructor's Retrofit on first use.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.responses.QuickReactionResponse
import io.square1.saytvsdk.data.model.responses.SendQuickReactionResponse
import io.square1.saytvsdk.data.services.resource.Resource

import retrofit2.Retrofit
import retrofit2.create

class QuickReactionsService(
    private val retrofit: Retrofit
) : IQuickReactionsService {
    /**
     * The proxy is built once, on the first call, and reused for later ones.
     */
    private val serviceLazy = lazy { retrofit.create<IQuickReactionsService>() }
    private val service: IQuickReactionsService get() = serviceLazy.value

    override suspend fun getQuickReactionEmojis(): Resource<QuickReactionResponse> =
        service.getQuickReactionEmojis()

    override suspend fun sendReaction(reaction: Int, episodeID: String): Resource<SendQuickReactionResponse> =
        service.sendReaction(reaction, episodeID)
}
