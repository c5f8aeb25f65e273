package io.square1.saytvsdk

import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import servers.chat.ChatStandInServer

/**
 * The one chat stand-in of a test run: the SDK keeps its Koin graph, and the Retrofit on its first base
 * URL, for the whole JVM, so every chat test class talks to this server. Its base URL is a loopback
 * forwarder that records each request ("POST api/v1/...?query"), so a test can tell what reached it.
 */
object TestChatServer {
    /**
     * lazy: the server starts on first use, and that one instance then serves the whole JVM.
     */
    val server: RecordedChatServer by lazy { RecordedChatServer(ChatStandInServer().start()) }
}

class RecordedChatServer(target: String) {
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** While set, a request that starts with it ("POST api/v1/...") waits before it reaches the server. */
    @Volatile var held: String? = null
    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
     */
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        http.createContext("/") { exchange ->
            val path = exchange.requestURI.toString().removePrefix("/")
            requests += "${exchange.requestMethod} $path"
            // The request is recorded before the hold, so tests see it while it waits. The check
            // polls every 5 ms until held is cleared or stops being a prefix of this request.
            while (held?.let { "${exchange.requestMethod} $path".startsWith(it) } == true) Thread.sleep(5)
            val forward = URL(target + path).openConnection() as HttpURLConnection
            forward.requestMethod = exchange.requestMethod
            // Host and length are left out for HttpURLConnection to set for the target.
            exchange.requestHeaders.filterKeys { it !in setOf("Host", "Content-length") }
                .forEach { (name, values) -> values.forEach { forward.addRequestProperty(name, it) } }
            val body = exchange.requestBody.readBytes()
            if (body.isNotEmpty()) {
                forward.doOutput = true
                forward.outputStream.use { it.write(body) }
            }
            val status = forward.responseCode
            // Error statuses carry their body on errorStream; a missing body is sent as empty.
            val answer = (if (status >= 400) forward.errorStream else forward.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
            // Length and chunking headers are dropped because sendResponseHeaders sets them from
            // the size it is given.
            forward.headerFields.filterKeys { it != null && it !in setOf("Transfer-Encoding", "Content-Length") }
                .forEach { (name, values) -> exchange.responseHeaders[name] = values }
            // -1 tells HttpServer there is no body; otherwise the exact length is declared.
            exchange.sendResponseHeaders(status, if (answer.isEmpty()) -1 else answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        http.start()
    }

    fun baseUrl() = "http://${InetAddress.getLoopbackAddress().hostAddress}:${http.address.port}/"
}
