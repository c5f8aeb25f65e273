package com.torneren.sdk.manager.storage.impl

import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView
import com.torneren.sdk.manager.storage.WebStorageManager
import org.json.JSONObject

class WebStorageManagerImpl: WebStorageManager {

    override fun getStringData(webView: WebView, key: String): String? {
        // The callback runs asynchronously, so the result may still be null on return
        var result: String? = null
        val cb = ValueCallback<String> { r -> result = r }
        // JSONObject.quote escapes the key as a JavaScript string literal, so quotes in it cannot
        // end the script.
        webView.evaluateJavascript("javascript:window.localStorage.getItem(${JSONObject.quote(key)})", cb)

        Log.e("torneren_logger", "getStringData from web storage $result")
        // The result is often still null here, because the callback has not run yet.
        return result
    }

    override fun putData(webView: WebView, key: String, value: String) {
        // The value is quoted the same way as the key before it is put into the script.
        webView.evaluateJavascript("javascript:window.localStorage.setItem(${JSONObject.quote(key)}, ${JSONObject.quote(value)})") {
            Log.e("testing---->>>","saveLocalStorage $it")
            val injection = "javascript:window.localStorage.setItem(${JSONObject.quote(key)}, ${JSONObject.quote(value)})"
            Log.e("torneren_logger", "saveLocalStorage $it")
            Log.e("torneren_logger", "saved injection = $injection")
        }
    }

}
