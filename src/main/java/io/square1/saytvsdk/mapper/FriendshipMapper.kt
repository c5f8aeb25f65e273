/*
 * Converts friendships between the app model and a response envelope that wraps a
 * FriendshipResponseData payload under data.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Friendship
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.FriendshipResponse
import io.square1.saytvsdk.data.model.responses.FriendshipResponseData

class FriendshipMapper: Mapper<Friendship, FriendshipResponse> {

    override fun toData(obj: Friendship): FriendshipResponse {
        // Sender, receiver and status are copied unchanged into a new data payload.
        return FriendshipResponse(
            data = FriendshipResponseData(
                senderID = obj.senderID, receiverID = obj.receiverID, status = obj.status
            )
        )
    }

    override fun toUI(obj: FriendshipResponse): Friendship {
        // A missing data payload or any null field falls back to its type's DEFAULT, so the app
        // model gets no nulls from these fields.
        return Friendship(
            senderID = obj.data?.senderID ?: Int.DEFAULT, receiverID = obj.data?.receiverID ?: Int.DEFAULT,
            status = obj.data?.status ?: String.DEFAULT
        )
    }
}
