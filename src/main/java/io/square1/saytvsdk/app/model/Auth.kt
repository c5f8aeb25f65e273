/*
 * Pairs a token string with its AuthUser, both filled with defaults when omitted.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class Auth(
        val token: String = String.DEFAULT,
        val user: AuthUser = AuthUser.DEFAULT
)
