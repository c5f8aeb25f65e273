/*
 * Fans each chat event out to every registered ChatActionListener. The class is both a thread-safe
 * queue of listeners and a listener itself, so callers register listeners with the queue's add and
 * then invoke events on the queue as if it were one listener. Listeners are called in insertion
 * order, and an empty queue makes every event a no-op.
 */
package io.square1.saytvsdk.data.actions

import java.util.concurrent.ConcurrentLinkedQueue

class ChatActionListenerQueue : ConcurrentLinkedQueue<ChatActionListener>(), ChatActionListener {
    @Override
    override fun eventActiveUsers(activeUsers : Int) {
        // Iteration over ConcurrentLinkedQueue is weakly consistent, so a listener added or
        // removed during a dispatch may or may not receive that event. An exception thrown by one
        // listener stops delivery to the listeners after it.
        this.forEach { listener -> listener.eventActiveUsers(activeUsers) }
    }
    @Override
    override fun eventFirstComment(userId : Int, commentText : String) {
        this.forEach { listener -> listener.eventFirstComment(userId, commentText) }
    }
    @Override
    override fun eventTenthComment(userId : Int, commentText : String) {
        this.forEach { listener -> listener.eventTenthComment(userId, commentText) }
    }
    @Override
    override fun eventEnterChatroom(userId : String, episodeId: Int) {
        this.forEach { listener -> listener.eventEnterChatroom(userId, episodeId) }
    }
    @Override
    override fun eventAddFavourite(userId : Int, commentId : Long, commentText: String) {
        this.forEach { listener -> listener.eventAddFavourite(userId, commentId, commentText) }
    }
    @Override
    override fun eventSendChat(userId : Int, commentText: String) {
        this.forEach { listener -> listener.eventSendChat(userId, commentText) }
    }
    @Override
    override fun eventOnUserAnalyticsRequested(analyticsInformation : Map<String, Any?>) {
        this.forEach { listener -> listener.eventOnUserAnalyticsRequested(analyticsInformation) }
    }
    override fun eventOnNextChatClicked() {
        this.forEach { listener -> listener.eventOnNextChatClicked() }
    }
}
