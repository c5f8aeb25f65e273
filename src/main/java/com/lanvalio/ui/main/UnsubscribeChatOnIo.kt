/*
 * Runs the chat unsubscribe on Dispatchers.IO, resuming the caller afterwards.
 */
package com.lanvalio.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun unsubscribeChatOnIo() {
    withContext(Dispatchers.IO) { unsubscribeChatNow() }
}
