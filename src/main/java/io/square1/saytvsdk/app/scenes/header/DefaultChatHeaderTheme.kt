/*
 * Builds the default chat header theme at construction from a styled-attribute array and a
 * context. Each colour reads its attribute and passes a fallback colour from resources, and each
 * drawable reads its attribute and falls back to a bundled drawable when that read yields null.
 * Neither argument is stored, so later reads return the values captured here unless a caller
 * reassigns a property. The class is open, so subclasses can override single values.
 */
package io.square1.saytvsdk.app.scenes.header

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color
import io.square1.saytvsdk.core.extension.drawable

/**
 * Every styled lookup happens while these initializers run, in declaration order, so typedArray
 * must not be recycled before construction finishes.
 */
open class DefaultChatHeaderTheme(context: Context, typedArray: TypedArray) : ChatHeaderTheme {

    /**
     * This colour comes from resources only, and no attribute can change its starting value.
     */
    override var chatBackgroundColor = R.color.chat_default_background_color.color(context)

    /**
     * If the attribute gives no drawable, the elvis falls back to the bundled background. That
     * fallback may itself be null, which the nullable type in ChatHeaderTheme allows.
     */
    override var headerBackground = R.styleable.SayTVChatHeaderView_headerBackground.drawable(typedArray)
        ?: R.drawable.chat_default_background.drawable(context)


    /**
     * This is always the bundled person icon, and no attribute can set it.
     */
    override var viewersCounterIcon = R.drawable.ic_baseline_person_24.drawable(context)

    /**
     * The second argument is the default colour. Because it is an argument, it is resolved from
     * context before the lookup, whether or not the attribute is set.
     */
    override var viewersCounterTextColor = R.styleable.SayTVChatHeaderView_viewerCountTextColor.color(typedArray,
        R.color.textTime.color(context))


    override var headerDescriptionTextColor = R.styleable.SayTVChatHeaderView_headerTextColor.color(typedArray,
        R.color.white.color(context))

    override var filtersTextColor = R.styleable.SayTVChatHeaderView_settingsFilterTextColor.color(typedArray,
        R.color.white.color(context))

    override var settingsQuizTextColor = R.styleable.SayTVChatHeaderView_settingsQuizTextColor.color(typedArray,
        R.color.white.color(context))

    override var timeRemainingTextColor = R.styleable.SayTVChatHeaderView_timeRemainingTextColor.color(typedArray,
        R.color.white.color(context))

    override var quizTextColor = R.styleable.SayTVChatHeaderView_quizTextColor.color(typedArray,
        R.color.white.color(context))

    override var quizTitleTextColor = R.styleable.SayTVChatHeaderView_quizTitleTextColor.color(typedArray,
        R.color.white.color(context))

    override var quizOptionsTextColor = R.styleable.SayTVChatHeaderView_quizOptionsTextColor.color(typedArray,
        R.color.white.color(context))

    override var quizXButtonTintColor = R.styleable.SayTVChatHeaderView_quizXButtonTintColor.color(typedArray,
        R.color.white.color(context))

    override var quizCollapseButtonTintColor = R.styleable.SayTVChatHeaderView_quizCollapseButtonTintColor.color(typedArray,
        R.color.white.color(context))

    override var quizOptionsButtonTextColor = R.styleable.SayTVChatHeaderView_quizOptionsButtonTextColor.color(typedArray,
        R.color.white.color(context))

    /**
     * Unlike most text colours here, these two progress colours default to dedicated quiz
     * resources rather than white.
     */
    override var quizOptionProgressBarNormalColor = R.styleable.SayTVChatHeaderView_quizOptionProgressBarNormalColor.color(typedArray,
        R.color.quiz_options_progressbar_normal.color(context))

    override var quizOptionProgressBarFilledColor = R.styleable.SayTVChatHeaderView_quizOptionProgressBarFilledColor.color(typedArray,
        R.color.quiz_options_progressbar_filled.color(context))

    override var quizBackgroundDrawable = R.styleable.SayTVChatHeaderView_quizBackgroundDrawable.drawable(typedArray)
        ?: R.drawable.quiz_question_background.drawable(context)

    override var quizExpirationTimeBackground = R.styleable.SayTVChatHeaderView_quizExpirationTimeBackground.drawable(typedArray)
        ?: R.drawable.quiz_start.drawable(context)

    override var quizTitleBackground = R.styleable.SayTVChatHeaderView_quizTitleBackground.drawable(typedArray)
        ?: R.drawable.background.drawable(context)

    override var quizOptionsButtonBackground = R.styleable.SayTVChatHeaderView_quizOptionsButtonBackground.drawable(typedArray)
        ?: R.drawable.quiz_button_background.drawable(context)

    override var programTimeTextColor = R.styleable.SayTVChatHeaderView_timeIntervalTextColor.color(typedArray,
        R.color.textTime.color(context))

    /**
     * These two read indices from the SayTVChatView styleable, not SayTVChatHeaderView, against
     * the same typedArray.
     */
    override var progressBarForegroundColor = R.styleable.SayTVChatView_progressBarForegroundColor.color(typedArray,
        R.color.red.color(context))

    override var progressBarBackgroundColor = R.styleable.SayTVChatView_progressBarBackgroundColor.color(typedArray,
        R.color.white.color(context))

    override var viewerCounterBackground = R.styleable.SayTVChatHeaderView_viewerCountBackground.drawable(typedArray)
        ?: R.drawable.people_count_bg.drawable(context)

    /**
     * The filter, wallpaper, quiz and hashtag backgrounds all fall back to settings_btn, each
     * through its own lookup. Only the pause background has a default of its own.
     */
    override var settingsFilterBackground = R.styleable.SayTVChatHeaderView_settingsFilterBackground.drawable(typedArray)
        ?: R.drawable.settings_btn.drawable(context)

    override var settingsPauseBackground = R.styleable.SayTVChatHeaderView_settingsPauseBackground.drawable(typedArray)
        ?: R.drawable.draw_pause_stream.drawable(context)

    override var settingsWallpaperBackground = R.styleable.SayTVChatHeaderView_settingsWallpaperBackground.drawable(typedArray)
        ?: R.drawable.settings_btn.drawable(context)

    override var settingsQuizBackground = R.styleable.SayTVChatHeaderView_settingsQuizBackground.drawable(typedArray)
        ?: R.drawable.settings_btn.drawable(context)

    override var settingsHashtagBackground = R.styleable.SayTVChatHeaderView_settingsHashtagBackground.drawable(typedArray)
        ?: R.drawable.settings_btn.drawable(context)

    override var tvShowProgressBarDrawable = R.styleable.SayTVChatHeaderView_tvShowProgressBarDrawable.drawable(typedArray)
        ?: R.drawable.curved_progressbar.drawable(context)

    /**
     * This is fixed at zero because no attribute sets it, so a caller or subclass must assign it
     * to raise the card.
     */
    override var cardElevation: Float = 0F

}
