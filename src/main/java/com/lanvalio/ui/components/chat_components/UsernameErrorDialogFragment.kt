/*
 * Username error dialog that passes its context, text and button flags to BaseDialogFragment; by
 * default it has only a positive button.
 */
package com.lanvalio.ui.components.chat_components

import android.content.Context
import com.lanvalio.ui.base.BaseDialogFragment

class UsernameErrorDialogFragment(
    fragmentContext: Context,
    title: String,
    message: String,
    hasPositiveButton: Boolean = true,
    hasNegativeButton: Boolean = false
) : BaseDialogFragment(fragmentContext, title, message, hasPositiveButton, hasNegativeButton) {

    companion object {
        const val TAG = "USERNAME_DIALOG_FRAGMENT"
    }
}
