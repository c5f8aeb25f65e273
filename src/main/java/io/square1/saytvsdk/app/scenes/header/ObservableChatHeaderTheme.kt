/*
 * Binds a chat header theme to the header's views, so that assigning a theme property restyles the
 * views that show it. Each property is delegated to observable, seeded with the matching value of
 * the wrapped ChatHeaderTheme, and given a lambda that writes the new value into one or more views
 * of the binding. Views inside quizView are looked up by id on every change, so the quiz layout
 * must contain those ids with the widget types named here. The wrapped theme is read only for
 * starting values; it is not kept, so later assignments reach this object and the views but never
 * the original theme.
 */
package io.square1.saytvsdk.app.scenes.header

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.observable
import io.square1.saytvsdk.databinding.SaytvChatHeaderViewBinding

/**
 * Calling binding setters from [ChatHeaderTheme] with [observable], extremely
 * useful since everytime we change a property from this class, we have a reference
 * of the binding to set whatever is required.
 *
 * For example we could have something like this
 *
 * ```
 * theme.headerBackground = ContextCompat.getDrawable(someContext,R.drawable.my_cool_background_drawable)
 * ```
 *
 * the changes listener will update the binding
 */
open class ObservableChatHeaderTheme(
    theme: ChatHeaderTheme,
    val binding: SaytvChatHeaderViewBinding
) : ChatHeaderTheme {
    /**
     * Each delegate receives this object, the wrapped theme's value as the starting value, and a
     * lambda that takes the new value as it and applies it to the binding; the properties below
     * follow the same pattern.
     */
    override var chatBackgroundColor: Int by observable(
        this,
        theme.chatBackgroundColor
    ) { binding.chatBackground.setBackgroundColor(it) }

    override var headerBackground: Drawable? by observable(
        this,
        theme.headerBackground
    ) { binding.layProgramInfo.background = it }

    /**
     * The value goes to View.elevation, which is measured in pixels, so a size in dp must be
     * converted before it is assigned.
     */
    override var cardElevation: Float by observable(
        this,
        theme.cardElevation
    ) { binding.cardBackground.elevation = it }

    override var viewersCounterIcon: Drawable? by observable(
        this,
        theme.viewersCounterIcon
    ) { binding.icUsers.setImageDrawable(it) }

    override var viewersCounterTextColor: Int by observable(
        this,
        theme.viewersCounterTextColor
    ) { binding.tvPeopleCount.setTextColor(it) }

    override var headerDescriptionTextColor: Int by observable(
        this,
        theme.headerDescriptionTextColor
    ) { binding.marqueeText.setTextColor(it) }

    override var filtersTextColor: Int by observable(
        this,
        theme.filtersTextColor
    ) { binding.filters.setTextColor(it) }

    override var settingsQuizTextColor: Int by observable(
        this,
        theme.settingsQuizTextColor
    ) { binding.quiz.setTextColor(it) }

    override var timeRemainingTextColor: Int by observable(
        this,
        theme.timeRemainingTextColor
    ) { binding.tvTimeLeft.setTextColor(it) }

    /**
     * The quiz question view is found by id inside quizView on each change rather than cached, so
     * a layout without a TextView with this id cannot take this color.
     */
    override var quizTextColor: Int by observable(
        this,
        theme.quizTextColor
    ) { binding.quizView.findViewById<TextView>(R.id.tvQuestion).setTextColor(it) }

    override var quizTitleTextColor: Int by observable(
        this,
        theme.quizTitleTextColor
    ) { binding.quizView.findViewById<TextView>(R.id.title).setTextColor(it) }

    /**
     * One color styles twelve text views: the label, vote count and percentage of each of the
     * options A to D.
     */
    override var quizOptionsTextColor: Int by observable(
        this,
        theme.quizOptionsTextColor
    ) {
        binding.quizView.findViewById<TextView>(R.id.option_A).setTextColor(it)
        binding.quizView.findViewById<TextView>(R.id.option_B).setTextColor(it)
        binding.quizView.findViewById<TextView>(R.id.option_C).setTextColor(it)
        binding.quizView.findViewById<TextView>(R.id.option_D).setTextColor(it)
        binding.quizView.findViewById<TextView>(R.id.option_A_votes).setTextColor(it)
        binding.quizView.findViewById<TextView>(R.id.option_B_votes).setTextColor(it)
        binding.quizView.findViewById<TextView>(R.id.option_C_votes).setTextColor(it)
        binding.quizView.findViewById<TextView>(R.id.option_D_votes).setTextColor(it)
        binding.quizView.findViewById<TextView>(R.id.option_A_percentage).setTextColor(it)
        binding.quizView.findViewById<TextView>(R.id.option_B_percentage).setTextColor(it)
        binding.quizView.findViewById<TextView>(R.id.option_C_percentage).setTextColor(it)
        binding.quizView.findViewById<TextView>(R.id.option_D_percentage).setTextColor(it)
    }

    /**
     * MULTIPLY multiplies the icon's pixels by the color, so white areas take the tint, black
     * areas stay black and transparency is kept.
     */
    override var quizXButtonTintColor: Int by observable(
        this,
        theme.quizXButtonTintColor
    ) {
        binding.quizView.findViewById<ImageView>(R.id.dismiss)
            .setColorFilter(it, PorterDuff.Mode.MULTIPLY)
    }

    override var quizCollapseButtonTintColor: Int by observable(
        this,
        theme.quizCollapseButtonTintColor
    ) {
        binding.quizView.findViewById<ImageView>(R.id.expander)
            .setColorFilter(it, PorterDuff.Mode.MULTIPLY)
    }

    override var quizOptionsButtonTextColor: Int by observable(
        this,
        theme.quizOptionsButtonTextColor
    ) {
        binding.quizView.findViewById<Button>(R.id.btnQuestionOne).setTextColor(it)
        binding.quizView.findViewById<Button>(R.id.btnQuestionTwo).setTextColor(it)
        binding.quizView.findViewById<Button>(R.id.btnQuestionThree).setTextColor(it)
        binding.quizView.findViewById<Button>(R.id.btnQuestionFour).setTextColor(it)
    }

    /**
     * progressTintList colors the filled part of each option's result bar; the next property
     * colors the track behind it on the same four bars.
     */
    override var quizOptionProgressBarNormalColor: Int by observable(
        this,
        theme.quizOptionProgressBarNormalColor
    ) {
        binding.quizView.findViewById<ProgressBar>(R.id.option_A_result)
            .progressTintList = ColorStateList.valueOf(it)
        binding.quizView.findViewById<ProgressBar>(R.id.option_B_result)
            .progressTintList = ColorStateList.valueOf(it)
        binding.quizView.findViewById<ProgressBar>(R.id.option_C_result)
            .progressTintList = ColorStateList.valueOf(it)
        binding.quizView.findViewById<ProgressBar>(R.id.option_D_result)
            .progressTintList = ColorStateList.valueOf(it)
    }

    /**
     * This value goes to progressBackgroundTintList, the part of each bar that progress has not
     * covered, while the normal color above goes to the progress itself.
     */
    override var quizOptionProgressBarFilledColor: Int by observable(
        this,
        theme.quizOptionProgressBarFilledColor
    ) {
        binding.quizView.findViewById<ProgressBar>(R.id.option_A_result)
            .progressBackgroundTintList = ColorStateList.valueOf(it)
        binding.quizView.findViewById<ProgressBar>(R.id.option_B_result)
            .progressBackgroundTintList = ColorStateList.valueOf(it)
        binding.quizView.findViewById<ProgressBar>(R.id.option_C_result)
            .progressBackgroundTintList = ColorStateList.valueOf(it)
        binding.quizView.findViewById<ProgressBar>(R.id.option_D_result)
            .progressBackgroundTintList = ColorStateList.valueOf(it)
    }

    /**
     * One drawable serves two roles: it becomes the background of the question card and the image
     * of the question image view, so both change together.
     */
    override var quizBackgroundDrawable: Drawable? by observable(
        this,
        theme.quizBackgroundDrawable
    ) {
        binding.quizView.findViewById<CardView>(R.id.question_layout).background = it
        binding.quizView.findViewById<ImageView>(R.id.question_image_view_layout)
            .setImageDrawable(it)
    }

    override var quizExpirationTimeBackground: Drawable? by observable(
        this,
        theme.quizExpirationTimeBackground
    ) {
        // Only the timer text view's background changes; its text color is set elsewhere in this
        // class, through quizTextColor or quizOptionsTextColor if at all.
        binding.quizView.findViewById<TextView>(R.id.tv_timer).background = it
    }

    /**
     * Setting a title background also hides the pattern view with GONE, and nothing in this class
     * makes it visible again. Assigning null therefore leaves the title image empty and the
     * pattern still hidden.
     */
    override var quizTitleBackground: Drawable? by observable(
        this,
        theme.quizTitleBackground
    ) {
        binding.quizView.findViewById<ImageView>(R.id.imageView).setImageDrawable(it)
        binding.quizView.findViewById<ImageView>(R.id.pattern).visibility = View.GONE
    }

    /**
     * The same Drawable instance is assigned to all four answer buttons, so a change to that
     * object's state shows on every button that uses it.
     */
    override var quizOptionsButtonBackground: Drawable? by observable(
        this,
        theme.quizOptionsButtonBackground
    ) {
        binding.quizView.findViewById<Button>(R.id.btnQuestionOne).background = it
        binding.quizView.findViewById<Button>(R.id.btnQuestionTwo).background = it
        binding.quizView.findViewById<Button>(R.id.btnQuestionThree).background = it
        binding.quizView.findViewById<Button>(R.id.btnQuestionFour).background = it
    }

    override var programTimeTextColor: Int by observable(
        this,
        theme.programTimeTextColor
    ) { binding.tvProgramTime.setTextColor(it) }

    /**
     * The tint applies to the filled part of the program progress bar, while
     * progressBarBackgroundColor tints the unfilled track.
     */
    override var progressBarForegroundColor: Int by observable(
        this,
        theme.progressBarForegroundColor
    ) { binding.progressBar.progressTintList = ColorStateList.valueOf(it) }

    override var progressBarBackgroundColor: Int by observable(
        this,
        theme.progressBarBackgroundColor
    ) { binding.progressBar.progressBackgroundTintList = ColorStateList.valueOf(it) }

    /**
     * Replaces the whole background of the container around the viewer icon and count. A null
     * value removes the background and does not restore a default.
     */
    override var viewerCounterBackground: Drawable? by observable(
        this,
        theme.viewerCounterBackground
    ) { binding.viewersCounterContainer.background = it }

    /**
     * filters gets both this background and filtersTextColor, so the two should be picked so that
     * the text stays readable.
     */
    override var settingsFilterBackground: Drawable? by observable(
        this,
        theme.settingsFilterBackground
    ) { binding.filters.background = it }

    override var settingsPauseBackground: Drawable? by observable(
        this,
        theme.settingsPauseBackground
    ) { binding.pauseStream.background = it }

    override var settingsWallpaperBackground: Drawable? by observable(
        this,
        theme.settingsWallpaperBackground
    ) { binding.wallpaper.background = it }

    /**
     * quiz receives this background as well as settingsQuizTextColor from earlier in this class.
     */
    override var settingsQuizBackground: Drawable? by observable(
        this,
        theme.settingsQuizBackground
    ) { binding.quiz.background = it }

    /**
     * The hashtag background is applied to the view named rooms in the binding.
     */
    override var settingsHashtagBackground: Drawable? by observable(
        this,
        theme.settingsHashtagBackground
    ) { binding.rooms.background = it }

    /**
     * This replaces the progress bar view's own background, which is separate from the two tint
     * lists that progressBarForegroundColor and progressBarBackgroundColor set on the same bar.
     */
    override var tvShowProgressBarDrawable: Drawable? by observable(
        this,
        theme.tvShowProgressBarDrawable,
    ) { binding.progressBar.background = it }
}
