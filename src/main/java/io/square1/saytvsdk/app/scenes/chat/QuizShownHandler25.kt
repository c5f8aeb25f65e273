/*
 * Given whether the quiz was manually closed, either hides the quiz view or activates the given
 * quiz. Activation fetches the quiz's vote state, resets the countdown and fades the quiz view in
 * over 500 ms.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.view.View

import io.square1.saytvsdk.app.model.quiz.Quiz

class QuizShownHandler25(
    private val view: SayTVChatView,
    private val quiz: Quiz
) : (Boolean) -> Unit {
    override fun invoke(isManuallyClosed: Boolean) {
        if (!isManuallyClosed) {
            // No active-quiz check is made, so any quiz that is already active is replaced.
            view.quizViewModel.setIsQuizActive(true)
            view.quizViewModel.setActiveQuiz(quiz)
            view.quizViewModel.getVoted(quiz.episode_id, quiz.quiz_id)
            view.quizViewModel.resetSecondsRemaining()
            view.binding.quizView.animate().alpha(1.0f)
                .setDuration(500)
                .setListener(QuizViewAnimationListener25(view))
        } else {
            view.binding.quizView.visibility = View.GONE
        }
    }
}
