/*
 * Describes a signed-in user; only externalID is a var, so it alone can be reassigned after
 * construction.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class LoggedInUser(
        var externalID: String = String.DEFAULT,
        val username: String = String.DEFAULT,
        val role: String = String.DEFAULT,
        val avatar: String = String.DEFAULT
)
