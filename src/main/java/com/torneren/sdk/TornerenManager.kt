package com.torneren.sdk

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.torneren.sdk.clients.TornerenWebChromeClient
import com.torneren.sdk.clients.TornerenWebViewClient
import com.torneren.sdk.exeptions.TornerenException
import com.torneren.sdk.helpers.TornerenWebViewConfigurationHelper
import com.torneren.sdk.listeners.TornerenActionListener
import com.torneren.sdk.listeners.TornerenErrorListener
import com.torneren.sdk.listeners.TornerenEventListener
import com.torneren.sdk.manager.storage.WebStorageManager
import com.torneren.sdk.manager.storage.impl.WebStorageManagerImpl
import com.torneren.sdk.model.TornerenEvent
import com.torneren.sdk.utils.ResultLauncherUtil
import com.torneren.sdk.utils.TornerenAndroidUtil
import com.torneren.sdk.widget.TornerenView
import org.json.JSONObject

/**
 * Loads the comments page into a [TornerenView] and signs its user in by SSO: the token is kept
 * in the page's local storage under [TOKEN_KEY]. The page's sign-in button reaches the event
 * listener, and load errors reach the error listeners.
 */
class TornerenManager private constructor() {

    /**
     * Passed to both clients, which put it in log lines and error messages so managers can be told
     * apart.
     */
    private val identifier = hashCode()
    private val errorListeners = mutableListOf<TornerenErrorListener>()
    private var eventListener: TornerenEventListener? = null
    private val webStorageManager: WebStorageManager = WebStorageManagerImpl()
    private var webView: WebView? = null
    private var ssoToken: String? = null

    private val actionListener = object : TornerenActionListener {
        // The token is written again on each page, since a page that was still loading at login
        // would not have it.
        override fun onPageFinished(webView: WebView) {
            ssoToken?.let { webStorageManager.putData(webView, TOKEN_KEY, it) }
        }

        override fun onError(exception: TornerenException) {
            errorListeners.forEach { it.onError(exception) }
        }
    }

    fun addErrorListener(listener: TornerenErrorListener) {
        errorListeners.add(listener)
    }

    fun setEventListener(listener: TornerenEventListener) {
        eventListener = listener
    }

    /**
     * org.json drops a null value, so loginBySSO(e, null) gives a token with only the email key.
     */
    fun loginBySSO(email: String, username: String?) {
        val token = JSONObject().put("email", email).put("username", username).toString()
        // Kept for pages that finish loading later; it is written now only if load() has already
        // run.
        ssoToken = token
        webView?.let { webStorageManager.putData(it, TOKEN_KEY, token) }
    }

    fun logout() {
        ssoToken = null
        // With ssoToken null, later page loads no longer write a token.
        webView?.let { webStorageManager.putData(it, TOKEN_KEY, "") }
    }

    /**
     * Only the last view passed here is kept; login and logout write to that WebView alone.
     */
    fun load(view: TornerenView, url: String) {
        val webView = view.webView
        this.webView = webView
        TornerenWebViewConfigurationHelper.configure(webView)
        // lateinit lets the close closure refer to the client it is passed to; calling it inside
        // the constructor would throw.
        lateinit var chromeClient: TornerenWebChromeClient
        chromeClient = TornerenWebChromeClient(
            identifier,
            actionListener,
            closeDialogClosure = { chromeClient.recycleWindow() },
            onSignInClicked = { eventListener?.onNewEvent(TornerenEvent.SignInClickEvent()) },
            isDialog = {}
        )
        webView.webChromeClient = chromeClient
        // With no popup callback, links load in this WebView.
        webView.webViewClient = TornerenWebViewClient(identifier, actionListener, null)
        webView.loadUrl(url)
    }

    /** Popups and alerts of the page are shown in [activity]. */
    class Builder(private val activity: FragmentActivity) {
        /**
         * Each build returns a new manager with no listeners and no token.
         */
        fun build(): TornerenManager {
            TornerenAndroidUtil.setActivity(activity)
            return TornerenManager()
        }
    }

    companion object {
        const val TOKEN_KEY = "token"

        /** Called in the activity's onCreate: the file chooser must be registered before it starts. */
        fun init(activity: FragmentActivity) {
            TornerenAndroidUtil.setActivity(activity)
            ResultLauncherUtil.init()
        }
    }
}
