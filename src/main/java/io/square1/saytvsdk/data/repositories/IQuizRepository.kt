/*
 * Declares quiz calls for an episode: reading the active quiz, creating a two-option quiz,
 * fetching one, and voting.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.quiz.Quiz

interface IQuizRepository {

    suspend fun getActiveQuiz(episodeId: String): Result<Quiz>
    suspend fun createQuiz(episodeId: String, question: String, option1: String, option2: String): Result<Quiz>
    suspend fun getQuiz(quizId: Int): Result<Quiz>
    suspend fun voteOnQuiz(quizId: Int, option: Int): Result<Quiz>

}
