/*
 * Handles a quiz-available event once the caller knows whether the user closed the quiz. If not,
 * and no quiz is active, it activates the event's quiz, fetches its vote state, resets the
 * countdown and fades the quiz view in over 500 ms. A manual close hides the view.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.view.View

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.core.extension.toQuiz

class QuizAvailableHandler26(
    private val view: SayTVChatView,
    private val available: Event.QuizAvailable
) : (Boolean) -> Unit {
    override fun invoke(isManuallyClosed: Boolean) {
        if (!isManuallyClosed) {
            // A quiz that is already active is left alone, so a later availability event does not
            // replace it.
            if (!view.quizViewModel.isQuizActive()) {
                view.quizViewModel.setIsQuizActive(true)
                view.quizViewModel.setActiveQuiz(available.toQuiz())
                view.quizViewModel.getVoted(available.episodeId, available.quizId)
                view.quizViewModel.resetSecondsRemaining()
                view.binding.quizView.animate().alpha(1.0f)
                    .setDuration(500)
                    .setListener(QuizViewAnimationListener26(view))
            }
        } else {
            view.binding.quizView.visibility = View.GONE
        }
    }
}
