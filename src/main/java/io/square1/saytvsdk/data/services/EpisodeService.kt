/*
 * Delegates episode listing, lookup, chat subscription and active-user queries to a Retrofit proxy
 * of IEpisodeService, built lazily from the injected Retrofit instance. Each method returns the
 * proxy's Resource untouched, so results and errors surface as the Retrofit setup produces them.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.requests.SubscribeRequest
import io.square1.saytvsdk.data.model.responses.ActiveUsersResponse
import io.square1.saytvsdk.data.model.responses.CommentPageResponse
import io.square1.saytvsdk.data.model.responses.EpisodeResponse
import io.square1.saytvsdk.data.model.responses.EpisodesResponse
import io.square1.saytvsdk.data.model.responses.UnsubscribeResponse
import io.square1.saytvsdk.data.services.resource.Resource
import javax.inject.Inject
import retrofit2.Retrofit

class EpisodeService @Inject constructor(private val retrofit: Retrofit) : IEpisodeService {

    private val serviceLazy = lazy {
        retrofit.create(IEpisodeService::class.java)
    }

    val service: IEpisodeService by serviceLazy

    /**
     * An empty list adds no query parameter, so the request it sends is then the same as the one
     * from getActiveUsersFromOpenChats.
     */
    override suspend fun getActiveUsersFor(externalIds: List<Int>): Resource<ActiveUsersResponse> {
        return service.getActiveUsersFor(externalIds)
    }

    override suspend fun getActiveUsersFromOpenChats(): Resource<ActiveUsersResponse> {
        return service.getActiveUsersFromOpenChats()
    }

    override suspend fun getEpisode(id: Int): Resource<EpisodeResponse> {
        return service.getEpisode(id)
    }

    /**
     * This is the only method here that is not suspend, matching the interface. How it gets a
     * Resource without suspending depends on the Retrofit call adapter.
     */
    override fun getEpisodes(): Resource<EpisodesResponse> {
        return service.getEpisodes()
    }

    override suspend fun subscribeDynamic(subscribeRequest: SubscribeRequest): Resource<CommentPageResponse> {
        return service.subscribeDynamic(subscribeRequest)
    }

    override suspend fun unsubscribe(episodeId: Int): Resource<UnsubscribeResponse> {
        return service.unsubscribe(episodeId)
    }
}
