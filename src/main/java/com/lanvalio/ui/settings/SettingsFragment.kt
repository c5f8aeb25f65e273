package com.lanvalio.ui.settings

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.databinding.SettingsFragmentBinding
import com.lanvalio.internal.extensions.clearRecentSearches
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.isSuccessful
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.player.PlayerUtil
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.bottomsheets.ConfirmClearCacheBottomSheet
import com.lanvalio.ui.bottomsheets.ConfirmClearHistoryBottomSheet
import com.lanvalio.ui.bottomsheets.DeleteAccBottomSheet
import com.lanvalio.ui.login.LoginViewModel
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.square1.saytvsdk.SayTVSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Settings screen. Hosts the three confirmation sheets as their listener and runs the local
 * sign-out sequence after a successful logout or account deletion.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsFragmentBinding>(),
    ConfirmClearHistoryBottomSheet.Listener, ConfirmClearCacheBottomSheet.Listener,
    DeleteAccBottomSheet.Listener {

    interface SettingsListener {
        fun stopDrmRefresh()
    }

    private var settingsListener: SettingsListener? = null

    private val viewModel: SettingsViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()

    private var confirmClearHistoryBottomSheet: ConfirmClearHistoryBottomSheet? = null
    private var confirmClearCacheBottomSheet: ConfirmClearCacheBottomSheet? = null
    private var deleteAccBottomSheet: DeleteAccBottomSheet? = null

    private val screenName: String = "settings_screen"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement SettingsListener. Failing here at attach time means a
        // wrong host is caught at once, instead of logout silently skipping the DRM refresh stop.
        settingsListener = if (context is SettingsListener) context else throw RuntimeException("$context must implement ${SettingsListener::class.qualifiedName}")
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
        return SettingsFragmentBinding.inflate(inflater, container, false)
    }

    override fun getScreenName(): String = screenName

    override fun initView() {
        super.initView()
        setLogoutLabelText()
        showAuthenticatedMenuItems()
        binding.tvVersion.text = CommonUtilities.getVersion()

        binding.swAutoPlay.isChecked = PlayerUtil.isAutoPlayEnabled
    }

    /**
     * Labels are set again by hand because a configuration change (for example a locale change)
     * that doesn't recreate the view would leave the old strings in place. The login-dependent
     * label and items are refreshed too. super is called last.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        binding.apply {
            tvProfileTitle.text = getString(R.string.settings_profile_title)
            tvProfileSubtitle.text = getString(R.string.manage_your_favourites_and_the_content_you_follow)
            tvSettingsTitle.text = getString(R.string.your_settings)
            tvReminders.text = getString(R.string.reminders)
            tvChooseTheme.text = getString(R.string.choose_your_theme)
            tvHelpTitle.text = getString(R.string.help_category_title)
            tvContactUs.text = getString(R.string.contact_us)
            tvSupportRequest.text = getString(R.string.support_request)
            tvGiveFeedback.text = getString(R.string.give_feedback)
            tvLegalTitle.text = getString(R.string.legal)
            tvGeneralTermsAndConditions.text = getString(R.string.general_terms_conditions)
            tvSubTermsAndConditions.text = getString(R.string.subscription_terms_conditions)
            tvPrivacy.text = getString(R.string.privacy)
            tvAppVersion.text = getString(R.string.app_version)
            tvFaq.text = getString(R.string.faqs)
        }
        setLogoutLabelText()
        showAuthenticatedMenuItems()

        super.onConfigurationChanged(newConfig)
    }

    override fun manageEvents() {
        binding.apply {
            // Every login-gated item follows the same pattern. A logged-in user goes straight to
            // the target. Otherwise the landing action carries an AppNavigationModel holding the
            // target action, so the flow can carry on there after the login sheet.
            lytPlansPayment.setOnClickListener {
                if (FlowUtilities.isUserLoggedIn()) {
                    val action = AppNavigationDirections.actionGlobalPlanFragment()
                    navigationManager.navigateToScreen(action)
                } else {
                    val action = AppNavigationDirections.actionGlobalLandingFragment()
                    val actionModel =
                        AppNavigationDirections.actionGlobalPlanFragment()
                    action.navigationModel =
                        AppNavigationModel(R.id.settingsFragment, R.id.landingFragment, actionModel, true)
                    sharedViewModel.triggerLogInBottomSheet(action)
                }
            }

            // The click has already toggled the switch, so isChecked is the new value. Analytics
            // is updated before the server request, whatever that request's result.
            swNotifications.setOnClickListener {
                analyticsManager.updateSwrveNotificationProperty(swNotifications.isChecked)
                viewModel.updateNotificationStatus(swNotifications.isChecked)
            }

            clProfile.setOnClickListener {
                if (FlowUtilities.isUserLoggedIn()) {
                    val action = AppNavigationDirections.actionGlobalProfileFragment()
                    navigationManager.navigateToScreen(action)
                } else {
                    val action = AppNavigationDirections.actionGlobalLandingFragment()
                    val actionModel =
                        AppNavigationDirections.actionGlobalProfileFragment()
                    action.navigationModel =
                        AppNavigationModel(R.id.settingsFragment, R.id.landingFragment, actionModel, true)
                    sharedViewModel.triggerLogInBottomSheet(action)
                }
            }

            lytChangeLanguage.setOnClickListener {
                val action = AppNavigationDirections.actionGlobalChangeLanguageFragment()
                navigationManager.navigateToScreen(action)
            }

            lytChangeRegion.setOnClickListener {
                val action = AppNavigationDirections.actionGlobalChangeRegionFragment()
                navigationManager.navigateToScreen(action)
            }

            lytClearSearchHistory.setOnClickListener {
                // A fresh sheet on each tap. It is kept in a field only so onStop can dismiss it.
                confirmClearHistoryBottomSheet =
                    ConfirmClearHistoryBottomSheet().also { it.setListener(this@SettingsFragment) }
                // show() can throw, for example once the fragment manager has saved its state. The
                // exception is only printed and the tap has no effect.
                try {
                    confirmClearHistoryBottomSheet?.show(
                        requireActivity().supportFragmentManager,
                        confirmClearHistoryBottomSheet?.tag
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            lytManageProfile.setOnClickListener {
                if (FlowUtilities.isUserLoggedIn()) {
                    val action = AppNavigationDirections.actionGlobalManageProfileFragment()
                    navigationManager.navigateToScreen(action)
                } else {
                    val action = AppNavigationDirections.actionGlobalLandingFragment()
                    val actionModel =
                        AppNavigationDirections.actionGlobalManageProfileFragment()
                    action.navigationModel =
                        AppNavigationModel(R.id.settingsFragment, R.id.landingFragment, actionModel, true)
                    sharedViewModel.triggerLogInBottomSheet(action)
                }
            }

            lytReminders.setOnClickListener {
                if (FlowUtilities.isUserLoggedIn()) {
                    val action = AppNavigationDirections.actionGlobalRemindersFragment()
                    navigationManager.navigateToScreen(action)
                } else {
                    val action = AppNavigationDirections.actionGlobalLandingFragment()
                    val actionModel =
                        AppNavigationDirections.actionGlobalRemindersFragment()
                    action.navigationModel =
                        AppNavigationModel(R.id.settingsFragment, R.id.landingFragment, actionModel, true)
                    sharedViewModel.triggerLogInBottomSheet(action)
                }
            }

            lytPromoCodes.setOnClickListener {
                if (FlowUtilities.isUserLoggedIn()) {
                    val action = AppNavigationDirections.actionGlobalRedeemCodeFragment()
                    navigationManager.navigateToScreen(action)
                } else {
                    val action = AppNavigationDirections.actionGlobalLandingFragment()
                    val actionModel =
                        AppNavigationDirections.actionGlobalRedeemCodeFragment()
                    action.navigationModel =
                        AppNavigationModel(R.id.settingsFragment, R.id.landingFragment, actionModel, true)
                    sharedViewModel.triggerLogInBottomSheet(action)
                }
            }

            lytNpvr.setOnClickListener {
                if (FlowUtilities.isUserLoggedIn()) {
                    // Exact string match. Any subscription value other than "FREE" opens the
                    // recordings screen.
                    if (UserManager.getUserSubscriptions() == "FREE") {
                        sharedViewModel.triggerUpgradePlanBottomSheet()
                    } else {
                        val action = AppNavigationDirections.actionGlobalNpvrFragment()
                        navigationManager.navigateToScreen(action)
                    }
                } else {
                    val action = AppNavigationDirections.actionGlobalLandingFragment()
                    val actionModel =
                        AppNavigationDirections.actionGlobalNpvrFragment()
                    action.navigationModel =
                        AppNavigationModel(R.id.settingsFragment, R.id.landingFragment, actionModel, true, true)
                    sharedViewModel.triggerLogInBottomSheet(action)
                }
            }

            lytChooseYourTheme.setOnClickListener {
                val action = AppNavigationDirections.actionGlobalThemeSelectionFragment()
                navigationManager.navigateToScreen(action)
            }

            lytContactUs.setOnClickListener {

                // A null link for the key means the entry isn't configured, so a "coming soon"
                // toast is shown instead of opening the browser.
                viewModel.getDictionaryLinkByKey("CONTACT")?.let {
                    val action = AppNavigationDirections.actionGlobalInAppBrowserFragment(
                        it,
                        tvContactUs.text.toString(),
                        null,
                        null
                    )
                    navigationManager.navigateToScreen(action)
                } ?: run {
                    Toast.makeText(requireContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
                }
            }

            lytSupportRequest.setOnClickListener {

                viewModel.getDictionaryLinkByKey("CUSTOMER_SUPPORT")?.let {
                    val action = AppNavigationDirections.actionGlobalInAppBrowserFragment(
                        it,
                        tvSupportRequest.text.toString(),
                        null,
                        null
                    )
                    navigationManager.navigateToScreen(action)
                } ?: run {
                    Toast.makeText(requireContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
                }
            }

            lytFaq.setOnClickListener {

                viewModel.getDictionaryLinkByKey("FAQ")?.let {
                    val action = AppNavigationDirections.actionGlobalInAppBrowserFragment(
                        it,
                        tvFaq.text.toString(),
                        "faqs_screen",
                        null
                    )
                    navigationManager.navigateToScreen(action)
                } ?: run {
                    Toast.makeText(requireContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
                }
            }

            lytGiveFeedback.setOnClickListener {
                CommonUtilities.browseAppInStore(requireContext(), activity = activity)
            }

            lytGeneralTermsAndConditions.setOnClickListener {
                viewModel.getDictionaryLinkByKey("TERMS")?.let {
                    val action = AppNavigationDirections.actionGlobalInAppBrowserFragment(
                        it,
                        tvGeneralTermsAndConditions.text.toString(),
                        "terms_and_conditions_screen",
                        null
                    )
                    navigationManager.navigateToScreen(action)
                } ?: run {
                    Toast.makeText(requireContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
                }
            }

            lytSubTermsAndConditions.setOnClickListener {
                viewModel.getDictionaryLinkByKey("SUBTERMS")?.let {
                    val action = AppNavigationDirections.actionGlobalInAppBrowserFragment(
                        it,
                        tvSubTermsAndConditions.text.toString(),
                        null,
                        null
                    )
                    navigationManager.navigateToScreen(action)
                } ?: run {
                    Toast.makeText(requireContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
                }
            }

            lytPrivacy.setOnClickListener {
                viewModel.getDictionaryLinkByKey("PRIVACY")?.let {
                    val action = AppNavigationDirections.actionGlobalInAppBrowserFragment(
                        it,
                        tvPrivacy.text.toString(),
                        "privacy_policy_screen",
                        null
                    )
                    navigationManager.navigateToScreen(action)
                } ?: run {
                    Toast.makeText(requireContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
                }
            }

            clClearCache.setOnClickListener {
                confirmClearCacheBottomSheet =
                    ConfirmClearCacheBottomSheet().also { it.listener = this@SettingsFragment }
                try {
                    confirmClearCacheBottomSheet?.show(
                        requireActivity().supportFragmentManager,
                        confirmClearCacheBottomSheet?.tag
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Unlike the other two sheets, this one is created once in onViewCreated and reused. A
            // tap before that leaves the field null and shows nothing, though the event is still
            // logged.
            clDeleteAcc.setOnClickListener {
                analyticsManager.logDeleteAccountEvent()
                try {
                    deleteAccBottomSheet?.show(
                        requireActivity().supportFragmentManager,
                        deleteAccBottomSheet?.tag
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            clLogout.setOnClickListener {
                if (FlowUtilities.isUserLoggedIn()) {
                    analyticsManager.logLogoutEvent()
                    loginViewModel.logout()
                } else {
                    // Login goes through a WebView. When no WebView package is installed the
                    // lookup returns null and only a toast is shown.
                    WebViewCompat.getCurrentWebViewPackage(requireContext())?.let {
                        analyticsManager.logLoginEvent()
                        val action = AppNavigationDirections.actionGlobalLandingFragment()
                        action.navigationModel = AppNavigationModel(R.id.settingsFragment, R.id.landingFragment, null, false)
                        navigationManager.navigateToScreen(action)
                    } ?: run {
                        Toast.makeText(requireContext(), getString(R.string.no_web_browser), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            // Writes the global player setting straight away on every change, with no
            // confirmation.
            swAutoPlay.setOnCheckedChangeListener { _, isChecked ->
                PlayerUtil.isAutoPlayEnabled = isChecked
            }
        }
    }

    override fun manageSubscriptions() {
        viewModel.userModel.observe(viewLifecycleOwner) {
            // Null values are ignored, so the switch keeps its last state until a user model
            // arrives.
            it ?: return@observe

            // Missing settings or preferences count as notifications disabled.
            viewModel.setNotificationsEnabled(it.userSettings?.notificationPreferences?.allowNotification ?: false)
        }

        loginViewModel.logoutResult.observe(viewLifecycleOwner) { result ->
            result ?: return@observe

            when (result.state) {
                ResourceState.LOADING -> showAppLoader()
                // Local sign-out sequence. The DRM refresh and cast session stop first, so no
                // playback continues on the old session, then analytics is reset and local state
                // cleared.
                ResourceState.SUCCESS -> {
                    // stop the DRM refresh handler
                    settingsListener?.stopDrmRefresh()
                    // disconnect cast when user log out
                    disconnectChromeCast()
                    // reset analytics properties and log event
                    analyticsManager.updateUserPropertiesAfterLoggingOut()
                    analyticsManager.logEvent("user_logout")
                    // reset search history
                    clearRecentSearches()
                    // Theme 1 is applied before setThemeLogo below, so the logo reflects the reset
                    // theme.
                    themeManager.setSelectedTheme(1)
                    setLogoutLabelText()
                    showAuthenticatedMenuItems()
                    setThemeLogo()

                    // Cached fetch timestamps are cleared and the token removed before the bottom
                    // bar is rebuilt and fetched again, so the reload doesn't reuse data from the
                    // signed-in session.
                    CacheManager.clearAllLastSuccessfulFetches()
                    FlowUtilities.removeLoginToken()
                    FlowUtilities.setPinnedCat(arrayListOf())
                    sharedViewModel.reInitBottomBar()
                    sharedViewModel.fetchBottomBarItemsFromCacheOrServer()
                    mainUiManager.refreshAppAndBottomBars()

                    // The loader is hidden here, and again when the new bottom bar items arrive.
                    hideAppLoader()
                }
                ResourceState.ERROR -> {

                    hideAppLoader()
                }
                else -> {}
            }
        }

        // Any non-null bottom bar result hides the loader, which also covers the reload started
        // after logout or deletion.
        sharedViewModel.bottomBarItems.observe(viewLifecycleOwner) {
            it ?: return@observe

            hideAppLoader()
        }

        viewModel.updateNotificationsResult.observe(viewLifecycleOwner) {
            it ?: return@observe

            when (it.state) {
                // Only errors are surfaced. A success needs no message because the switch already
                // shows the new state.
                ResourceState.ERROR -> CommonUtilities.generateThemedSnackbar(
                    requireContext(),
                    requireView(),
                    R.string.notifications_update_error.getString(requireContext()),
                    selectedTheme.button_text_color, false
                ) {}
                else -> {}
            }
        }

        // Server-driven state overrides the switch. A user toggle counts only until the next value
        // arrives.
        viewModel.notificationsLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe

            binding.swNotifications.isChecked = it
        }

        // For logged-in users the server clear is confirmed here, and only then is local history
        // cleared and the snackbar shown.
        viewModel.searchHistory.observe(viewLifecycleOwner) {
            it ?: return@observe

            when (it.state) {
                ResourceState.SUCCESS -> {
                    analyticsManager.logClearSearchHistoryEvent()
                    clearRecentSearches()
                    generateClearHistorySnackbar()
                }
                else -> {}
            }
        }

        loginViewModel.deleteAccount.observe(viewLifecycleOwner) {
            it ?: return@observe

            when (it.state) {
                ResourceState.LOADING -> showAppLoader()
                ResourceState.SUCCESS -> {
                    // The SayTV account is closed only if that SDK was started. The call runs on
                    // IO in the view's lifecycle scope, so it is cancelled if the view is
                    // destroyed. Its outcome is only logged and never blocks the local sign-out
                    // below.
                    if (SayTVSdk.isInitialized) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            val sayTVResult = SayTVSdk.closeAccount()
                            // isSuccessful is nullable, so null counts as failure.
                            if (sayTVResult.isSuccessful() == true) {
                                fastLog("sayTV closeAccount success ")
                            } else {
                                fastLog("SayTV SDK failed to closeAccount $sayTVResult")
                            }
                        }
                    }
                    // stop the DRM refresh handler
                    settingsListener?.stopDrmRefresh()
                    // disconnect cast when user log out
                    disconnectChromeCast()
                    // reset analytics properties and log event
                    analyticsManager.updateUserPropertiesAfterLoggingOut()
                    analyticsManager.logEvent("user_logout")
                    // reset search history
                    clearRecentSearches()
                    // Same local sign-out steps as a successful logout, followed by the same
                    // bottom bar rebuild.
                    themeManager.setSelectedTheme(1)
                    setLogoutLabelText()
                    showAuthenticatedMenuItems()
                    setThemeLogo()

                    CacheManager.clearAllLastSuccessfulFetches()
                    FlowUtilities.removeLoginToken()
                    sharedViewModel.reInitBottomBar()
                    sharedViewModel.fetchBottomBarItemsFromCacheOrServer()
                    mainUiManager.refreshAppAndBottomBars()

                    hideAppLoader()
                }
                ResourceState.ERROR -> hideAppLoader()
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar title is set before super.onViewCreated, which runs the base setup.
        mainUiManager.setToolbarTitle(getString(R.string.action_settings))
        setThemeLogo()

        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)

        // Recording entry visibility is decided once per view, by the view model.
        binding.lytNpvr.visibility = if (viewModel.isRecordingVisible()) View.VISIBLE else View.GONE
        // One delete-account sheet per view, wired to this fragment as listener.
        deleteAccBottomSheet = DeleteAccBottomSheet().apply {
            listener = this@SettingsFragment
        }
    }

    override fun onResume() {
        super.onResume()

        mainUiManager.updateToolbarVisibility(true)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The title is cleared so the next screen doesn't inherit "Settings".
        mainUiManager.setToolbarTitle("")
    }

    override fun onStop() {
        super.onStop()
        // dismissAllowingStateLoss is used because state may already be saved after onStop, where
        // a plain dismiss could throw. A sheet is dismissed only when it is currently visible.
        if (CommonUtilities.shouldDismissBottomSheet()) {
            if (confirmClearHistoryBottomSheet?.isVisible == true) {
                confirmClearHistoryBottomSheet?.dismissAllowingStateLoss()
            }

            if (confirmClearCacheBottomSheet?.isVisible == true) {
                confirmClearCacheBottomSheet?.dismissAllowingStateLoss()
            }

            if (deleteAccBottomSheet?.isVisible == true) {
                deleteAccBottomSheet?.dismissAllowingStateLoss()
            }
        }
    }

    override fun confirmedClearHistory() {
        clearApplicationSearchHistory()
    }

    /**
     * Order matters. Stored dashboards, fetch timestamps and relation caches are cleared first, so
     * the bottom bar fetch that follows can't be answered from stale data. Drawer items are
     * requested only for logged-in users, as a callback after the bottom bar fetch.
     */
    override fun confirmedClearCache() {
        RoomManager.dashboardsRepository.clearAll()
        CacheManager.clearAllLastSuccessfulFetches()
        CacheManager.clearUserRelationsCache()
        sharedViewModel.resetDrawerItemsResult()
        sharedViewModel.reInitBottomBar()
        sharedViewModel.fetchBottomBarItemsFromCacheOrServer(
            if (FlowUtilities.isUserLoggedIn()) {
                {
                    sharedViewModel.getDrawerItems()
                }
            } else null
        )
        // The snackbar needs requireContext and requireView, which throw if the fragment has been
        // detached since the sheet was confirmed.
        if (isAdded) {
            generateClearCacheSnackbar()
        }
    }

    override fun deleteAcc() {
        analyticsManager.logDeleteAccountBottomSheetEvent()
        loginViewModel.deleteAccount()
    }

    override fun logout() {
        analyticsManager.logLogoutBottomSheetEvent()
        loginViewModel.logout()
    }

    private fun setLogoutLabelText() {
        // Shared "log in / log out" row. Its click handler also branches on the login state.
        binding.tvLog.text = if (FlowUtilities.isUserLoggedIn()) getString(R.string.log_out) else getString(R.string.log_in)
    }

    /**
     * Profile management, push notifications and account deletion are shown only when logged in.
     * Region change is shown only when logged out.
     */
    private fun showAuthenticatedMenuItems() {
        binding.apply {
            lytManageProfile.visibility = if (FlowUtilities.isUserLoggedIn()) View.VISIBLE else View.GONE
            lytChangeRegion.visibility = if (FlowUtilities.isUserLoggedIn()) View.GONE else View.VISIBLE
            lytPushNotification.visibility = if (FlowUtilities.isUserLoggedIn()) View.VISIBLE else View.GONE
            clDeleteAcc.visibility = if (FlowUtilities.isUserLoggedIn()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Logged-in history is cleared on the server, and the local clear waits for the searchHistory
     * observer. Logged-out history exists only locally, so it is cleared at once.
     */
    private fun clearApplicationSearchHistory() {
        if (FlowUtilities.isUserLoggedIn()) {
            viewModel.clearSearches()
        } else {
            analyticsManager.logClearSearchHistoryEvent()
            clearRecentSearches()
            // Guards requireContext and requireView inside the snackbar helper after the sheet
            // callback.
            if (isAdded) {
                generateClearHistorySnackbar()
            }
        }
    }

    /**
     * Best effort. Any failure, such as the Cast framework being unavailable, is only logged so
     * sign-out carries on.
     */
    private fun disconnectChromeCast() {
        try {
            val castContext = CastContext.getSharedInstance(requireActivity())
            val castSessionManager: SessionManager = castContext.sessionManager
            val castSession: CastSession? = castSessionManager.currentCastSession

            // The remote media is stopped first, and ending the session with true also stops the
            // app running on the receiver.
            castSession?.remoteMediaClient?.stop()
            castSessionManager.endCurrentSession(true)

        } catch (e: Exception) {
            fastLog("Exception ${e.message}")
        }
    }

    private fun generateClearCacheSnackbar() {
        CommonUtilities.generateThemedSnackbar(
            requireContext(),
            requireView(),
            R.string.cleared_cache_history.getString(requireContext()),
            selectedTheme.button_text_color, false
        ) {}
    }

    private fun generateClearHistorySnackbar() {
        CommonUtilities.generateThemedSnackbar(
            requireContext(),
            requireView(),
            R.string.cleared_search_history.getString(requireContext()),
            selectedTheme.button_text_color, false
        ) {}
    }

    /**
     * The default theme uses the app logo. Other themes supply their own logo resource.
     */
    private fun setThemeLogo() {
        themeManager.selectedTheme.let {
            if (it.is_default) {
                binding.ivSelectedTheme.setImageResource(R.drawable.ic_logo)
            } else {
                binding.ivSelectedTheme.setImageResource(it.theme_logo)
            }
        }
    }
}
