/*
 * Converts the cached episode-id LiveData for the given key to a flow and forwards every value
 * into the collector.
 */
package io.square1.saytvsdk.app.scenes.chat

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun ChatViewModel.collectEpisodeIdFromCache(
    flowCollector: FlowCollector<Any?>,
    cacheKey: String
) {
    // This suspends for as long as the LiveData-backed flow is collected.
    flowCollector.emitAll(
        cacheRepository.getEpisodeIdCache(
            cacheKey
        ).asFlow()

    )
}
