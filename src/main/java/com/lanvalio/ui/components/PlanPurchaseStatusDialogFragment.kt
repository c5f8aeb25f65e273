/*
 * Builds a non-cancellable status dialog showing one of two messages, chosen by a boolean placed
 * in the fragment arguments. newInstance writes the flag, onCreateDialog inflates the layout and
 * sets the text from it, and onStart sizes and locks the window once the dialog exists. The close
 * button's dismiss is the only exit.
 */
package com.lanvalio.ui.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.getString as getResString
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.ui.components.themes.ThemedButton
import dagger.hilt.android.AndroidEntryPoint
import io.square1.saytvsdk.core.extension.layoutInflater
import javax.inject.Inject

@AndroidEntryPoint
class PlanPurchaseStatusDialogFragment : Hilt_PlanPurchaseStatusDialogFragment() {

  companion object {
    private val ZEPLIN_WIDTH = toPx(430)
    const val TAG = "PLAN_PURCHASE_STATUS_DIALOG"
    const val IS_SUCCESS = "IS_SUCCESS"

    /**
     * Keeping the flag in the arguments Bundle lets a recreated fragment read the same value
     * again.
     */
    fun newInstance(isSuccess: Boolean = false): PlanPurchaseStatusDialogFragment {
      return PlanPurchaseStatusDialogFragment().apply {
        arguments = Bundle().apply {
          putBoolean(IS_SUCCESS, isSuccess)
        }
      }
    }
  }

  @Inject lateinit var themeManager: ThemeManager
  val selectedTheme: ThemeDto get() = themeManager.selectedTheme

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(requireContext())
    val inflater = requireContext().layoutInflater

    val view = inflater.inflate(R.layout.plan_purchase_status_dialog_fragment, null)
    builder.setView(view)

    val tvStatus: TextView = view.findViewById(R.id.tvStatus)
    val btClose: ThemedButton = view.findViewById(R.id.btClose)

    // With null arguments the text keeps its layout value; a missing key reads as false and
    // selects redeem_code_failure.
    arguments?.apply {
      val isSuccess = getBoolean(IS_SUCCESS)

      // Both branches read redeem_code strings, so this dialog shows the same texts as the
      // code-redemption dialog.
      tvStatus.text = if (isSuccess) getResString(R.string.redeem_code_success) else getResString(R.string.redeem_code_failure)
    }

    btClose.setOnClickListener {
      dismiss()
    }

    return builder.create()
  }

  override fun onStart() {
    super.onStart()
    // Set in onStart because the dialog only exists after onCreateDialog; back and outside taps
    // then do nothing.
    dialog?.setCancelable(false)

    val screenWidth = DeviceScreen.screenWidth
    // 80% of the screen width, truncated to an Int: 1440 gives 1152.
    val dialogWidth = (screenWidth * 0.8).toInt()
    dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }
}
