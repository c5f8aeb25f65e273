/*
 * Defines chat header callbacks for creating a quiz, entering a quiz and active-user counts, each
 * defaulting to a no-op.
 */
package io.square1.saytvsdk.data.actions

import io.square1.saytvsdk.core.extension.doNothing

interface ChatHeaderActionListener {
    fun eventCreateQuiz(userId : Int, question: String, answer1 : String, answer2: String) { doNothing() }
    fun eventEnterQuiz(userId : Int, question: String, answer1 : String, answer2: String) { doNothing() }
    fun eventActiveUsers(episodeId : Int, activeUsers : Int) { doNothing() }
}
