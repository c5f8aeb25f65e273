/*
 * Suspends the caller until CommonUtilities.unsubscribeChat completes, on the caller's dispatcher.
 */
package com.lanvalio.ui.main

import com.lanvalio.internal.utilities.CommonUtilities

internal suspend fun unsubscribeChatNow() {
    CommonUtilities.unsubscribeChat()
}
