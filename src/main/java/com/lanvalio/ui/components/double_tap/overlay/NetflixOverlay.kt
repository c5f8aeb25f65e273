package com.lanvalio.ui.components.double_tap.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.lanvalio.databinding.NfOverlayBinding
import com.lanvalio.ui.components.double_tap.player.DoubleTapPlayerView
import com.lanvalio.ui.components.double_tap.player.SeekListener

/**
 * Double-tap seeking over the player: a tap on the left third goes back [seekSeconds], on the
 * right third forward, never past the start or the end of the stream; the middle does nothing.
 */
class NetflixOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), DoubleTapPlayerView.DoubleTapListener {

    private val binding = NfOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    var player: Player? = null
    var seekListener: SeekListener? = null
    var seekSeconds = DEFAULT_SEEK_SECONDS

    /** Makes this overlay the target of [playerView]'s double taps. */
    fun attachTo(playerView: DoubleTapPlayerView) {
        playerView.doubleTapListener = this
    }

    override fun onDoubleTap(x: Float, y: Float, viewWidth: Int) {
        // With no player set, a double tap shows nothing and seeks nothing.
        val player = player ?: return
        val isForward = when {
            // Width 1000: x below 350 rewinds, x above 650 forwards, and taps between return
            // early.
            x < viewWidth * SIDE_FRACTION -> false
            x > viewWidth * (1 - SIDE_FRACTION) -> true
            else -> return
        }
        binding.circleClipTapView.showTap(x, y, isForward)
        seek(player, isForward)
    }

    /** Seeks [player] by [seekSeconds]; also used by the control bar's forward and rewind buttons. */
    fun seek(player: Player, isForward: Boolean) {
        // Seconds to milliseconds, e.g. 10 gives 10000.
        val step = seekSeconds * 1000L
        val duration = player.duration
        if (isForward) {
            val target = player.currentPosition + step
            // An unknown duration (TIME_UNSET) is never clamped, so the seek goes to position plus
            // step.
            if (duration != C.TIME_UNSET && target >= duration) {
                player.seekTo(duration)
                seekListener?.onVideoEndReached()
            } else {
                player.seekTo(target)
            }
        } else {
            val target = player.currentPosition - step
            // A target of exactly 0 also counts as reaching the start; position 4000 minus 10000
            // seeks to 0.
            if (target <= 0) {
                player.seekTo(0)
                seekListener?.onVideoStartReached()
            } else {
                player.seekTo(target)
            }
        }
    }

    companion object {
        private const val DEFAULT_SEEK_SECONDS = 10
        private const val SIDE_FRACTION = 0.35f
    }
}
