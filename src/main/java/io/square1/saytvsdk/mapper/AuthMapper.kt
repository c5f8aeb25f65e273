/*
 * Converts authentication results, pairing a token with a user whose fields are converted by the
 * injected AuthUserMapper.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Auth
import io.square1.saytvsdk.app.model.AuthUser
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.AuthResponse

class AuthMapper(private val authUserMapper: AuthUserMapper):Mapper<Auth,AuthResponse> {
    override fun toData(obj: Auth): AuthResponse {
        with(obj){
            return AuthResponse(
                token.itOrNull(),
                user.itOrNull(authUserMapper)
            )
        }
    }

    override fun toUI(obj: AuthResponse): Auth {
        with(obj){
            // Without a user in the response, the result carries AuthUser.DEFAULT rather than
            // null, and a missing token becomes String.DEFAULT.
            return Auth(
                token ?: String.DEFAULT,
                user?.let { authUserMapper.toUI(it) } ?: AuthUser.DEFAULT
            )
        }
    }
}
