/*
 * Converts whole active-user lists, passing each element to the injected ActiveUserMapper so that
 * per-user fallbacks live in one place.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.ActiveUser
import io.square1.saytvsdk.app.model.ActiveUsers
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.ActiveUsersResponse

class ActiveUsersMapper(private val activeUserMapper: ActiveUserMapper):Mapper<ActiveUsers,ActiveUsersResponse> {
    override fun toData(obj: ActiveUsers): ActiveUsersResponse {
        with(obj){
            return ActiveUsersResponse(
                data?.itOrNull(activeUserMapper)
            )
        }
    }

    override fun toUI(obj: ActiveUsersResponse): ActiveUsers {
        with(obj){
            // A missing data list becomes ActiveUser.DEFAULT_LIST, so the UI model never holds a
            // null list, whereas toData returns null data when the app list is null.
            return ActiveUsers(data?.map { activeUserMapper.toUI(it) }
                ?: ActiveUser.DEFAULT_LIST)
        }
    }
}
