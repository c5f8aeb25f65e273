/*
 * Bottom sheet that asks the user to log in. An optional global landing-fragment action is set
 * with setAction before showing. When that action's navigation model needs login and upgrade, the
 * sheet shows a different subtitle. Tapping login follows the action through the navigation
 * manager and then dismisses. The sheet opens fully expanded, and after recreation from saved
 * state it may dismiss itself.
 */
package com.lanvalio.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.databinding.LogInBottomsheetBinding
import com.lanvalio.internal.utilities.CommonUtilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogInBottomSheet : Hilt_LogInBottomSheet<LogInBottomsheetBinding>() {

    /**
     * Null when setAction was never called or after the view is destroyed; login then only
     * dismisses the sheet.
     */
    private var action: AppNavigationDirections.ActionGlobalLandingFragment? = null

    override fun manageEvents() {
        super.manageEvents()

        action?.let {
            // Compared with true because the flag is nullable; null or false keep the layout's
            // subtitle.
            if (it.navigationModel?.requiresLoginAndUpgrade == true) {
                binding.tvSubTitle.setText(R.string.login_upgrade_prompt_sub_title)
            }
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.btLogin.setOnClickListener {
            action?.let { action ->
                navigationManager.navigateToScreen(action)
            }
            dismiss()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LogInBottomsheetBinding {
        return LogInBottomsheetBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        action = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // The BottomSheetBehavior is looked up on the parent of the inflated view, not on the view
        // itself.
        val view: View = requireView().parent as View
        val behaviour: BottomSheetBehavior<View> = BottomSheetBehavior.from(view)
        behaviour.run {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Dismisses only on a restore that carries saved state and when shouldDismissBottomSheet
        // agrees; dismissAllowingStateLoss is used because this runs while state is being
        // restored.
        if (CommonUtilities.shouldDismissBottomSheet() && savedInstanceState != null){
            dismissAllowingStateLoss()
        }
    }

    fun setAction(action: AppNavigationDirections.ActionGlobalLandingFragment) {
        this.action = action
    }

    /**
     * Removes any earlier addition of this instance before showing; an exception from either step
     * is printed and swallowed, so the sheet may simply not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager
                .beginTransaction()
                .remove(this)
                .commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
