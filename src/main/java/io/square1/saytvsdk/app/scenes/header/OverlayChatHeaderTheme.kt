/*
 * Supplies the overlay look for the chat header: a subclass of ObservableChatHeaderTheme whose
 * styling properties are overridden with transparent or white resources, resolved from the given
 * Context when the object is built. The pause control combines two drawables: a state list that
 * swaps pause and play icons by checked state, stacked over a transparent button background. The
 * current theme and binding pass straight to the base class.
 */
package io.square1.saytvsdk.app.scenes.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color
import io.square1.saytvsdk.core.extension.drawable
import io.square1.saytvsdk.databinding.SaytvChatHeaderViewBinding

public class OverlayChatHeaderTheme(
        context: Context,
        currentTheme: ChatHeaderTheme,
        binding: SaytvChatHeaderViewBinding
) : ObservableChatHeaderTheme(currentTheme, binding) {

    /**
     * A checked state shows the pause icon. The empty state set matches every state, so it must be
     * added last, or it would hide the checked entry.
     */
    val pausePlayIcon: StateListDrawable =
        StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), drawable(R.drawable.ic_pause, context))
            addState(intArrayOf(), drawable(R.drawable.ic_icons_play, context)) // State Unchecked (Default)
        }

    /**
     * Layer 0 is the transparent button background and layer 1 is pausePlayIcon, which is the
     * index the gravity call below relies on.
     */
    val pausePlayLayers: LayerDrawable =
        LayerDrawable(
                arrayOf<Drawable>(
                        drawable(R.drawable.settings_btn_transparent, context),
                        pausePlayIcon))
                .apply {
                    // Centers the icon layer inside the background layer's bounds.
                    setLayerGravity(1, Gravity.CENTER)
                }

    /**
     * Zero elevation, so the card casts no shadow under the transparent overlay.
     */
    override var cardElevation: Float = 0f

    /**
     * Transparent, so content behind the overlay shows through the chat area.
     */
    override var chatBackgroundColor: Int = color(android.R.color.transparent, context)

    override var headerBackground: Drawable? = drawable(R.drawable.edit_text_chat, context)

    override var viewersCounterIcon: Drawable? = drawable(R.drawable.ic_baseline_person_24_white, context)
    override var viewerCounterBackground: Drawable? = drawable(R.drawable.settings_btn_transparent, context)
    override var viewersCounterTextColor: Int = color(R.color.white, context)

    override var settingsFilterBackground: Drawable? = drawable(R.drawable.settings_btn_transparent, context)

    /**
     * Reuses the layered drawable, so the pause button's icon switches with the checked state of
     * the view that draws it.
     */
    override var settingsPauseBackground: Drawable? = pausePlayLayers

    override var settingsWallpaperBackground: Drawable? = drawable(R.drawable.settings_btn_transparent, context)
    override var settingsQuizBackground: Drawable? = drawable(R.drawable.settings_btn_transparent, context)


    override var quizOptionsButtonTextColor: Int = color(R.color.white, context)

    override var quizOptionProgressBarNormalColor: Int = color(R.color.quiz_options_progressbar_normal, context)

    override var quizOptionProgressBarFilledColor: Int = color(R.color.quiz_options_progressbar_filled, context)

    override var quizOptionsButtonBackground: Drawable? = drawable(R.drawable.quiz_button_background, context)

    override var quizTextColor: Int = color(R.color.white, context)

    override var quizTitleTextColor: Int = color(R.color.white, context)

    override var quizOptionsTextColor: Int = color(R.color.white, context)

    override var quizXButtonTintColor: Int = color(R.color.white, context)

    override var quizCollapseButtonTintColor: Int = color(R.color.white, context)

    override var quizBackgroundDrawable: Drawable? = drawable(R.drawable.quiz_question_background, context)

    override var quizExpirationTimeBackground: Drawable? = drawable(R.drawable.quiz_start, context)

    override var quizTitleBackground: Drawable? = drawable(R.drawable.background, context)

    override var progressBarForegroundColor: Int = color(R.color.red, context)

    override var progressBarBackgroundColor: Int = color(android.R.color.white, context)

}
