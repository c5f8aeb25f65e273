/*
 * Fills placeholder tokens in URL templates with the current user's and session values, and splits
 * a URL's query string into a decoded key-value map.
 */
package com.lanvalio.internal.managers

import com.lanvalio.data.models.dtos.ThemeDto
import java.net.URL
import java.net.URLDecoder
import java.util.Locale

object StringsManager {

    /**
     * Each token is replaced in its uppercase and all-lowercase bracket forms only, so "[Country]"
     * stays as it is. A null smaxToken is inserted as the text "null", and the language falls back
     * to "en".
     */
    fun addProperQueryParams(url: String, smaxToken: String?, theme: ThemeDto): String {
        return url
            .replace("[COUNTRY]", UserManager.userCountryCode)
            .replace("[COUNTRY]".lowercase(Locale.ROOT), UserManager.userCountryCode)
            .replace("[TOKEN]", UserManager.authorizationToken)
            .replace("[TOKEN]".lowercase(Locale.ROOT), UserManager.authorizationToken)
            .replace("[SMAX_TOKEN]", smaxToken.toString())
            .replace("[SMAX_TOKEN]".lowercase(Locale.ROOT), smaxToken.toString())
            .replace("[GUID]", UserManager.customerId)
            .replace("[GUID]".lowercase(Locale.ROOT), UserManager.customerId)
            .replace("[LANG]", LocalizationManager.userSelectedLanguage ?: "en")
            .replace("[LANG]".lowercase(Locale.ROOT), LocalizationManager.userSelectedLanguage ?: "en")
            .replace("[FIRSTNAME]", UserManager.userFirstName)
            .replace("[FIRSTNAME]".lowercase(Locale.ROOT), UserManager.userFirstName)
            .replace("[LASTNAME]", UserManager.userLastName)
            .replace("[LASTNAME]".lowercase(Locale.ROOT), UserManager.userLastName)
            .replace("[THEMEID]", theme.theme_id.toString())
            .replace("[THEMEID]".lowercase(Locale.ROOT), theme.theme_id.toString())
    }

    fun parseQueryParams(url: String): Map<String, String> {
        // A malformed URL throws here, since the constructor's exception is not caught.
        val uriObject = URL(url)

        // A URL with no query, or with a blank query, gives an empty map.
        return uriObject.query?.let { queryString ->
            queryString
                .takeIf { it.isNotBlank() }
                ?.split("&")
                ?.mapNotNull {
                    val keyValue = it.split("=")
                    // Pairs without exactly one "=" are dropped; for example, "a=1&b&c=x=y" gives
                    // only a→1. With a duplicated key, toMap keeps the last value, and decoding
                    // turns "+" into a space.
                    if (keyValue.size == 2) {
                        URLDecoder.decode(keyValue[0], "UTF-8") to URLDecoder.decode(keyValue[1], "UTF-8")
                    } else null
                }?.toMap()
        } ?: emptyMap()
    }
}
