/*
 * Converts the list of quick reactions, handing each entry to the QuickReactionMapper supplied at
 * construction.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.QuickReaction
import io.square1.saytvsdk.app.model.QuickReactions
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.QuickReactionResponse

class QuickReactionsMapper(
    private val quickReactionMapper: QuickReactionMapper
) : Mapper<QuickReactions, QuickReactionResponse> {

    override fun toData(obj: QuickReactions) = QuickReactionResponse(
        data = obj.data?.let { itOrNull(it, quickReactionMapper) }
    )

    override fun toUI(obj: QuickReactionResponse) = QuickReactions(
        data = obj.data?.map { quickReactionMapper.toUI(it) } ?: QuickReaction.DEFAULT_LIST
    )
}
