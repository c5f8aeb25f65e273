/*
 * Maps a quick-reaction status between SendQuickReaction and its response, copying status
 * unchanged outbound and replacing a null status with String.DEFAULT on the way to the app model.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.SendQuickReaction
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.SendQuickReactionResponse

class SendQuickReactionMapper : Mapper<SendQuickReaction, SendQuickReactionResponse> {

    override fun toData(obj: SendQuickReaction): SendQuickReactionResponse {

        return SendQuickReactionResponse(
            obj.status)
    }

    override fun toUI(obj: SendQuickReactionResponse): SendQuickReaction {
        return SendQuickReaction(obj.status?: String.DEFAULT)
    }
}
