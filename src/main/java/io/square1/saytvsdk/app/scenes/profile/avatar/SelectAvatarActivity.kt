/*
 * Opens the avatar picker from any Context and styles it from optional colours, an icon and a
 * title, all passed as intent extras. The static start call packs each value into a Bundle and
 * stores Int.DEFAULT in place of any missing integer. onCreate reads the values back in
 * applyIntentCustomizations and skips any equal to Int.DEFAULT, so the view's own theme stays in
 * effect for those. It then makes the toolbar the support action bar with an up button and
 * initialises the avatar view. The screen closes on up navigation or when the avatar view reports
 * its service inactive.
 */
package io.square1.saytvsdk.app.scenes.profile.avatar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.databinding.ActivitySelectAvatarBinding

internal class SelectAvatarActivity : AppCompatActivity() {

    companion object {
        const val CUSTOM_BACKGROUND_COLOR = "customBackgroundColor"
        const val CUSTOM_PROGRESSBAR_COLOR = "customProgressBarColor"
        const val CUSTOM_TOOLBAR_COLOR = "customToolbarColor"
        const val CUSTOM_TOOLBAR_TEXT_COLOR = "customToolbarTextColor"
        const val CUSTOM_TOOLBAR_TEXT = "customToolbarText"
        const val CUSTOM_TOOLBAR_BACK_ICON = "customToolbarBackIcon"

        fun start(
            context: Context,
            customSelectAvatarActivityBackgroundColor: Int?,
            customSelectAvatarActivityProgressBarColor: Int?,
            customSelectAvatarActivityToolBarColor: Int?,
            customSelectAvatarActivityToolBarTextColor: Int?,
            customSelectAvatarActivityToolBarText: String?,
            customSelectAvatarActivityToolBarBackIcon: Int?
        ) {
            val intent = Intent(context, SelectAvatarActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity context, such as the
            // application context, where startActivity would otherwise throw.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val bundle = Bundle().apply {
                // The integers are colour or drawable resource IDs, not colour values, because
                // they are resolved later through ContextCompat; a null argument becomes
                // Int.DEFAULT, which the reader treats as not set.
                putInt(
                    CUSTOM_BACKGROUND_COLOR,
                    customSelectAvatarActivityBackgroundColor ?: Int.DEFAULT
                )
                putInt(
                    CUSTOM_PROGRESSBAR_COLOR,
                    customSelectAvatarActivityProgressBarColor ?: Int.DEFAULT
                )
                putInt(
                    CUSTOM_TOOLBAR_COLOR,
                    customSelectAvatarActivityToolBarColor ?: Int.DEFAULT
                )
                putInt(
                    CUSTOM_TOOLBAR_TEXT_COLOR,
                    customSelectAvatarActivityToolBarTextColor ?: Int.DEFAULT
                )
                // The title is stored as given, with no DEFAULT substitute, so a null title leaves
                // the layout's own title text unchanged.
                putString(
                    CUSTOM_TOOLBAR_TEXT,
                    customSelectAvatarActivityToolBarText
                )
                putInt(
                    CUSTOM_TOOLBAR_BACK_ICON,
                    customSelectAvatarActivityToolBarBackIcon ?: Int.DEFAULT
                )
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * The lazy binding is inflated on its first use in onCreate, once the activity has a usable
     * context.
     */
    private val binding: ActivitySelectAvatarBinding by lazy { ActivitySelectAvatarBinding.inflate(LayoutInflater.from(this)) }

    init {
        // Koin is started at construction, before onCreate and before any view is inflated.
        SayTVSdk.KoinStarter.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Customisations run before avatarView.init(), so any theme changes made through
        // customizeTheme are already set when init runs.
        applyIntentCustomizations()

        with(binding.toolbar.toolbar) {
            setSupportActionBar(this)
            // supportActionBar was assigned on the line above, so the non-null assertion holds;
            // the built-in title is hidden because toolbarTitle shows the text.
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        binding.avatarView.init()
        // The screen finishes itself when the avatar view invokes this callback.
        binding.avatarView.onServiceInactive = { finish() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // After finishing, the event is still passed to the superclass, and that result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    private fun applyIntentCustomizations() {
        // If the activity was started without extras, the whole block is skipped; the value is
        // resolved as a colour resource, so a raw ARGB int here would fail the resource lookup.
        intent.extras?.getInt(CUSTOM_BACKGROUND_COLOR)?.let {
            if (it != Int.DEFAULT) {
                binding.avatarView.customizeTheme {
                    selectAvatarBackgroundColor = ContextCompat.getColor(this@SelectAvatarActivity, it)
                }
            }
        }
        intent.extras?.getInt(CUSTOM_PROGRESSBAR_COLOR)?.let {
            if (it != Int.DEFAULT) {
                binding.avatarView.customizeTheme {
                    progressBarColor = ContextCompat.getColor(this@SelectAvatarActivity, it)
                }
            }
        }
        intent.extras?.getInt(CUSTOM_TOOLBAR_COLOR)?.let {
            if (it != Int.DEFAULT) {
                binding.toolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, it))
            }
        }
        intent.extras?.getInt(CUSTOM_TOOLBAR_TEXT_COLOR)?.let {
            if (it != Int.DEFAULT) {
                binding.toolbar.toolbarTitle.setTextColor(ContextCompat.getColor(this, it))
            }
        }
        // The title is applied only when a non-null string was passed.
        intent.extras?.getString(CUSTOM_TOOLBAR_TEXT)?.let {
            binding.toolbar.toolbarTitle.text = it
        }
        intent.extras?.getInt(CUSTOM_TOOLBAR_BACK_ICON)?.let {
            if (it != Int.DEFAULT) {
                binding.toolbar.toolbar.navigationIcon = ContextCompat.getDrawable(this, it)
            }
        }
    }
}
