/*
 * Animation listener that shows the quiz view once its alpha animation ends and takes the top ad
 * campaign layout out of the layout.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class QuizViewAnimationListener25(
    private val view: SayTVChatView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Visibility changes only when the animation finishes, not while it runs.
        view.binding.quizView.visibility = View.VISIBLE
        view.binding.adCampaignTopLayout.root.visibility = View.GONE
    }
}
