/*
 * Pairs an action string with a receiver id, and both must be given.
 */
package io.square1.saytvsdk.app.model

data class UpdateFriendshipModel(
    val action: String,
    val receiver_id: Int
)
