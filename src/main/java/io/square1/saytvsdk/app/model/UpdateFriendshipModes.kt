/*
 * Enumerates six friendship update modes, SEND through UNBLOCK, in declaration order.
 */
package io.square1.saytvsdk.app.model

enum class UpdateFriendshipModes {
    SEND,
    ACCEPT,
    REJECT,
    REMOVE,
    BLOCK,
    UNBLOCK
}
