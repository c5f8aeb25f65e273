/*
 * Describes a friendship between sender and receiver IDs with a status; every field has a default.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class Friendship(
        val receiverID: Int = Int.DEFAULT,
        val senderID: Int = Int.DEFAULT,
        val status: String = String.DEFAULT
) {
    companion object {
        /**
         * Shared instance built entirely from the field defaults.
         */
        val DEFAULT = Friendship()
    }
}
