/*
 * Model for one active-user record: an episode id, an external id and an active-user count.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class ActiveUser(
        val episodeId: Int? = Int.DEFAULT,
        val externalId: String? = String.DEFAULT,
        val activeUsers: Int? = Int.DEFAULT) {

    companion object {
        /**
         * Every field is nullable but defaults to the DEFAULT extension value, so ActiveUser()
         * gives a filled placeholder and not nulls.
         */
        val DEFAULT = ActiveUser()
        val DEFAULT_LIST = emptyList<ActiveUser>()
    }
}
