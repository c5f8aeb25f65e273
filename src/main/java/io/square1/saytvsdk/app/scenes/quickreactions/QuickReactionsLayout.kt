/*
 * Holds the quick reaction views and takes every touch itself. init collects the QuickReactionView
 * children and unclips their ancestors. reset plays a reaction's raise animation backwards and
 * hides the whole layout when it finishes.
 */
package io.square1.saytvsdk.app.scenes.quickreactions

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.view.children

class QuickReactionsLayout(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

  val reactionViews = mutableListOf<QuickReactionView>()

  /**
   * Call this after the children have been inflated. There is no duplicate check, so a second call
   * adds every view to reactionViews again.
   */
  fun init() {
    children.forEach {
      if (it is QuickReactionView) {
        reactionViews.add(it)
        it.setParentsClips()
      }
    }
  }

  // All touches are consumed by the layout itself, never by the child reaction views.
  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    return true
  }

  fun reset(view: QuickReactionView) {
    view.animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animator: Animator) {
      }

      override fun onAnimationEnd(animator: Animator) {
        // Because the animator is shared, removing the listener stops it firing on later runs.
        view.animator.removeAllListeners()
        visibility = GONE
      }

      override fun onAnimationCancel(animator: Animator) {
      }

      override fun onAnimationRepeat(animator: Animator) {
      }
    })

    view.animator.reverse()
  }
}
