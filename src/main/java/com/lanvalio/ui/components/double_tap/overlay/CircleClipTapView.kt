package com.lanvalio.ui.components.double_tap.overlay

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The feedback of a double-tap seek: the half of the player that was tapped is clipped by an arc
 * and lit, and a circle grows from the tap point, then both fade.
 */
class CircleClipTapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(48, 255, 255, 255) }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(64, 255, 255, 255) }
    private val clip = Path()
    private var isForward = true
    private var tapX = 0f
    private var tapY = 0f
    private var radius = 0f
    private var animator: ValueAnimator? = null

    /** Shows the feedback for a tap at ([x], [y]) on the forward (right) or rewind (left) side. */
    fun showTap(x: Float, y: Float, isForward: Boolean) {
        this.isForward = isForward
        tapX = x
        tapY = y
        // One animation at a time: a second tap restarts growth and fade from its new point
        // instead of two animators setting radius and alpha.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                val fraction = it.animatedValue as Float
                // The circle reaches half the view's width at the end, e.g. 500 px on a 1000 px
                // view.
                radius = width / 2f * fraction
                // Fades slowly at first: alpha is 0.75 at half time and 0 at the end.
                alpha = 1f - fraction * fraction
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn before layout gives a width or once the animation has ended.
        if (width == 0 || animator?.isRunning != true) return
        val half = width / 2f
        // The arc bulges toward the middle of the player from the tapped side.
        clip.reset()
        if (isForward) {
            clip.moveTo(width.toFloat(), 0f)
            clip.lineTo(half, 0f)
            // Width 1000: the control point sits at x 400, so the edge curves out to x 450 at
            // mid-height.
            clip.quadTo(half - width * ARC_DEPTH, height / 2f, half, height.toFloat())
            clip.lineTo(width.toFloat(), height.toFloat())
        } else {
            clip.moveTo(0f, 0f)
            clip.lineTo(half, 0f)
            clip.quadTo(half + width * ARC_DEPTH, height / 2f, half, height.toFloat())
            clip.lineTo(0f, height.toFloat())
        }
        clip.close()
        canvas.save()
        // Between save and restore, so the clip limits only the lit half and the circle.
        canvas.clipPath(clip)
        canvas.drawPath(clip, backgroundPaint)
        canvas.drawCircle(tapX, tapY, radius, circlePaint)
        canvas.restore()
    }

    override fun onDetachedFromWindow() {
        // Stops the updates that would keep invalidating a view no longer shown.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ANIMATION_DURATION = 650L
        private const val ARC_DEPTH = 0.1f
    }
}
