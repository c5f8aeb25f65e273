/*
 * Runs the quiz-creation screen. It checks a question and two options locally, sends them to the
 * quiz repository in a coroutine, and reports progress through a state flow and the created quiz
 * through LiveData. validateInput never calls createQuiz, so the checks apply only where the
 * caller runs them first.
 */
package io.square1.saytvsdk.app.scenes.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.app.model.quiz.UIState
import io.square1.saytvsdk.app.model.quiz.UIStateType
import io.square1.saytvsdk.core.extension.handleResult
import io.square1.saytvsdk.core.extension.launch
import io.square1.saytvsdk.data.repositories.IQuizRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreateQuizViewModel(private val quizRepository: IQuizRepository) : ViewModel() {
    // ui state
    private val mutableUiState =
        MutableStateFlow(UIState(UIStateType.DEFAULT))
    val uiState: StateFlow<UIState> = mutableUiState.asStateFlow()

    private val mutableQuizCreated = MutableLiveData<Quiz>()
    var quizCreated: LiveData<Quiz> = mutableQuizCreated

    fun createQuiz(
        episodeId: Int,
        question: String,
        option1: String,
        option2: String
    ) =
        launch {
            // LOADING is set before the suspending repository call so observers see progress while
            // the request runs.
            mutableUiState.value = UIState(UIStateType.LOADING)
            val result =
                quizRepository.createQuiz(
                    episodeId = episodeId.toString(),
                    question = question,
                    option1 = option1,
                    option2 = option2
                )

            result.handleResult {
                onSuccess {
                    mutableUiState.value = UIState(UIStateType.SUCCESS)
                    // postValue delivers later on the main thread, so observers may see SUCCESS in
                    // uiState before the quiz arrives.
                    mutableQuizCreated.postValue(it.content)
                }
                onError {
                    // Any server error is shown as ANOTHER_QUIZ_ACTIVE, carrying the server's
                    // error text, which may be null. Every other error becomes NETWORK_ERROR.
                    when (it) {
                        is Result.Error.Server -> mutableUiState.value =
                            UIState(UIStateType.ANOTHER_QUIZ_ACTIVE, message = it.errorData?.error)
                        else -> mutableUiState.value = UIState(UIStateType.NETWORK_ERROR)
                    }
                }
            }
        }

    fun validateInput(
        question: String,
        option1: String,
        option2: String
    ): Pair<Boolean, Int?> {
        // The first failing field wins. For example, a blank question with an empty option1
        // returns (false, msg_provide_question). Both options share one message.
        return when {
            question.isEmpty() || question.isBlank() -> Pair(false, R.string.msg_provide_question)
            option1.isEmpty() || option1.isBlank() -> Pair(false, R.string.msg_provide_an_option)
            option2.isEmpty() || option2.isBlank() -> Pair(false, R.string.msg_provide_an_option)
            else -> Pair(true, null)
        }
    }
}
