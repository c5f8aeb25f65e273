/*
 * Wraps one WebView so pages load with the right settings and auth data, and so navigations and
 * page events are routed to a Listener. The init block applies browser settings, loadUrl starts a
 * page, and setWebViewClient installs the chrome client, the web client and the optional swipe
 * touch listener. Two pieces of state are shared: tokenHost, which loadUrl sets and
 * loadNavigatedUrl reads so later navigations on that host keep sending the Token header; and
 * startY, which carries the touch-down position to the move events. setWebViewClient must be
 * called before any of the callbacks below can run.
 */
package com.lanvalio.internal.utilities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.UserManager

/**
 * A non-null loginMap skips most of the settings in init and hands navigation decisions to the
 * listener; isSetOnTouchListener decides whether setWebViewClient adds the swipe touch listener.
 */
class WebViewHelper(
    val webView: WebView,
    val listener: Listener,
    val loginMap: Map<String, String>? = null,
    private val isSetOnTouchListener: Boolean = false,
) {
    /**
     * Receives navigation, page and error events from the clients; setEnableSwipe has an empty
     * default, so implementers may leave it out.
     */
    interface Listener {
        fun shouldOverrideUrlLoading(view: WebView?, url: String?)
        fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?)
        fun setEnableSwipe(enable: Boolean) {}
        fun onReceivedHttpError(errorResponse: WebResourceResponse?)
        fun onReceivedError()
        fun onPageFinished()
        fun onPageStarted()
    }

    private var startY: Float = 0f
    /**
     * Stays null until loadUrl runs with hasHeaders true, and is overwritten by each such call.
     */
    private var tokenHost: String? = null
    /**
     * Built again on every read, so each load sends the current UserManager.authorizationToken,
     * not the one present when the helper was created.
     */
    private val headers: Map<String, String>
        get() {
            val headersMap = HashMap<String, String>()
            headersMap["Token"] = UserManager.authorizationToken
            return headersMap
        }


    init {
        webView.settings.javaScriptEnabled = true
        // With a login map present, only JavaScript is turned on and every other setting keeps the
        // WebView default.
        if (loginMap == null) {
            webView.settings.apply {
                cacheMode = WebSettings.LOAD_DEFAULT
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                textZoom = 100
                blockNetworkImage = false
                loadsImagesAutomatically = true
                // safeBrowsingEnabled is only available from API 26, which is why it sits behind
                // this check.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    safeBrowsingEnabled = true
                }
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptCanOpenWindowsAutomatically = true
                mediaPlaybackRequiresUserGesture = false
                domStorageEnabled = true
                // Combined with javaScriptCanOpenWindowsAutomatically, this makes popups reach
                // onCreateWindow in the chrome client.
                setSupportMultipleWindows(true)
                loadWithOverviewMode = true
                allowContentAccess = true
                setGeolocationEnabled(true)
                allowUniversalAccessFromFileURLs = false
                allowFileAccess = true
            }
        }
    }

    fun goBack() {
        if (webView.canGoBack()) {
            webView.goBack()
        }
    }

    /**
     * hasMap takes priority over hasHeaders. Comparing the nullable flags with == true makes null
     * act as false. If hasMap is true but loginMap is null, nothing loads.
     */
    fun loadUrl(url: String, hasHeaders: Boolean? = false, hasMap: Boolean? = false) {
        if (hasMap == true) {
            loginMap?.let {
                webView.loadUrl(url, it)
            }
        } else if (hasHeaders == true) {
            tokenHost = Uri.parse(url).host
            webView.loadUrl(url, headers)
        } else {
            webView.loadUrl(url)
        }
    }

    /**
     * Sends the token only to tokenHost or the BASE_URL host. A URL with no host, such as one
     * without a scheme, is loaded without headers.
     */
    private fun loadNavigatedUrl(view: WebView?, url: String) {
        val host = Uri.parse(url).host
        val baseHost = Uri.parse(Constants.APIConstants.BASE_URL).host
        if (host != null && (host.equals(tokenHost, ignoreCase = true) || host.equals(baseHost, ignoreCase = true))) {
            view?.loadUrl(url, headers)
        } else {
            view?.loadUrl(url)
        }
    }

    fun setWebViewClient() {
        // The WebView creates a popup by handing a child WebView back through the WebViewTransport
        // in resultMsg. Returning true confirms that a window was made, and false, for a null
        // view, refuses it.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                return if (view != null) {
                    val webView = WebView(this@WebViewHelper.webView.context)
                    view.addView(webView)
                    val transport = resultMsg!!.obj as WebView.WebViewTransport
                    transport.webView = webView
                    // Sending the message is what makes the WebView load the popup's content into
                    // the child view.
                    resultMsg.sendToTarget()
                    // Popup windows open their links outside the app
                    webView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean {
                            return if (url != null) {
                                // With a non-empty login map, the listener is told about the URL
                                // and no external app is started. Either way the popup WebView
                                // does not load the URL itself, because true is returned.
                                if (loginMap != null && loginMap.isNotEmpty()) {
                                        listener.shouldOverrideUrlLoading(view, url)
                                } else {
                                    if (url.contains("mailto:")) {
                                        val intent =
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(url)
                                            )
                                        this@WebViewHelper.webView.context.startActivity(
                                            intent
                                        )
                                    } else {
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse(url)
                                        this@WebViewHelper.webView.context.startActivity(
                                            intent
                                        )
                                    }
                                }
                                true
                            } else {
                                false
                            }
                        }
                    }
                    true
                } else {
                    false
                }
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The try/catch stops an exception thrown by the listener from escaping into the
                // WebView callback; the exception is only printed.
                try {
                    listener.onPageFinished()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                try {
                    listener.onPageStarted()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }


            }

            // Cases in order. With a non-empty login map, the listener is notified and the base
            // class result decides. Otherwise, mailto links open an external activity, sub-frame
            // requests load normally, and main-frame URLs are cancelled and loaded again through
            // loadNavigatedUrl so the token header can be attached.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return if (request != null) {
                    val requestUrl = request.url.toString()
                    if (loginMap != null && loginMap.isNotEmpty()) {
                           listener.shouldOverrideUrlLoading(view, request)
                        super.shouldOverrideUrlLoading(
                            view,
                            request
                        )
                    } else {
                        if (requestUrl.contains("mailto:")) {
                            webView.context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(requestUrl)
                                )
                            )
                        } else if (!request.isForMainFrame) {
                            // Links inside a frame load in that frame.
                            return false
                        } else {
                            loadNavigatedUrl(view, requestUrl)
                        }
                        true
                    }
                } else {
                    false
                }
            }

            @Deprecated(
                "Deprecated in Java",
                ReplaceWith("listener.shouldOverrideUrlLoading(view, url)")
            )
            // This overload keeps the login-map and mailto paths but has no sub-frame check, so
            // every other URL goes through loadNavigatedUrl. With a login map, the base class
            // decides only when userSelectedLanguage is exactly "en"; otherwise the URL is loaded
            // again with loginMap as extra headers.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val currentLocale = LocalizationManager.userSelectedLanguage
                val isEnglish = currentLocale == "en"
                return if (url != null) {
                    if (loginMap != null && loginMap.isNotEmpty()) {
                            listener.shouldOverrideUrlLoading(view, url)
                            if (isEnglish) {
                                super.shouldOverrideUrlLoading(view, url)
                            } else {
                                view?.loadUrl(url, loginMap)
                                true
                            }
                    } else {
                        if (url.contains("mailto:")) {
                            webView.context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                        } else {
                            loadNavigatedUrl(view, url)
                        }
                        true
                    }
                } else {
                    false
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                try {
                    listener.onReceivedHttpError(errorResponse)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                try {
                    listener.onReceivedError()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // The touch listener is only installed when the helper was built with isSetOnTouchListener
        // true.
        if (isSetOnTouchListener) {
            webView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startY = event.y // Record the initial position
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val deltaY = event.y - startY // Calculate the change in position
                        // Swipe is enabled only when the page is at the top and the finger moves
                        // down. For example, startY 100, y 140 and scrollY 0 give deltaY 40, which
                        // enables it. Moving up, or any scrolled position, disables it. This runs
                        // on every move event.
                        if (webView.scrollY == 0 && deltaY > 0) {
                            fastLog("enable swipe")
                            listener.setEnableSwipe(true)
                        } else {
                            fastLog("disable swipe")
                            listener.setEnableSwipe(false)
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the WebView still scrolls and
                // handles taps as usual.
                false
            }
        }
    }

}
