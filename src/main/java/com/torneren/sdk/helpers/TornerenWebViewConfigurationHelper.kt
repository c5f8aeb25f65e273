package com.torneren.sdk.helpers

import android.webkit.WebView

/** The WebView settings the comments page needs: scripts, local storage (the SSO token) and popups. */
object TornerenWebViewConfigurationHelper {
    fun configure(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // With this set, window.open goes to the chrome client's onCreateWindow instead of
            // loading in this WebView.
            setSupportMultipleWindows(true)
        }
    }
}
