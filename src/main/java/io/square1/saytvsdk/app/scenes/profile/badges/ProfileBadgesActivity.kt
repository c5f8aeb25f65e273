/*
 * Shows one user's profile badges on a screen of its own, styled only through intent extras. The
 * companion `start` packs the user ID and optional resource IDs into a bundle and launches the
 * activity. It stores `Int.DEFAULT` for every int style argument that is null. `onCreate` sets the
 * lazily inflated layout and applies the styling, skipping any extra equal to `Int.DEFAULT`. It
 * then installs the toolbar as the action bar with an up button and passes the user ID to the
 * badges view. The screen closes on up navigation or when that view reports the service as
 * inactive.
 */
package io.square1.saytvsdk.app.scenes.profile.badges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.databinding.ActivityProfileBadgesBinding

class ProfileBadgesActivity : AppCompatActivity() {

    /**
     * Lazy so inflation waits until `binding` is first read in `onCreate`, after `super.onCreate`,
     * instead of running during construction.
     */
    private val bindingLazy = lazy { ActivityProfileBadgesBinding.inflate(LayoutInflater.from(this)) }

    init {
        // Runs during construction, so it happens before `onCreate` and before the badges view is
        // initialised.
        SayTVSdk.KoinStarter.start(this)
    }

    companion object {
        const val USER_ID_BUNDLE_KEY = "userIDBundleKey"

        const val CUSTOM_PROGRESSBAR_COLOR = "customProgressBarColor"
        const val CUSTOM_BACKGROUND_COLOR = "customBackgroundColor"

        const val CUSTOM_TOOLBAR_COLOR = "customToolbarColor"
        const val CUSTOM_TOOLBAR_TEXT_COLOR = "customToolbarTextColor"
        const val CUSTOM_TOOLBAR_TEXT = "customToolbarText"
        const val CUSTOM_TOOLBAR_BACK_ICON = "customToolbarBackIcon"

        @Suppress("LongParameterList")
        fun start(
            context: Context,
            userID: Int,
            customProfileBadgesActivityBackgroundColor: Int?,
            customProfileBadgesActivityProgressBarColor: Int?,
            customProfileBadgesActivityToolBarColor: Int?,
            customProfileBadgesActivityToolBarTextColor: Int?,
            customProfileBadgesActivityToolBarText: String?,
            customProfileBadgesActivityToolBarBackIcon: Int?
        ) {
            Intent(context, ProfileBadgesActivity::class.java).apply {
                // Android needs this flag to start an activity from a non-activity context, so
                // callers may pass an application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val bundle = Bundle()
                bundle.putInt(USER_ID_BUNDLE_KEY, userID)
                // A null argument becomes the `Int.DEFAULT` sentinel, which
                // `applyIntentCustomization` reads as "leave the layout's own value".
                bundle.putInt(CUSTOM_BACKGROUND_COLOR, customProfileBadgesActivityBackgroundColor ?: Int.DEFAULT)
                bundle.putInt(CUSTOM_PROGRESSBAR_COLOR, customProfileBadgesActivityProgressBarColor ?: Int.DEFAULT)

                bundle.putInt(CUSTOM_TOOLBAR_COLOR, customProfileBadgesActivityToolBarColor ?: Int.DEFAULT)
                bundle.putInt(CUSTOM_TOOLBAR_TEXT_COLOR, customProfileBadgesActivityToolBarTextColor ?: Int.DEFAULT)
                // Stored even when null, so `getString` later returns null and the toolbar title
                // keeps its layout text.
                bundle.putString(CUSTOM_TOOLBAR_TEXT, customProfileBadgesActivityToolBarText)
                bundle.putInt(CUSTOM_TOOLBAR_BACK_ICON, customProfileBadgesActivityToolBarBackIcon ?: Int.DEFAULT)

                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }

    /**
     * Treats each int extra as a resource ID. The colour extras are resolved with
     * `ContextCompat.getColor`. The back icon extra is resolved as a drawable. The text extra is
     * applied as is.
     */
    private fun applyIntentCustomization() {
        // customProgressBarColor
        intent.extras?.getInt(CUSTOM_PROGRESSBAR_COLOR)?.let { colorId ->
            if (colorId != Int.DEFAULT) {
                // The resolved colour int, not the resource ID, is written into the view's theme.
                binding.profileBadges.customizeTheme {
                    progressBarColor = ContextCompat.getColor(this@ProfileBadgesActivity, colorId)
                }
            }
        }
        // customBackgroundColor
        intent.extras?.getInt(CUSTOM_BACKGROUND_COLOR)?.let { colorId ->
            if (colorId != Int.DEFAULT) {
                binding.profileBadges.customizeTheme {
                    profileBadgesBackgroundColor = ContextCompat.getColor(this@ProfileBadgesActivity, colorId)
                }
            }
        }
        // customToolbarColor
        intent.extras?.getInt(CUSTOM_TOOLBAR_COLOR)?.let { colorRes ->
            if (colorRes != Int.DEFAULT) {
                binding.toolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes))
            }
        }
        // customToolbarTextColor
        intent.extras?.getInt(CUSTOM_TOOLBAR_TEXT_COLOR)?.let { colorRes ->
            if (colorRes != Int.DEFAULT) {
                binding.toolbar.toolbarTitle.setTextColor(ContextCompat.getColor(this, colorRes))
            }
        }
        // customToolbarText
        intent.extras?.getString(CUSTOM_TOOLBAR_TEXT)?.let { text ->
            binding.toolbar.toolbarTitle.text = text
        }
        // customToolbarBackIcon
        intent.extras?.getInt(CUSTOM_TOOLBAR_BACK_ICON)?.let { colorRes ->
            if (colorRes != Int.DEFAULT) {
                // Despite the name `colorRes`, this value is used as a drawable resource ID.
                binding.toolbar.toolbar.navigationIcon = ContextCompat.getDrawable(this, colorRes)
            }
        }
    }

    /**
     * Public accessor over the lazy binding; the first read inflates the layout.
     */
    val binding: ActivityProfileBadgesBinding
        get() {
            return bindingLazy.value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        applyIntentCustomization()
        val toolbar = binding.toolbar.toolbar
        setSupportActionBar(toolbar)
        // `setSupportActionBar` on the line above makes `supportActionBar` non-null here.
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because the title is shown by the separate `toolbarTitle`
        // view.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // `getInt` returns 0 for a missing key; `start` always puts this key.
        intent.extras?.getInt(USER_ID_BUNDLE_KEY)?.let { userID ->
            binding.profileBadges.init(userID)
        }

        // Closes the screen when the badges view reports the service as inactive.
        binding.profileBadges.onServiceInactive = { finish() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up button reports `android.R.id.home`. The activity finishes, and the
        // event still goes on to `super`.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
