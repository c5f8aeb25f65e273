/*
 * Shows one web page inside a tab. newInstance stores the URL in the fragment arguments,
 * onViewCreated sets up the WebView and loads that URL, and refreshScreenTheme later reloads the
 * page with a different themeId query value. The binding exists only between onCreateView and
 * onDestroyView, and the WebView's pause, resume and destroy calls follow the fragment's lifecycle
 * callbacks.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.web_view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.lanvalio.databinding.CarouselWebLayoutBinding

class TabbedWebViewFragment : Fragment() {

    private var _binding: CarouselWebLayoutBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, so every
     * use of binding must happen while the view exists.
     */
    private val binding get() = checkNotNull(_binding)

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CarouselWebLayoutBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still refers to it; clearing the binding
        // first would make this call throw.
        binding.wvWidget.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.wvWidget.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.wvWidget.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.wvWidget.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.wvWidget.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvWidget.settings.javaScriptEnabled = true
        binding.wvWidget.settings.domStorageEnabled = true
        binding.wvWidget.setBackgroundColor(0)
        binding.wvWidget.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // After each page load, the WebView switches to FrameLayout params that fill the
                // width and wrap the page height.
                view?.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        // Nothing is loaded if the fragment was built with a null URL or has no arguments.
        arguments?.getString(ARG_URL)?.let { binding.wvWidget.loadUrl(it) }
    }

    fun refreshScreenTheme(newThemeId: Int) {
        try {
            val uri = Uri.parse("${binding.wvWidget.url}")
            // If themeId is not numeric, toInt throws and the catch below swallows the error, as
            // it also does if the binding is read after the view is gone.
            val currentThemeId = uri.getQueryParameter("themeId")?.toInt()

            // -1 means there is no theme to apply. For example, if the URL holds themeId=3 and
            // newThemeId is 5, the text becomes themeId=5 and the page reloads; if newThemeId is
            // 3, nothing happens.
            if (newThemeId != -1 && (currentThemeId == null || newThemeId != currentThemeId)) {
                val loadUrl =
                    uri.toString().replace("themeId=$currentThemeId", "themeId=$newThemeId")
                binding.wvWidget.loadUrl(loadUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val ARG_URL = "arg_url"

        fun newInstance(url: String?) =
            TabbedWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
    }
}
