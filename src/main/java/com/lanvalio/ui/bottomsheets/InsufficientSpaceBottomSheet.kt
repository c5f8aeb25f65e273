package com.lanvalio.ui.bottomsheets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalio.AppNavigationDirections
import com.lanvalio.databinding.InsufficientSpaceBottomsheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when a recording is refused for lack of space (error "412"); leads to the recordings, where
 * space can be freed.
 */
@AndroidEntryPoint
class InsufficientSpaceBottomSheet : Hilt_InsufficientSpaceBottomSheet<InsufficientSpaceBottomsheetBinding>() {

    /**
     * Inflates with attachToParent false, so the binding's root is returned unattached.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        InsufficientSpaceBottomsheetBinding.inflate(inflater, container, false)

    override fun manageEvents() {
        binding.tvCancel.setOnClickListener { dismiss() }
        // The sheet closes only after the recordings screen has been requested; Cancel just closes
        // it.
        binding.btSeeRecordings.setOnClickListener {
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalNpvrFragment())
            dismiss()
        }
    }
}
