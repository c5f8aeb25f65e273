/*
 * Builds the chat's default appearance from the view's styled attributes and bundled resources.
 * Each styleable drawable falls back to a bundled drawable when the attribute lookup yields null.
 * Each styleable color falls back to a bundled color. Some properties read no attribute at all and
 * always start from a bundled resource. Every value is resolved once, during construction, from
 * the TypedArray and Context, so the TypedArray must still be readable when this object is built.
 * The properties are var, so callers can replace any of them afterwards.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color
import io.square1.saytvsdk.core.extension.drawable

/**
 * Default ChatTheme implementation
 */
class DefaultChatTheme(
    context: Context,
    typedArray: TypedArray
) : ChatTheme {

    /**
     * The view's chatBackground attribute wins; if none is set, the bundled default chat
     * background is used.
     */
    override var chatBackground: Drawable? =
        typedArray.drawable(R.styleable.SayTVChatView_chatBackground)
            ?: context.drawable(id = R.drawable.chat_default_background)

    /**
     * This color is not styleable: it always starts transparent, whatever the view's attributes
     * say.
     */
    override var chatMessageBackgroundColor: Int =
        context.color(id = R.color.transparent)

    /**
     * Event and quiz-result rows use fixed bundled colors, with no attribute to override them.
     */
    override var chatEventItemBackgroundColor: Int =
            context.color(R.color.purple_event_bg)

    override var quizResultItemBackgroundColor: Int =
        context.color(R.color.pink_event_bg)

    override var chatHintColor: Int =
        context.color(id = R.color.textTime)

    override var chatTextColor: Int =
        context.color(id = R.color.white)

    /**
     * The input field takes the createChatBackground attribute, not a messageInputBackground
     * attribute, and otherwise falls back to the bundled edit-text drawable.
     */
    override var messageInputBackground: Drawable? =
        typedArray.drawable(R.styleable.SayTVChatView_createChatBackground)
            ?: context.drawable(R.drawable.edit_text_chat)

    /**
     * Mentions and the next-chat button text use only bundled resources.
     */
    override var mentionsBackground: Drawable? =
        context.drawable(R.drawable.mentions_background)

    override var nextChatButtonTextColor: Int =
        context.color(id = R.color.white)

    /**
     * The default color is resolved from the Context eagerly, as a plain argument, even when the
     * attribute is set. Example: with no quizTextColor attribute the result is the bundled white.
     */
    override var quizTextColor: Int =
        typedArray.color(
            index = R.styleable.SayTVChatView_quizTextColor,
            defaultColor = context.color(id = R.color.white)
        )

    override var quizTitleTextColor: Int =
        typedArray.color(
            index = R.styleable.SayTVChatView_quizTitleTextColor,
            defaultColor = context.color(id = R.color.white)
        )

    override var quizOptionsTextColor: Int =
        typedArray.color(
            index = R.styleable.SayTVChatView_quizOptionsTextColor,
            defaultColor = context.color(id = R.color.white)
        )

    /**
     * Button tints follow the same attribute-or-white rule as the quiz text colors above.
     */
    override var quizXButtonTintColor: Int =
        typedArray.color(
            index = R.styleable.SayTVChatView_quizXButtonTintColor,
            defaultColor = context.color(id = R.color.white)
        )

    override var quizCollapseButtonTintColor: Int =
        typedArray.color(
            index = R.styleable.SayTVChatView_quizCollapseButtonTintColor,
            defaultColor = context.color(id = R.color.white)
        )

    override var quizOptionsButtonTextColor: Int =
        typedArray.color(
            index = R.styleable.SayTVChatView_quizOptionsButtonTextColor,
            defaultColor = context.color(id = R.color.white)
        )

    /**
     * These two read SayTVChatView indices from the TypedArray obtained for this view, so
     * the index must match the array it was styled with.
     */
    override var quizOptionProgressBarNormalColor: Int =
        typedArray.color(
            index = R.styleable.SayTVChatView_quizOptionProgressBarNormalColor,
            defaultColor = context.color(id = R.color.quiz_options_progressbar_normal)
        )

    override var quizOptionProgressBarFilledColor: Int =
        typedArray.color(
            index = R.styleable.SayTVChatView_quizOptionProgressBarFilledColor,
            defaultColor = context.color(id = R.color.quiz_options_progressbar_filled)
        )

    /**
     * The quiz drawables below each pair one attribute with its own bundled fallback. A missing
     * attribute never leaves the property null unless the bundled drawable itself fails to load.
     */
    override var quizBackgroundDrawable: Drawable? =
        typedArray.drawable(R.styleable.SayTVChatView_quizBackgroundDrawable)
            ?: context.drawable(R.drawable.quiz_question_background)

    override var quizExpirationTimeBackground: Drawable? =
        typedArray.drawable(R.styleable.SayTVChatView_quizExpirationTimeBackground)
            ?: context.drawable(R.drawable.quiz_start)

    override var quizTitleBackground: Drawable? =
        typedArray.drawable(R.styleable.SayTVChatView_quizTitleBackground)
            ?: context.drawable(R.drawable.background)

    override var quizOptionsButtonBackground: Drawable? =
        typedArray.drawable(R.styleable.SayTVChatView_quizOptionsButtonBackground)
            ?: context.drawable(R.drawable.quiz_button_background)

    /**
     * Quick reactions follow the same attribute-then-bundled-drawable order.
     */
    override var quickReactionsBackground: Drawable? =
        typedArray.drawable(R.styleable.SayTVChatView_quickReactionsBackground)
            ?: context.drawable(R.drawable.quick_reactions_background)
}
