/*
 * Shows a loading indicator made of three white round dots in a row, each pulsing in alpha, with
 * every dot starting 400 ms after the one before. The pulsing stops and restarts when the view's
 * visibility changes. Once the window gains focus, the view also registers for application-wide
 * activity callbacks so it can follow the pause and resume of its own activity. Two atomic flags
 * stop a second start or clear, and a second register or unregister. Property initializers build
 * the dots before any constructor body runs, so each constructor only adds them.
 */
package com.lanvalio.internal.utilities

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import java.util.concurrent.atomic.AtomicBoolean

class HorizontalDottedProgress : LinearLayout,
    Application.ActivityLifecycleCallbacks {

    /**
     * This value is in pixels: 5 times the display density, for example 15 at density 3.0.
     */
    private val dotDiameterDp = ((DOT_DEFAULT_DIAMETER_PIXEL) * context.resources.displayMetrics.density).toInt()
    /**
     * Serves as each dot's width, height and right-hand gap, so the gap always equals the
     * diameter.
     */
    private val marginBetweenDots = dotDiameterDp
    /**
     * All three dots share this one drawable instance.
     */
    private val dotDrawable = getCircleDrawable(DEFAULT_DOT_COLOR)
    /**
     * Only the first two dots get a right margin, so no space trails after the third.
     */
    private val firstDot = View(context).apply {
        layoutParams = LayoutParams(
            marginBetweenDots,
            marginBetweenDots
        ).apply {
            setMargins(0, 0, marginBetweenDots, 0)
        }
        setBackgroundCompat(this, dotDrawable)
    }

    private val secondDot = View(context).apply {
        layoutParams = LayoutParams(
            marginBetweenDots,
            marginBetweenDots
        ).apply {
            setMargins(0, 0, marginBetweenDots, 0)
        }
        setBackgroundCompat(this, dotDrawable)
    }

    private val thirdDot = View(context).apply {
        layoutParams = LayoutParams(
            marginBetweenDots,
            marginBetweenDots
        )
        setBackgroundCompat(this, dotDrawable)
    }

    /**
     * Each dot has its own animation object so each can run on its own start time.
     */
    private val firstDotAnimation = makeHorizontalDottedProgressCommonAlphaAnimation()
    private val secondDotAnimation = makeHorizontalDottedProgressCommonAlphaAnimation()
    private val thirdDotAnimation = makeHorizontalDottedProgressCommonAlphaAnimation()

    /**
     * True while the dots animate; it lets start and clear return early when repeated.
     */
    private val isStartedAnimation = AtomicBoolean(false)
    /**
     * True while this view is registered with the application; it keeps registration and
     * unregistration paired.
     */
    private val isRegisteredLifeCycleCallback = AtomicBoolean(false)

    constructor(context: Context) : super(context) {
        addView(firstDot)
        addView(secondDot)
        addView(thirdDot)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(firstDot)
        addView(secondDot)
        addView(thirdDot)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(firstDot)
        addView(secondDot)
        addView(thirdDot)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    /**
     * The callbacks are registered on the application, so they fire for every activity; only the
     * hosting activity stops the dots.
     */
    override fun onActivityPaused(activity: Activity) {
        if (isMyParentActivity(activity)) {
            clearDotsAnimation()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (isMyParentActivity(activity)) {
            startDotsAnimation()
        }
    }

    /**
     * Clearing first resets isStartedAnimation, so a return to VISIBLE restarts all three dots
     * from a staggered start instead of being skipped.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        clearDotsAnimation()
        if (visibility == View.VISIBLE)
            startDotsAnimation()
    }

    /**
     * Registers on focus gain and unregisters on focus loss; the flag check makes repeated focus
     * events do nothing.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (hasWindowFocus) {
            if (isRegisteredLifeCycleCallback.get())
                return

            registerLifecycleCallbackListener()

            isRegisteredLifeCycleCallback.set(true)
        } else {
            if (!isRegisteredLifeCycleCallback.get())
                return

            unregisterLifecycleCallbackListener()

            isRegisteredLifeCycleCallback.set(false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // compareAndSet unregisters only if still registered and clears the flag in the same step.
        if (isRegisteredLifeCycleCallback.compareAndSet(true, false))
            unregisterLifecycleCallbackListener()
    }

    private fun clearDotsAnimation() {
        if (!isStartedAnimation.get())
            return

        firstDot.clearAnimation()
        secondDot.clearAnimation()
        thirdDot.clearAnimation()

        isStartedAnimation.set(false)
    }

    /**
     * Matches by class name; returns false when the view's context wraps no Activity or the
     * className lookup yields null.
     */
    private fun isMyParentActivity(activity: Activity?): Boolean =
        getParentActivity(context)?.componentName?.className?.let {
            it == activity?.componentName?.className
        } ?: false


    private fun registerLifecycleCallbackListener() {
        getParentActivity(context)?.application?.registerActivityLifecycleCallbacks(
            this
        )
    }

    /**
     * Timeline: the first dot starts at 0 ms, the second at 400 ms and the third at 800 ms. Each
     * fades up over 400 ms and back down, so the brightest dot moves along the row.
     */
    private fun startDotsAnimation() {
        if (isStartedAnimation.get())
            return

        firstDot.startAnimation(firstDotAnimation)

        Handler(Looper.getMainLooper()).postDelayed({
            secondDot.startAnimation(secondDotAnimation)
        }, BASE_ANIMATION_DURATION)

        Handler(Looper.getMainLooper()).postDelayed({
            thirdDot.startAnimation(thirdDotAnimation)
        }, BASE_ANIMATION_DURATION * 2)

        isStartedAnimation.set(true)
    }

    private fun unregisterLifecycleCallbackListener() {
        getParentActivity(context)?.application?.unregisterActivityLifecycleCallbacks(
            this
        )
    }

    companion object {

        private const val BASE_ANIMATION_DURATION: Long = 400
        private const val DEFAULT_DOT_COLOR: Int = Color.WHITE
        private const val DOT_DEFAULT_DIAMETER_PIXEL = 5


        /**
         * Makes an oval filled with the given color; with equal width and height it draws a
         * circle.
         */
        private fun getCircleDrawable(@ColorInt fillColor: Int): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(fillColor)
            gradientDrawable.shape = GradientDrawable.OVAL
            return gradientDrawable
        }

        /**
         * Unwraps the chain of ContextWrapper base contexts until it finds an Activity; returns
         * null if the chain ends at a context that is not a wrapper.
         */
        private fun getParentActivity(context: Context): Activity? {
            var context: Context = context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

        /**
         * Alpha goes from 0.2 to 1 in 400 ms, then reverses, and repeats without end until
         * cleared.
         */
        private fun makeHorizontalDottedProgressCommonAlphaAnimation(): AlphaAnimation {
            val alphaAnimation = AlphaAnimation(0.2f, 1f)
            alphaAnimation.duration = BASE_ANIMATION_DURATION
            alphaAnimation.repeatCount = Animation.INFINITE
            alphaAnimation.repeatMode = Animation.REVERSE
            return alphaAnimation
        }

        private fun setBackgroundCompat(view: View, drawable: Drawable) {
            view.background = drawable
        }
    }
}
