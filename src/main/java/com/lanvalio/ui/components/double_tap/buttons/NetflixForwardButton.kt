package com.lanvalio.ui.components.double_tap.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The control bar's forward button: it turns a quarter clockwise on each seek it starts.
 */
class NetflixForwardButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun animateSeek() {
        // Cancelled and reset first, so a quick second press turns from 0 again rather than from
        // mid-turn.
        animate().cancel()
        rotation = 0f
        // Ends back at 0, so every press shows the same 90-degree turn over 200 ms.
        animate().rotation(90f).setDuration(200L).withEndAction { rotation = 0f }.start()
    }
}
