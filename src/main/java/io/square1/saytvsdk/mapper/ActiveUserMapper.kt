/*
 * Converts between the app's ActiveUser model and ActiveUsersResponseData, copying episodeId,
 * externalId and activeUsers by position in both directions.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.ActiveUser
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.ActiveUsersResponseData

class ActiveUserMapper:Mapper<ActiveUser,ActiveUsersResponseData> {
    override fun toData(obj: ActiveUser): ActiveUsersResponseData {
        with(obj){
            // Arguments are positional, so they must stay in constructor order; a null field falls
            // back to its type's DEFAULT constant, here and in toUI.
            return ActiveUsersResponseData(
                episodeId ?: Int.DEFAULT,
                externalId ?: String.DEFAULT,
                activeUsers ?: Int.DEFAULT
            )
        }
    }

    override fun toUI(obj: ActiveUsersResponseData): ActiveUser {
        with(obj){
            return ActiveUser(
                episodeId ?: Int.DEFAULT,
                externalId ?: String.DEFAULT,
                activeUsers ?: Int.DEFAULT
            )
        }
    }
}
