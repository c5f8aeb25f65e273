package com.torneren.sdk.manager.storage.impl

import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView
import com.torneren.sdk.manager.storage.WebStorageManager
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WebStorageManagerImpl: WebStorageManager {

    override suspend fun getStringData(webView: WebView, key: String): String? {
        // The callback runs asynchronously, so this waits for it; the page answers with the value
        // as JSON: a quoted string, or null for a key it does not hold
        val result = suspendCoroutine { continuation ->
            val cb = ValueCallback<String> { r -> continuation.resume(JSONTokener(r).nextValue() as? String) }
            // JSONObject.quote escapes the key as a JavaScript string literal, so quotes in it cannot
            // end the script.
            webView.evaluateJavascript("javascript:window.localStorage.getItem(${JSONObject.quote(key)})", cb)
        }

        Log.e("torneren_logger", "getStringData from web storage $result")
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
