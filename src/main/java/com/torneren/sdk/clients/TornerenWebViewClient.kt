package com.torneren.sdk.clients

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torneren.sdk.exeptions.TornerenException
import com.torneren.sdk.listeners.TornerenActionListener

/**
 * Reports page loads and load errors to [actionListener]; with an [openPopupCallback], the links
 * are handed to it instead of being loaded here.
 */
class TornerenWebViewClient(
    val identifier: Int,
    val actionListener: TornerenActionListener?,
    val openPopupCallback: ((String, WebView) -> Unit)?
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Without a callback, false lets the WebView load the link itself; true tells it the
        // callback took the link.
        val callback = openPopupCallback ?: return false
        callback(request.url.toString(), view)
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        actionListener?.onPageFinished(view)
    }

    /** Called for the main page only. */
    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        // For identifier 7 and code -2, the message reads "[7] <url>: <description> (-2)".
        actionListener?.onError(TornerenException("[$identifier] $failingUrl: $description ($errorCode)"))
    }
}
