/*
 * Converts between the user search response and the UI Users model, handing the list items, links
 * and meta to UserMapper, LinksMapper and MetaMapper. toUI fills any part the response omits with
 * the model's DEFAULT value, so every part of the result is set.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Links
import io.square1.saytvsdk.app.model.Meta
import io.square1.saytvsdk.app.model.User
import io.square1.saytvsdk.app.model.Users
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.UserSearchResponse
import javax.inject.Inject

class UsersMapper @Inject constructor(
    private val userMapper: UserMapper,
    private val linksMapper: LinksMapper,
    private val metaMapper: MetaMapper
) : Mapper<Users, UserSearchResponse> {

    override fun toData(obj: Users): UserSearchResponse {
        // Each of the three parts goes through itOrNull with its own mapper.
        return UserSearchResponse(obj.data.itOrNull(userMapper), obj.links.itOrNull(linksMapper), obj.meta.itOrNull(metaMapper))
    }

    override fun toUI(obj: UserSearchResponse): Users {

        // A null data list becomes User.DEFAULT_LIST, while an empty list maps to an empty list.
        val userList = obj.data?.map { userMapper.toUIFromUserResponseData(it) }
            ?: User.DEFAULT_LIST

        return Users(
            userList,
            obj.links?.let { linksMapper.toUI(it) } ?: Links.DEFAULT,
            obj.meta?.let { metaMapper.toUI(it) } ?: Meta.DEFAULT
        )
    }
}
