package com.lanvalio.internal.extensions

import android.content.Context
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.ui.components.chat_components.UsernameErrorDialogFragment
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.scenes.chat.SayTVChatView

/** True when a chat SDK call succeeded. */
fun Result<*>?.isSuccessful(): Boolean = this is Result.Success

/**
 * A null result counts as a failure.
 */
@JvmName("isSuccessfulResult")
fun isSuccessful(result: Result<*>?): Boolean = result.isSuccessful()

/**
 * Sets this text as the user's chat name. [error] gets the SDK's reason when the name is refused
 * (taken, forbidden, not alphanumeric) or the call fails.
 */
suspend fun String.updateSayTVUsername(success: () -> Unit, error: (Throwable) -> Unit) {
    // Both a thrown exception and an Error result reach error; success runs only for
    // Result.Success.
    val result = try {
        SayTVSdk.updateUserName(this)
    } catch (e: Exception) {
        error(e)
        // Returns without calling success.
        return
    }
    when (result) {
        is Result.Success -> success()
        is Result.Error<*> -> error(result.throwable)
    }
}

@JvmName("updateSayTVUsernameTo")
suspend fun updateSayTVUsername(username: String, success: () -> Unit, error: (Throwable) -> Unit) =
    username.updateSayTVUsername(success, error)

/** The dialog that tells why a chat name was refused; the caller shows it. */
fun showSayTVUsernameErrorDialog(title: String, message: String, context: Context) =
    UsernameErrorDialogFragment(context, title, message)

/** Dresses the live chat beside the player in the app's colours and the theme's input field. */
fun SayTVChatView.customizeLiveChat(theme: ThemeDto) {
    // Only theme ids 1 to 18 pick their own input background; any other id uses
    // input_chat_message_1.
    val inputBackground = "input_chat_message_${if (theme.theme_id in 1..18) theme.theme_id else 1}".toDrawableResource()
    customizeTheme {
        chatBackground = getDrawable(R.drawable.saytv_full_chat_bg)
        messageInputBackground = getDrawable(inputBackground)
        chatHintColor = getColor(R.color.grey_light_color)
        chatTextColor = getColor(R.color.button_text_color)
    }
}
