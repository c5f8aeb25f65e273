/*
 * Shows a web portal inside a WebView and chooses between the page, a web-error overlay and a
 * not-logged-in overlay. onViewCreated and each true value from sharedViewModel.loadFantasy lead
 * into loadInWebViewIfAvailable. That method inflates the WebView from a stub once, and
 * loadWebViewContent then configures it and loads it. WebViewHelper reports page start, finish and
 * errors back through the listener overrides, which drive the progress bar, the swipe spinner and
 * the error overlay. Both overlays are lateinit, so initView must run before any load or callback
 * touches them.
 */
package com.lanvalio.ui.games.dashboards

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
import androidx.webkit.WebViewCompat
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.databinding.FantasyFragmentBinding
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.WebViewHelper
import com.lanvalio.ui.base.fragments.BaseNavigationFragment
import com.lanvalio.ui.empty_state.EmptyState

class FantasyFragment : BaseNavigationFragment<FantasyFragmentBinding>(), EmptyState.Listener, WebViewHelper.Listener {

    override val screenName = "fantasy_screen"
    private val screenTag = "FANTASY"
    /**
     * Root of the layout inflated from binding.viewStub. It stays null until the first successful
     * inflate.
     */
    private var wvView: View? = null
    private lateinit var emptyState: EmptyState
    private lateinit var notLoggedInState: EmptyState
    private var progress: ProgressBar? = null

    /**
     * If no WebView provider package is installed, this shows the web error overlay and returns.
     * On the first call it inflates the stub and loads the page. Later calls reuse the attached
     * WebView and load it only if it has no URL yet, so a page that is already loaded is left
     * alone.
     */
    private fun loadInWebViewIfAvailable() {
        // The else branch returns from the function, so url is always a String past this line. The
        // country code and token are read at the moment of the call.
        val url = if (WebViewCompat.getCurrentWebViewPackage(requireContext()) != null) "https://fantasy-portal.example/?country=${UserManager.userCountryCode}&token=${UserManager.authorizationToken}"
        else return emptyState.attach(false)

        try {
            var wvBrowser: WebView? = null
            // A null wvView also counts as removed, because the safe call yields null.
            val isWebViewRemovedFromParent = wvView?.parent == null

            if (!isWebViewRemovedFromParent)
                (wvView?.findViewById(R.id.webViewWV) as? WebView)?.let { wvBrowser = it }

            if (isWebViewRemovedFromParent) {
                wvView = binding.viewStub.inflate()
                wvBrowser = wvView!!.findViewById(R.id.webViewWV)
                loadWebViewContent(wvBrowser!!, url)

            } else if ((wvBrowser?.url == null)) loadWebViewContent(wvBrowser!!, url)

        } catch (e: Exception) {

            // Any exception, including a failed !! on a missing WebView, is logged and swallowed.
            // The screen then stays without content.
            crashLog("loadInWebViewIfAvailable", e)
            e.printStackTrace()

        }
    }

    private fun loadWebViewContent(wvBrowser: WebView, url: String) {
        WebViewHelper(wvBrowser, this, null, true).apply {
            wvBrowser.apply {

                fitsSystemWindows = true
                setBackgroundColor(Color.BLACK)

                // API 25 and below render this WebView in a software layer, and later versions use
                // a hardware layer.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1)
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                else setLayerType(View.LAYER_TYPE_HARDWARE, null)

                // This setting applies to this WebView only, not to others in the app.
                CookieManager.getInstance().setAcceptThirdPartyCookies(wvBrowser, true)
                setWebViewClient()
                loadUrl(url, true)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) {
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) {
    }

    override fun onReceivedHttpError(errorResponse: WebResourceResponse?) {}

    /**
     * Button handler shared by both overlays. A logged-out user is sent to the landing screen with
     * a navigation model built from the fantasy and landing destination ids. Otherwise the error
     * overlay is removed, and the page is reloaded if it has a URL, or else a fresh load is
     * attempted.
     */
    override fun clickedButton(isBackToHome: Boolean?) {

        if (!FlowUtilities.isUserLoggedIn()) {

            val action = AppNavigationDirections.actionGlobalLandingFragment()
            action.navigationModel = AppNavigationModel(R.id.fragment_fantasy, R.id.landingFragment, null, false)
            navigationManager.navigateToScreen(action)

        } else {
            emptyState.detach()
            val wvBrowser = wvView?.findViewById<WebView>(R.id.webViewWV)
            if (wvBrowser?.url != null) wvBrowser?.reload() else loadInWebViewIfAvailable()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FantasyFragmentBinding.inflate(inflater, container, false)

    override fun fetchDataFromCacheElseFromServer() {

    }

    override fun initView() {
        super.initView()

        // Both overlays sit in binding.clLayout and report their button taps to clickedButton.
        emptyState = EmptyState(EmptyState.Companion.StateType.Webview, requireContext(), binding.clLayout, this)
        notLoggedInState = EmptyState(EmptyState.Companion.StateType.NotLoggedIn, requireContext(), binding.clLayout, this)

        // Both start hidden, and each caller attaches the one that applies.
        emptyState.detach()
        notLoggedInState.detach()

    }

    override fun manageEvents() {
        super.manageEvents()

        // The spinner is set here and cleared in onPageFinished.
        binding.swipeContainer.setOnRefreshListener {
            binding.swipeContainer.isRefreshing = true
            wvView?.findViewById<WebView>(R.id.webViewWV)?.reload()
        }

        sharedViewModel.loadFantasy.observe(viewLifecycleOwner) {

            // Here login is judged by the token alone, while onViewCreated and clickedButton ask
            // FlowUtilities.
            if (it && !UserManager.authorizationToken.isNullOrBlank()) {

                notLoggedInState.detach()
                emptyState.detach()

                loadInWebViewIfAvailable()

            } else notLoggedInState.attach(false)
        }
    }

    override fun onPageFinished() {

        progress?.hide()
        binding.swipeContainer.isRefreshing = false
    }

    /**
     * During a pull-to-refresh the swipe spinner already shows progress, so the bar stays hidden.
     * Otherwise the bar shows until onPageFinished or onReceivedError hides it.
     */
    override fun onPageStarted() {
        progress?.visibility = if (binding.swipeContainer.isRefreshing) View.GONE else View.VISIBLE
    }

    override fun onReceivedError() {
        progress?.hide()
        emptyState.attach(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a visible fragment registers itself as the current page. setEnableSwipe depends on
        // this screenName match.
        if (!isHidden) {
            sharedViewModel.apply {
                setCurrentPage(this@FantasyFragment.screenName)
                setCurrentPageTagStream(screenTag)
            }
        }

        progress = binding.progressBar

        if (!FlowUtilities.isUserLoggedIn()) notLoggedInState.attach(false)
        else loadInWebViewIfAvailable()

        mainUiManager.setAppBarIconTheme(ThemeDto())
    }

    /**
     * The request is ignored unless this screen is the shared current page and the fragment is
     * both added and visible.
     */
    override fun setEnableSwipe(enable: Boolean) {
        if (sharedViewModel.currentPage == screenName && this.isVisible && this.isAdded) {

            binding.swipeContainer.isEnabled = enable
        }
    }
}
