/*
 * Builds a non-cancellable status dialog that reports one boolean outcome passed in through the
 * fragment arguments. newInstance stores the flag. onCreateDialog inflates the layout and picks
 * the success or failure text from that flag. onStart runs once the dialog exists; it locks the
 * dialog and sizes its window, so only the close button dismisses it.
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
class CodeRedemptionStatusDialogFragment : Hilt_CodeRedemptionStatusDialogFragment() {

  companion object {
    private val ZEPLIN_WIDTH = toPx(430)
    const val TAG = "CODE_REDEMPTION_STATUS_DIALOG"
    const val IS_SUCCESS = "IS_SUCCESS"

    /**
     * The flag lives in arguments rather than a field, so it survives in the Bundle the framework
     * restores when it recreates the fragment.
     */
    fun newInstance(isSuccess: Boolean = false): CodeRedemptionStatusDialogFragment {
      return CodeRedemptionStatusDialogFragment().apply {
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

    val view = inflater.inflate(R.layout.code_redemption_status_dialog, null)
    builder.setView(view)

    val tvStatus: TextView = view.findViewById(R.id.tvStatus)
    val btClose: ThemedButton = view.findViewById(R.id.btClose)

    // If the fragment was built without arguments, the status text stays as the layout sets it; a
    // Bundle lacking the key reads as false and shows the failure text.
    arguments?.apply {
      val isSuccess = getBoolean(IS_SUCCESS)

      tvStatus.text = if (isSuccess) getResString(R.string.redeem_code_success) else getResString(R.string.redeem_code_failure)
    }

    btClose.setOnClickListener {
      dismiss()
    }

    return builder.create()
  }

  override fun onStart() {
    super.onStart()
    // Back presses and outside taps no longer close the dialog, which leaves btClose as the only
    // way out.
    dialog?.setCancelable(false)

    val screenWidth = DeviceScreen.screenWidth
    // Takes 80% of the screen width and truncates it; a width of 1080 gives 864, and 1081 gives
    // 864 as well.
    val dialogWidth = (screenWidth * 0.8).toInt()
    dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    // A transparent window background hides the default dialog frame, so only the inflated
    // layout's own drawing is visible.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }
}
