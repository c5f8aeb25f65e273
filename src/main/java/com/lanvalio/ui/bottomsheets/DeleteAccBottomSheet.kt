/*
 * Two actions, delete and log out. Each calls the matching listener method and closes the sheet.
 */
package com.lanvalio.ui.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalio.databinding.DeleteAccBottomsheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks before the account is deleted; the user may log out instead. The listener does the work.
 */
@AndroidEntryPoint
class DeleteAccBottomSheet : Hilt_DeleteAccBottomSheet<DeleteAccBottomsheetBinding>() {

    interface Listener {
        fun deleteAcc()
        fun logout()
    }

    var listener: Listener? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DeleteAccBottomsheetBinding.inflate(inflater, container, false)

    override fun initView() {
        // The border takes its colour from the selected theme.
        binding.clThemed.setStrokeColor(selectedTheme.selected_indicator_page)
    }

    override fun manageEvents() {
        binding.btnDelete.setOnClickListener {
            listener?.deleteAcc()
            // Closes even if state is already saved, which plain dismiss would not allow.
            dismissAllowingStateLoss()
        }
        binding.btLogout.setOnClickListener {
            listener?.logout()
            dismissAllowingStateLoss()
        }
    }
}
