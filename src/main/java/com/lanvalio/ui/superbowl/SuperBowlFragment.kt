/*
 * Shows a Super Bowl web page for the selected language inside a WebView and registers the screen
 * with the activity-scoped MainViewModel. initView builds an EmptyState over the layout and
 * detaches it at once. onViewCreated then expands and fixes the app bar, sets the toolbar title,
 * configures the WebView, loads the page and reports screenName as the current page and stream
 * tag.
 */
package com.lanvalio.ui.superbowl

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.lanvalio.R
import com.lanvalio.databinding.FragmentSuperBowlBinding
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuperBowlFragment : Hilt_SuperBowlFragment<FragmentSuperBowlBinding>(), EmptyState.Listener {
  override val screenName: String = "super_bowl_screen"
  private val sharedViewModel by activityViewModels<MainViewModel>()
  private lateinit var emptyState: EmptyState
  /**
   * The language is read once, when the fragment is constructed, so the URL uses whatever language
   * was selected at that moment.
   */
  private val selectedLanguage = LocalizationManager.userSelectedLanguage
  private val url = "https://streamhub.example/superbowl/$selectedLanguage/superbowl.html"

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ) = FragmentSuperBowlBinding.inflate(inflater, container, false)

  override fun initView() {
    super.initView()
    emptyState = EmptyState(EmptyState.Companion.StateType.Webview, requireContext(), binding.constraintLayout, this)
    emptyState.detach()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    mainUiManager.setAppBarLayoutExpanded(true)
    makeAppBarFixed()
    mainUiManager.setToolbarTitle(com.lanvalio.internal.extensions.getString(R.string.super_bowl, requireContext()))
    loadWebViewSettings(binding.webView)
    binding.webView.loadUrl(url)
    sharedViewModel.setCurrentPage(screenName)
    sharedViewModel.setCurrentPageTagStream(screenName)
  }

  private fun loadWebViewSettings(webview: WebView) {
    // LOAD_DEFAULT uses cached content while it is valid and otherwise goes to the network. The
    // following lines enable JavaScript, script-opened windows and DOM storage.
    webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
    webview.settings.javaScriptCanOpenWindowsAutomatically = true
    webview.settings.javaScriptEnabled = true
    webview.settings.domStorageEnabled = true
    webview.setBackgroundColor(Color.TRANSPARENT)
    // An empty WebViewClient keeps link navigation inside this WebView instead of handing links to
    // an external browser.
    webview.webViewClient =
      object : WebViewClient() {}
  }
}
