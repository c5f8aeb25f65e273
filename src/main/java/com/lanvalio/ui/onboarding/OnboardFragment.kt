/*
 * Runs the first-run onboarding screen. While FlowUtilities.isLanded is false, it shows a
 * non-cancelable tenant-picker bottom sheet, sizes the layout for device class and orientation,
 * and keeps a start button disabled until two checkboxes are ticked. Picking a tenant stores it
 * through TenantManager, asks the activity-scoped MainViewModel to reload categories and
 * dictionary, and closes the sheet half a second later. Pressing start records acceptance and
 * landing in FlowUtilities, then refetches bottom-bar items; a SUCCESS result navigates to root
 * and then to any pending deep link. Once landed, onViewCreated does no setup beyond the base
 * class.
 */
package com.lanvalio.ui.onboarding

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.dtos.TenantModel
import com.lanvalio.databinding.OnboardFragmentBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.zeplinHeightDpToPx
import com.lanvalio.internal.extensions.zeplinWidthDpToPx
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.MockingManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.base.BaseActivity
import com.lanvalio.ui.components.adapters.TenantAdapter
import com.lanvalio.ui.login.LoginFragment
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class OnboardFragment : Hilt_OnboardFragment<OnboardFragmentBinding>(), TenantAdapter.Listener {

    private val viewModel by viewModels<OnboardViewModel>()
    /**
     * Scoped to the activity, so bottom-bar items, current page and deep link are shared with the
     * hosting activity rather than owned by this fragment.
     */
    private val sharedViewModel by activityViewModels<MainViewModel>()
    private var loginListener: LoginFragment.LoginListener? = null

    /**
     * These two flags mirror the checkboxes, and the start button is enabled only while both are
     * true.
     */
    private var termsAceepted = false
    private var privacyAccepted = false

    private var isTablet = false
    private var isLandscape = false
    private lateinit var tenantAdapter: TenantAdapter
    private var chooseLanguageBottomSheet: BottomSheetDialog? = null

    /**
     * Screen visits are logged on appearance only before landing, which matches the guard in
     * onViewCreated.
     */
    override val logScreenVisitOnScreenAppear: Boolean
        get() = !FlowUtilities.isLanded

    override val screenName: String = "onboarding_screen"

    /**
     * Its only caller in this class is the delayed post in onTenantClicked, which runs after a
     * tenant is picked.
     */
    private fun hideLanguageBottomSheet() {
        chooseLanguageBottomSheet?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        chooseLanguageBottomSheet?.dismiss()
    }

    /**
     * Builds the dialog but does not show it; showLanguageBottomSheet attaches the adapter and
     * shows it. With setCancelable(false), back presses and outside taps do not close it, so it is
     * closed only by hideLanguageBottomSheet or onDestroy.
     */
    private fun initLanguageBottomSheetDialog() {
        chooseLanguageBottomSheet = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.bottom_sheet_language, null)
        chooseLanguageBottomSheet?.setContentView(view)
        chooseLanguageBottomSheet?.behavior?.peekHeight = view.height
        chooseLanguageBottomSheet?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        chooseLanguageBottomSheet?.setCancelable(false)
        // Keep the sheet expanded whenever the user tries to drag or collapse it
        chooseLanguageBottomSheet?.behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    chooseLanguageBottomSheet?.behavior?.state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                // A slide offset of 0 puts the sheet at its collapsed position, so the sheet is
                // pushed back to fully expanded.
                if (slideOffset == 0f) {
                    chooseLanguageBottomSheet?.behavior?.state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }

    private fun observeBottomBarResult() {
        // The loader stays visible through LOADING and is hidden on SUCCESS or ERROR. ERROR leaves
        // the user on this screen, and null or other states are ignored.
        sharedViewModel.bottomBarItems.observe(viewLifecycleOwner) { bottomBarDtoResDtoResource ->
            if (bottomBarDtoResDtoResource == null)
                return@observe
            when (bottomBarDtoResDtoResource.state) {

                is ResourceState.LOADING -> {
                    showAppLoader()
                }

                is ResourceState.SUCCESS -> {
                    fastLog("SUCCESS bottomBarItems")
                    hideAppLoader()
                    listener?.goToRoot(isFirstLaunch = true)
                    // The deep link is handled only after goToRoot, so root navigation always
                    // comes first.
                    if (sharedViewModel.deepLink != null) {
                        sharedViewModel.navigateToDeeplink(sharedViewModel.deepLink)
                    }
                }

                is ResourceState.ERROR -> {
                    hideAppLoader()
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        OnboardFragmentBinding.inflate(inflater, container, false)

    /**
     * Marks the clicked tenant in the adapter. The tenant-name user property is updated only when
     * the name is non-null.
     */
    override fun onTenantClicked(tenantModel: TenantModel) {
        tenantAdapter.update(tenantModel)
        tenantModel.name?.let { TenantManager.updateUserTenantProperty(tenantName = it); }
        TenantManager.saveTenantId(tenantModel.tenantId)
        // With this flag set, later passes through onViewCreated build the sheet but do not show
        // it again.
        TenantManager.isTenantBottomSheetShown = true
        // Stored as the string form of the id, so an id of 3 is saved as "3".
        TenantManager.tenantSelected = "${tenantModel.tenantId}"
        sharedViewModel.retrieveCategoriesAndDictionaryAndCache()
        val handler = Handler(Looper.getMainLooper())
        // Posted on the main looper, so the sheet closes 500 ms after the click while the updated
        // list stays visible.
        handler.postDelayed({
            hideLanguageBottomSheet()
        }, 500)
    }

    /**
     * A null language falls back to "en". The resources' configuration is changed in place, and
     * onConfigurationChanged is called directly so the layout is rebuilt as it would be for a real
     * configuration change.
     */
    private fun setLocale(lang: String?) {
        val myLocale = Locale(lang ?: "en")
        val res = resources
        val dm = res.displayMetrics
        val conf: Configuration = res.configuration
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
        onConfigurationChanged(conf)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (!FlowUtilities.isLanded) {

            themeManager.setSelectedTheme(1)
            initLanguageBottomSheetDialog()
            // The dialog is built on every setup pass, but it is shown only until a tenant has
            // been picked.
            if (!TenantManager.isTenantBottomSheetShown)
                showLanguageBottomSheet()

            CacheManager.cacheForceClear = false

            setUpTextSpan()

            // isTablet and isLandscape are read before setupUiComponents runs, so the background
            // matches the device class and orientation; onConfigurationChanged re-reads them and
            // reapplies the layout.
            isTablet = context?.resources?.getBoolean(R.bool.is_tablet) == true
            isLandscape =
                context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

            setupUiComponents()

            manageSubscriptions()

            manageEvents()

            // Both the current page and the page tag stream get "onboarding_screen".
            sharedViewModel.currentPage = screenName
            sharedViewModel.currentPageTagStream = screenName
        }
    }

    /**
     * Within the HTML description, the privacy and terms phrases become links. Each opens its
     * configured URL in the in-app browser, and a "coming soon" toast appears when
     * getConfigLinksByKey returns null.
     */
    private fun setUpTextSpan(): Unit = with(binding) {

        tvHeader.text = CommonUtilities.loadHtmlText(getString(R.string.land_header))

        tvDescription.text = CommonUtilities.loadHtmlText(getString(R.string.land_desc))

        CommonUtilities.makeTextClickable(
            tvDescription,
            Pair(getString(R.string.privacy_policy), View.OnClickListener {
                viewModel.getConfigLinksByKey("PRIVACY")?.let {
                    val action =
                        AppNavigationDirections.actionGlobalInAppBrowserFragment(
                            it,
                            getString(R.string.privacy_policy),
                            "onboarding_privacy_screen",
                            null)
                    navigationManager.navigateToScreen(action)
                } ?: Toast.makeText(
                    requireContext(),
                    getString(R.string.coming_soon),
                    Toast.LENGTH_SHORT
                ).show()
            }),
            Pair(getString(R.string.terms_of_service), View.OnClickListener {
                viewModel.getConfigLinksByKey("TERMS")?.let {
                    val action =
                        AppNavigationDirections.actionGlobalInAppBrowserFragment(
                            it,
                            getString(R.string.terms_of_service),
                            "onboarding_terms_screen",
                            null)
                    navigationManager.navigateToScreen(action)
                } ?: Toast.makeText(
                    requireContext(),
                    getString(R.string.coming_soon),
                    Toast.LENGTH_SHORT
                ).show()
            })
        )
    }

    /**
     * Background choice: a tablet in landscape gets land_3, a tablet in portrait gets tablet_3,
     * and a phone gets onboarding_screen_3 in either orientation. Sizes are then derived from
     * design values through the zeplin helpers, and each change is followed by requestLayout so
     * the new params are applied.
     */
    private fun setupUiComponents(): Unit = with(binding) {
        if (isTablet) {
            if (isLandscape) {
                ivBackground.setImageResource(R.drawable.onboarding_screen_land_3)

            } else {
                ivBackground.setImageResource(R.drawable.onboarding_screen_tablet_3)
            }
        } else {
            ivBackground.setImageResource(R.drawable.onboarding_screen_3)
        }

        // Each cast assumes the view's parent is a ConstraintLayout; any other parent throws
        // ClassCastException here.
        val miniLogoLayoutParams = ivMiniLogo.layoutParams as ConstraintLayout.LayoutParams
        miniLogoLayoutParams.width = 130.zeplinWidthDpToPx(requireActivity())
        miniLogoLayoutParams.height = 145.zeplinHeightDpToPx(requireActivity())
        ivMiniLogo.requestLayout()

        val headerLayoutParams = tvHeader.layoutParams as ConstraintLayout.LayoutParams
        headerLayoutParams.topMargin = 10.zeplinHeightDpToPx(requireActivity())
        tvHeader.requestLayout()

        val descLayoutParams = tvDescription.layoutParams as ConstraintLayout.LayoutParams
        descLayoutParams.topMargin = 10.zeplinHeightDpToPx(requireActivity())
        tvDescription.requestLayout()

        val checkboxesParams = checkboxes.layoutParams as ConstraintLayout.LayoutParams
        checkboxesParams.topMargin = 20.zeplinHeightDpToPx(requireActivity())
        checkboxes.requestLayout()

        val startWatchingParams = btnStartWatching.layoutParams as ConstraintLayout.LayoutParams
        startWatchingParams.height = 60.zeplinHeightDpToPx(requireActivity())
        btnStartWatching.requestLayout()

        val shaderParams = shader.layoutParams as ConstraintLayout.LayoutParams
        // The shader gets the same 60-unit height as the start button, and manageEvents shows it
        // while that button is disabled.
        shaderParams.height = 60.zeplinHeightDpToPx(requireActivity())
        shader.requestLayout()
    }

    /**
     * Tapping a row calls performClick on its checkbox, which toggles it and fires that checkbox's
     * listener. Analytics events are logged only when a box is checked, never when it is
     * unchecked.
     */
    override fun manageEvents(): Unit = with(binding) {
        llPrivacyPolicy.setOnClickListener {
            cbAcceptPrivacy.performClick()
        }

        llTermsOfService.setOnClickListener {
            cbAcceptTerms.performClick()
        }

        cbAcceptTerms.setOnCheckedChangeListener { _, isChecked ->
            termsAceepted = isChecked
            if (isChecked)
                analyticsManager.logEvent("accept_terms_clicked")
            // Both listeners recompute the same condition, so tick order does not matter. With
            // terms ticked and privacy not, the button is disabled and the shader shown; ticking
            // privacy enables the button and hides the shader, and unticking either box reverses
            // that.
            if (termsAceepted && privacyAccepted) {
                btnStartWatching.isEnabled = true
                shader.hide()
            } else {
                btnStartWatching.isEnabled = false
                shader.show()
            }
        }

        cbAcceptPrivacy.setOnCheckedChangeListener { _, isChecked ->
            privacyAccepted = isChecked
            if (isChecked)
                analyticsManager.logEvent("accept_privacy_policy_clicked")
            if (termsAceepted && privacyAccepted) {
                btnStartWatching.isEnabled = true
                shader.hide()
            } else {
                btnStartWatching.isEnabled = false
                shader.show()
            }
        }

        btnStartWatching.setOnClickListener {
            analyticsManager.logEvent("start_watching_clicked")
            FlowUtilities.userAcceptedTerms()
            // The Crashlytics user id is set to the device id.
            FirebaseCrashlytics.getInstance().setUserId(CommonUtilities.getDeviceID())
            FlowUtilities.isLoggedIn = false
            // Landing is marked before the fetch starts, so if the view is created again,
            // onViewCreated skips all onboarding setup.
            FlowUtilities.setLanded()

            // update bottom navigation data
            sharedViewModel.reInitBottomBar()
            sharedViewModel.fetchBottomBarItemsFromCacheOrServer()
            // The observer is attached only after the fetch is started and uses
            // viewLifecycleOwner. Any earlier observer from this view is removed first, and the
            // goToRoot and deep-link navigation run only on SUCCESS.
            sharedViewModel.bottomBarItems.removeObservers(viewLifecycleOwner)
            observeBottomBarResult()
            loginListener?.checkUpdates()
        }
    }

    /**
     * Tenants come from MockingManager.getTenants with false. Each call creates a new
     * TenantAdapter, which is the instance onTenantClicked later updates.
     */
    private fun showLanguageBottomSheet() {
        chooseLanguageBottomSheet?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        val tenants = MockingManager.getTenants(requireContext(), false)
        tenantAdapter = TenantAdapter(tenants, this)
        chooseLanguageBottomSheet?.findViewById<RecyclerView>(R.id.rvLanguages)?.let { rv ->
            rv.layoutManager = LinearLayoutManager(activity)
            rv.adapter = tenantAdapter
        }
        try {
            val activity = activity
            // Inside a BaseActivity, the sheet is shown only while the activity is visible and not
            // finishing. Exceptions thrown by show are printed and swallowed.
            if (activity is BaseActivity) {
                if (activity.isActivityVisible && !activity.isFinishing) {
                    chooseLanguageBottomSheet?.show()
                }
            } else {
                chooseLanguageBottomSheet?.show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A sheet that is still showing is dismissed here, so the dialog is not left open after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        listener = null
        if (chooseLanguageBottomSheet?.isShowing == true)
            chooseLanguageBottomSheet?.dismiss()
        super.onDestroy()
    }

    /**
     * Re-reads the tablet flag and orientation from resources and rebuilds the layout. It runs on
     * real configuration changes and also from setLocale.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        isTablet = context?.resources?.getBoolean(R.bool.is_tablet) == true
        isLandscape =
            context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        setupUiComponents()
        super.onConfigurationChanged(newConfig)
    }
}
