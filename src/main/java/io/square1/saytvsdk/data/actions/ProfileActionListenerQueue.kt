/*
 * Relays badge-view events to every queued ProfileActionListener; an empty queue makes the call a
 * no-op.
 */
package io.square1.saytvsdk.data.actions

import java.util.concurrent.ConcurrentLinkedQueue

class ProfileActionListenerQueue : ConcurrentLinkedQueue<ProfileActionListener>(), ProfileActionListener {
    @Override
    override fun eventViewBadges(userId : Int) {
        this.forEach { listener -> listener.eventViewBadges(userId) }
    }
}
