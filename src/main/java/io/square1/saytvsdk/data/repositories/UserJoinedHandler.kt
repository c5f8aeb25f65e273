package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Event

/**
 * Placeholder so joined events have a handler; invoking it changes nothing.
 */
internal class UserJoinedHandler {
    // Joined users need no further handling.
    suspend operator fun invoke(joined: Event.UserJoined) {
    }
}
