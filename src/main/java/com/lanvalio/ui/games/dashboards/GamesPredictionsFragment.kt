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

import androidx.core.view.isVisible
import androidx.webkit.WebViewCompat

import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.databinding.FragmentGamesPredictionsBinding
import com.lanvalio.internal.extensions.applyAESEncryption
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.WebViewHelper
import com.lanvalio.ui.base.fragments.BaseNavigationFragment
import com.lanvalio.ui.empty_state.EmptyState

class GamesPredictionsFragment : BaseNavigationFragment<FragmentGamesPredictionsBinding>(),
    WebViewHelper.Listener, EmptyState.Listener {

    /* Fragment specific variables */
    private val screenTag: String = "GAMES_PREDICTIONS"
    override val screenName: String = "games_predictions_screen"
    private var wvView: View? = null
    private var progress: ProgressBar? = null
    private lateinit var emptyState: EmptyState
    private lateinit var notLoggedInState: EmptyState

    /**
     * Builds the user token from the customer id, language and first name and encrypts it with AES
     *
     * @return token (Encrypted)
     */
    private val smaxUserToken: String
        get() {
            val customerId = UserManager.getCustomerId()
            // The language is upper-cased before it is put in the token; if no language is
            // selected, this is null.
            val language = LocalizationManager.getUserSelectedLanguage()?.uppercase()
            val firstName = UserManager.getUserFirstName()
            // The values are inserted as they are, without URL encoding, and a null value becomes
            // the text "null". Encryption happens after the string is assembled, so any change to
            // the field order or names changes what the server receives.
            val beforeEncryptValue = "GUID=$customerId&Lang=$language&Firstname=$firstName"
            fastLog(this@GamesPredictionsFragment, "Before Encryption")
            val afterEncryptValue = applyAESEncryption(beforeEncryptValue)
            fastLog(this@GamesPredictionsFragment, "After Encryption")
            return afterEncryptValue
        }

    ////////////////////////////////////////

    /**
     * Load the url response in the inflated webview (If webview package component is available)
     */
    private fun loadInWebViewIfAvailable() {
        // This is null when no WebView provider is installed or enabled, and in that case the web
        // page cannot be shown at all.
        val currentWebViewPackage = WebViewCompat.getCurrentWebViewPackage(requireContext())

        if (currentWebViewPackage != null) {
            // The token is built and encrypted every time this runs, so it reflects the current
            // user and language on each retry.
            val url = "https://predictions.example/?SMaxUserToken=$smaxUserToken"

            try {
                // The retry state is hidden before the page is loaded again.
                emptyState.detach()

                // The view stub can be inflated only once, so a view already inflated and still
                // attached is reused; its page is loaded if it has never loaded a URL, and the
                // current page is reloaded otherwise.
                if (wvView?.parent != null && wvView != null) {
                    val wvBrowser = wvView!!.findViewById<WebView>(R.id.webViewWV)
                    if (wvBrowser.url == null) loadWebViewContent(wvBrowser, url) else wvBrowser.reload()
                    return
                }

                // Inflate the view stub
                wvView = binding.viewStub.inflate()
                val wvBrowser = wvView!!.findViewById<WebView>(R.id.webViewWV)
                loadWebViewContent(wvBrowser, url)
            } catch (e: Exception) {
                // A failed inflate or load is logged and does not crash the screen, but no empty
                // state is shown for it.
                crashLog(this@GamesPredictionsFragment, "loadInWebViewIfAvailable", e)
                e.printStackTrace()
            }
        } else {
            // Without a WebView package the retry empty state is shown instead; clicking its
            // button calls loadInWebViewIfAvailable again.
            emptyState.attach(false)
        }
    }

    /**
     * Sets up the webviewhelper and load the url of the webview
     *
     * @param wvBrowser
     * @param url
     */
    private fun loadWebViewContent(wvBrowser: WebView, url: String) {
        // Initiate helper for web view
        val webviewHelper = WebViewHelper(
            wvBrowser, this
        )

        // Fit system windows and use a black background
        wvBrowser.fitsSystemWindows = true
        wvBrowser.setBackgroundColor(Color.BLACK)

        // On API 25 and below the WebView uses software rendering; newer versions use hardware
        // layers.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            wvBrowser.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else
            wvBrowser.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Third-party cookies are accepted for this WebView only, because the embedded page may
        // depend on them.
        CookieManager.getInstance().setAcceptThirdPartyCookies(wvBrowser, true)

        // Setup the web view client
        webviewHelper.setWebViewClient()

        // Load the url
        webviewHelper.loadUrl(url)
    }

    ////////////////////////////////////////

    /**
     * Initializes the empty state widgets
     */
    override fun initView() {
        super.initView()

        // Both empty states are created against the same layout and detached straight away, so
        // neither one is visible until a load fails or the user turns out to be logged out.
        emptyState = EmptyState(EmptyState.Companion.StateType.Webview, requireContext(), binding.clLayout, this)
        notLoggedInState = EmptyState(
            EmptyState.Companion.StateType.GamePredictionsNotLoggedIn,
            requireContext(), binding.clLayout, this
        )

        emptyState.detach()
        notLoggedInState.detach()
    }

    /**
     * Manage events and user interactions on widgets
     */
    override fun manageEvents() {
        super.manageEvents()

        // A refresh reloads the current page; if the WebView has not been inflated yet, the
        // spinner stays on until the next page finishes.
        binding.swipeContainer.setOnRefreshListener {
            binding.swipeContainer.isRefreshing = true
            wvView?.findViewById<WebView>(R.id.webViewWV)?.reload()
        }
    }

    /**
     * Manage action performed on the empty state widget
     *
     * @param isBackToHome
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        // The same button handler serves both empty states: a logged-out user is sent to the
        // landing screen, and a logged-in user retries the load.
        if (!FlowUtilities.isUserLoggedIn()) {
            val action = AppNavigationDirections.actionGlobalLandingFragment().also { dir ->
                dir.navigationModel = AppNavigationModel(
                    R.id.fragment_games_predictions,
                    R.id.landingFragment,
                    null,
                    false
                )
            }
            navigationManager.navigateToScreen(action)
        } else {
            // Retry loading the page
            notLoggedInState.detach()
            loadInWebViewIfAvailable()
        }
    }

    /**
     * Fetches the data from cache memory, if present, else from the server
     */
    override fun fetchDataFromCacheElseFromServer() {

    }

    /**
     * Called when the page starts loading
     */
    override fun onPageStarted() {
        with(progress) {
            // The progress bar is hidden during a pull-to-refresh so that two loading indicators
            // are not shown at once.
            this?.isVisible = !binding.swipeContainer.isRefreshing
        }
    }

    /**
     * Callback method triggered when url has finished loading
     */
    override fun onPageFinished() {
        if (progress != null) progress!!.hide()
        // The refresh spinner is cleared only here, which happens once a page has finished
        // loading.
        binding.swipeContainer.isRefreshing = false
    }

    /**
     * Callback method triggered when a request results in an error
     */
    override fun onReceivedError() {
        if (progress != null) progress!!.hide()
        // An error shows the retry state but does not clear the refresh spinner.
        emptyState.attach(false)
    }

    /**
     * Not handled
     */
    override fun onReceivedHttpError(errorResponse: WebResourceResponse?) { }

    /**
     * Url loading is not overridden
     *
     * @param view
     * @param request
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ) {

    }

    /**
     * Url loading is not overridden
     *
     * @param view
     * @param url
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) {

    }

    /**
     * Called when view has been properly created and available for UI processing
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a visible fragment records itself as the current page, and setEnableSwipe relies on
        // that value.
        if (!isHidden) {
            sharedViewModel.currentPage = screenName
            sharedViewModel.currentPageTagStream = screenTag
        }

        // The progress bar must be assigned before the load starts, because the page callbacks
        // read it.
        progress = binding.progressBar

        if (!FlowUtilities.isUserLoggedIn()) {
            notLoggedInState.attach(false)
        } else {
            // Load the page on fragment creation
            loadInWebViewIfAvailable()
        }
    }

    /**
     * Enables/disables swipe to refresh when this screen is the current page
     *
     * @param enable - flag to whether to enable or disable swipe
     */
    override fun setEnableSwipe(enable: Boolean) {
        if (sharedViewModel.currentPage == screenName && isVisible && isAdded) {
            binding.swipeContainer.isEnabled = enable
        }
    }

    /**
     * Attach view binding to the views belonging to this fragment
     *
     * @param inflater
     * @param container
     * @return [FragmentGamesPredictionsBinding]
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGamesPredictionsBinding {
        return FragmentGamesPredictionsBinding.inflate(inflater, container, false)
    }
}
