/*
 * Handles browser events for the SDK's WebViews. Console messages go to a console-log handler
 * built from the identifier and sign-in callback. Alerts show as toasts, permission requests are
 * put to the user in a dialog, and file choosing goes to a launcher that asks for images. When a
 * page opens a window, a new WebView is configured with this same client and a fresh web view
 * client, stored in window, and passed back through the transport message. recycleWindow destroys
 * that WebView later, and a page closing its window runs closeDialogClosure.
 */
package com.torneren.sdk.clients

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import com.torneren.sdk.handlers.TornerenConsoleLogHandler
import com.torneren.sdk.helpers.TornerenWebViewConfigurationHelper
import com.torneren.sdk.listeners.TornerenActionListener
import com.torneren.sdk.utils.ResultLauncherUtil
import com.torneren.sdk.utils.TornerenAndroidUtil

/**
 * A client to configure [WebView] while the app is running.
 */
class TornerenWebChromeClient(
    val identifier: Int,
    val actionListener: TornerenActionListener?,
    val openPopupCallback: ((String, WebView) -> Unit)? = null,
    val closeDialogClosure: () -> Unit,
    val onSignInClicked: () -> Unit,
    val isDialog: (Boolean) -> Unit
) : WebChromeClient() {

    /**
     * Popup WebView built by onCreateWindow; it is null before that and after recycleWindow.
     */
    var window: WebView? = null
    /**
     * Message from the most recent onCreateWindow call, which has already been sent to its target.
     */
    var resultMessage: Message? = null

    private val consoleLogHandler =
        TornerenConsoleLogHandler(identifier, onSignInClicked)

    override fun onCloseWindow(window: WebView?) {
        closeDialogClosure()
        super.onCloseWindow(window)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val message = consoleMessage.message().toString()
        val sourceId = consoleMessage.sourceId()
        consoleLogHandler.handle(message, sourceId)
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onCreateWindow(
        view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message
    ): Boolean {
        this@TornerenWebChromeClient.resultMessage = resultMsg
        this.isDialog(isDialog)
        // The new WebView must be placed on this transport before sendToTarget, so the caller
        // receives it for the popup.
        val transport = resultMsg.obj as WebView.WebViewTransport
        window = WebView(TornerenAndroidUtil.getActivity()).apply {
            TornerenWebViewConfigurationHelper.configure(this)
            // Because this client is reused, popups opened from the popup also come back here and
            // replace window.
            webChromeClient = this@TornerenWebChromeClient
            webViewClient = TornerenWebViewClient(identifier, actionListener, openPopupCallback)
        }
        transport.webView = window
        resultMsg.sendToTarget()
        return true

    }

    override fun onJsAlert(
        view: WebView?, url: String?, message: String?, result: JsResult?
    ): Boolean {
        Toast.makeText(TornerenAndroidUtil.getActivity(), message, Toast.LENGTH_LONG).show()
        return super.onJsAlert(view, url, message, result)
    }

    /**
     * Both the cancel button and dismissing the dialog deny the request, so every request gets an
     * answer.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        AlertDialog.Builder(TornerenAndroidUtil.getActivity())
            .setMessage("${request.origin} requests access to: ${request.resources.joinToString()}")
            .setPositiveButton(android.R.string.ok) { _, _ -> request.grant(request.resources) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> request.deny() }
            .setOnCancelListener { request.deny() }
            .show()
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val intent =
            Intent().apply {
                type = "image/*"
                action = Intent.ACTION_GET_CONTENT
            }
        ResultLauncherUtil.openFileChooser(intent, filePathCallback)
        // Returning true tells the WebView that the launcher will deliver filePathCallback later.
        return true
    }

    fun recycleWindow(): Boolean {
        window?.also {
            it.destroy()
        }
        // True only if a window existed, so a second call in a row returns false.
        val isDestroyed = window != null
        window = null
        return isDestroyed
    }

}
