/*
 * Implements IQuickReactionsRepository by calling the service and converting each response with
 * toUI, whose lambda supplies the mapper for that call.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.core.extension.toUI
import io.square1.saytvsdk.data.services.IQuickReactionsService
import io.square1.saytvsdk.mapper.QuickReactionsMapper
import io.square1.saytvsdk.mapper.SendQuickReactionMapper

internal class QuickReactionsRepository (val quickReactionsService: IQuickReactionsService,
                                         val quickReactionsMapper: QuickReactionsMapper,
                                         val sendQuickReactionMapper: SendQuickReactionMapper):
        IQuickReactionsRepository {

    /**
     * The lambda returns the mapper itself rather than a mapped value. The inferred return type
     * must match Result<QuickReactions> from the interface for the override to compile.
     */
    override suspend fun getQuickReactionEmojis() = quickReactionsService.getQuickReactionEmojis().toUI {
        quickReactionsMapper
    }

    /**
     * Arguments are passed by name, so reordering the service's parameters cannot swap reaction
     * and episodeID.
     */
    override suspend fun sendReaction(reaction: Int, episodeID: String) = quickReactionsService.sendReaction(reaction = reaction,
            episodeID = episodeID).toUI {
        sendQuickReactionMapper
    }

}
