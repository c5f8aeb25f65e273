/*
 * A two button sheet: clear reports the confirmation to the listener and closes, cancel just
 * closes.
 */
package com.lanvalio.ui.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalio.databinding.ConfirmClearHistoryBottomsheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks before the search history is cleared; the listener clears it.
 */
@AndroidEntryPoint
class ConfirmClearHistoryBottomSheet : Hilt_ConfirmClearHistoryBottomSheet<ConfirmClearHistoryBottomsheetBinding>() {

    interface Listener {
        fun confirmedClearHistory()
    }

    /**
     * Stays null unless setListener was called; clear then only dismisses.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ConfirmClearHistoryBottomsheetBinding.inflate(inflater, container, false)

    override fun manageEvents() {
        binding.tvCancel.setOnClickListener { dismiss() }
        // The listener runs before dismiss, while the sheet is still attached.
        binding.btClear.setOnClickListener {
            listener?.confirmedClearHistory()
            dismiss()
        }
    }
}
