package com.lanvalio.ui.components.double_tap.player

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The player surface and controls. A double tap goes to [doubleTapListener] (the seek overlay);
 * a single tap shows or hides the controls as usual.
 */
class DoubleTapPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    /** Told where a double tap landed, in this view's coordinates. */
    fun interface DoubleTapListener {
        fun onDoubleTap(x: Float, y: Float, viewWidth: Int)
    }

    var doubleTapListener: DoubleTapListener? = null

    /** Off while an ad or a locked item shows, so a double tap then does nothing. */
    var isDoubleTapEnabled = true

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event lets the detector see the rest of the gesture, including the
        // second tap.
        override fun onDown(e: MotionEvent) = true

        // Called only once a double tap is ruled out, so a double tap never toggles the controls.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (isControllerVisible) hideController() else showController()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val listener = doubleTapListener
            // Returns false and does nothing when disabled or when there is no listener or player.
            if (!isDoubleTapEnabled || listener == null || player == null) return false
            listener.onDoubleTap(e.x, e.y, width)
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With the controller off, touches get the player's own handling and no double tap is
        // detected.
        if (!useController) return super.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Every event is consumed so the detector receives each gesture whole.
        return true
    }
}
