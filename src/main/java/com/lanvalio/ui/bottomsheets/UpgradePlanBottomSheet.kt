/*
 * Bottom sheet prompting a plan upgrade. The upgrade button passes channelId into the global plan
 * directions, navigates and dismisses, while cancel only dismisses. It opens expanded. Before
 * showing, show removes any earlier addition of this same instance.
 */
package com.lanvalio.ui.bottomsheets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvalio.AppNavigationDirections
import com.lanvalio.databinding.UpgradePlanBottomsheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpgradePlanBottomSheet : Hilt_UpgradePlanBottomSheet<UpgradePlanBottomsheetBinding>() {
    var channelId: Int? = null
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): UpgradePlanBottomsheetBinding {
        return UpgradePlanBottomsheetBinding.inflate(inflater, container, false)
    }

    override fun manageEvents() {
        super.manageEvents()
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.btUpgrade.setOnClickListener {
            val instance = AppNavigationDirections.actionGlobalPlanFragment()
            // A null channelId is sent to the plan screen as -1.
            instance.channelId = channelId ?: -1
            navigationManager.navigateToScreen(instance)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireView().parent
        // Expanding skips the peek height so the full prompt is visible.
        val bottomSheetBehavior = BottomSheetBehavior.from(dialog as View)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // If this commit throws after state is saved, the catch swallows the exception and the
            // sheet is not shown.
            ft.remove(this).commit()
            super.show(manager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
