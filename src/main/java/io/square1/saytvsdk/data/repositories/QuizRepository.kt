/*
 * Exposes quiz operations as suspend calls. Each one forwards its arguments unchanged to the
 * injected quiz service and converts the response into a Result of Quiz through toUI, with the
 * lambda supplying the QuizMapper.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.core.extension.toUI
import io.square1.saytvsdk.data.services.IQuizService
import io.square1.saytvsdk.mapper.QuizMapper
import javax.inject.Inject

class QuizRepository @Inject constructor(
    private val mapper: QuizMapper,
    private val quizService: IQuizService,
) : IQuizRepository {
    override suspend fun createQuiz(
        episodeId: String,
        question: String,
        option1: String,
        option2: String
    ): Result<Quiz> =
        quizService.createQuiz(episodeId, question, option1, option2).toUI { mapper }

    override suspend fun getActiveQuiz(episodeId: String): Result<Quiz> =
        quizService.getActiveQuiz(episodeId).toUI { mapper }

    override suspend fun getQuiz(quizId: Int): Result<Quiz> =
        quizService.getQuiz(quizId).toUI { mapper }

    /**
     * The option is passed through as given, so no range or validity check on it happens here.
     */
    override suspend fun voteOnQuiz(quizId: Int, option: Int): Result<Quiz> =
        quizService.voteOnQuiz(quizId, option).toUI { mapper }
}
