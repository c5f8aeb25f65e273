package com.torneren.sdk.handlers

import android.util.Log

/** Reads the comments page's console messages: "signin-clicked" is its sign-in button. */
class TornerenConsoleLogHandler(
    private val identifier: Int,
    private val onSignInClicked: () -> Unit
) {
    fun handle(message: String, sourceId: String?) {
        Log.d("torneren_logger", "[$identifier] $sourceId: $message")
        // This uses contains, not equals, so the marker may sit inside a longer message; each such
        // message fires once.
        if (message.contains(SIGN_IN_CLICKED)) onSignInClicked()
    }

    companion object {
        const val SIGN_IN_CLICKED = "signin-clicked"
    }
}
