/*
 * Shows a web page in a WebView under a toolbar whose up arrow closes the screen. start() puts the
 * URL into the intent under a private key, and onCreate reads it back and loads it only when it is
 * present and differs from String.DEFAULT. Back presses step through the WebView's history before
 * they leave the activity.
 */
package io.square1.saytvsdk.app.scenes.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.databinding.ActivityBrowserBinding

class BrowserActivity : AppCompatActivity() {

    /**
     * Runs at construction, before onCreate, so the SDK starter has been called before any
     * lifecycle code in this activity runs.
     */
    init {
        SayTVSdk.KoinStarter.start(this)
    }

    /**
     * Lazy because LayoutInflater.from(this) needs the context attached, which is not yet true
     * during construction; the first access in onCreate inflates it.
     */
    private val binding: ActivityBrowserBinding by lazy { ActivityBrowserBinding.inflate(LayoutInflater.from(this)) }

    /**
     * With no page history left, normal back handling closes the activity.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        val toolbar: Toolbar = binding.toolbar.toolbar
        setSupportActionBar(toolbar)
        binding.toolbar.toolbarTitle.text = "Browser"
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false);

        // A missing extra or one equal to String.DEFAULT gives null, and the WebView stays blank.
        val url = intent.getStringExtra(EXTRA_URL)?.takeIf { it != String.DEFAULT }
        if (url != null) {
            binding.webView.apply {
                // A plain WebViewClient keeps followed links inside this WebView instead of
                // handing them to another app.
                webViewClient = WebViewClient()
                loadUrl(url)
                settings.apply {
                    javaScriptEnabled = true
                    setSupportZoom(true)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes the activity, and the event still goes on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * The only way this screen receives its URL; the extra key is private to the companion.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }
}
