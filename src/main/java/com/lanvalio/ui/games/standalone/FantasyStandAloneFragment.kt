/*
 * Hosts a web game page in a WebView that is inflated lazily from a view stub, depending on
 * whether the user is logged in. onViewCreated either shows the not-logged-in state or starts
 * loading, and the shared activity view model's loadFantasy stream starts loading again once a
 * token exists. WebViewHelper drives the page and reports back through onPageStarted,
 * onPageFinished and onReceivedError, which toggle the progress bar, the swipe spinner and the
 * error state. Both EmptyState instances are lateinit and built in initView, so initView must run
 * before any path attaches them; their buttons lead into clickedButton.
 */
package com.lanvalio.ui.games.standalone

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.webkit.WebViewCompat
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.databinding.FantasyFragmentBinding
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.WebViewHelper
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.login.LoginViewModel
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FantasyStandAloneFragment :
    Hilt_FantasyStandAloneFragment<FantasyFragmentBinding>(),
    EmptyState.Listener,
    WebViewHelper.Listener {
    /**
     * Error state, shown when no WebView provider is found or the page reports an error.
     */
    private lateinit var emptyState: EmptyState
    private lateinit var notLoggedInState: EmptyState
    override val screenName: String = "fantasy_screen"
    private val screenTag: String = "FANTASY"
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Root of the inflated stub layout; null until the first load, and its parent tells whether it
     * is still attached.
     */
    private var wvView: View? = null
    private val sharedViewModel by activityViewModels<MainViewModel>()
    var pageTitle: String? = null
    private var progress: ProgressBar? = null

    // Loads the fantasy page in the WebView when a WebView provider is installed, otherwise shows the error state.
    private fun loadInWebViewIfAvailable() {
        // Null when no WebView provider package is available, which leads to the error state
        // instead of inflating anything.
        val webViewPackageInfo = WebViewCompat.getCurrentWebViewPackage(requireContext())
        if (webViewPackageInfo != null) {
            // The user's country code and authorization token are read on every call, so a token
            // set after login ends up in the query string.
            val url =
                "https://fantasy-games.example/?country=" + UserManager.getUserCountryCode() + "&token=" + UserManager.getAuthorizationToken()
            try {
                // Reuses the inflated WebView while it is still attached. A page is loaded only if
                // it has no URL yet, so a repeat call (login event) does not reload
                // a page already showing.
                if (wvView?.parent != null && wvView != null) {
                    val wvBrowser = wvView!!.findViewById<WebView>(R.id.webViewWV)
                    if (wvBrowser.url == null) {
                        loadWebViewContent(wvBrowser, url)
                    }
                } else {
                    // First load: inflating swaps the stub for the layout holding the WebView, and
                    // the returned root is kept for later reloads and refreshes.
                    wvView = binding.viewStub.inflate()
                    val wvBrowser = wvView!!.findViewById<WebView>(R.id.webViewWV)
                    loadWebViewContent(wvBrowser, url)
                }
            } catch (e: Exception) {
                crashLog("loadInWebViewIfAvailable", e)
                e.printStackTrace()
            }
        } else {
            emptyState.attach(false)
        }
    }

    private fun loadWebViewContent(
        wvBrowser: WebView,
        url: String,
    ) {
        // A new helper is created for each load with this fragment as listener, so the page
        // callbacks below reach the progress bar and the empty state.
        val webViewHelper =
            WebViewHelper(
                webView = wvBrowser,
                listener = this,
            )
        wvBrowser.fitsSystemWindows = true
        wvBrowser.setBackgroundColor(Color.BLACK)
        // Up to API 25 the WebView renders in software; newer versions use a hardware layer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            wvBrowser.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        } else {
            wvBrowser.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(wvBrowser, true)
        webViewHelper.setWebViewClient()
        webViewHelper.loadUrl(url, true)
    }

    override fun onPageStarted() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the bar appears
        // only for loads not started by a swipe.
        progress?.isVisible = !binding.swipeContainer.isRefreshing
    }

    override fun onPageFinished() {
        progress?.hide()
        // Clears the spinner that the refresh listener turned on.
        binding.swipeContainer.isRefreshing = false
    }

    override fun onReceivedError() {
        progress?.hide()
        emptyState.attach(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mainUiManager.setAppBarLayoutExpanded(true)
        // Only a visible fragment records itself as the current page, and setEnableSwipe compares
        // against this value.
        if (!isHidden) {
            sharedViewModel.currentPage = screenName
            sharedViewModel.setCurrentPageTagStream(screenTag)
        }

        // Falls back to the fantasy string when there are no arguments or no title.
        pageTitle = arguments?.let { FantasyStandAloneFragmentArgs.fromBundle(it).pageTitle }
        mainUiManager.setToolbarTitle(pageTitle ?: getString(R.string.fantasy))
        progress = binding.progressBar
        if (!FlowUtilities.isUserLoggedIn()) {
            notLoggedInState.attach(false)
        } else {
            loadInWebViewIfAvailable()
        }
    }

    override fun setEnableSwipe(enable: Boolean) {
        // Ignored unless this screen is current, visible and added, so a request meant for another
        // page leaves this swipe container alone.
        if (sharedViewModel.currentPage == screenName && isVisible && isAdded) {
            binding.swipeContainer.isEnabled = enable
        }
    }

    override fun initView() {
        super.initView()
        emptyState = EmptyState(EmptyState.Companion.StateType.Webview, requireContext(), binding.clLayout, this)
        notLoggedInState = EmptyState(EmptyState.Companion.StateType.NotLoggedIn, requireContext(), binding.clLayout, this)
        emptyState.detach()
        notLoggedInState.detach()
    }

    override fun manageEvents() {
        super.manageEvents()
        binding.swipeContainer.setOnRefreshListener {
            // Set before reloading so onPageStarted sees a refresh in progress and keeps the
            // progress bar hidden.
            binding.swipeContainer.isRefreshing = true
            if (wvView != null) {
                wvView!!.findViewById<WebView>(R.id.webViewWV).reload()
            }
        }
        sharedViewModel.loadFantasy.observe(viewLifecycleOwner) {
            // A true event with a non-blank token clears both states and loads the page. A false
            // event or a blank token shows the not-logged-in state.
            if (it && !UserManager.getAuthorizationToken().isNullOrBlank()) {
                notLoggedInState.detach()
                emptyState.detach()
                loadInWebViewIfAvailable()
            } else {
                notLoggedInState.attach(false)
            }
        }
    }

    /**
     * Shared by both empty states. A logged-in user retries, reloading when the WebView already
     * has a URL and doing a full load otherwise. Anyone else goes to the landing screen, with this
     * fragment recorded as the source.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        if (FlowUtilities.isUserLoggedIn()) {
            emptyState.detach()
            val wvBrowser = wvView?.findViewById<WebView>(R.id.webViewWV)
            if (wvBrowser?.url != null) {
                wvBrowser.reload()
            } else {
                loadInWebViewIfAvailable()
            }
        } else {
            val actionNav = AppNavigationDirections.actionGlobalLandingFragment()
            actionNav.setNavigationModel(
                AppNavigationModel(
                    source = R.id.fragment_fantasy,
                    destination = R.id.landingFragment,
                    null,
                    false,
                ),
            )
            navigationManager.navigateToScreen(actionNav)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ) {
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ) {
    }

    override fun onReceivedHttpError(errorResponse: WebResourceResponse?) {}

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FantasyFragmentBinding = FantasyFragmentBinding.inflate(inflater, container, false)
}
