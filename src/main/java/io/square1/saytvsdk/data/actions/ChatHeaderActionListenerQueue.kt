/*
 * Broadcasts each header event to every listener held in this concurrent queue, in insertion
 * order. With no listeners, a call does nothing.
 */
package io.square1.saytvsdk.data.actions

import java.util.concurrent.ConcurrentLinkedQueue

class ChatHeaderActionListenerQueue : ConcurrentLinkedQueue<ChatHeaderActionListener>(), ChatHeaderActionListener {
    override fun eventCreateQuiz(userId : Int, question: String, answer1 : String, answer2: String) {
        this.forEach { listener -> listener.eventCreateQuiz(userId, question, answer1, answer2) }
    }

    override fun eventEnterQuiz(userId : Int, question: String, answer1 : String, answer2: String) {
        this.forEach { listener -> listener.eventEnterQuiz(userId, question, answer1, answer2) }
    }

    /**
     * Unlike the chat listener's active-users event, this one also passes the episode id.
     */
    override fun eventActiveUsers(episodeId: Int, activeUsers: Int) {
        this.forEach { listener -> listener.eventActiveUsers(episodeId, activeUsers) }
    }
}
