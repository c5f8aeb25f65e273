/*
 * Declares loading the quick-reaction emoji set and sending one reaction to an episode.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.QuickReactions
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.SendQuickReaction

interface IQuickReactionsRepository {

    suspend fun getQuickReactionEmojis(): Result<QuickReactions>
    suspend fun sendReaction(reaction: Int, episodeID: String): Result<SendQuickReaction>

}
