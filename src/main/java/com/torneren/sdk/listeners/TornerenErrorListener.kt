package com.torneren.sdk.listeners

import com.torneren.sdk.exeptions.TornerenException

/** Receives the errors of a [com.torneren.sdk.TornerenManager]. */
interface TornerenErrorListener {
    /**
     * Called from the WebView client's callbacks, on the UI thread.
     */
    fun onError(exception: TornerenException)
}
