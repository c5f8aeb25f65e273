/*
 * Checks TornerenManager with a real TornerenView in five cases: loading a page, writing and
 * clearing the login token in the page's localStorage, reading a value back, and passing console
 * messages and load errors to listeners. The shadow of the view's WebView records loaded URLs,
 * evaluated scripts and the installed clients, and the tests read or call these to act as the
 * page. Fields initialize in order, so init runs on the activity before the view and the manager
 * exist.
 */
package com.torneren.sdk

import android.os.Looper
import android.webkit.ConsoleMessage
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.torneren.sdk.exeptions.TornerenException
import com.torneren.sdk.listeners.TornerenErrorListener
import com.torneren.sdk.listeners.TornerenEventListener
import com.torneren.sdk.manager.storage.impl.WebStorageManagerImpl
import com.torneren.sdk.model.TornerenEvent
import com.torneren.sdk.widget.TornerenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TornerenManagerTest {
    private val url = "https://cdn.vuukle.com/amp.html?id=7&apiKey=KEY&title=Match&img=&url=u&host=h"
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).create()
        .also { TornerenManager.init(it.get()) }.get()
    private val view = TornerenView(activity, null)
    private val manager = TornerenManager.Builder(activity).build()
    private val web get() = shadowOf(view.webView)

    @Test
    fun loadPutsTheUrlIntoTheViewsWebView() {
        manager.load(view, url)
        assertEquals(url, web.lastLoadedUrl)
        // Both settings are needed for the page's window.localStorage scripts to run.
        assertTrue(view.webView.settings.javaScriptEnabled && view.webView.settings.domStorageEnabled)
    }

    @Test
    fun ssoLoginIsStoredWhenThePageLoadsAndLogoutClearsIt() {
        manager.loginBySSO("fan@example.com", "fan")
        web.performSuccessfulPageLoadClientCallbacks()
        manager.load(view, url)
        // Runs the posted main-thread work so the token script has been evaluated before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val stored = web.lastEvaluatedJavascript
        // The script itself is the failure message, so a failure shows what was evaluated.
        assertTrue(stored, stored.contains("setItem(\"token\"") && stored.contains("fan@example.com"))

        manager.logout()
        // This is an exact match: logout writes an empty token rather than removing the key.
        assertEquals("javascript:window.localStorage.setItem(\"token\", \"\")", web.lastEvaluatedJavascript)
    }

    @Test
    fun storedValueIsReadBackOnceThePageAnswers() {
        var stored: String? = null
        // Unconfined runs the coroutine on this thread until it suspends on the script callback,
        // so the callback already exists when the next line answers it.
        CoroutineScope(Dispatchers.Unconfined).launch { stored = WebStorageManagerImpl().getStringData(view.webView, "token") }
        // WebView hands results back as a JSON-quoted string, and the quotes must be stripped to
        // give sso-token-1.
        web.lastEvaluatedJavascriptCallback.onReceiveValue("\"sso-token-1\"")
        assertEquals("sso-token-1", stored)
    }

    @Test
    fun signInConsoleMessageReachesTheEventListener() {
        val events = mutableListOf<TornerenEvent>()
        manager.setEventListener(object : TornerenEventListener {
            override fun onNewEvent(event: TornerenEvent) { events.add(event) }
        })
        manager.load(view, url)
        val chrome = web.webChromeClient
        chrome.onConsoleMessage(ConsoleMessage("page ready", url, 1, ConsoleMessage.MessageLevel.LOG))
        chrome.onConsoleMessage(ConsoleMessage("signin-clicked", url, 2, ConsoleMessage.MessageLevel.LOG))
        // Only signin-clicked maps to an event; page ready yields none.
        assertEquals(1, events.size)
        assertTrue(events[0] is TornerenEvent.SignInClickEvent)
    }

    @Test
    @Suppress("DEPRECATION")
    fun pageLoadErrorReachesTheErrorListener() {
        val errors = mutableListOf<TornerenException>()
        manager.addErrorListener(object : TornerenErrorListener {
            override fun onError(exception: TornerenException) { errors.add(exception) }
        })
        manager.load(view, url)
        // The four-argument callback is deprecated, hence the Suppress. Its description must reach
        // the exception message.
        web.webViewClient.onReceivedError(view.webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url)
        assertEquals(1, errors.size)
        assertTrue(errors[0].message!!.contains("net::ERR_NAME_NOT_RESOLVED"))
    }
}
