package com.torneren.sdk.manager.storage

import android.webkit.WebView

/** Reads and writes the page's window.localStorage in a WebView. */
interface WebStorageManager {
    suspend fun getStringData(webView: WebView, key: String): String?
    fun putData(webView: WebView, key: String, value: String)
}
