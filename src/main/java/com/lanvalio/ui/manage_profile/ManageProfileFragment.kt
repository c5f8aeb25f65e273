/*
 * Hosts a profile view, styled with white text on black and dark backgrounds, plus a button that
 * opens the username management screen. The fragment's behaviour sits in overrides of its base
 * class: initView sets up and themes the profile view, and manageEvents wires the button to the
 * navigation manager. onViewCreated sets the toolbar title before running the base setup, then
 * records this screen's name in the activity-scoped MainViewModel so other screens sharing that
 * model can see which page is current.
 */
package com.lanvalio.ui.manage_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.databinding.FragmentManageProfileBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageProfileFragment : Hilt_ManageProfileFragment<FragmentManageProfileBinding>() {

    /**
     * The same value is used as the page identifier passed to the shared view model in
     * onViewCreated.
     */
    override val screenName: String = "manage_chat_profile_screen"
    private val viewModel by viewModels<ManageProfileViewModel>()
    /**
     * Scoped to the activity, so state written here is visible to every fragment that obtains the
     * same MainViewModel.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentManageProfileBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        // The language falls back to "en" when LocalizationManager returns null for the user's
        // selection.
        binding.profileView.setUserId(
            null, LocalizationManager.getUserSelectedLanguage() ?: "en"
        )
        // Inside this lambda the properties belong to the profile view's theme object, so only the
        // listed colours and backgrounds are overridden.
        binding.profileView.customizeTheme {
            profileBadgesBackground = R.drawable.saytv_full_chat_bg.getDrawable()
            nameTextColor = R.color.colorWhite.getColor()
            memberSinceTextColor = R.color.colorWhite.getColor()
            profileInfoLayoutBackground = R.drawable.saytv_full_chat_bg.getDrawable()
            profileBackgroundColor = R.color.colorBlack.getColor()

            seeAllEarnedBadgesButtonTextColor = R.color.colorWhite.getColor()
            seeAllEarnedBadgesBackground =
                R.drawable.bg_saytv_whitestroke.getDrawable()


        }.apply {
            // These calls run after the theme lambda and set colours for the badges and
            // avatar-selection screens reached from the profile view.
            binding.profileView.setCustomProfileBadgesActivityBackgroundColor(R.color.colorBlack)
            binding.profileView.setCustomSelectAvatarActivityToolBarTextColor(R.color.colorWhite)
            binding.profileView.setCustomProfileBadgesActivityToolBarColor(R.color.colorBlack)
            binding.profileView.setCustomSelectAvatarActivityBackgroundColor(R.color.colorBlack)
            binding.profileView.setCustomProfileBadgesActivityToolBarTextColor(R.color.colorWhite)
            binding.profileView.setCustomSelectAvatarActivityToolBarColor(R.color.colorBlack)
            binding.profileView.setCustomProfileBadgesActivityToolBarText("")
            binding.profileView.setCustomSelectAvatarActivityToolBarText("")
        }
    }

    override fun manageEvents() {
        super.manageEvents()
        // Tapping the button uses the global navigation action, so it does not depend on this
        // fragment's own navigation graph entries.
        binding.btManageUsername.setOnClickListener {
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalManageUsernameFragment()
            )
        }

    }

    override fun manageSubscriptions() {
        super.manageSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title is set before the base class's onViewCreated runs.
        mainUiManager.setToolbarTitle(R.string.manage_chat_profile.getString(requireContext()))
        super.onViewCreated(view, savedInstanceState)
        // Both the plain field and the page-tag stream receive the same screenName.
        sharedViewModel.currentPage = screenName
        sharedViewModel.setCurrentPageTagStream(screenName)
        makeAppBarFixed()
    }
}
