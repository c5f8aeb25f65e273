/*
 * Keeps a chat theme in sync with the live chat comments view. Each themed property is backed by
 * the observable delegate and starts from the value in the theme passed in. Its change block
 * writes the new value straight into the matching views, reached through the binding. Plain views
 * get colours or drawables directly, and list item colours are forwarded to the RecyclerView's
 * ChatAdapter. Quiz widgets are looked up by id inside quizView each time a block runs, so
 * quizView must contain every id used here.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.observable
import io.square1.saytvsdk.databinding.SaytvChatCommentsViewBinding

/**
 * Copies each starting value from the given theme when the object is built; later changes to that
 * theme object are not read back. The binding is exposed so callers and subclasses reach the same
 * views the change blocks write to.
 */
internal open class ObservableChatTheme(
    theme: ChatTheme, val binding: SaytvChatCommentsViewBinding
) : ChatTheme {
    override var chatBackground: Drawable? by observable(
        theme.chatBackground
    ) { drawable ->
        binding.chatBackground.background = drawable
    }

    /**
     * The safe cast skips the update when the RecyclerView has no adapter yet or holds another
     * adapter type. The new colour is still kept in this property, but the list is not recoloured.
     */
    override var chatMessageBackgroundColor: Int by observable(
        theme.chatMessageBackgroundColor
    ) { color ->
        (binding.chatRecyclerView.adapter as? ChatAdapter)?.chatItemBackgroundColor = color
    }

    override var chatEventItemBackgroundColor: Int by observable(
        theme.chatEventItemBackgroundColor
    ) { color ->
        (binding.chatRecyclerView.adapter as? ChatAdapter)?.chatEventItemBackgroundColor = color
    }

    /**
     * Unlike the two colours above, which are assigned as adapter properties, this one goes
     * through a setter method on the adapter.
     */
    override var quizResultItemBackgroundColor: Int by observable(
        theme.quizResultItemBackgroundColor
    ) { color ->
        (binding.chatRecyclerView.adapter as? ChatAdapter)?.setQuizResultItemBackgroundColor(color)
    }

    /**
     * Only the hint of the input field is recoloured; the typed text colour is handled by
     * chatTextColor below.
     */
    override var chatHintColor: Int by observable(
        theme.chatHintColor
    ) { color ->
        binding.tvInputTextChat.setHintTextColor(color)
    }

    override var chatTextColor: Int by observable(
        theme.chatTextColor
    ) { color ->
        binding.tvInputTextChat.setTextColor(color)
    }

    override var messageInputBackground: Drawable? by observable(
        theme.messageInputBackground
    ) { drawable ->
        binding.input.background = drawable
    }

    override var mentionsBackground: Drawable? by observable(
        theme.mentionsBackground
    ) { drawable ->
        binding.mentionsList.background = drawable
    }

    /**
     * The value is a colour Int despite the block parameter name, and it is applied as text colour
     * on the empty view's action button.
     */
    override var nextChatButtonTextColor: Int by observable(
        theme.nextChatButtonTextColor
    ) { drawable ->
        binding.emptyView.btnAction.setTextColor(drawable)
    }

    /**
     * findViewById here has no null check, so quizView must contain a TextView with this id or the
     * assignment fails when the block runs.
     */
    override var quizTextColor: Int by observable(
        theme.quizTextColor
    ) { quizTextColor ->
        binding.quizView.findViewById<TextView>(R.id.tvQuestion).setTextColor(quizTextColor)
    }

    override var quizTitleTextColor: Int by observable(
        theme.quizTitleTextColor
    ) { quizTitleTextColor ->
        binding.quizView.findViewById<TextView>(R.id.title).setTextColor(quizTitleTextColor)
    }

    /**
     * One colour covers twelve labels: the option text, the vote count and the percentage for each
     * of the options A to D.
     */
    override var quizOptionsTextColor: Int by observable(
        theme.quizOptionsTextColor
    ) { quizOptionsTextColor ->
        binding.quizView.findViewById<TextView>(R.id.option_A).setTextColor(quizOptionsTextColor)
        binding.quizView.findViewById<TextView>(R.id.option_B).setTextColor(quizOptionsTextColor)
        binding.quizView.findViewById<TextView>(R.id.option_C).setTextColor(quizOptionsTextColor)
        binding.quizView.findViewById<TextView>(R.id.option_D).setTextColor(quizOptionsTextColor)
        binding.quizView.findViewById<TextView>(R.id.option_A_votes)
            .setTextColor(quizOptionsTextColor)
        binding.quizView.findViewById<TextView>(R.id.option_B_votes)
            .setTextColor(quizOptionsTextColor)
        binding.quizView.findViewById<TextView>(R.id.option_C_votes)
            .setTextColor(quizOptionsTextColor)
        binding.quizView.findViewById<TextView>(R.id.option_D_votes)
            .setTextColor(quizOptionsTextColor)
        binding.quizView.findViewById<TextView>(R.id.option_A_percentage)
            .setTextColor(quizOptionsTextColor)
        binding.quizView.findViewById<TextView>(R.id.option_B_percentage)
            .setTextColor(quizOptionsTextColor)
        binding.quizView.findViewById<TextView>(R.id.option_C_percentage)
            .setTextColor(quizOptionsTextColor)
        binding.quizView.findViewById<TextView>(R.id.option_D_percentage)
            .setTextColor(quizOptionsTextColor)
    }

    /**
     * MULTIPLY multiplies each icon pixel by the colour, so a white pixel takes the colour
     * exactly, a black pixel stays black, and transparent areas stay transparent.
     */
    override var quizXButtonTintColor: Int by observable(
        theme.quizXButtonTintColor
    ) { quizXButtonColor ->
        binding.quizView.findViewById<ImageView>(R.id.dismiss)
            .setColorFilter(quizXButtonColor, android.graphics.PorterDuff.Mode.MULTIPLY)
    }

    override var quizCollapseButtonTintColor: Int by observable(
        theme.quizCollapseButtonTintColor
    ) { quizCollapseButtonColor ->
        binding.quizView.findViewById<ImageView>(R.id.expander)
            .setColorFilter(quizCollapseButtonColor, android.graphics.PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Only the four answer buttons are recoloured; their backgrounds are set separately by
     * quizOptionsButtonBackground.
     */
    override var quizOptionsButtonTextColor: Int by observable(
        theme.quizOptionsButtonTextColor
    ) { quizOptionTextColor ->
        binding.quizView.findViewById<Button>(R.id.btnQuestionOne).setTextColor(quizOptionTextColor)
        binding.quizView.findViewById<Button>(R.id.btnQuestionTwo).setTextColor(quizOptionTextColor)
        binding.quizView.findViewById<Button>(R.id.btnQuestionThree)
            .setTextColor(quizOptionTextColor)
        binding.quizView.findViewById<Button>(R.id.btnQuestionFour)
            .setTextColor(quizOptionTextColor)
    }

    /**
     * ColorStateList.valueOf builds a list with one colour for every state, so the bar keeps this
     * tint whether it is enabled, pressed or disabled. This property tints the progress portion of
     * each bar A to D.
     */
    override var quizOptionProgressBarNormalColor: Int by observable(
        theme.quizOptionProgressBarNormalColor
    ) { quizOptionProgressBarColor ->
        binding.quizView.findViewById<ProgressBar>(R.id.option_A_result).progressTintList =
            ColorStateList.valueOf(quizOptionProgressBarColor)
        binding.quizView.findViewById<ProgressBar>(R.id.option_B_result).progressTintList =
            ColorStateList.valueOf(quizOptionProgressBarColor)
        binding.quizView.findViewById<ProgressBar>(R.id.option_C_result).progressTintList =
            ColorStateList.valueOf(quizOptionProgressBarColor)
        binding.quizView.findViewById<ProgressBar>(R.id.option_D_result).progressTintList =
            ColorStateList.valueOf(quizOptionProgressBarColor)
    }

    /**
     * This colour goes to the track behind the progress of the same four bars, through
     * progressBackgroundTintList.
     */
    override var quizOptionProgressBarFilledColor: Int by observable(
        theme.quizOptionProgressBarFilledColor
    ) { quizOptionProgressBarFillColor ->
        binding.quizView.findViewById<ProgressBar>(R.id.option_A_result)
            .progressBackgroundTintList =
            ColorStateList.valueOf(quizOptionProgressBarFillColor)
        binding.quizView.findViewById<ProgressBar>(R.id.option_B_result)
            .progressBackgroundTintList =
            ColorStateList.valueOf(quizOptionProgressBarFillColor)
        binding.quizView.findViewById<ProgressBar>(R.id.option_C_result)
            .progressBackgroundTintList =
            ColorStateList.valueOf(quizOptionProgressBarFillColor)
        binding.quizView.findViewById<ProgressBar>(R.id.option_D_result)
            .progressBackgroundTintList =
            ColorStateList.valueOf(quizOptionProgressBarFillColor)
    }

    /**
     * The same drawable becomes both the card's background and the image of the image view, so
     * both views show it.
     */
    override var quizBackgroundDrawable: Drawable? by observable(
        theme.quizBackgroundDrawable
    ) { quizBackgroundDrawable ->
        binding.quizView.findViewById<CardView>(R.id.question_layout)
            .background = quizBackgroundDrawable
        binding.quizView.findViewById<ImageView>(R.id.question_image_view_layout)
            .setImageDrawable(quizBackgroundDrawable)
    }

    override var quizExpirationTimeBackground: Drawable? by observable(
        theme.quizExpirationTimeBackground
    ) { quizExpirationTimeBackground ->
        binding.quizView.findViewById<TextView>(R.id.tv_timer)
            .background = quizExpirationTimeBackground
    }

    /**
     * The pattern view is hidden every time this runs, even when the drawable is null. Nothing in
     * this class makes it visible again.
     */
    override var quizTitleBackground: Drawable? by observable(
        theme.quizTitleBackground
    ) { drawable ->
        binding.quizView.findViewById<ImageView>(R.id.imageView)
            .setImageDrawable(drawable)
        binding.quizView.findViewById<ImageView>(R.id.pattern).visibility = View.GONE
    }


    /**
     * All four answer buttons get the same background drawable, including when it is null.
     */
    override var quizOptionsButtonBackground: Drawable? by observable(
        theme.quizOptionsButtonBackground
    ) { drawable ->
        binding.quizView.findViewById<Button>(R.id.btnQuestionOne).background = drawable
        binding.quizView.findViewById<Button>(R.id.btnQuestionTwo).background = drawable
        binding.quizView.findViewById<Button>(R.id.btnQuestionThree).background = drawable
        binding.quizView.findViewById<Button>(R.id.btnQuestionFour).background = drawable
    }

    /**
     * The quick reactions layout is reached through a nested binding inside the main one.
     */
    override var quickReactionsBackground: Drawable? by observable(
        theme.quickReactionsBackground
    ) { drawable ->
        binding.quickReactionLayout.quickReactionsLayoutParent.background = drawable
    }
}
