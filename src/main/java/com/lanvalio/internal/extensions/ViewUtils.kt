/*
 * Extension helpers for Android views: fading in and out by alpha while switching visibility,
 * animating a view's layout height, width or ConstraintLayout horizontal weight, setting height
 * directly, pulsing scale, sliding a view off by its own size, and testing whether a view shows
 * inside a scroll container. The size animators use a ValueAnimator whose update listener writes
 * each frame's value into the view's existing layoutParams and assigns them back, which makes the
 * view lay out again. Callbacks receive Unit once the animation ends.
 */
package com.lanvalio.internal.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Alpha is forced to 0 before the view becomes visible, so the fade always starts from
 * transparent. Passing a null listener clears any listener an earlier call left on the view's
 * shared ViewPropertyAnimator.
 */
fun View.showView(duration: Long = 1000, finalAlpha: Float = 1f) {
    this.alpha = 0f
    this.visibility = View.VISIBLE
    this.animate().alpha(finalAlpha).setDuration(duration).setListener(null)
}

/**
 * Does nothing when the view is already GONE, so repeated calls do not reset alpha to 1.
 */
fun View.hideView(duration: Long = 350) {
    if (this.visibility != View.GONE) {
        this.alpha = 1f
        this.visibility = View.GONE
        this.animate().alpha(0f).setDuration(duration).setListener(null)
    }
}

/**
 * Unlike hideView, there is no guard, and INVISIBLE keeps the view's space in the layout.
 */
fun View.invisibleView(duration: Long = 350) {
    this.alpha = 1f
    this.visibility = View.INVISIBLE
    this.animate().alpha(0f).setDuration(duration).setListener(null)
}

/**
 * Runs for 250 ms, and each frame sets the height. A frame of 0 makes the view GONE, and any other
 * frame makes it VISIBLE, so animating 0 to 300 starts hidden and shows from the first non-zero
 * frame.
 */
fun View.animateHeightFromTo(
    initialHeight: Int,
    finalHeight: Int,
    callback: ((Unit) -> Unit)? = null
) {
    ValueAnimator.ofInt(initialHeight, finalHeight).apply {
        duration = 250
        addUpdateListener {
            val height = it.animatedValue as Int
            this@animateHeightFromTo.layoutParams =
                        this@animateHeightFromTo.layoutParams.also { params ->
                            params.height = height
                        }

            this@animateHeightFromTo.visibility = if (height != 0) View.VISIBLE else View.GONE
        }
        start()

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                callback?.invoke(Unit)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}

/**
 * Same as animateHeightFromTo but over 500 ms on width. The end listener is registered before
 * start(), then it requests layout and redraws before the callback.
 */
fun View.animateWidthFromToV2(
    initialWidth: Int,
    finalWidth: Int,
    callback: ((Unit) -> Unit)? = null
) {
    ValueAnimator.ofInt(initialWidth, finalWidth).apply {
        duration = 500
        addUpdateListener {
            val width = it.animatedValue as Int
            this@animateWidthFromToV2.layoutParams =
                        this@animateWidthFromToV2.layoutParams.also { params ->
                            params.width = width
                        }

            this@animateWidthFromToV2.visibility = if (width != 0) View.VISIBLE else View.GONE
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                this@animateWidthFromToV2.requestLayout()
                this@animateWidthFromToV2.refreshDrawableState()
                this@animateWidthFromToV2.invalidate()

                callback?.invoke(Unit)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        start()
    }

}

/**
 * The cast throws if the view's layoutParams are not ConstraintLayout.LayoutParams. Width and
 * height are set to 0 (match constraints) at call time so that weights decide the size, with
 * vertical weight fixed at 1 while the horizontal weight moves over 300 ms.
 */
fun View.animateWidthWeight(
    initialWeight: Float,
    finalWeight: Float,
    callback: ((Unit) -> Unit)? = null
) {
    ValueAnimator.ofFloat(initialWeight, finalWeight).apply {
        duration = 300
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.width = 0
        params.height = 0
        params.verticalWeight = 1f

        addUpdateListener {
            params.horizontalWeight = it.animatedValue as Float
            layoutParams = params
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                requestLayout()

                callback?.invoke(Unit)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        start()
    }
}

/**
 * Applies the height at once with no animation, using the same 0 means GONE rule as the animators,
 * then calls the callback.
 */
fun View.setHeightTo(fHeight: Int, callback: ((Unit) -> Unit)? = null) {
    this@setHeightTo.layoutParams =
                this@setHeightTo.layoutParams.also { params ->
                    params.height = fHeight
                }

    this@setHeightTo.visibility = if (fHeight != 0) View.VISIBLE else View.GONE

    callback?.invoke(Unit)
}

fun View.hide() {
    this.visibility = View.GONE
}

/**
 * The extension and this plain function would both compile to a static hide(View), so a distinct
 * JVM name is needed.
 */
@JvmName("hideOf")
fun hide(view: View) = view.hide()

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Resets alpha because a view hidden by a fade may still be transparent.
 */
fun View.show() {
    this.alpha = 1f
    this.visibility = View.VISIBLE
}

/**
 * Same JVM signature clash as hideOf.
 */
@JvmName("showOf")
fun show(view: View) = view.show()

/**
 * Only end values are given, so scaling starts from the current scale and grows to 1.5. With 9
 * repeats in REVERSE mode, there are 10 one-second passes, and the last one shrinks back to the
 * start.
 */
fun View.applyPulseAnimation() {
    val scaleDownX: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1.5f)
    val scaleDownY: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1.5f)

    val scaleDown: ObjectAnimator =
                ObjectAnimator.ofPropertyValuesHolder(this, scaleDownX, scaleDownY)
    scaleDown.duration = 1000

    scaleDown.repeatCount = 9
    scaleDown.repeatMode = ObjectAnimator.REVERSE

    scaleDown.start()
}

/** Slides the view down out of sight over [duration] ms, then runs [callback]. */
fun View.slideToBottom(duration: Long = 300L, callback: () -> Unit) {
    // Moving by the view's own height puts its top at its former bottom edge.
    animate().translationY(height.toFloat()).setDuration(duration).withEndAction(callback).start()
}

/** Slides the view right out of sight over [duration] ms, then runs [callback]. */
fun View.slideToRight(duration: Long = 300L, callback: () -> Unit) {
    animate().translationX(width.toFloat()).setDuration(duration).withEndAction(callback).start()
}

/** True while some part of [view] shows inside the visible area of [scrollView]. */
fun isViewVisible(scrollView: View, view: View): Boolean {
    val scrollBounds = Rect()
    scrollView.getHitRect(scrollBounds)
    // getLocalVisibleRect overwrites the rect with the visible part of view and returns true if
    // any of it is unclipped.
    return view.getLocalVisibleRect(scrollBounds)
}
