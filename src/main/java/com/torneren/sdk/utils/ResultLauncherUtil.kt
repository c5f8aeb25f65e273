package com.torneren.sdk.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Utility object for handling activity results and file chooser results.
 * This object registers an ActivityResultLauncher for file chooser actions to handle
 * the result of the file chooser intent.
 */
object ResultLauncherUtil {

    /** The ActivityResultLauncher for file chooser actions. */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /** The ValueCallback for file selection. */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Handles the result of the activity launched by the ActivityResultLauncher.
     *
     * @param result The result of the activity.
     */
    private fun handleActivityResult(result: ActivityResult?) {
        var results: Array<Uri>? = null
        // Check that the response is a good one
        if (result != null && result.data?.data != null) {
            val dataString = result.data!!.data
            // Only a single Uri is taken from the result data; a cancelled result with data still
            // yields an empty array.
            if (result.resultCode == Activity.RESULT_OK && dataString != null) {
                results = arrayOf(dataString)
            }
        }

        filePathCallback?.let {
            if (results != null) {
                it.onReceiveValue(results)
            } else {
                // An empty array, not null, is sent on cancel or failure so the file chooser can
                // be opened again.
                it.onReceiveValue(emptyArray())
            }
        }

        // Cleared after every result so the WebView callback gets exactly one answer; a second
        // delivery to the same callback is not accepted.
        filePathCallback = null
    }

    /** Registers the ActivityResultLauncher. */
    private fun registerActivityResultLauncher() {
        // Registration must happen before the activity is started, since registerForActivityResult
        // throws on a later lifecycle state.
        val activity = TornerenAndroidUtil.getActivity()
        activityResultLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleActivityResult(result)
            }
    }

    /** Destroys the ActivityResultLauncher. Unregisters and clears the launcher and file path callback. */
    fun destroy() {
        // Unregistering releases the launcher's hold on the activity; init must be called again
        // before the next launch.
        activityResultLauncher?.unregister()
        activityResultLauncher = null
        filePathCallback = null
    }

    /**
     * Initializes the ResultLauncherUtil.
     * Call this method to initialize the ActivityResultLauncher.
     */
    fun init() {
        registerActivityResultLauncher()
    }

    /**
     * Checks if the ResultLauncherUtil is initialized.
     *
     * @return True if the ResultLauncherUtil is initialized; otherwise, false.
     */
    fun isInitialized(): Boolean {
        return activityResultLauncher != null
    }

    /**
     * Opens the file chooser.
     *
     * @param intent The intent to launch the file chooser.
     * @param filePathCallback The ValueCallback for file selection.
     */
    fun openFileChooser(
        intent: Intent,
        filePathCallback: ValueCallback<Array<Uri>>?
    ) {
        this.filePathCallback = filePathCallback
        // If init was never called, the launcher is null, nothing launches, and the stored
        // callback never gets a value.
        activityResultLauncher?.launch(intent)
    }

    /**
     * Registers the ValueCallback for file selection.
     *
     * @param uploadMessage The ValueCallback for file selection.
     */
    fun registerValueCallback(uploadMessage: ValueCallback<Array<Uri>>?) {
        filePathCallback = uploadMessage
    }
}
