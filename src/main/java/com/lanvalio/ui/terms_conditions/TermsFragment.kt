/*
 * Shows the terms page in a WebView inflated from a view stub, using the URL from TermsViewModel,
 * and lets the user accept the terms. On view creation it hides the toolbar and bottom bar,
 * switches to the tablet logo when needed and records this screen in the activity-scoped
 * MainViewModel. Loading falls back to an EmptyState when no WebView provider is installed, and
 * that state's button retries the load. The emptyState is lateinit and is used by every load, so
 * initView must run before the first load.
 */
package com.lanvalio.ui.terms_conditions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.webkit.WebViewCompat
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.databinding.FragmentTermsBinding
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.WebViewHelper
import com.lanvalio.ui.base.fragments.BaseOnboardingFragment
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsFragment : Hilt_TermsFragment<FragmentTermsBinding>(), WebViewHelper.Listener,
    EmptyState.Listener {

    /**
     * Nullable and read with safe calls, so WebViewHelper page events that arrive before the
     * lookup in initView do nothing.
     */
    private var progress: ProgressBar?= null
    private lateinit var emptyState: EmptyState
    private val viewModel: TermsViewModel by viewModels()
    private val sharedViewModel:  MainViewModel by activityViewModels()

    private var isTablet: Boolean = false
    private var isWebViewPackageAvailable: Boolean = true
    override val screenName: String = "terms_and_conditions_screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainUiManager.updateToolbarVisibility(false)
        mainUiManager.updateBottomBarVisibility(false)
        mainUiManager.setAppBarLayoutExpanded(true)

        isTablet = LanvaLioApplication.context.resources.getBoolean(R.bool.is_tablet)
        if(isTablet)
            binding.ibLogo.setImageResource(R.drawable.lanvalio_tablet_logo)

        // The same screen name is pushed to both the current page and the page tag stream.
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)
    }

    override fun initView() {
        super.initView()

        isWebViewPackageAvailable = WebViewCompat.getCurrentWebViewPackage(requireContext()) == null
        emptyState = EmptyState(EmptyState.Companion.StateType.Webview, requireContext(), binding.activityMain, this)
        emptyState.detach()

        progress = requireView().findViewById(R.id.termsProgressBar)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTermsBinding {
        return FragmentTermsBinding.inflate(inflater, container, false)
    }

    override fun manageEvents() {
        super.manageEvents()
        binding.tvAcceptTerms.setOnClickListener {
            // Acceptance is recorded before the landed check. If listener is null, navigation is
            // skipped but acceptance and the analytics event still happen.
            FlowUtilities.userAcceptedTerms()
            if(FlowUtilities.isLanded()) {
                listener?.goToRoot()
            }
            else {
                listener?.goToLanding()
            }
            analyticsManager.logEvent("accept_terms_clicked")
        }
    }

    override fun manageSubscriptions() {
        super.manageSubscriptions()
        // When terms is null, nothing loads and the empty state stays detached.
        viewModel.terms?.apply(::loadInWebViewIfAvailable)
    }

    private fun loadInWebViewIfAvailable(url: String) {
        if(WebViewCompat.getCurrentWebViewPackage(requireContext()) != null) {
            emptyState.detach()
            // The WebView exists only after the stub is inflated here.
            val view = binding.viewStub.inflate()
            val webView = view.findViewById<WebView>(R.id.webViewWV)
            webView.apply {
                val webViewHelper = WebViewHelper(this, this@TermsFragment)
                binding.viewStub.fitsSystemWindows = true
                // True on API 25 and below. For example, API 24 gets a software layer and API 26 a
                // hardware layer.
                val android7 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                if (android7) {
                    binding.viewStub.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                } else {
                    binding.viewStub.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
                webViewHelper.setWebViewClient()
                webViewHelper.loadUrl(url, false)
            }
        } else {
            // No WebView provider installed: show the empty state instead
            emptyState.attach()
        }
    }

    /**
     * The progress bar shows when a page starts and hides on either finish or error.
     */
    override fun onPageStarted() {
        progress?.show()
    }

    override fun onPageFinished() {
        progress?.hide()
    }

    override fun onReceivedError() {
        progress?.hide()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) {

    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) {

    }

    override fun onReceivedHttpError(errorResponse: WebResourceResponse?) {

    }

    /**
     * The empty state's button retries the same load, whatever isBackToHome holds.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        viewModel.terms?.apply(::loadInWebViewIfAvailable)
    }
}
