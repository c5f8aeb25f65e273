/*
 * Bottom sheet inviting a guest to sign up or log in, with its title and description rendered from
 * HTML string resources. The login button logs an analytics event, navigates to the landing screen
 * with a navigation model and a first-launch flag, then dismisses, while cancel only dismisses.
 * The sheet opens expanded. Before showing, show removes any earlier addition of this same
 * instance.
 */
package com.lanvalio.ui.bottomsheets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.databinding.SignupBottomsheetBinding
import com.lanvalio.internal.utilities.CommonUtilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpBottomSheet : Hilt_SignUpBottomSheet<SignupBottomsheetBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SignupBottomsheetBinding {
        return SignupBottomsheetBinding.inflate(inflater, container, false)
    }

    override fun manageEvents() {
        super.manageEvents()
        // The string resources hold HTML markup, so they go through the HTML loader instead of
        // being set as raw text.
        binding.tvTitle.text = CommonUtilities.loadHtmlText(getString(R.string.signup_prompt_title))
        binding.tvDesc.text = CommonUtilities.loadHtmlText(getString(R.string.signup_prompt_desc))
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btLogin.setOnClickListener {
            analyticsManager.logEvent("landing_login_clicked")
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalLandingFragment().apply {
                navigationModel = AppNavigationModel(
                    R.id.fragment_0,
                    R.id.landingFragment,
                    null,
                    false
                )
                isFirstLaunch = true
            })
            // Allowing state loss keeps this dismiss from throwing if state was already saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireView().parent
        val bottomSheetBehavior = BottomSheetBehavior.from(dialog as View)
        // The inflated view's parent carries the sheet behavior, and expanding it shows the full
        // prompt instead of the peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Unlike the other two sheets, this removal commits allowing state loss, so it does
            // not throw once state is saved.
            ft.remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
