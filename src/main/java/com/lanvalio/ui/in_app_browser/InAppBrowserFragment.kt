/*
 * Shows a web page inside the app, taking its URL, title, log screen name and a header flag from
 * navigation arguments. The URL gets extra query parameters from the view model's token and the
 * selected theme, and the page then loads into a WebView inflated from a view stub. WebViewHelper
 * reports page events back through the listener methods here, which show and hide the progress
 * bar. Two EmptyState overlays cover the other cases: one when the device has no WebView provider,
 * and one when the fantasy or predictions screen is opened while logged out. Both overlays are
 * lateinit, so initView must build them before any load path touches them.
 */
package com.lanvalio.ui.in_app_browser

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.webkit.WebViewCompat
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.databinding.FragmentInAppBrowserBinding
import com.lanvalio.internal.extensions.addProgressIndeterminateTint
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.managers.StringsManager
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.WebViewHelper
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InAppBrowserFragment : Hilt_InAppBrowserFragment<FragmentInAppBrowserBinding>(),
    EmptyState.Listener, WebViewHelper.Listener {

    private val viewModel: InAppBrowserViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Holds the navigation argument with query parameters added in onViewCreated. While it is
     * null, nothing is loaded.
     */
    private var pageUrl: String? = null
    private var pageTitle: String? = null
    private var logScreenName: String? = null

    /**
     * Passed to WebViewHelper.loadUrl together with the URL.
     */
    private var hasHeaders: Boolean = false

    /**
     * Retry overlay, shown when no WebView provider is installed.
     */
    private lateinit var emptyState: EmptyState
    /**
     * Gate shown on login-only screens while no user is logged in.
     */
    private lateinit var notLoggedInState: EmptyState

    override fun onReceivedHttpError(errorResponse: WebResourceResponse?) {}

    /**
     * The retry button on emptyState simply runs the availability check and load again.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        loadInWebViewIfAvailable()
    }

    override fun onReceivedError() {
        // Hides the spinner on failure too, so it does not keep spinning after the page gives up.
        binding.progressBar.hide()
    }

    override fun onPageFinished() {
        binding.progressBar.hide()
    }

    override fun onPageStarted() {
        binding.progressBar.show()
    }

    /**
     * ViewStub.inflate swaps the stub for its layout, so the WebView exists only from the first
     * successful pass. When no provider is found, the stub is left untouched and the retry overlay
     * is shown instead.
     */
    private fun loadInWebViewIfAvailable() {
        if (WebViewCompat.getCurrentWebViewPackage(requireContext()) != null) {
            emptyState.detach()
            val webView = binding.viewStub.inflate().findViewById<WebView>(R.id.webViewWV)!!
            val webViewHelper = WebViewHelper(
                webView,
                this
            )
            webView.apply {
                fitsSystemWindows = true

                // Uses software layers on API 25 and below, and hardware layers on later versions.
                setLayerType(
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1)
                        View.LAYER_TYPE_SOFTWARE
                    else View.LAYER_TYPE_HARDWARE,
                    null
                )

                CookieManager.getInstance()
                    .setAcceptThirdPartyCookies(this, true)
            }

            // The client is installed before loadUrl, so events from the first page already go
            // through the helper.
            webViewHelper.setWebViewClient()

            // A null URL leaves the WebView empty, and the progress bar is not shown.
            pageUrl?.let {
                webViewHelper.loadUrl(it, hasHeaders)
            }
        } else {
            emptyState.attach()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) {}

    override val screenName: String?
        get() = logScreenName

    fun setScreenName(screenName: String?) {
        this.logScreenName = screenName
    }

    /**
     * Only delegates, so swipe behaviour is exactly the base class's.
     */
    override fun setEnableSwipe(enable: Boolean) {
        super.setEnableSwipe(enable)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) {}

    override fun initView() {
        super.initView()

        emptyState = EmptyState(
            type = EmptyState.Companion.StateType.Webview,
            context = requireContext(),
            root = binding.flLayout,
            listener = this
        )

        // The overlay type follows logScreenName as it stands when this runs. For example,
        // "fantasy_screen" gives NotLoggedIn, while null or any other name gives GamesNotLoggedIn.
        notLoggedInState =
            EmptyState(
                type =
                if (screenName == "games_predictions_screen") {
                    EmptyState.Companion.StateType.GamePredictionsNotLoggedIn
                } else if (screenName == "fantasy_screen") {
                    EmptyState.Companion.StateType.NotLoggedIn
                } else {
                    EmptyState.Companion.StateType.GamesNotLoggedIn
                },
                context = requireContext(),
                root = binding.flLayout,
                listener = object : EmptyState.Listener {
                    override fun clickedButton(isBackToHome: Boolean?) {
                        super.clickedButton(isBackToHome)
                        // The login state is checked again on click. A user who is still logged
                        // out goes to the landing screen, and a navigation model records this
                        // fragment as the origin.
                        if (!FlowUtilities.isUserLoggedIn()) {
                            val action =
                                AppNavigationDirections.actionGlobalLandingFragment().setNavigationModel(
                                    AppNavigationModel(
                                        R.id.inAppBrowserFragment,
                                        R.id.landingFragment,
                                        null,
                                        false
                                    )
                                )
                            navigationManager.navigateToScreen(action)
                        } else {
                            notLoggedInState.detach()
                            loadInWebViewIfAvailable()
                        }
                    }
                }
            )

        // Both overlays start hidden, and onViewCreated decides which one, if any, to show.
        emptyState.detach()
        notLoggedInState.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainUiManager.setAppBarLayoutExpanded(true)

        // set progressBar tint color
        binding.progressBar.addProgressIndeterminateTint(
            selectedTheme.selected_item_color
        )

        // With no arguments bundle, every field below stays null and hasHeaders becomes false.
        val args = arguments?.let {
            InAppBrowserFragmentArgs.fromBundle(it)
        }

        pageUrl = args?.pageUrl
        pageTitle = args?.pageTitle
        setScreenName(args?.logScreen)
        // String toBoolean is true only for "true" in any letter case. Null or any other text
        // gives false.
        hasHeaders = args?.hasHeaders.toBoolean()

        // The token and theme are added once here, before any load reads pageUrl.
        pageUrl = pageUrl?.let {
            StringsManager.addProperQueryParams(
                it,
                viewModel.sMaxUserToken,
                selectedTheme
            )
        }

        if (!screenName.isNullOrBlank()) {
            analyticsManager.logScreenVisited(screenName)
        }

        // A null screen name falls back to "InAppBrowser", but a blank one is passed through
        // unchanged.
        sharedViewModel.setCurrentPage(screenName ?: "InAppBrowser")
        sharedViewModel.setCurrentPageTagStream(screenName ?: "InAppBrowser")

        pageTitle?.let {
            mainUiManager.setToolbarTitle(it)
        }

        // Only these two screens require login. Every other screen loads straight away.
        if (screenName == "fantasy_screen" || screenName == "games_predictions_screen") {
            if (!FlowUtilities.isUserLoggedIn()) {
                notLoggedInState.attach(false)
            } else {
                loadInWebViewIfAvailable()
            }
        } else {
            loadInWebViewIfAvailable()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentInAppBrowserBinding {
        // attachToParent is false because the fragment framework adds the returned root itself.
        return FragmentInAppBrowserBinding.inflate(inflater, container, false)
    }
}
