/*
 * Maps the unsubscribe message between Unsubscribe and UnsubscribeResponse; toData copies it
 * unchanged, while toUI replaces a null message with String.DEFAULT.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Unsubscribe
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.UnsubscribeResponse

class UnsubscribeMapper : Mapper<Unsubscribe, UnsubscribeResponse> {
    override fun toData(obj: Unsubscribe): UnsubscribeResponse {
        return UnsubscribeResponse(
            obj.message
        )
    }

    override fun toUI(obj: UnsubscribeResponse): Unsubscribe {
        return Unsubscribe(
            obj.message?: String.DEFAULT
        )
    }

}
