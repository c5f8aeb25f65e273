/*
 * Settings screen that shows the notification switch and rows for changing language and region and
 * clearing search history. Results arrive through the view model's LiveData, observed in
 * manageSubscriptions; click listeners in manageEvents send requests to the view model or
 * navigate. Clearing history takes two paths: a logged-in user's request goes through the view
 * model and is finished in the searchHistory observer, while a logged-out user's history is
 * cleared locally at once. Row visibility depends on login state.
 */
package com.lanvalio.ui.app_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.databinding.AppSettingsFragmentBinding
import com.lanvalio.internal.extensions.clearRecentSearches
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ResourceState
import dagger.hilt.android.AndroidEntryPoint

/**
 * fragment for app settings screen
 * Handles showing notification preference, change language, change region, clear history.
 */
@AndroidEntryPoint
class AppSettingsFragment : Hilt_AppSettingsFragment<AppSettingsFragmentBinding>() {

    /**
     * The viewModels delegate creates the view model lazily on first access, scoped to this
     * fragment.
     */
    private val viewModel by viewModels<AppSettingsViewModel>()

    override fun manageSubscriptions() {
        super.manageSubscriptions()

        viewModel.updateNotificationsResult.observe(viewLifecycleOwner) {
            it ?: return@observe

            // Only errors give feedback; on success or other states nothing is shown and the
            // switch keeps the value the user toggled.
            if (it.state == ResourceState.ERROR) {
                CommonUtilities.generateThemedSnackbar(
                    requireContext(),
                    requireView(),
                    R.string.notifications_update_error.getString(requireContext()),
                    selectedTheme.button_text_color,
                    false
                ) {}

            }
        }

        viewModel.notificationsLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe

            // Setting isChecked from code does not call the OnClickListener, so this update does
            // not send a new request to the view model.
            binding.swNotifications.isChecked = it
        }

        viewModel.searchHistory.observe(viewLifecycleOwner) {
            it ?: return@observe

            // Local history is cleared only after the view model reports success, matching the
            // logged-out branch in manageEvents; other states are ignored.
            if (it.state == ResourceState.SUCCESS) {
                analyticsManager.logClearSearchHistoryEvent()
                clearRecentSearches()
                generateClearHistorySnackbar()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AppSettingsFragmentBinding {
        return AppSettingsFragmentBinding.inflate(inflater, container, false)
    }

    override fun manageEvents() {
        binding.swNotifications.setOnClickListener {
            analyticsManager.updateSwrveNotificationProperty(binding.swNotifications.isChecked)
            // The switch has already toggled when its click listener runs, so isChecked holds the
            // newly chosen value.
            if (binding.swNotifications.isChecked) viewModel.updateNotificationStatus(true)
            else viewModel.updateNotificationStatus(false)
        }

        binding.clChangeLanguage.setOnClickListener {
            val directions =
                AppNavigationDirections.actionGlobalChangeLanguageFragment()
            navigationManager.navigateToScreen(directions)
        }

        binding.clChangeRegion.setOnClickListener {
            val directions =
                AppNavigationDirections.actionGlobalChangeRegionFragment()
            navigationManager.navigateToScreen(directions)
        }

        binding.clClearHistory.setOnClickListener {
            // Logged-in users also need server-side clearing, which the searchHistory observer
            // finishes.
            if (FlowUtilities.isUserLoggedIn()) {
                viewModel.clearSearches()
            } else {
                analyticsManager.logClearSearchHistoryEvent()
                clearRecentSearches()
                generateClearHistorySnackbar()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The region row and the notifications row are opposites: logged in shows notifications,
        // logged out shows region.
        binding.clChangeRegion.visibility =
            if (FlowUtilities.isUserLoggedIn()) View.GONE else View.VISIBLE
        binding.clPushNotification.visibility =
            if (FlowUtilities.isUserLoggedIn()) View.VISIBLE else View.GONE
    }

    private fun generateClearHistorySnackbar() {
        CommonUtilities.generateThemedSnackbar(
            requireContext(),
            requireView(),
            R.string.cleared_search_history.getString(requireContext()),
            selectedTheme.button_text_color,
            false
        ) {}
    }
}
