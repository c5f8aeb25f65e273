package io.square1.saytvsdk.app.scenes.livereactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import coil.load
import io.square1.saytvsdk.R
import io.square1.saytvsdk.databinding.LayoutLiveReactionBinding

/**
 * Plays quick reactions over the chat: each reaction is a copy of the (invisible) source image that
 * shows the reaction's emoji, floats up out of the view while fading, and is then removed.
 */
class LiveReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutLiveReactionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Clipping is off so a reaction can keep being drawn after it rises past this view's
        // bounds.
        clipChildren = false
        clipToPadding = false
    }

    fun performLiveReaction(url: String) {
        val source = binding.imageviewReactionSource
        val reaction = AppCompatImageView(context)
        // Copying the source's layout params makes every reaction start where the source image
        // sits.
        binding.container.addView(reaction, LayoutParams(source.layoutParams))
        // If the url fails to load, the emoticon icon floats instead.
        reaction.load(url) {
            placeholder(R.drawable.ic_emoticon)
            error(R.drawable.ic_emoticon)
        }
        // FLOAT_HEIGHT is in dp. For example, at density 2.0 the reaction rises 240 × 2.0 = 480 px
        // over 1.5 s.
        reaction.animate()
            .translationY(-FLOAT_HEIGHT * resources.displayMetrics.density)
            .alpha(0f)
            .setDuration(DURATION_MS)
            .withEndAction { binding.container.removeView(reaction) }
            .start()
    }

    private companion object {
        const val FLOAT_HEIGHT = 240f
        const val DURATION_MS = 1500L
    }
}
