/*
 * Sends GET requests with URL-encoded query parameters through a Firebase Performance–instrumented
 * HttpURLConnection with fixed timeouts, and returns the response body as text. get adds the query
 * string from buildQueryString only when params is non-empty, then opens the connection through
 * openGetConnection. It returns null for HTTP status 400 or above, or when reading the body fails.
 */
package com.torneren.sdk.manager.network

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

open class BaseApiClient {

    companion object {
        const val CONNECTION_TIMEOUT = 5000
        const val READ_TIMEOUT = 5000
        const val WRITE_TIMEOUT = 5000
    }

    fun buildQueryString(params: HashMap<String, String>): String {
        val stringBuilder = StringBuilder()
        var first = true
        // Pairs follow the HashMap's iteration order, which is unspecified; for {a=1, b=x y} the
        // result could be "a=1&b=x+y", since URLEncoder turns a space into "+".
        for ((key, value) in params) {
            if (first) first = false else stringBuilder.append("&")
            stringBuilder.append(URLEncoder.encode(key, "UTF-8"))
            stringBuilder.append("=")
            stringBuilder.append(URLEncoder.encode(value, "UTF-8"))
        }
        return stringBuilder.toString()
    }

    fun openGetConnection(url: String): HttpURLConnection {
        val connection =
            FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
        connection.requestMethod = "GET"
        connection.setRequestProperty("Content-Type", "application/json; utf-8")
        connection.setRequestProperty("Accept", "application/json")
        connection.setChunkedStreamingMode(0)
        connection.connectTimeout = CONNECTION_TIMEOUT
        connection.readTimeout = READ_TIMEOUT

        return connection
    }

    fun get(url: String, params: HashMap<String, String>): String? {
        val urlWithParams =
            if (params.isNotEmpty()) {
                url + "?" + buildQueryString(params)
            } else url

        val connection = openGetConnection(urlWithParams)
        // Reading responseCode sends the request, and an I/O error here propagates to the caller
        // because this line is outside the try.
        if (connection.responseCode >= 400) {
            return null
        }

        try {
            val bufferedReader = BufferedReader(InputStreamReader(connection.inputStream))
            val stringBuffer = StringBuffer()
            var iConn: String?
            while (null != bufferedReader.readLine().also { iConn = it }) {
                stringBuffer.append(iConn)
            }
            bufferedReader.close()
            return stringBuffer.toString()
        } catch (e: Exception) {
            return null
        }
    }

}
