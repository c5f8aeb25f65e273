/*
 * Hides or shows the soft keyboard through the system InputMethodManager. The two toggle helpers
 * act through the application-wide context, not a specific window. hideKeyboardFrom targets the
 * focused view's window in a given activity and logs any exception instead of throwing.
 */
package com.lanvalio.internal.utilities

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lanvalio.LanvaLioApplication
import com.lanvalio.internal.extensions.fastLog

object ViewUtilities {

    fun hideKeyboard() {
        val imm = LanvaLioApplication.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_IMPLICIT_ONLY leaves a keyboard opened with SHOW_FORCED visible.
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
    }

    fun hideKeyboardFrom(activity: Activity) {
        try {
            val view: View? = activity.currentFocus
            // Without a focused view there is no window token, so nothing is hidden.
            if (view != null) {
                val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            fastLog("Exception ${e.message}")
        }
    }

    fun showKeyboard() {
        val imm = LanvaLioApplication.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    }

}
