/*
 * Reads three remote config values (a required version code, a force flag and a store URL) and
 * shows an update dialog when the remote version is above the installed version code. The public
 * checkForForceUpdate uses the cached strings when all three are non-empty; otherwise it fetches,
 * activates and runs the private check from the fetch callback. The private check validates the
 * values and decides whether the update is forced. It shows the dialog unless the user already
 * tapped Later or a dialog is already up for the same activity, and it dismisses any showing
 * dialog once no update is needed. destroy clears the cache and the Later flag, so the next check
 * fetches again.
 */
package com.lanvalio.internal.managers

import android.app.Activity
import android.app.AlertDialog
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lanvalio.R
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.isNumeric
import com.lanvalio.internal.extensions.isValidUrl
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.ui.base.BaseActivity
import java.util.Locale
import javax.inject.Singleton

@Singleton
class RemoteConfigManager {

    companion object {
        const val FORCE_UPDATE_VERSION_ANDROID = "force_update_version_android"
        const val FORCE_UPDATE_FEATURE_ANDROID = "force_update_feature_android"
        const val FORCE_UPDATE_PLAY_STORE_URL_ANDROID = "force_update_app_store_url_android"

        const val YES = "yes"
    }

    private var isForceUpdate: Boolean = false
    /**
     * Set only by the Later button, and reset only by showUpdateDialog or destroy; while it is
     * true, the check shows no new dialog.
     */
    private var clickedLater: Boolean = false
    private val remoteConfig = Firebase.remoteConfig
    private var forceUpdateAlertDialog: AlertDialog? = null

    /**
     * Fetches made within 5 seconds of the previous one are served from the local cache.
     */
    private val configSettings = remoteConfigSettings {
        // el tiempo minimo em segundos que debra transcurrir antes de actualizar el caché.
        minimumFetchIntervalInSeconds = 5
    }

    init {
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    // versiones para hacer el prechequeo y evitar tener que ir siempre a firebase a chequear.
    private var configVersionNumber = ""
    private var configForceUpdate = ""
    private var configStoreUrl = ""

    private fun showUpdateDialog(activity: Activity, isForceUpdate: Boolean, storeUrl: String) {
        clickedLater = false

        // Not cancelable, so back presses and outside touches leave the dialog open and only its
        // buttons close it.
        val builder = AlertDialog.Builder(activity)
            .setCancelable(false)

        builder.setTitle(getString(R.string.new_version_title))
        builder.setMessage(getString(R.string.new_version_message))
        builder.setPositiveButton(getString(R.string.new_version_update)) { dialog, _ ->
            CommonUtilities.openBrowser(activity, storeUrl)
            dialog.dismiss()
        }

        // A forced update gets no Later button, so Update is the only way to close the dialog.
        if (!isForceUpdate) {
            builder.setNegativeButton(getString(R.string.new_version_later)) { dialog, _ ->
                clickedLater = true
                dialog.dismiss()
            }
        }

        forceUpdateAlertDialog = builder.create()
        // The owner activity is recorded so the check can tell whether an existing dialog belongs
        // to the activity now asking.
        forceUpdateAlertDialog?.setOwnerActivity(activity)

        // Coloured on show, because the dialog's buttons can be reached only once it is showing.
        forceUpdateAlertDialog?.setOnShowListener {
            forceUpdateAlertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColor(R.color.colorOrange))
            forceUpdateAlertDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColor(R.color.colorOrange))
        }

        // If this test fails, the dialog is still built and stored but not shown, so the next
        // check sees isShowing false and builds a new one.
        if (activity is BaseActivity && activity.isActivityVisible && !activity.isFinishing) {
            // show can still throw, for example when the window is gone; the exception is printed
            // and swallowed.
            try {
                forceUpdateAlertDialog?.show()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun checkForForceUpdate(activity: Activity) {
        if (configVersionNumber.isNotEmpty() && configForceUpdate.isNotEmpty() && configStoreUrl.isNotEmpty()) {
            checkForForceUpdate(configVersionNumber, configForceUpdate, configStoreUrl, activity)
        } else fetchConfig(activity) {
            checkForForceUpdate(configVersionNumber, configForceUpdate, configStoreUrl, activity)
        }
    }

    fun destroy() {
        clickedLater = false
        configVersionNumber = ""
        configForceUpdate = ""
        configStoreUrl = ""
    }

    fun fetchConfig(activity: Activity, callback: ((Unit) -> Unit)? = null) {
        // The listener is bound to the activity, so it is dropped when that activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) {

                configVersionNumber = remoteConfig.getString(FORCE_UPDATE_VERSION_ANDROID)
                configForceUpdate = remoteConfig.getString(FORCE_UPDATE_FEATURE_ANDROID)
                configStoreUrl = remoteConfig.getString(FORCE_UPDATE_PLAY_STORE_URL_ANDROID)

                callback?.invoke(Unit)
            }
        }
    }

    private fun checkForForceUpdate(configVersionNumber: String, configForceUpdate: String, configStoreUrl: String, activity: Activity) {

        // If any value is missing or malformed, nothing happens and any existing dialog is left as
        // it is.
        if (configVersionNumber.isNotEmpty() &&
            configForceUpdate.isNotEmpty() &&
            configStoreUrl.isNotEmpty() &&
            configStoreUrl.isValidUrl() &&
            configVersionNumber.isNumeric()
        ) {

            // Example: remote "42" against versionCode 41 leads to a prompt; "42" against 42 falls
            // to the else branch and closes the dialog.
            if (configVersionNumber.toInt() > CommonUtilities.versionCode) {

                // force a los lowercase y comparar con un ignore case. Asi sea "Yes" o "yEs" o "yes" va a entrar al updater.
                val locType = Locale.getDefault()
                // "YES" or "Yes" makes the update forced; "no" or "true" makes it optional.
                isForceUpdate = configForceUpdate.lowercase(locType).equals(YES, true)

                // Rebuilds the dialog only when none exists, it belongs to another activity, or it
                // is hidden, so the same activity never gets stacked duplicates.
                if (!clickedLater && (forceUpdateAlertDialog == null || forceUpdateAlertDialog?.ownerActivity !== activity || forceUpdateAlertDialog?.isShowing == false)) {
                    showUpdateDialog(activity, isForceUpdate, configStoreUrl)
                }
            } else {
                // si no sale por aca, no necesita actualización por lo que hay que cerrar el diálogo.
                forceUpdateAlertDialog?.run { if (isShowing) dismiss() }
            }

        }
    }
}
