/*
 * Shows a badge-award notification as a top-aligned dialog inside an activity launched with badge
 * extras. onCreate reads the title, the image URL and a description chosen by device language.
 * Unless the shared isShowing flag is already set, it calls showNotification, which builds the
 * dialog and has bindContent fill the views. Closing by the button or by any dismissal runs
 * dismissNotification, which clears the flag and finishes the activity.
 */
package io.square1.saytvsdk.app.scenes.notification

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.appcompat.app.AlertDialog
import coil.load
import coil.request.Disposable
import io.square1.saytvsdk.R
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.core.extension.getConfigurationContext
import io.square1.saytvsdk.databinding.InAppNotificationBinding

class InAppNotificationActivity : Activity() {
    private lateinit var binding: InAppNotificationBinding
    private lateinit var alertDialog: AlertDialog
    init {
        // Runs when the object is constructed, so it happens before onCreate.
        SayTVSdk.KoinStarter.start(this)
    }

    companion object {
        const val BADGE_TITLE = "badgeTitle"
        const val BADGE_DESCRIPTION = "badgeDescription"
        const val BADGE_IMAGE_URL = "badgeImageURL"
        const val BADGE_DESCRIPTION_ENGLISH = "badgeDescriptionEnglish"
        const val BADGE_DESCRIPTION_FRENCH = "badgeDescriptionFrench"
        const val BADGE_DESCRIPTION_SPANISH = "badgeDescriptionSpanish"
        /**
         * Shared by every instance in the process. It is set in onCreate and cleared on dismissal
         * or when the instance that built the dialog is destroyed.
         */
        var isShowing = false
    }

    private fun showNotification(title: String, description: String, iMageUrl: String) {
        AlertDialog
            .Builder(this, R.style.Transparent)
            .apply {
                setView(binding.root)
            }
            .create().apply {
                window?.attributes = window?.attributes.apply {
                    this?.gravity = Gravity.TOP
                }
                // Requested before show, because a window feature cannot be requested once content
                // has been added.
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                alertDialog = this
                show()
                alertDialog.setOnDismissListener { dismissNotification() }
                bindContent(title, description, iMageUrl, onCancelClicked = ::dismissNotification)
            }
    }

    private fun bindContent(
        title: String,
        description: String,
        imageUrl: String,
        onCancelClicked: () -> Unit
    ): Disposable {
        // An empty description makes the title show instead: title "Gold" with description ""
        // shows "Gold", while description "Earned 10" shows "Earned 10".
        val badgeTitle = if (description == "") title else description
        binding.apply {
            etTitle.text = badgeTitle
            // This line comes from a string resource resolved through the configuration context,
            // not from the passed description.
            this.description.text = baseContext.getConfigurationContext().getString(R.string.badge_notification_description)
            ivClose.setOnClickListener {
                onCancelClicked()
            }
        }
        // Returns Coil's request handle; the same badge drawable shows while loading and when
        // loading fails.
        return binding.ivBadge.load(Uri.parse(imageUrl)) {
            placeholder(R.drawable.badge_2)
            error(R.drawable.badge_2)
        }
    }
    private fun dismissNotification() {
        isShowing = false
        alertDialog.dismiss()
        this.finish()
    }

    override fun onDestroy() {
        // Only the instance that built the dialog clears the flag. A duplicate that finished in
        // onCreate never set alertDialog, so it leaves the showing instance's flag alone.
        if (::alertDialog.isInitialized) isShowing = false
        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InAppNotificationBinding.inflate(layoutInflater)
        val currentLang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            resources.configuration.locales.get(0).language
        else resources.configuration.locale.language

        val bundle = intent.extras
        val badgeTitle = bundle?.getString(BADGE_TITLE)
        // For example, a French device gets the French extra, while "de" falls to the generic
        // description.
        val badgeDescription = when(currentLang) {
            "fr" -> bundle?.getString(BADGE_DESCRIPTION_FRENCH)
            "es" -> bundle?.getString(BADGE_DESCRIPTION_SPANISH)
            "en" -> bundle?.getString(BADGE_DESCRIPTION_ENGLISH)
            else -> bundle?.getString(
                BADGE_DESCRIPTION
            )
        }
        val badgeImageUrl = bundle?.getString(BADGE_IMAGE_URL)
        // The flag is shared across instances, so a second launch while one dialog is up shows
        // nothing and that activity finishes at once.
        if (!isShowing) {
            isShowing = true
            showNotification(badgeTitle ?: BADGE_TITLE, badgeDescription ?: BADGE_DESCRIPTION, badgeImageUrl ?: BADGE_IMAGE_URL)

        } else {
            finish()
        }
    }
}
