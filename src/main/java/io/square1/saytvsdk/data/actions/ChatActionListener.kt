/*
 * Defines chat event callbacks, each with a default body that does nothing, so an implementer
 * overrides only the events it cares about.
 */
package io.square1.saytvsdk.data.actions

import io.square1.saytvsdk.core.extension.doNothing

interface ChatActionListener {
    fun eventActiveUsers(activeUsers : Int) { doNothing() }
    fun eventFirstComment(userId : Int, commentText : String) { doNothing() }
    fun eventTenthComment(userId : Int, commentText : String) { doNothing() }
    /**
     * Unlike the other chat events, this one takes the user id as a String rather than an Int.
     */
    fun eventEnterChatroom(userId : String, episodeId: Int) { doNothing() }
    fun eventAddFavourite(userId : Int, commentId : Long, commentText: String) { doNothing() }
    fun eventSendChat(userId : Int, commentText: String) { doNothing() }
    fun eventOnUserAnalyticsRequested(analyticsInformation : Map<String, Any?>) { doNothing() }
    fun eventOnNextChatClicked() { doNothing() }
}
