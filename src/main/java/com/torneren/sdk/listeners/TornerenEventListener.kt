package com.torneren.sdk.listeners

import com.torneren.sdk.model.TornerenEvent

/** Receives the events that the comments page raises. */
interface TornerenEventListener {
    /**
     * A sign-in click arrives as TornerenEvent.SignInClickEvent.
     */
    fun onNewEvent(event: TornerenEvent)
}
