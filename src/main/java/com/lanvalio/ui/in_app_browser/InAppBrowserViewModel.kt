/*
 * Supplies an in-app browser with request values taken from UserManager: a header map that carries
 * the authorization token, and an encrypted query string that identifies the customer.
 */
package com.lanvalio.ui.in_app_browser

import androidx.lifecycle.ViewModel
import com.lanvalio.internal.extensions.applyAESEncryption
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class InAppBrowserViewModel @Inject constructor() : ViewModel() {

    /**
     * Because this is a custom getter, each read builds a new map from the current token instead
     * of caching one.
     */
    val headers: Map<String, String>
        get() = HashMap<String, String>().apply {
            put("Token", UserManager.getAuthorizationToken())
        }

    /**
     * The GUID, upper-cased language and first name are joined as URL parameters, and the whole
     * string goes through applyAESEncryption.
     */
    val sMaxUserToken: String
        get() {
            // Build URL query parameters string
            val urlParams = with(UserManager) {
                "GUID=${getCustomerId()}&Lang=${LocalizationManager.getUserSelectedLanguage()?.uppercase()}&Firstname=${userFirstName}"
            }

            // Apply AES Encryption
            return urlParams.applyAESEncryption()
        }

}
