/*
 * Converts one quick reaction (id, name, url) between the app model and its response data.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.QuickReaction
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.QuickReactionResponseData

class QuickReactionMapper : Mapper<QuickReaction, QuickReactionResponseData> {

    override fun toData(obj: QuickReaction) = QuickReactionResponseData(
        id = obj.id,
        name = obj.name,
        url = obj.url
    )

    /**
     * A null id falls back to Int.DEFAULT, and a null name or url falls back to String.DEFAULT.
     */
    override fun toUI(obj: QuickReactionResponseData) = QuickReaction(
        id = obj.id ?: Int.DEFAULT,
        name = obj.name ?: String.DEFAULT,
        url = obj.url ?: String.DEFAULT
    )
}
