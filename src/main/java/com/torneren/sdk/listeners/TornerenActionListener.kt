package com.torneren.sdk.listeners

import android.webkit.WebView
import com.torneren.sdk.exeptions.TornerenException

/** What the WebView clients report back to the manager. */
interface TornerenActionListener {
    /**
     * Called after each finished page load of the WebView, reloads included.
     */
    fun onPageFinished(webView: WebView)
    fun onError(exception: TornerenException)
}
