/*
 * Asks for consent in an AlertDialog and reports the choice through an optional Listener: the
 * positive button gives permanent or temporary consent depending on a checkbox, the negative
 * button gives cancel, and dismissal is reported as well. The checkbox is shown only to logged-in
 * users. onStart closes the dialog if no listener is attached and colours both buttons. show
 * clears any earlier transaction state for this fragment before showing it.
 */
package com.lanvalio.ui.components

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString as getResString
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.FlowUtilities
import dagger.hilt.android.AndroidEntryPoint
import io.square1.saytvsdk.core.extension.layoutInflater
import javax.inject.Inject

@AndroidEntryPoint
class UserConsentDialogFragment : Hilt_UserConsentDialogFragment() {

  @Inject lateinit var themeManager: ThemeManager

  /**
   * Set by the caller before showing; it is not kept when the fragment is recreated, which is why
   * onStart checks it.
   */
  var listener: Listener? = null

  interface Listener {
    fun consentedTemporarily()
    fun consentedPermanently()
    fun clickedCancel()
    fun dismissed()
  }

  val selectedTheme: ThemeDto get() = themeManager.selectedTheme

  companion object {
    const val TAG = "USER_CONSENT_DIALOG"
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val fragmentContext = requireContext()
    return AlertDialog.Builder(fragmentContext).apply {
      val inflater = fragmentContext.layoutInflater
      val dialogView: View = inflater.inflate(R.layout.user_consent_dialog, null)
      val cbConsent: CheckBox? = dialogView.findViewById(R.id.cbConsent)
      // A hidden checkbox can't be ticked by the user, so a logged-out user can only reach the
      // temporary-consent branch.
      cbConsent!!.visibility = if (FlowUtilities.isUserLoggedIn()) View.VISIBLE else View.GONE

      setView(dialogView)
        .setTitle(getResString(R.string.consnt_title, fragmentContext))
        .setMessage(getResString(R.string.consnt_message, fragmentContext))
        .setPositiveButton(getResString(R.string.consnt_button_text, fragmentContext) ) { dialog, _id ->
          if (cbConsent != null && cbConsent.isChecked) listener?.consentedPermanently() else listener?.consentedTemporarily()
          dialog.dismiss()
        }
        .setNegativeButton(getString(android.R.string.cancel)) { dialog, _id ->
          listener?.clickedCancel()
          dialog.dismiss()
        }
        .setOnDismissListener {
          listener?.dismissed()
        }
    }.create()
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Forwards dismissal before the fragment's own dismissal handling runs in super.
    listener?.dismissed()
    super.onDismiss(dialog)
  }

  override fun onStart() {
    super.onStart()
    // A dialog the framework restored after recreating the screen has no listener to answer;
    // it closes, and the screen asks again when its player is set up anew.
    if (listener == null) dismiss()

    val d = dialog as? AlertDialog
    // Both buttons are tinted after super.onStart, because AlertDialog creates its buttons only
    // when the dialog is shown.
    d?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColor(R.color.colorOrange))

    val d2 = dialog as? AlertDialog
    d2?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColor(R.color.colorOrange))
  }

  override fun show(manager: FragmentManager, tag: String?) {
    try {
      // Removes this fragment from the manager first, so showing it again does not try to add an
      // instance that is already added; any exception from either step is printed and swallowed,
      // and no dialog appears.
      manager.beginTransaction()
        .remove(this)
        .commit()

      super.show(manager, tag)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
