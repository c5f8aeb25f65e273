/*
 * Base alert dialog fragment built from constructor arguments. onCreateDialog builds an
 * AlertDialog with an optional title, message, OK button and Cancel button; each button dismisses
 * the dialog and notifies the Listener. onStart tints both buttons orange once they exist, and
 * show removes this fragment from the manager before showing it.
 */
package com.lanvalio.ui.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.managers.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseDialogFragment(private val fragmentContext: Context,
                                  private val title: String,
                                  private val message: String,
                                  private val hasPositiveButton: Boolean = true,
                                  private val hasNegativeButton: Boolean = true,
                                  private val listener: Listener? = null) : Hilt_BaseDialogFragment() {

    @Inject
    lateinit var themeManager: ThemeManager

    val selectedTheme: ThemeDto
        get() = themeManager.selectedTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(fragmentContext)
        // Empty strings skip the call, so an empty title leaves the dialog without a title area.
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        if (message.isNotEmpty()) {
            builder.setMessage(message)
        }
        if (hasPositiveButton) {
            // The dialog is dismissed before the listener runs; with a null listener the button
            // only dismisses.
            builder.setPositiveButton(getString(android.R.string.ok), DialogInterface.OnClickListener { dialog, id ->
                dialog.dismiss()
                listener?.clickedYes()
            })
        }
        if (hasNegativeButton) {
            builder.setNegativeButton(getString(android.R.string.cancel), DialogInterface.OnClickListener { dialog, id ->
                // User cancelled the dialog
                dialog.dismiss()
                listener?.clickedNo()
            })
        }

        return builder.create()
    }

    interface Listener {
        fun clickedYes()
        fun clickedNo()
    }

    /**
     * The buttons can only be fetched once the dialog is shown, so the tint is applied here rather
     * than in onCreateDialog.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(getColor(R.color.colorOrange))
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(getColor(R.color.colorOrange))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this fragment first lets show be called on an instance that was already
            // added. Any exception from either step is printed and swallowed, and the dialog then
            // does not appear.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
