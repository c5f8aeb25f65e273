/*
 * Declares episode lookups, active-user counts, and the subscribe and unsubscribe calls for an
 * episode's chat, each returning a Result.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.ActiveUsers
import io.square1.saytvsdk.app.model.CommentPage
import io.square1.saytvsdk.app.model.Episode
import io.square1.saytvsdk.app.model.Episodes
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.Unsubscribe
import io.square1.saytvsdk.core.extension.randomEpisodeId
import io.square1.saytvsdk.data.model.requests.SubscribeRequest

interface IEpisodeRepository {

    /**
     * Unlike the other members, this is not suspend, so callers get the Result synchronously,
     * outside any coroutine.
     */
    fun getEpisodes(): Result<Episodes>
    suspend fun getEpisode(id: Int): Result<Episode>
    suspend fun getActiveUsersFor(externalIds: List<Int>): Result<ActiveUsers>
    suspend fun getActiveUsersFromOpenChats(): Result<ActiveUsers>
    /**
     * Kotlin evaluates the default argument on every call, so each call that omits randomEpisodeId
     * gets a fresh randomEpisodeId() value.
     */
    suspend fun subscribeDynamic(subscribeRequest: SubscribeRequest, randomEpisodeId: Int = randomEpisodeId()): Result<CommentPage>
    suspend fun unsubscribe(episodeId: Int): Result<Unsubscribe>

}
