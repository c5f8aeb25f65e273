/*
 * Wraps a logout message, which has no default and must be supplied.
 */
package io.square1.saytvsdk.app.model

data class Logout(
        val message: String
)
