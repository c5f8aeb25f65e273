/*
 * Lets the user redeem a code and then picks up the resulting subscription. Tapping the redeem
 * button marks the flow as started in the view model and opens a browser. When the fragment
 * resumes with that flag set, it asks the BillingClient built in onViewCreated for subscription
 * purchases and passes them to purchaseSubscription. The observed result either re-logs the user
 * in and shows a success dialog, or shows an error snackbar or a failure dialog. If billing setup
 * fails, the not-logged-in layout is reused as a warning screen, and two views are resized from
 * reference design dimensions.
 */
package com.lanvalio.ui.redeem_code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.lanvalio.R
import com.lanvalio.databinding.FragmentRedeemCodeBinding
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.zeplinHeightDpToPx
import com.lanvalio.internal.extensions.zeplinWidthDpToPx
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.components.CodeRedemptionStatusDialogFragment
import com.lanvalio.ui.components.themes.ThemedConstraintLayout
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.login.LoginViewModel
import com.lanvalio.ui.main.MainActivity
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment is itself the billing state listener, the purchases-updated listener and the
 * query-response listener, so `this` is passed to every BillingClient call.
 */
@AndroidEntryPoint
class RedeemCodeFragment : Hilt_RedeemCodeFragment<FragmentRedeemCodeBinding>(), BillingClientStateListener, EmptyState.Listener,
    PurchasesResponseListener, PurchasesUpdatedListener {

    /**
     * Screen-scoped view model that holds the redeem-flow flag and the purchase result LiveData
     * observed in manageSubscriptions.
     */
    private val viewModel by viewModels<RedeemCodeViewModel>()

    /**
     * Fragment-scoped, and used only to log in again with the stored token after a successful
     * redemption.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    /**
     * Activity-scoped, so it is shared with the host activity; here it is used for page tracking
     * and for fetching consents.
     */
    private val sharedViewModel by activityViewModels<MainViewModel>()

    /**
     * Stays null until onViewCreated builds it; onResume uses a safe call, so no query runs while
     * it is null.
     */
    private var billingClient: BillingClient? = null

    /**
     * Reported as the current page to sharedViewModel in onViewCreated.
     */
    override val screenName: String = "redeem_code_screen"

    companion object {
        // Reference design size that layout dimensions are scaled from
        private const val ZEPLIN_HEIGHT = 932

        /**
         * Paired with ZEPLIN_HEIGHT; horizontal sizes are scaled against this width.
         */
        private const val ZEPLIN_WIDTH = 430
    }

    /**
     * A 232 by 232 square in design units, scaled separately on each axis.
     */
    private fun adjustImageLayout(view: ImageView) {
        adjustViewLayout(view, 232, 232)
    }

    /**
     * Only the width, 369 design units, is set; the height keeps its layout value because
     * newHeight defaults to null.
     */
    private fun adjustInfoLayout(layout: ThemedConstraintLayout) {
        adjustViewLayout(layout, 369)
    }

    // Scales the given design dimensions to the current screen; null leaves that dimension unchanged
    private fun adjustViewLayout(view: View, newWidth: Int?, newHeight: Int? = null) {
        // The cast requires the view's parent to be a ConstraintLayout, otherwise it throws a
        // ClassCastException.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        newWidth?.let {
            params.width = zeplinWidthDpToPx(it, requireActivity(), ZEPLIN_WIDTH)
        }
        newHeight?.let {
            params.height = zeplinHeightDpToPx(it, requireActivity(), ZEPLIN_HEIGHT)
        }
        // Needed so the changed params take effect on the next layout pass.
        view.requestLayout()
    }

    /**
     * Does nothing when the fragment is not visible, and any exception from creating or showing
     * the dialog is printed rather than thrown.
     */
    private fun generateRedeemCodeStatusPopup(isSuccess: Boolean) {
        if (!isVisible) {
            return
        }
        try {
            CodeRedemptionStatusDialogFragment.newInstance(isSuccess)
                .show(childFragmentManager, "CODE_REDEMPTION_STATUS_DIALOG")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRedeemCodeBinding {
        return FragmentRedeemCodeBinding.inflate(inflater, container, false)
    }

    /**
     * Runs after the base initView, so the binding views already exist when they are resized.
     */
    override fun initView() {
        super.initView()
        adjustInfoLayout(binding.clRedeemInfo)
        adjustImageLayout(binding.ivRedeemPoints)
    }

    /**
     * Pending purchases are enabled and purchase updates come to this fragment; a connection is
     * started only when the new client reports it is not ready.
     */
    private fun setupBillingClient() {
        billingClient = BillingClient.newBuilder(requireActivity())
            .enablePendingPurchases()
            .setListener(this)
            .build()

        if (billingClient?.isReady == false) {
            billingClient?.startConnection(this)
        }
    }

    /**
     * Reuses the not-logged-in layout's logo, header, description and button as a warning screen.
     * The button click does nothing when the host is not a MainActivity, because of the `as?`
     * cast.
     */
    private fun showNoBillingApisEmptyState() {
        binding.ivMiniLogo.setImageDrawable(R.drawable.ic_warning_sign.getDrawable())
        binding.tvHeader.text = R.string.empty_state_wrong_region_title.getString(requireContext()).uppercase()
        binding.tvHeader.show()
        binding.tvDescription.text = R.string.empty_state_no_play_services_subtitle.getString(requireContext())
        binding.btLogin.refreshButton()
        binding.btLogin.text = R.string.empty_state_back_to_home.getString(requireContext())
        binding.btLogin.setOnClickListener {
            (requireActivity() as? MainActivity)?.backToHome()
        }
        binding.layoutNotLoggedIn.show()
    }

    override fun onBillingServiceDisconnected() {

    }

    /**
     * Any response code other than OK switches the screen to the warning state; OK leaves it
     * unchanged.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            showNoBillingApisEmptyState()
        }
    }

    override fun manageSubscriptions() {
        super.manageSubscriptions()
        // Null emissions are skipped; each non-null value is handled by its LOADING, SUCCESS or
        // ERROR state.
        viewModel.purchaseSubscriptionResult.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            when (it.state) {
                ResourceState.LOADING -> {
                    showAppLoader()
                }

                ResourceState.SUCCESS -> {
                    hideAppLoader()
                    viewModel.resetRedeemFlow()

                    //login with provided token to update user profile and user subscriptions
                    loginViewModel.clearLiveData()
                    // Launched on the view lifecycle scope after a 100 ms delay, so it is
                    // cancelled if the view is destroyed before the delay ends.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(100)
                        loginViewModel.logInWithToken()
                    }
                    viewModel.clearCache()

                    if (isVisible) {
                        generateRedeemCodeStatusPopup(true)
                    }
                }

                ResourceState.ERROR -> {
                    try {
                        viewModel.resetRedeemFlow()
                        // The snackbar branch needs the exception message to equal the string
                        // "406" and the fragment to be visible. Every other error, including a
                        // "406" while hidden, goes to the failure dialog, which checks visibility
                        // again.
                        if (it.exception != null && it.exception?.message == "406" && isVisible) {
                            CommonUtilities.generateThemedSnackbar(
                                requireContext(),
                                requireView(),
                                R.string.subscribed_by_another_user.getString(requireContext()),
                                selectedTheme.button_text_color,
                                false
                            ) {

                            }
                        } else {
                            generateRedeemCodeStatusPopup(false)
                        }
                    } catch (e: Exception) {
                        // Exceptions raised while handling the error are logged through debug
                        // instead of propagating.
                        debug(this, "Exception " + e.message)
                    }
                }
            }
        }

        // Tracks the re-login started after a successful redemption.
        loginViewModel.loginData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            when (it.state) {
                ResourceState.LOADING -> {
                    // The loader appears only for a logged-in user for whom both UserManager
                    // provider checks return false.
                    if (FlowUtilities.isUserLoggedIn() && !UserManager.isDigicelPlusProvider() && !UserManager.isDigicelProvider()) {
                        showAppLoader()
                    }
                }

                ResourceState.SUCCESS -> {
                    hideAppLoader()
                    analyticsManager.updateUserProperties()
                    sharedViewModel.fetchConsentsFromCacheOrServer()
                }

                ResourceState.ERROR -> {
                    // The message is parsed as an integer; for 509, theme 1 is selected and
                    // maxUsersLogout runs without hiding the loader here. Any other error,
                    // including a non-numeric message, hides the loader.
                    if (it.message?.toIntOrNull() == 509) {
                        themeManager.setSelectedTheme(1)
                        loginViewModel.maxUsersLogout()
                    } else {
                        hideAppLoader()
                    }
                }
            }
        }
    }

    override fun manageEvents() {
        super.manageEvents()
        // The flag is set before the browser opens, so onResume can query purchases when the user
        // comes back to the app.
        binding.btRedeem.setOnClickListener {
            viewModel.initiateRedeemFlowStarted()
            CommonUtilities.openBrowser(requireActivity(), "https://play.google.com/redeem?code=")
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

    }

    /**
     * An empty list leads to one purchaseSubscription(null, false) call. Otherwise each purchase
     * triggers its own call with true, so two purchases mean two requests.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        if (purchases.isEmpty()) {
            fastLog(this, "No subscriptions to be restored")
            viewModel.purchaseSubscription(null, false)
            return
        }
        for (purchase: Purchase in purchases) {
            fastLog(this, "PURCHASES = ${purchase.purchaseToken}")
            viewModel.purchaseSubscription(purchase, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Queries run only while the redeem flow is flagged, and only for the SUBS product type;
        // any other resume does no billing work.
        if (viewModel.isRedeemFlowStarted) {
            val queryPurchasesParams =
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient?.queryPurchasesAsync(queryPurchasesParams, this)
        }
    }

    /**
     * Sets the toolbar title and page tracking, then builds the billing client, which must exist
     * before onResume can query.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainUiManager.setToolbarTitle(getString(R.string.redeem_code))
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)

        setupBillingClient()
    }

    /**
     * The qualified super call picks EmptyState.Listener's implementation of clickedButton.
     */
    override fun clickedButton(button: Boolean?) {
        super<EmptyState.Listener>.clickedButton(button)
    }

}
