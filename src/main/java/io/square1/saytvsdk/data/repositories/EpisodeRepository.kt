/*
 * Fetches episode, episode-list, active-user and unsubscribe data through an injected episode
 * service, turning each service result into a UI-level Result with a matching mapper. All
 * dependencies are resolved lazily from Koin, so none is looked up until a method first reads it.
 * Subscribing is the only call with side effects. On success it writes the page's meta and
 * comments to the cache repository. On a 401 server error it emits a chat-closed event, and every
 * result is returned unchanged.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.ActiveUsers
import io.square1.saytvsdk.app.model.CommentPage
import io.square1.saytvsdk.app.model.Episode
import io.square1.saytvsdk.app.model.Episodes
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.Unsubscribe
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.core.extension.toUI
import io.square1.saytvsdk.core.platform.event.FirebaseEventSource
import io.square1.saytvsdk.data.model.requests.SubscribeRequest
import io.square1.saytvsdk.data.model.responses.EventResponse
import io.square1.saytvsdk.data.services.IEpisodeService
import io.square1.saytvsdk.mapper.ActiveUsersMapper
import io.square1.saytvsdk.mapper.CommentPageMapper
import io.square1.saytvsdk.mapper.EpisodeMapper
import io.square1.saytvsdk.mapper.EpisodesMapper
import io.square1.saytvsdk.mapper.UnsubscribeMapper

import org.koin.java.KoinJavaComponent

class EpisodeRepository : IEpisodeRepository {

    /**
     * Each Lazy resolves its Koin binding on first value access, so a missing binding only
     * surfaces when the first call that uses it runs.
     */
    private val episodeService: Lazy<IEpisodeService> = KoinJavaComponent.inject(IEpisodeService::class.java)

    private val episodeMapper: Lazy<EpisodeMapper> = KoinJavaComponent.inject(EpisodeMapper::class.java)
    private val activeUsersMapper: Lazy<ActiveUsersMapper> = KoinJavaComponent.inject(ActiveUsersMapper::class.java)
    private val episodesMapper: Lazy<EpisodesMapper> = KoinJavaComponent.inject(EpisodesMapper::class.java)
    private val commentPageMapper: Lazy<CommentPageMapper> = KoinJavaComponent.inject(CommentPageMapper::class.java)
    private val unsubscribeMapper: Lazy<UnsubscribeMapper> = KoinJavaComponent.inject(UnsubscribeMapper::class.java)

    private val cacheRepository: Lazy<ICacheRepository> = KoinJavaComponent.inject(ICacheRepository::class.java)
    private val firebaseEventSource: Lazy<FirebaseEventSource> = KoinJavaComponent.inject(FirebaseEventSource::class.java)

    override suspend fun getActiveUsersFor(externalIds: List<Int>): Result<ActiveUsers> {
        return episodeService.value.getActiveUsersFor(externalIds).toUI { activeUsersMapper.value }
    }

    override suspend fun getActiveUsersFromOpenChats(): Result<ActiveUsers> {
        return episodeService.value.getActiveUsersFromOpenChats().toUI { activeUsersMapper.value }
    }

    override suspend fun getEpisode(id: Int): Result<Episode> {
        return episodeService.value.getEpisode(id).toUI { episodeMapper.value }
    }

    /**
     * Unlike the other calls this one is not suspending, so the service call runs on the caller's
     * thread.
     */
    override fun getEpisodes(): Result<Episodes> {
        return episodeService.value.getEpisodes().toUI { episodesMapper.value }
    }

    /**
     * randomEpisodeId is not sent with the request; it is used only as the id carried by the
     * chat-closed event.
     */
    override suspend fun subscribeDynamic(subscribeRequest: SubscribeRequest, randomEpisodeId: Int): Result<CommentPage> {
        val uiResult =  episodeService.value.subscribeDynamic(subscribeRequest).toUI { commentPageMapper.value }
        when(uiResult){
            is Result.Success -> {
                // Meta is stored before the comments, and both are cached before the success
                // result reaches the caller.
                cacheRepository.value.insertPageMeta(uiResult.content.meta)
                cacheRepository.value.insertComments(uiResult.content.data)
                return uiResult
            }
            is Result.Error.Server ->{
                // A 401 on subscribe means the chat is closed
                if(uiResult.isUnauthorized){
                    // The event uses the caller-supplied randomEpisodeId, not an id taken from the
                    // request or the error.
                    firebaseEventSource.value.chatIsClosedEventFlow.emit(EventResponse.ChatIsClosed(randomEpisodeId))
                }
                return uiResult
            }
            else -> {
                doNothing()
                return uiResult
            }
        }
    }

    override suspend fun unsubscribe(episodeId: Int): Result<Unsubscribe> {
        return episodeService.value.unsubscribe(episodeId).toUI { unsubscribeMapper.value }
    }

    /**
     * A missing errorData or code falls back to 0, which counts as not unauthorized; a code of 500
     * likewise gives false.
     */
    private val Result.Error.Server.isUnauthorized: Boolean
        get() = (errorData?.code ?: 0) == 401
}
