/*
 * Shows a game-predictions web page to a logged-in user in a WebView that is inflated on first
 * use, and shows a not-logged-in state to anyone else. onViewCreated sets the toolbar title and
 * chooses the path from FlowUtilities.isUserLoggedIn. The web path builds a URL that carries an
 * encrypted user token and loads it through WebViewHelper, which reports page start, finish and
 * errors back through the Listener methods here. Pull-to-refresh and the progress bar are linked:
 * a refresh keeps the bar hidden, and onPageFinished clears the refresh flag.
 */
package com.lanvalio.ui.games.standalone

import android.content.pm.PackageInfo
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
import com.lanvalio.databinding.FragmentGamesPredictionsBinding
import com.lanvalio.internal.extensions.applyAESEncryption
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.WebViewHelper
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.login.LoginViewModel
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class GamesPredictionsStandAloneFragment :
    Hilt_GamesPredictionsStandAloneFragment<FragmentGamesPredictionsBinding>(),
    EmptyState.Listener, WebViewHelper.Listener {

    /**
     * setEnableSwipe compares this with sharedViewModel.currentPage, which onViewCreated sets to
     * this value while the fragment is not hidden.
     */
    override val screenName: String = "games_predictions_screen"
    private val screenTag: String = "GAMES_PREDICTIONS"

    private val loginViewModel by viewModels<LoginViewModel>()
    private val sharedViewModel: MainViewModel by activityViewModels()

    private lateinit var emptyState: EmptyState
    private lateinit var notLoggedInState: EmptyState
    /**
     * Holds the view inflated from the ViewStub; the reuse branch in loadInWebViewIfAvailable
     * finds the WebView through it.
     */
    private var wvView: View? = null
    private var progress: ProgressBar? = null

    // This variable will be received from the previous fragment, and set in the action bar
    var pageTitle: String? = null


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentGamesPredictionsBinding {
        return FragmentGamesPredictionsBinding.inflate(inflater, container, false)
    }

    /**
     * Both states are built on clLayout and detached at once, so neither shows until onViewCreated
     * or a callback attaches it.
     */
    override fun initView() {
        super.initView()
        emptyState =
            EmptyState(EmptyState.Companion.StateType.Webview, requireContext(), binding.clLayout, this)
        notLoggedInState = EmptyState(
            EmptyState.Companion.StateType.GamePredictionsNotLoggedIn, requireContext(), binding.clLayout,
            this
        )
        emptyState.detach()
        notLoggedInState.detach()
    }

    override fun manageEvents() {
        super.manageEvents()
        binding.swipeContainer.setOnRefreshListener {
            // Sets the flag before reloading, so onPageStarted sees a refresh and keeps the
            // progress bar hidden.
            binding.swipeContainer.isRefreshing = true
            wvView?.findViewById<WebView>(R.id.webViewWV)?.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainUiManager.setAppBarLayoutExpanded(true)
        // Only a visible fragment claims currentPage; setEnableSwipe checks this claim before it
        // touches the swipe container.
        if (!isHidden) {
            sharedViewModel.currentPage = screenName
            sharedViewModel.currentPageTagStream = screenTag
        }
        pageTitle = arguments?.let { GamesPredictionsStandAloneFragmentArgs.fromBundle(it).pageTitle }
        // Falls back to the predict string when no argument bundle or title was passed.
        val actionBarTitle = pageTitle ?: getString(R.string.predict)
        mainUiManager.setToolbarTitle(actionBarTitle)
        progress = binding.progressBar
        if (!FlowUtilities.isUserLoggedIn) {
            notLoggedInState.attach(false)
        } else {
            loadInWebViewIfAvailable()
        }
    }

    private fun loadInWebViewIfAvailable() {
        // A null package means no WebView provider is available, so the else branch shows the
        // generic empty state and loads nothing.
        val webViewPackage: PackageInfo? = WebViewCompat.getCurrentWebViewPackage(requireContext())
        if (webViewPackage != null) {
            // The token is built again on each call, so it reflects the current user and selected
            // language.
            val url = "https://games.example/?SMaxUserToken=" + getSMaxUserToken()
            try {
                // Reuses the WebView inflated earlier when it is still attached. It loads if it has
                // no URL yet and otherwise reloads the current page.
                if (wvView?.parent != null && wvView != null) {
                    val webView = wvView!!.findViewById<WebView>(R.id.webViewWV)
                    emptyState.detach()
                    if (webView.url == null) {
                        loadWebViewContent(webView, url)
                    } else webView.reload()
                } else {
                    // Inflating the stub puts the new view in its place in the layout; keeping it
                    // in wvView lets later calls take the reuse branch.
                    wvView = binding.viewStub.inflate()
                    val wb = wvView!!.findViewById<WebView>(R.id.webViewWV)
                    loadWebViewContent(wb, url)
                }
            } catch (e: Exception) {
                // The exception is logged and swallowed, so no empty state is shown for this
                // failure.
                crashLog("loadInWebViewIfAvailable", e)
                e.printStackTrace()
            }
        } else emptyState.attach(false)
    }

    private fun loadWebViewContent(wvBrowser: WebView, url: String) {
        val helper = WebViewHelper(wvBrowser, this)
        wvBrowser.fitsSystemWindows = true
        wvBrowser.setBackgroundColor(Color.BLACK)

        // Uses a software layer up to API 25 and a hardware layer above it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1)
            wvBrowser.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        else wvBrowser.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val cm = CookieManager.getInstance()
        cm?.setAcceptThirdPartyCookies(wvBrowser, true)

        // The client is set before loadUrl, so the first page's start and finish reach this
        // fragment's callbacks.
        helper.setWebViewClient()
        helper.loadUrl(url, true)
    }

    private val userManager: UserManager
        get() = UserManager



    /**
     * For example, customerId 42, language "fr" and a first name give "GUID=42&Lang=FR&Firstname="
     * plus the name, and applyAESEncryption is then applied to it; a null language adds the text
     * "null".
     */
    private fun getSMaxUserToken(): String {
        val guidEncrypt = "GUID=" + userManager.customerId +
                "&Lang=" + LocalizationManager.userSelectedLanguage?.uppercase(Locale.ROOT) +
                "&Firstname=" + userManager.userFirstName

        val encryptedToken = guidEncrypt.applyAESEncryption()
        return encryptedToken
    }

    override fun onPageFinished() {
        progress?.hide()
        binding.swipeContainer.isRefreshing = false
    }

    override fun onPageStarted() {
        // Shows the bar only for loads not started by pull-to-refresh, because the swipe container
        // shows its own indicator.
        progress?.isVisible = !binding.swipeContainer.isRefreshing
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) {
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) {
    }

    override fun onReceivedHttpError(errorResponse: WebResourceResponse?) {
    }

    /**
     * Covers the WebView with the generic empty state after hiding the progress bar.
     */
    override fun onReceivedError() {
        progress?.hide()
        emptyState.attach(false)
    }


    /**
     * Both empty states send their button press here. Logged-out users go to the landing screen.
     * Logged-in users get the not-logged-in state removed and the load tried again.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        // if the user is not logged in, navigate to the landing page
        if (!FlowUtilities.isUserLoggedIn) {
            val direction = AppNavigationDirections.actionGlobalLandingFragment()
            // Records this screen as the origin and the landing fragment as the destination.
            direction.navigationModel = AppNavigationModel(
                R.id.fragment_games_predictions,
                R.id.landingFragment,
                null,
                false,
            )
            navigationManager.navigateToScreen(direction)
        } else {
            notLoggedInState.detach()
            loadInWebViewIfAvailable()
        }
    }

    /**
     * While the fragment is hidden, detached or not the current page, the call leaves the swipe
     * container unchanged.
     */
    override fun setEnableSwipe(enable: Boolean) {
        if (sharedViewModel.currentPage == screenName && isVisible && isAdded) {
            binding.swipeContainer.isEnabled = enable
        }
    }

}
