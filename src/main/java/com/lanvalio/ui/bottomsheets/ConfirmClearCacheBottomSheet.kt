/*
 * Shows a cancel and a clear button. Clear calls the listener and then closes the sheet; cancel
 * only closes it.
 */
package com.lanvalio.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvalio.databinding.ConfirmClearCacheBottomsheetBinding

/**
 * Asks before the cached content is cleared; the listener clears it. Injects nothing, so unlike
 * the other sheets it is no Hilt entry point.
 */
class ConfirmClearCacheBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun confirmedClearCache()
    }

    /**
     * Set by the caller. When it is null, clear only closes the sheet.
     */
    var listener: Listener? = null

    /**
     * Present only between onCreateView and onDestroyView, so the clicks in onViewCreated always
     * find it.
     */
    private var binding: ConfirmClearCacheBottomsheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ConfirmClearCacheBottomsheetBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvCancel?.setOnClickListener { dismiss() }
        binding?.btClear?.setOnClickListener {
            listener?.confirmedClearCache()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
