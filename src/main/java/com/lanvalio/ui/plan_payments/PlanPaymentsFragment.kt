/*
 * Runs the plans and payments screen: it chooses a layout from the login and provider state, and
 * for users who need in-app billing it connects to Play Billing and lists the plans. A successful
 * token login stores the user's subscriptions and then builds the billing client. Once billing
 * setup succeeds, the view model is asked for the available products. Those products are split
 * into active plans and plans still for sale. Purchase results come back through the billing
 * listeners and are passed to the view model, and a successful purchase clears the caches and logs
 * in with the token again.
 */
package com.lanvalio.ui.plan_payments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.api.Subscriptions
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.data.models.product.ProductModel
import com.lanvalio.databinding.PlanPaymentsFragmentBinding
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.getString as getResourceString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.invisible
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ProductType
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.components.PlanPurchaseStatusDialogFragment
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.login.LoginResponseData
import com.lanvalio.ui.login.LoginViewModel
import com.lanvalio.ui.main.MainActivity
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the adapter's click listener, as both Play Billing listeners (purchase updates and
 * purchase queries), as the billing connection listener and as the empty-state listener. All
 * callbacks therefore come back to this one instance, which has to hold the current billingClient
 * and the product whose purchase is in progress.
 */
@AndroidEntryPoint
class PlanPaymentsFragment :
    Hilt_PlanPaymentsFragment<PlanPaymentsFragmentBinding>(),
    AvailablePlansAdapter.Listener,
    PurchasesUpdatedListener,
    BillingClientStateListener,
    EmptyState.Listener,
    PurchasesResponseListener {

    /**
     * Fragment-scoped; keeps the product list, the active-plan list and the purchase in progress
     * that the billing callbacks read back.
     */
    internal val viewModel by viewModels<PlanPaymentsViewModel>()
    /**
     * Also fragment-scoped, so its login LiveData is separate from any other screen's
     * LoginViewModel.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Activity-scoped, so page tracking and consents are shared with the hosting activity.
     */
    private val sharedViewModel by activityViewModels<MainViewModel>()

    /**
     * Used both as the analytics screen name and as the current page and tag stream on the shared
     * view model.
     */
    private val plansScreenName = "plans_screen"

    /**
     * Filled only by a successful login. While empty, getActivePlans receives an empty list and
     * decides on its own whether the user has active plans.
     */
    private var subsList = listOf<Subscriptions>()

    private lateinit var plansAdapter: AvailablePlansAdapter
    private lateinit var activePlansAdapter: ActivePlansAdapter

    /**
     * Stays null until setupBillingClient runs for an eligible user, and every use goes through ?.
     * so billing actions do nothing before that.
     */
    private var billingClient: BillingClient? = null

    private var isTablet: Boolean? = false

    /**
     * Clears every last-successful-fetch record in CacheManager; it is called only after a
     * purchase or product result succeeds.
     */
    private fun refreshNavigationFragments(){
        CacheManager.clearAllLastSuccessfulFetches()
    }

    /**
     * The dialog is shown only while the fragment is visible. Any exception thrown by show is
     * printed and swallowed, so a purchase result that arrives at a bad moment cannot crash the
     * screen.
     */
    private fun generateSubsStatusPopup(isSuccess : Boolean){
        if(isVisible){
            try{
                val planPurchaseStatusDialog = PlanPurchaseStatusDialogFragment.newInstance(isSuccess)
                planPurchaseStatusDialog.show(childFragmentManager, "PLAN_PURCHASE_STATUS_DIALOG")
            } catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    // Consumes the bought in-app product on the IO dispatcher
    private suspend fun handlePurchase(purchase: Purchase) {
        // Consuming is keyed by the purchase token, so the same product can be bought again once
        // the consume succeeds.
        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        withContext(Dispatchers.IO) {
            // Both callback arguments are ignored. viewModel.purchaseProduct runs when the consume
            // call answers, whatever its result, and it runs on whichever thread the library uses
            // for that callback.
            billingClient?.consumeAsync(consumeParams) { _, _ ->
                viewModel.purchaseProduct(purchase)
            }
        }
    }

    /**
     * Registers every observer for logged-in users who are not Plus providers, tied to
     * viewLifecycleOwner. It has to be called after logInWithToken has been started, and it is
     * called once per created view.
     */
    private fun observeNonDigicelSubscriptions() {

        // Any non-null value switches to the max-users state. The not-logged-in layout is prepared
        // first so that showMaxUsersEmptyState can overwrite its image, texts and button.
        loginViewModel.showMaxUsersEmptyState.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            showNotLoggedInEmptyState()
            binding.groupLoggedInUser.hide()
            showMaxUsersEmptyState()
        }

        // Drives this path: LOADING shows the loader, SUCCESS starts billing, and ERROR either
        // logs the user out or shows the retry state.
        loginViewModel.loginData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.state) {
                ResourceState.LOADING -> {
                    // The loader appears only for logged-in users who fail both provider checks,
                    // so other users never see a spinner for this login.
                    if(FlowUtilities.isUserLoggedIn() && !UserManager.isDigicelPlusProvider()  && !UserManager.isDigicelProvider()) showAppLoader()
                }
                ResourceState.SUCCESS -> {
                    // A null result, null loginResult or null subscription list all give an empty
                    // list, so getActivePlans never receives null from this field.
                    subsList = (it.data as LoginResponseData?)?.loginResult?.subscriptions ?: listOf()
                    analyticsManager.updateUserProperties()
                    // Load the billing client unless the user is a Plus provider
                    setupBillingClient()
                    sharedViewModel.fetchConsentsFromCacheOrServer()
                    // Restore Purchases can be clicked only while the user has no subscription.
                    // The same rule is applied again in onViewCreated.
                    if(FlowUtilities.hasUserSubscription()) binding.rlRestorePurchases.isEnabled = false else binding.rlRestorePurchases.isEnabled = true

                }
                ResourceState.ERROR -> {
                    // The error message is parsed as a number. Only the value 509 takes this
                    // branch: it sets theme 1, calls maxUsersLogout and returns before the retry
                    // state is shown. A message that is not numeric falls through to the retry
                    // state.
                    it.message?.toIntOrNull()?.also { errorCode ->
                        if(errorCode == 509){
                            themeManager.setSelectedTheme(1)
                            loginViewModel.maxUsersLogout()
                            return@observe
                        }
                    }
                    showOopsEmptyState()
                    // The loader is hidden 100 ms after the retry state is shown, not at once.
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideAppLoader()
                    }, 100)
                }
            }
        }

        // A null or empty list hides the active-plans group. Any other list is pushed into
        // activePlansAdapter as it is.
        viewModel.activePurchasesPlans.observe(viewLifecycleOwner) { activePlans ->
            if (!activePlans.isNullOrEmpty()) {
                binding.groupActivePlans.show()
                activePlansAdapter.update(activePlans)
            } else {
                binding.groupActivePlans.hide()
            }
        }

        // LOADING hides the plan layout and shows the loader. SUCCESS and ERROR both hide the
        // loader and show the layout again, but with different content.
        viewModel.availablePurchasesResults.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.state) {
                ResourceState.LOADING -> {
                    showAppLoader()
                    binding.layoutNonDigicelUser.invisible()
                } else -> {
                    when (it.state) {
                        ResourceState.SUCCESS -> {
                            (it.data as List<ProductModel>?).run {
                                // Example: all packages [A, B, C], where C has no productDetails,
                                // and active plans [A]. Then B alone is offered. If A and B were
                                // both active, the list would be empty and the available group
                                // would be hidden.
                                viewModel.filterPlansByUser(this)?.also {listAllPackages ->
                                    viewModel.getActivePlans(subsList)?.also { listUserPlans ->
                                        binding.groupActivePlans.show()
                                        binding.groupAvailablePlans.hide()
                                        // show all plans that user still didn't subscribe
                                        listAllPackages.filter { p -> p.productDetails != null }.minus(listUserPlans).also { listMinusUserPlans ->
                                            if(listMinusUserPlans.isNotEmpty()) {
                                                binding.groupAvailablePlans.show()
                                                plansAdapter.update(listMinusUserPlans)
                                            } else {
                                                binding.groupAvailablePlans.hide()
                                            }
                                        }
                                    } ?: run {
                                        // With no active plans, every package that has
                                        // productDetails is offered. Products without
                                        // productDetails are always left out, because
                                        // launchBillingFlow needs them.
                                        binding.groupActivePlans.hide()
                                        listAllPackages.filter { p -> p.productDetails != null }.also { listMinusUserPlans ->
                                            if(listMinusUserPlans.isNotEmpty()) {
                                                binding.groupAvailablePlans.show()
                                                plansAdapter.update(listMinusUserPlans)
                                            } else {
                                                binding.groupAvailablePlans.hide()
                                            }
                                        }
                                    }
                                }
                            }
                            // The loader is hidden and the layout shown on every SUCCESS, even
                            // when nothing was found to display.
                            hideAppLoader()
                            binding.layoutNonDigicelUser.show()
                        }
                        ResourceState.ERROR -> {
                            debug("PLANS PURCHASES ERROR")
                            hideAppLoader()
                            binding.layoutNonDigicelUser.show()
                            // requireContext and requireView throw once the fragment is detached,
                            // so the snackbar is wrapped and failures are only logged.
                            try {
                                CommonUtilities.generateThemedSnackbar(
                                    requireContext(),
                                    requireView(),
                                    getResourceString(R.string.fetch_subscriptions_error, requireContext()),
                                    selectedTheme.button_text_color,
                                    false,
                                    {}
                                )
                            } catch (e: Exception) {
                                debug("Exception " + e.message)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Runs on every successful login and builds a new client each time. After startConnection,
     * onBillingSetupFinished either loads the products or shows the billing-unavailable state.
     * Plus providers and logged-out users never get a client.
     */
    private fun setupBillingClient() {
        if(FlowUtilities.isUserLoggedIn() && !UserManager.isDigicelPlusProvider()){
            billingClient = BillingClient.newBuilder(requireActivity()).enablePendingPurchases()
                .setListener(this).build()
            // A newly built client is not yet ready, so this check normally starts the connection
            // with this fragment as the state listener.
            if (billingClient?.isReady == false) {
                billingClient!!.startConnection(this)
            }
        }
    }

    /**
     * Reuses the shared empty-state views (logo, header, description, button) and points the
     * button to the home screen. It does not show layoutNotLoggedIn itself, which is why the
     * observer calls showNotLoggedInEmptyState first.
     */
    private fun showMaxUsersEmptyState() {
        binding.ivMiniLogo.setImageDrawable(getDrawable(R.drawable.empty_state_max_users))

        binding.tvHeader.text =
            getResourceString(
                R.string.empty_state_max_users_title,
                requireContext()
            ).uppercase(Locale.ROOT)
        binding.tvHeader.show()
        binding.tvDescription.text = getResourceString(R.string.empty_state_max_users_subtitle, requireContext())
        // refreshButton is called before the text and the click listener are set, so those values
        // come last.
        binding.btLogin.refreshButton()
        binding.btLogin.text = getResourceString(R.string.empty_state_back_to_home, requireContext())
        binding.btLogin.setOnClickListener {
            activity?.also {
                if (it is MainActivity) {
                    it.backToHome()
                }
            }
        }
    }

    /**
     * Shown when billing setup returns anything other than OK. It uses the same views as the other
     * empty states, and the button leads back to home.
     */
    private fun showNoBillingApisEmptyState() {
        binding.ivMiniLogo.setImageDrawable(getDrawable(R.drawable.ic_warning_sign))

        binding.tvHeader.text =
            getResourceString(
                R.string.empty_state_wrong_region_title,
                requireContext()
            ).uppercase(Locale.ROOT)
        binding.tvHeader.show()
        binding.tvDescription.text = getResourceString(R.string.empty_state_no_play_services_subtitle, requireContext())
        binding.btLogin.refreshButton()
        binding.btLogin.text = getResourceString(R.string.empty_state_back_to_home, requireContext())
        binding.btLogin.setOnClickListener {
            activity?.also {
                if (it is MainActivity) {
                    it.backToHome()
                }
            }
        }
        binding.layoutNotLoggedIn.show()
    }

    /**
     * The default state for logged-out users. The header is loaded as HTML text and the button
     * opens the landing screen.
     */
    private fun showNotLoggedInEmptyState() {
        binding.ivMiniLogo.setImageDrawable(getDrawable(R.drawable.logo))

        binding.tvHeader.text = CommonUtilities.loadHtmlText(getString(R.string.register_header))
        binding.tvHeader.show()
        binding.btLogin.refreshButton()
        binding.tvDescription.text = getResourceString(R.string.empty_state_plans_subtitle, requireContext())
        binding.btLogin.text = getResourceString(R.string.log_in, requireContext())
        binding.btLogin.setOnClickListener {
            val action = AppNavigationDirections.actionGlobalLandingFragment()
            // The navigation model names the settings screen as the origin and the landing screen
            // as the target.
            action.navigationModel = AppNavigationModel(
                R.id.settingsFragment,
                R.id.landingFragment,
                null,
                false
            )
            navigationManager.navigateToScreen(action)
        }
        binding.layoutNotLoggedIn.show()
    }

    /**
     * The retry state. The button clears the login LiveData at once, then calls logInWithToken, so
     * the login observer receives a new LOADING and SUCCESS or ERROR sequence.
     */
    private fun showOopsEmptyState() {
        binding.ivMiniLogo.setImageDrawable(getDrawable(R.drawable.ic_warning_sign))

        binding.tvHeader.text =
            getResourceString(
                R.string.empty_state_error_title,
                requireContext()
            ).uppercase(Locale.ROOT)
        binding.tvHeader.show()
        binding.tvDescription.text = getResourceString(R.string.empty_state_login_subtitle, requireContext())
        binding.btLogin.refreshButton()
        binding.btLogin.text = getResourceString(R.string.try_again, requireContext())
        binding.btLogin.setOnClickListener {
            loginViewModel.clearLiveDataSync()
            loginViewModel.logInWithToken()
        }
        binding.layoutNotLoggedIn.show()
    }

    /**
     * Passes the empty-state click straight to the base implementation without changing it.
     */
    override fun clickedButton(showBackToHome: Boolean?) {
        super.clickedButton(showBackToHome)
    }

    /**
     * The product is marked as in progress before the billing flow opens, because
     * onPurchasesUpdated reads viewModel.purchaseInProgress to decide between the subscription and
     * product paths. Nothing happens when productDetails is null.
     */
    override fun clickedPurchase(productModel: ProductModel) {
        viewModel.setPurchaseInProgressFor(productModel)
        productModel.productDetails?.also { productDetails ->
            if(productModel.productType == ProductType.Product) {
                analyticsManager.logInappProductClickedEvent(productDetails.productId, productModel.title)
            } else {
                analyticsManager.logInappSubscriptionClickedEvent(productDetails.productId, productModel.title)
            }
            val productDetailsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
            // Only the first subscription offer is used. In-app products have no subscription
            // offers, so their token falls back to an empty string.
            val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
            productDetailsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken ?: "").build()
            )
            val billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsList)
                    .build()
            // Does nothing if the client was never built. The outcome arrives asynchronously in
            // onPurchasesUpdated.
            billingClient?.launchBillingFlow(requireActivity(), billingFlowParams)
        }
    }

    override fun manageEvents() {
        // Queries only purchases of subscription type. The answer comes back in
        // onQueryPurchasesResponse on this fragment.
        binding.rlRestorePurchases.setOnClickListener {
            val queryPurchasesParams =
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                    .build()
            billingClient?.queryPurchasesAsync(queryPurchasesParams, this)
        }

        binding.tvFooter.setOnClickListener {
            CommonUtilities.openBrowser(activity, "http://selfcare.example")
        }

        binding.btSeePlansDigicel.setOnClickListener {
            analyticsManager.logEvent("mydigicel_plans_clicked")
            // If the self-care app is not installed, its store page opens. Otherwise the view
            // model's deeplink opens, but only when it is not null.
            when {
                !CommonUtilities.isAppInstalled(
                    "com.digicel.selfcare.mobile",
                    requireActivity().packageManager
                ) -> CommonUtilities.browseAppInStore(
                    requireContext(),
                    "com.digicel.selfcare.mobile",
                    activity
                )
                else -> viewModel.mdaDeeplink?.also { mdaDeeplink ->
                    CommonUtilities.openBrowser(activity, mdaDeeplink)
                }
            }
        }
    }

    /**
     * The subscription and product result observers react the same way. SUCCESS shows the status
     * dialog, clears the cached login and carousel data, logs in again and clears the fetch
     * records. ERROR shows a snackbar.
     */
    override fun manageSubscriptions() {

        viewModel.purchaseSubscriptionResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.state) {
                ResourceState.LOADING -> {
                    showAppLoader()
                }
                ResourceState.SUCCESS -> {
                    // The whole success handling, including the new login, is skipped when the
                    // fragment is not visible at that moment.
                    if(isVisible){
                        generateSubsStatusPopup(true)
                        // Clear cached login and carousel data, then log in again with the token
                        loginViewModel.clearLiveData()
                        CacheManager.clearAllCarouselElements()
                        // The new token login is posted 50 ms after the LiveData is cleared, so
                        // the login observer sees a fresh sequence and rebuilds the plans.
                        Handler(Looper.getMainLooper()).postDelayed({
                            loginViewModel.logInWithToken()
                        }, 50)
                        refreshNavigationFragments()
                    }
                }
                ResourceState.ERROR -> {
                    try {
                        // Only an exception message equal to "406" on a visible fragment gets the
                        // other-user message. Any other error, or a 406 while not visible, gets
                        // the generic subscription error.
                        if(it.exception?.message == "406" && isVisible) {
                            CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getResourceString(R.string.subscribed_by_another_user, requireContext()), selectedTheme.button_text_color, false, {})
                        } else {
                            CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getResourceString(R.string.subscription_error, requireContext()), selectedTheme.button_text_color, false, {})
                        }
                    } catch (e: Exception) {
                        debug("Exception " + e.message)
                    }
                }
            }
        }

        // Fed by purchaseProduct after a consumable product has been consumed. Its handling
        // matches the subscription observer line for line.
        viewModel.purchaseProductResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.state) {
                ResourceState.LOADING -> showAppLoader()
                ResourceState.SUCCESS -> {
                    if(isVisible){
                        generateSubsStatusPopup(true)
                        // Clear cached login and carousel data, then log in again with the token
                        loginViewModel.clearLiveData()
                        CacheManager.clearAllCarouselElements()
                        Handler(Looper.getMainLooper()).postDelayed({
                            loginViewModel.logInWithToken()
                        }, 50)
                        refreshNavigationFragments()
                    }
                }
                ResourceState.ERROR -> {
                    try {
                        if(it.exception?.message == "406" && isVisible) {
                            CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getResourceString(R.string.subscribed_by_another_user, requireContext()), selectedTheme.button_text_color, false, {})
                        } else {
                            CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getResourceString(R.string.subscription_error, requireContext()), selectedTheme.button_text_color, false, {})
                        }
                    } catch (e: Exception) {
                        debug("Exception " + e.message)
                    }
                }
            }
        }

    }

    /**
     * On OK, the view model loads the products through this client, and its results reach the
     * availablePurchasesResults observer. Any other code shows the billing-unavailable state and
     * hides the loader.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            billingClient?.also {
                viewModel.getAvailablePurchases(it)
            }
        } else {
            showNoBillingApisEmptyState()
            hideAppLoader()
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    /**
     * Sorts every result into success (OK with a non-null list), user cancel, or anything else.
     * Each branch logs analytics for the product in progress and then clears that product in the
     * view model.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            // The product in progress tells what kind of item was bought
            fastLog("onPurchasesUpdated SUCCESS " + billingResult.debugMessage)
            try {
                // All layouts are hidden behind the loader until the backend result observer shows
                // the dialog and the new login rebuilds the screen.
                binding.layoutNonDigicelUser.invisible()
                binding.layoutDigicelPlus.hide()
                binding.layoutNotLoggedIn.hide()
                binding.layoutDigicelUser.hide()
                showAppLoader()
                // The subscription flag is set as soon as Billing reports OK, for subscriptions
                // and products alike, before the backend answers.
                FlowUtilities.setUserSubscription(true)
                viewModel.purchaseInProgress?.also {
                    if (it.productType == ProductType.Subscription) {
                        // Only the first purchase in the list is reported and sent to the backend,
                        // and analytics takes the first product id within it.
                        purchases.firstOrNull()?.products?.also {it1 ->
                            analyticsManager.logInappSubscriptionSuccessEvent(it1.first(), it.title)
                        }
                        purchases.firstOrNull()?.also { pUpdated ->
                            viewModel.purchaseSubscription(pUpdated, isRestore = false)
                        }
                    } else if (it.productType == ProductType.Product) {
                        // Products are consumed first; purchaseProduct is called only from the
                        // consume callback inside handlePurchase.
                        purchases.firstOrNull()?.also { product ->
                            product.products.also { it1 ->
                                analyticsManager.logInappProductSuccessEvent(it1.first(), it.title)
                            }
                            // handlePurchase suspends, so it runs in lifecycleScope and is
                            // cancelled if the fragment is destroyed first.
                            lifecycleScope.launch {
                                fastLog("IAP - handlePurchase")
                                handlePurchase(product)
                            }
                        }
                    }
                    // This runs right after the work is handed off, not after the backend result.
                    // notifyDataSetChanged lets the plan cards redraw without the in-progress
                    // state.
                    viewModel.setPurchaseDone()
                    plansAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
            fastLog("onPurchasesUpdated USER_CANCELED " + billingResult.debugMessage)
            try {
                viewModel.purchaseInProgress?.also {
                    if (it.productType == ProductType.Subscription) {
                        // If productDetails is missing, the event is logged with an empty product
                        // id.
                        analyticsManager.logInappSubscriptionCancellationEvent(it.productDetails?.productId ?: "", it.title)
                    } else if (it.productType == ProductType.Product) {
                        analyticsManager.logInappProductCancellationEvent(it.productDetails?.productId ?: "", it.title)
                    }
                    viewModel.setPurchaseCancelled()
                    plansAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Covers every other response code, and also OK with a null purchase list.
            fastLog("ELSE " + billingResult.debugMessage)
            try {
                viewModel.purchaseInProgress?.also {
                    if (it.productType == ProductType.Subscription) {
                        analyticsManager.logInappSubscriptionFailureEvent(it.productDetails?.productId ?: "", it.title)
                    } else if (it.productType == ProductType.Product) {
                        analyticsManager.logInappProductFailureEvent(it.productDetails?.productId ?: "", it.title)
                    }
                    viewModel.setPurchaseCancelled()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The response code is not checked: an empty list shows the nothing-to-restore snackbar, and
     * each purchase in a non-empty list is sent to the backend as a restore.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        if (purchases.isEmpty()) {
            CommonUtilities.generateThemedSnackbar(
                requireContext(),
                requireView(),
                getResourceString(R.string.no_subscription_to_be_restored, requireContext()),
                selectedTheme.button_text_color,
                false,
                {}
            )
        } else {
            purchases.forEach {
                viewModel.purchaseSubscription(it, isRestore = true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment can be opened without arguments, and then channelId is set to null.
        val arguments = arguments?.run {
            PlanPaymentsFragmentArgs.fromBundle(this)
        }
        viewModel.channelId = arguments?.channelId

        plansAdapter = AvailablePlansAdapter(this, selectedTheme)
        activePlansAdapter = ActivePlansAdapter()

        binding.rvActivePlans.adapter = activePlansAdapter
        // Tablets show active plans in a two-column grid; other devices use a vertical list.
        // Available plans always scroll horizontally.
        isTablet = context?.resources?.getBoolean(R.bool.is_tablet)
        binding.rvActivePlans.layoutManager = if (isTablet == true) {
            GridLayoutManager(context, 2)
        } else LinearLayoutManager(requireContext())

        binding.rvPlans.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPlans.adapter = plansAdapter
        // The toolbar title is set and the app bar expanded on every view creation, whichever
        // layout is chosen below.
        mainUiManager.setToolbarTitle(getString(R.string.plans_amp_payments))
        mainUiManager.setAppBarLayoutExpanded(true)

        // User is not logged in -> show the not-logged-in empty state
        if (!FlowUtilities.isUserLoggedIn()) {
            showNotLoggedInEmptyState()
            binding.groupLoggedInUser.hide()
            binding.tvHeader.text = CommonUtilities.loadHtmlText(getString(R.string.register_header))
        } else {
            // Plus providers get only an info text. No login, billing client or plan list is set
            // up for them.
            if (UserManager.isDigicelPlusProvider()) {
                binding.layoutDigicelPlus.show()
                binding.layoutDigicelUser.hide()
                binding.layoutNotLoggedIn.hide()
                binding.layoutNonDigicelUser.hide()
                // Support phone number per country, shown only for Plus provider users
                val digiCelPlusPhoneNumber = when (UserManager.getUserCountryCode()) {
                    "BMU" -> "+1 \u2060(555) \u2060010-0100"
                    "BRB" -> "555"
                    "JAM" -> "1 \u2060(555) \u2060010-0101 \u2060or \u2060556"
                    "TTO" -> "(555) \u2060010-0102"
                    else -> ""
                }
                // With no number, only the premium text is shown. Otherwise the premium text, the
                // call text and the number are joined with spaces and loaded as HTML.
                if (digiCelPlusPhoneNumber.isEmpty()) {
                    binding.tvDigicelPlus.text =
                        CommonUtilities.loadHtmlText(getResourceString(R.string.digicel_plus_premium))
                } else {
                    val digiCelPlusMessage =
                        getResourceString(R.string.digicel_plus_premium) + " " + getResourceString(R.string.digicel_plus_call) + " " + digiCelPlusPhoneNumber
                    binding.tvDigicelPlus.text = CommonUtilities.loadHtmlText(digiCelPlusMessage)
                }
            } else {
                // The plan layout stays hidden until the product results arrive. The observers
                // below then decide what to show.
                binding.layoutNonDigicelUser.invisible()
                binding.layoutDigicelPlus.hide()
                binding.layoutNotLoggedIn.hide()
                binding.layoutDigicelUser.hide()
                // Log in again with the token so the subscriptions are fetched
                loginViewModel.clearLiveDataSync()
                loginViewModel.logInWithToken()
                observeNonDigicelSubscriptions()
            }
        }
        // The base onViewCreated runs only after the adapters and layouts above are set up.
        super.onViewCreated(view, savedInstanceState)

        if(FlowUtilities.isUserLoggedIn()){
            analyticsManager.logScreenVisited(plansScreenName)
        }
        // Evaluated again in the login SUCCESS branch, because hasUserSubscription can change
        // after the new login.
        if(FlowUtilities.hasUserSubscription()) binding.rlRestorePurchases.isEnabled = false else binding.rlRestorePurchases.isEnabled = true
        // Registers this screen as the current page and tag stream with the activity-scoped view
        // model.
        sharedViewModel.setCurrentPage(plansScreenName)
        sharedViewModel.setCurrentPageTagStream(plansScreenName)
    }

    /**
     * Inflated with attachToRoot false, so the fragment's container adds the root view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PlanPaymentsFragmentBinding.inflate(inflater, container, false)
}
