/*
 * Takes whether the quiz was manually closed and, if it was not, animates the quiz view to full
 * opacity over 500 ms.
 */
package io.square1.saytvsdk.app.scenes.chat

class FadeOutHandler27(
    private val view: SayTVChatView
) : (Boolean) -> Unit {
    override fun invoke(isManuallyClosed: Boolean) {
        // A manual close returns without changing the view.
        if (!isManuallyClosed) {
            view.binding.quizView.animate().alpha(1.0f)
                .setDuration(500)
                .setListener(FadeOutAnimationListener27(view))
        }
    }
}
