package io.square1.saytvsdk

import servers.chat.ChatStandInServer

/**
 * The one chat stand-in of a test run: the SDK keeps its Koin graph, and the Retrofit on its first base
 * URL, for the whole JVM, so every chat test class talks to this server.
 */
object TestChatServer {
    val server: ChatStandInServer by lazy { ChatStandInServer().apply { start() } }
}
