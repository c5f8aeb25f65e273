/*
 * Bottom sheet that sends the user to the plan screen for a premium channel. The action button
 * passes channelId into the global plan directions, navigates, then dismisses, while cancel only
 * dismisses. The sheet opens expanded and may dismiss itself after state restoration. Before
 * showing, show removes any earlier addition of this same instance.
 */
package com.lanvalio.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvalio.AppNavigationDirections
import com.lanvalio.databinding.PremiumChannelBottomsheetBinding
import com.lanvalio.internal.utilities.CommonUtilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PremiumChannelBottomSheet : Hilt_PremiumChannelBottomSheet<PremiumChannelBottomsheetBinding>() {
    /**
     * The caller sets this before showing, and it is read only when the action button is tapped.
     */
    var channelId: Int? = null
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): PremiumChannelBottomsheetBinding {
        return PremiumChannelBottomsheetBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        binding.clThemed.setStrokeColor(selectedTheme.selected_indicator_page)
    }

    override fun manageEvents() {
        super.manageEvents()
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btAction.setOnClickListener {
            val instance = AppNavigationDirections.actionGlobalPlanFragment()
            // A null id is sent to the plan screen as -1 instead of being left unset.
            instance.channelId = channelId ?: -1
            navigationManager.navigateToScreen(instance)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireView().parent
        // The inflated view's parent holds the sheet behavior, and expanding it skips the peek
        // height so the whole sheet shows.
        val bottomSheetBehavior = BottomSheetBehavior.from(dialog as View)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A non-null bundle means the sheet is being recreated rather than shown fresh.
        if (CommonUtilities.shouldDismissBottomSheet() && savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Removing first keeps the same instance from being added twice. If commit throws, the
            // catch also skips the show.
            ft.remove(this).commit()
            super.show(manager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
