/*
 * Implements IQuizService by forwarding to a Retrofit proxy of the same interface, created lazily
 * from the injected Retrofit; only createQuiz changes coroutine context before calling it.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.responses.QuizResponse
import io.square1.saytvsdk.data.services.resource.Resource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.Retrofit
import retrofit2.create

class QuizService @Inject constructor(
    private val retrofit: Retrofit,
    private val ioDispatcher: CoroutineDispatcher
) : IQuizService {
    private val serviceLazy = lazy { retrofit.create<IQuizService>() }
    private val service: IQuizService get() = serviceLazy.value

    override suspend fun getQuiz(quizId: Int): Resource<QuizResponse> =
        service.getQuiz(quizId)

    override suspend fun getActiveQuiz(episodeId: String): Resource<QuizResponse> =
        service.getActiveQuiz(episodeId)

    /**
     * withContext runs the request on ioDispatcher and resumes the caller on its own context with
     * the result; the other three methods call the proxy in whatever context the caller uses.
     */
    override suspend fun createQuiz(
        episodeId: String,
        question: String,
        option1: String,
        option2: String
    ): Resource<QuizResponse> = withContext(ioDispatcher) {
        service.createQuiz(episodeId, question, option1, option2)
    }

    override suspend fun voteOnQuiz(quizId: Int, option: Int): Resource<QuizResponse> =
        service.voteOnQuiz(quizId, option)
}
