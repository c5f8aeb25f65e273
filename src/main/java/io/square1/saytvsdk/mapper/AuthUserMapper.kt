/*
 * Copies six user fields between AuthUser and AuthUserResponse; the response's color field pairs
 * with the app model's userColor.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.AuthUser
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.AuthUserResponse

class AuthUserMapper:Mapper<AuthUser,AuthUserResponse> {
    override fun toData(obj: AuthUser): AuthUserResponse {
        with(obj){
            // Arguments are positional, so reordering either class's fields would silently swap
            // values of the same type.
            return AuthUserResponse(
                id.itOrNull(),
                externalID.itOrNull(),
                username.itOrNull(),
                role.itOrNull(),
                avatar.itOrNull() ,
                userColor.itOrNull()
            )
        }
    }

    override fun toUI(obj: AuthUserResponse): AuthUser {
        with(obj){
            // A missing color falls back to the literal "#FFFFFF"; every other null field uses its
            // type's DEFAULT.
            return AuthUser(
                id ?: Int.DEFAULT,
                externalID ?: String.DEFAULT,
                username ?: String.DEFAULT,
                role ?: String.DEFAULT,
                avatar ?: String.DEFAULT,
                color ?: "#FFFFFF"
            )
        }
    }
}
