/*
 * Signs the user in through an embedded WebView and then rebuilds app state around the result. The
 * fragment loads the login URL from LoginViewModel and watches each navigation for a URL
 * containing "code=", which it passes back to the view model. It then observes loginData: success
 * clears caches, reloads bottom-bar, drawer and consent data in the activity-scoped MainViewModel,
 * and returns the user either to the root or to where navigationModel says. Failure attaches one
 * of several EmptyState overlays whose buttons retry, skip login or go home. navigationModel and
 * isFirstLaunch are read from the arguments in onViewCreated before super.onViewCreated is called.
 */
package com.lanvalio.ui.login

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvalio.R
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.data.network.clients.RetrofitClient
import com.lanvalio.databinding.FragmentLoginBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.ExceededMaxAllowedLoggedInDevicesException
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.IOnBackPressed
import com.lanvalio.internal.utilities.MaxUsersException
import com.lanvalio.internal.utilities.ResourceFlowState
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.WebViewHelper
import com.lanvalio.ui.base.fragments.BaseNavigationFragment
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own listener for back presses, its login empty state and WebViewHelper page events;
 * the host activity must also implement LoginListener.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(),
    IOnBackPressed,
    EmptyState.Listener,
    WebViewHelper.Listener {
    override val screenName: String
        get() = "login_screen"

    /**
     * Scoped to this fragment; owns the login and logout results and the login URL.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Activity-scoped, so the login state, bottom bar, drawer and deep link set here are seen by
     * other screens.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Null when this is the landing login, in which case success and skip go to the root; non-null
     * when another screen sent the user here, in which case success pops back and may navigate on.
     */
    private var navigationModel: AppNavigationModel? = null

    /**
     * Taken from the host context in onAttach; used after a successful login and after skipping.
     */
    private var loginListener: LoginListener? = null

    private lateinit var webViewEmptyState: EmptyState
    private lateinit var loginEmptyState: EmptyState
    /**
     * Shown when the WebView reports HTTP status 509.
     */
    private var maxLoginsEmptyState: EmptyState? = null
    private var isFirstLaunch = false
    /**
     * Set in onViewCreated to whether the user-selected language is "en"; when false, web requests
     * get an "Accept-Language: fr-FR" header.
     */
    private var isEnglishLanguage = true
    /**
     * Cleared once a "code=" URL has been handed to the view model, so a later onPageFinished no
     * longer hides the progress bar while the login call is running.
     */
    private var hideOnFinish = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement LoginListener fails here at attach time instead of
        // silently skipping the DRM and update hooks later.
        loginListener = if (context is LoginListener) context
        else throw RuntimeException("$context must implement ${LoginListener::class.qualifiedName}")
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun initView() {
        // Uses this fragment as its listener, so its button goes to clickedButton and then
        // reLogin.
        loginEmptyState =
            EmptyState(EmptyState.Companion.StateType.Login, requireContext(), binding.clContent, this)
        // Shown when no WebView package is available; its button runs the whole web login again.
        webViewEmptyState =
            EmptyState(
                EmptyState.Companion.StateType.Webview,
                requireContext(),
                binding.clContent,
                object : EmptyState.Listener {
                    override fun clickedButton(isBackToHome: Boolean?) {
                        performDigicelLogin()
                    }
                })

        // Detached right after creation so the overlay stays hidden until a failure attaches it;
        // the max-logins state below is handled the same way.
        webViewEmptyState.detach()

        maxLoginsEmptyState =
            EmptyState(
                EmptyState.Companion.StateType.MaxUsers,
                requireContext(),
                binding.clContent,
                object : EmptyState.Listener {
                    // In the landing flow the button skips login; otherwise it sends the user back
                    // home.
                    override fun clickedButton(isBackToHome: Boolean?) {
                        if (navigationModel == null) skipNotNow()
                        else
                            listener?.backToHome()
                    }
                })
        maxLoginsEmptyState?.detach()

        // When another screen asked for login, the web login starts at once; the landing flow only
        // shows the content.
        if (navigationModel != null)
            performDigicelLogin()
        else
            setupUI()
    }


    override fun manageEvents() {
        // The close button goes through the activity's back handling instead of popping this
        // fragment directly.
        binding.ibClosePage.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun manageSubscriptions() {
        observeLoginResult()
        observeLogoutResult()
    }

    /**
     * Registered only after a landing-flow success or a skip: once the bottom bar has loaded it
     * goes to the root and forwards any pending deep link.
     */
    private fun observeBottomBarResult() {
        sharedViewModel.bottomBarItems.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it.state) {
                ResourceState.LOADING -> {
                    showAppLoader()
                }

                ResourceState.SUCCESS -> {
                    fastLog(this, "SUCCESS bottomBarItems")
                    hideAppLoader()
                    listener?.goToRoot(true)

                    if (sharedViewModel.deepLink != null)
                        sharedViewModel.navigateToDeeplink(sharedViewModel.deepLink)
                }

                ResourceState.ERROR -> {
                    hideAppLoader()
                }
            }

        }
    }

    private fun observeLoginResult() {
        viewModel.loginData.observe(viewLifecycleOwner) {
            it ?: return@observe

            // The error empty state is created once, from the first emitted result, and reused;
            // its button path follows the latest result's exception type.
            if (errorEmptyState == null)
                errorEmptyState = handleErrorWithEmptyState(it, requireContext(), binding.clContent) {
                    if (viewModel.loginData.value?.exception is MaxUsersException)
                        skipNotNow()
                    else
                        reLogin()
                }

            when (it.state) {
                ResourceState.LOADING -> {
                    // The progress bar is shown only while the fragment is visible and not hidden;
                    // any exception is printed and ignored so the login state update below still
                    // runs.
                    try {
                        if (this.isVisible && !this.isHidden)
                            binding.progressBar.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    sharedViewModel.updateLoginState(ResourceFlowState.Loading)
                }

                ResourceState.SUCCESS -> {
                    // Set only for the fantasy sources and passed to refreshAppAndBottomBars.
                    var navigateToFantasy = false
                    sharedViewModel.updateLoginState(ResourceFlowState.Done)

                    // All success steps share one try block, so an exception part-way stops the
                    // remaining steps, including the host hooks, and is only printed.
                    try {
                        errorEmptyState?.detach()
                        loginEmptyState.detach()

                        analyticsManager.updateUserProperties()
                        analyticsManager.logEvent("user_login")
                        FlowUtilities.setLanded()
                        refreshNavigationFragments()

                        // Last-fetch records are cleared before the FromCacheOrServer calls below.
                        CacheManager.clearAllLastSuccessfulFetches()
                        sharedViewModel.reInitBottomBar()
                        sharedViewModel.fetchBottomBarItemsFromCacheOrServer()
                        sharedViewModel.resetDrawerItemsResult()
                        sharedViewModel.getDrawerItems()
                        sharedViewModel.fetchConsentsFromCacheOrServer()

                        // The landing flow waits for the bottom bar before going to the root; any
                        // other flow works from the navigation model.
                        if (navigationModel == null)
                            observeBottomBarResult()
                        else {
                            val navModel = navigationModel!!

                            navigateToFantasy =
                                navModel.source == R.id.fragment_fantasy
                                        || navModel.source == R.id.fragment_fantasy_stand_alone

                            // Example: a source of fragment_live only pops; fragment_fantasy
                            // resets the app bar icon theme and then pops; no follow-up
                            // destination only pops; otherwise it pops if dismissDestination is
                            // set and then navigates on.
                            if (navModel.source == R.id.fragment_live)
                                popBackStack()
                            else if (navModel.source == R.id.fragment_fantasy || navModel.source == R.id.fragment_fantasy_stand_alone){
                                mainUiManager.setAppBarIconTheme(ThemeDto())
                                popBackStack()
                            }
                            else if (navModel.navigationAfterDestinationSuccess == null)
                                popBackStack()
                            else {
                                if (navModel.dismissDestination) popBackStack()

                                // Only a logged-in user whose subscription is "FREE" and whose
                                // model has requiresLoginAndUpgrade == true gets the upgrade-plan
                                // sheet; every other combination navigates to
                                // navigationAfterDestinationSuccess.
                                if (FlowUtilities.isUserLoggedIn()) {
                                    if (UserManager.userSubscriptions == "FREE"
                                    ) {
                                        if (navModel.requiresLoginAndUpgrade == true) {
                                            sharedViewModel.triggerUpgradePlanBottomSheet()
                                        } else {
                                            this.navigationManager.navigateToScreen(
                                                navModel.navigationAfterDestinationSuccess
                                            )
                                        }
                                    } else {
                                        this.navigationManager.navigateToScreen(
                                            navModel.navigationAfterDestinationSuccess
                                        )
                                    }
                                } else {
                                    this.navigationManager.navigateToScreen(
                                        navModel.navigationAfterDestinationSuccess
                                    )
                                }
                            }

                            // A pending deep link is forwarded after the navigation above, in
                            // every non-landing case.
                            if (sharedViewModel.deepLink != null) {
                                sharedViewModel.navigateToDeeplink(sharedViewModel.deepLink)
                            }
                        }

                        mainUiManager.refreshAppAndBottomBars(navigateToFantasy)
                        try {
                            if (this.isVisible && !this.isHidden)
                                binding.progressBar.hide()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        viewModel.getSearchHistory()
                        sharedViewModel.updateTheFollowedTeamsLeaguesProperties()

                        // Host hooks run last, after the search history and followed-items refresh
                        // have been requested.
                        loginListener?.reInitializeDrmHandler()
                        loginListener?.checkUpdates()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                ResourceState.ERROR -> {
                    sharedViewModel.updateLoginState(ResourceFlowState.Error)
                    // Theme 1 is applied on every error, as it is in onViewCreated and after HTTP
                    // 509.
                    themeManager.setSelectedTheme(1)
                    // ExceededMaxAllowedLoggedInDevicesException is only logged and gets no
                    // overlay; MaxUsersException shows the shared error state, whose button then
                    // skips login; any other error shows the login empty state, whose button calls
                    // reLogin.
                    when (it.exception) {
                        is ExceededMaxAllowedLoggedInDevicesException -> {
                            fastLog(this, "EXCEPTIONNNN = ExceededMaxAllowedLoggedInDevicesException")
                        }

                        is MaxUsersException -> {
                            errorEmptyState?.attach()
                        }

                        else -> {
                            loginEmptyState.attach()
                        }
                    }

                    // The content is shown again on every error path.
                    setupUI()

                    try {
                        if (this.isVisible && !this.isHidden)
                            binding.progressBar.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * The logout result only drives the app-wide loader: shown while loading, hidden on success or
     * error.
     */
    private fun observeLogoutResult() {
        viewModel.logoutResult.observe(viewLifecycleOwner) {
            it ?: return@observe

            when (it.state) {
                ResourceState.LOADING -> {
                    showAppLoader()
                }

                ResourceState.SUCCESS -> {
                    hideAppLoader()
                }

                ResourceState.ERROR -> {
                    hideAppLoader()
                }
            }
        }
    }


    private fun performDigicelLogin() {
        // Without a WebView provider the overlay is attached and nothing is loaded; its button
        // calls this method again.
        val webViewPackage = WebViewCompat.getCurrentWebViewPackage(requireContext()) ?: run {
            webViewEmptyState.attach()
            return
        }

        webViewEmptyState.detach()
        // Cookies held by the Retrofit client are cleared before a new web session starts.
        RetrofitClient.clearCookie()

        val webView = binding.viewStub.inflate().findViewById<WebView>(R.id.webViewWV)
        // The helper receives this fragment as its listener, so page events come back to the
        // overrides below.
        val webViewHelper = WebViewHelper(
            webView,
            this,
            mapOf("Accept-Language" to "fr-FR")
        )

        // true also clears disk-cached files, not only the in-memory cache.
        webView.clearCache(true)

        try {
            if (this.isVisible && !this.isHidden)
                binding.progressBar.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setupUI()

        webViewHelper.setWebViewClient()

        // English loads with no header map; other languages pass hasMap = true together with the
        // fr-FR map given to the helper above.
        if (isEnglishLanguage)
            webViewHelper.loadUrl(viewModel.getLoginUrl(), false, false)
        else {
            webViewHelper.loadUrl(
                viewModel.getLoginUrl(),
                hasHeaders = false,
                hasMap = true
            )
        }
    }

    /**
     * Only makes the content container visible; it is reached from many paths, including errors,
     * retries and back presses.
     */
    private fun setupUI() {
        binding.clContent.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        themeManager.setSelectedTheme(1)
        isEnglishLanguage =
            LocalizationManager.userSelectedLanguage == "en"
        // args stays null when the fragment has no arguments; then navigationModel is null and
        // isFirstLaunch is false.
        val args: LoginFragmentArgs? = arguments?.let {
            LoginFragmentArgs.fromBundle(it)
        }

        navigationModel = args?.navigationModel
        isFirstLaunch = args?.isFirstLaunch ?: false
        // The shared first-launch flag is reset only when the arguments mark this as the first
        // launch.
        if (isFirstLaunch) {
            sharedViewModel.resetFirstLaunch()
        }
        super.onViewCreated(view, savedInstanceState)
        // The screen name is recorded as the current page and page tag in the shared view model.
        sharedViewModel.setCurrentPage(this.screenName)
        sharedViewModel.setCurrentPageTagStream(this.screenName)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, container, false)
    }

    /**
     * Calls themeChanged on every BaseNavigationFragment child of the primary navigation fragment;
     * any failure is printed and ignored so login success continues.
     */
    private fun refreshNavigationFragments() {
        try {
            val currentFragment = requireActivity().supportFragmentManager.primaryNavigationFragment
            currentFragment?.childFragmentManager?.fragments
                ?.filter { it is BaseNavigationFragment<*> }
                ?.forEach { (it as BaseNavigationFragment<*>).themeChanged() }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Waits 200 ms and then only shows the content; it does not reload the web page. Running in
     * lifecycleScope cancels the delay if the fragment is destroyed.
     */
    internal fun reLogin() {
        lifecycleScope.launch {
            delay(200)
            setupUI()
        }
    }

    /**
     * Continues without an account: the device ID becomes the Crashlytics user ID and the flow
     * flags are set to logged out and landed. The landing flow reloads the bottom bar and goes to
     * the root, while other flows pop back; both then forward any deep link, check for updates and
     * log the analytics event.
     */
    internal fun skipNotNow() {
        FirebaseCrashlytics.getInstance().setUserId(CommonUtilities.getDeviceID())
        FlowUtilities.setLoggedIn(false)
        FlowUtilities.setLanded()
        if (navigationModel == null) {
            sharedViewModel.reInitBottomBar()
            sharedViewModel.fetchBottomBarItemsFromCacheOrServer()
            observeBottomBarResult()
            listener?.goToRoot(true)
            if (sharedViewModel.deepLink != null)
                sharedViewModel.navigateToDeeplink(sharedViewModel.deepLink)
        } else  {
            popBackStack()
            if (sharedViewModel.deepLink != null)
                sharedViewModel.navigateToDeeplink(sharedViewModel.deepLink)
        }
        loginListener?.checkUpdates()

        analyticsManager.logEvent("landing_not_now_clicked")
    }

    /**
     * Button of the login empty state.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        reLogin()
    }


    override fun onPageStarted() {
    }

    /**
     * Hides the progress bar at the end of each page load until a code URL has cleared
     * hideOnFinish.
     */
    override fun onPageFinished() {
        try {
            if (hideOnFinish && this.isVisible && !this.isHidden)
                binding.progressBar.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReceivedError() {
    }

    /**
     * For status 509 the page is replaced with about:blank and theme 1 is applied; after 250 ms
     * the content and the max-logins overlay are shown. Any other status is ignored.
     */
    override fun onReceivedHttpError(errorResponse: WebResourceResponse?) {
        if (errorResponse != null && errorResponse.statusCode == 509) {
            val webView = binding.root.findViewById<WebView>(R.id.webViewWV)

            webView.loadUrl("about:blank")
            themeManager.setSelectedTheme(1)

            lifecycleScope.launch {
                delay(250)

                setupUI()

                maxLoginsEmptyState?.attach()
            }
        }
    }

    /**
     * This String overload acts only on API 24 (VERSION_CODES.N) and lower; newer versions are
     * handled by the request overload below.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) {
        try {
            if (this.isVisible && !this.isHidden)
                binding.progressBar.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Example: on API 23 a URL such as ".../callback?code=x" clears hideOnFinish and sends the
        // whole URL to the view model's credential login.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N && url != null && url.contains("code=")) {
            hideOnFinish = false
            viewModel.loginWithDigicelCredentials(url)
        }
    }

    /**
     * Acts only on API levels above 24 and only when a request is present.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) {
        try {
            if (this.isVisible && !this.isHidden)
                binding.progressBar.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (request != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            // Pages whose URL contains the fixed host substring but none of "network", "verify" or
            // "otp" hide the progress bar at once; pages with any of those three keep it shown
            // until the page finishes.
            if (request.url.toString().contains("digicel")
                && !request.url.toString().contains("network")
                && !request.url.toString().contains("verify")
                && !request.url.toString().contains("otp")
            ) {
                try {
                    if (this.isVisible && !this.isHidden)
                        binding.progressBar.hide()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The whole URL, not just the code value, is handed to the view model.
            if (request.url.toString().contains("code=")) {
                hideOnFinish = false
                viewModel.loginWithDigicelCredentials(request.url.toString())
            }

            // For languages other than English the fr-FR header is written into the request's
            // header map.
            if (!isEnglishLanguage) {
                request.requestHeaders?.put("Accept-Language", "fr-FR")
            }
        }
    }

    override fun setEnableSwipe(enable: Boolean) {
        super.setEnableSwipe(enable)
    }


    /**
     * Implemented by the host activity: reInitializeDrmHandler runs only after a successful login;
     * checkUpdates runs after both a successful login and a skip.
     */
    interface LoginListener {
        fun reInitializeDrmHandler()
        fun checkUpdates()
    }

    /**
     * In the landing flow back press only shows the content and never calls the callback;
     * otherwise it passes true to the callback.
     */
    override fun onBackPressed(callback: (isEnable: Boolean) -> Unit) {
        if (navigationModel == null)
            setupUI()
        else
            callback(true)
    }
}
