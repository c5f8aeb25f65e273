/*
 * Model of an authenticated user, defaulting every field so AuthUser() gives the shared DEFAULT
 * placeholder.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class AuthUser(
        val id: Int = Int.DEFAULT,
        val externalID: String = String.DEFAULT,
        val username: String = String.DEFAULT,
        val role: String = String.DEFAULT,
        val avatar: String = String.DEFAULT,
        val userColor: String = "#FFFFFF") {

    companion object {
        val DEFAULT = AuthUser()
    }
}
