/*
 * Chat-specific theme contract that extends SayTVThemedView.Theme with mutable colours and
 * drawables for chat rows, text, the message input, mentions, quizzes and quick reactions. Colour
 * properties carry @ColorInt on the getter, so they hold packed ARGB colour values rather than
 * resource ids, and they are non-null. Every Drawable property is nullable.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import io.square1.saytvsdk.app.scenes.SayTVThemedView

interface ChatTheme : SayTVThemedView.Theme {
    var chatMessageBackgroundColor: Int
        @ColorInt get

    var chatTextColor: Int
        @ColorInt get

    var chatEventItemBackgroundColor: Int
        @ColorInt get

    var chatBackground: Drawable?

    var nextChatButtonTextColor: Int
        @ColorInt get

    var messageInputBackground: Drawable?

    var chatHintColor: Int
        @ColorInt get

    var mentionsBackground: Drawable?

    var quizTitleBackground: Drawable?

    var quizTitleTextColor: Int
        @ColorInt get

    var quizExpirationTimeBackground: Drawable?

    var quizTextColor: Int
        @ColorInt get

    var quizBackgroundDrawable: Drawable?

    var quizOptionsTextColor: Int
        @ColorInt get

    var quizOptionsButtonTextColor: Int
        @ColorInt get

    var quizOptionsButtonBackground: Drawable?

    var quizOptionProgressBarFilledColor: Int
        @ColorInt get

    var quizOptionProgressBarNormalColor: Int
        @ColorInt get

    var quizXButtonTintColor: Int
        @ColorInt get

    var quizCollapseButtonTintColor: Int
        @ColorInt get

    var quizResultItemBackgroundColor: Int
        @ColorInt get

    var quickReactionsBackground: Drawable?
}
