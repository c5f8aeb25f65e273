/*
 * Converts between the app User and the server user payload, either bare or inside its envelope.
 * toDataFromUser and toUIFromUserResponseData work on UserResponseData alone, while toData and
 * toUI build or read the same twenty fields through the UserResponse wrapper, each with its own
 * copy of the argument list. Outbound, most fields pass through itOrNull. Inbound, each nullable
 * field falls back to a DEFAULT, and active falls back to true.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Friendship
import io.square1.saytvsdk.app.model.User
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.UserResponse
import io.square1.saytvsdk.data.model.responses.UserResponseData

class UserMapper : Mapper<User, UserResponse>{

    /**
     * notificationsOn, privateFriends, friendship and active skip itOrNull and are copied
     * directly. Arguments are positional and must match the UserResponseData constructor; toData
     * repeats this list, so a field change has to be made in both places.
     */
    fun toDataFromUser(obj: User): UserResponseData {
        return UserResponseData(
            itOrNull(obj.id),
            itOrNull(obj.username),
            itOrNull(obj.role),
            itOrNull(obj.saybucksBalance),
            itOrNull(obj.memberSince),
            obj.notificationsOn,
            itOrNull(obj.subscriptionId),
            itOrNull(obj.avatar),
            itOrNull(obj.badge),
            itOrNull(obj.background),
            itOrNull(obj.subscriptionActiveUntil),
            obj.privateFriends,
            itOrNull(obj.totalFriends),
            itOrNull(obj.facebookLink),
            itOrNull(obj.twitterLink),
            itOrNull(obj.instagramLink),
            itOrNull(obj.birthday),
            itOrNull(obj.gender),
            obj.friendship,
            obj.active
        )
    }

    /**
     * A null friendship becomes Friendship.DEFAULT and a null active becomes true, while
     * notificationsOn and privateFriends are passed on with no fallback.
     */
    fun toUIFromUserResponseData(obj: UserResponseData): User{
        return  User(obj.id?: Int.DEFAULT,
            obj.username?: String.DEFAULT,
            obj.role?: String.DEFAULT,
            obj.saybucksBalance?: Int.DEFAULT,
            obj.memberSince?: String.DEFAULT,
            obj.notificationsOn,
            obj.subscriptionId?: String.DEFAULT,
            obj.avatar?: String.DEFAULT,
            obj.badge?: String.DEFAULT,
            obj.background?: String.DEFAULT,
            obj.subscriptionActiveUntil?: String.DEFAULT,
            obj.privateFriends,
            obj.totalFriends?: Int.DEFAULT,
            obj.facebookLink?: String.DEFAULT,
            obj.twitterLink?: String.DEFAULT,
            obj.instagramLink?: String.DEFAULT,
            obj.birthday?: String.DEFAULT,
            obj.gender?: String.DEFAULT,
            obj.friendship?: Friendship.DEFAULT,
            obj.active?: true
        )
    }

    /**
     * Builds the same UserResponseData as toDataFromUser, written out inline rather than by
     * calling it, and wraps it in UserResponse.
     */
    override fun toData(obj: User): UserResponse {
        return UserResponse(
            UserResponseData(
            itOrNull(obj.id),
            itOrNull(obj.username),
            itOrNull(obj.role),
            itOrNull(obj.saybucksBalance),
            itOrNull(obj.memberSince),
            obj.notificationsOn,
            itOrNull(obj.subscriptionId),
            itOrNull(obj.avatar),
            itOrNull(obj.badge),
            itOrNull(obj.background),
            itOrNull(obj.subscriptionActiveUntil),
            obj.privateFriends,
            itOrNull(obj.totalFriends),
            itOrNull(obj.facebookLink),
            itOrNull(obj.twitterLink),
            itOrNull(obj.instagramLink),
            itOrNull(obj.birthday),
            itOrNull(obj.gender),
            obj.friendship,
            obj.active
        )
        )
    }

    /**
     * Mirrors toUIFromUserResponseData without calling it. When obj.data is null, every field
     * takes its fallback, so the result holds DEFAULT values, active set to true, and null
     * notificationsOn and privateFriends.
     */
    override fun toUI(obj: UserResponse): User {
        with(User){
            return User(obj.data?.id?: Int.DEFAULT,
                obj.data?.username?: String.DEFAULT,
                obj.data?.role?: String.DEFAULT,
                obj.data?.saybucksBalance?: Int.DEFAULT,
                obj.data?.memberSince?: String.DEFAULT,
                obj.data?.notificationsOn,
                obj.data?.subscriptionId?: String.DEFAULT,
                obj.data?.avatar?: String.DEFAULT,
                obj.data?.badge?: String.DEFAULT,
                obj.data?.background?: String.DEFAULT,
                obj.data?.subscriptionActiveUntil?: String.DEFAULT,
                obj.data?.privateFriends,
                obj.data?.totalFriends?: Int.DEFAULT,
                obj.data?.facebookLink?: String.DEFAULT,
                obj.data?.twitterLink?: String.DEFAULT,
                obj.data?.instagramLink?: String.DEFAULT,
                obj.data?.birthday?: String.DEFAULT,
                obj.data?.gender?: String.DEFAULT,
                obj.data?.friendship?: Friendship.DEFAULT,
                obj.data?.active ?: true
                )
        }
    }
}
