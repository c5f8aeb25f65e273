/*
 * Holds a title in English and French, read from the EN and FR keys, and picks one by the user's
 * selected language.
 */
package com.lanvalio.data.models.api.common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanvalio.internal.managers.LocalizationManager
import java.io.Serializable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpandedTitles(
    @SerializedName("EN") val englishTitle: Title? = null,
    @SerializedName("FR") val frenchTitle: Title? = null
) : Serializable, Parcelable {
    val localizedTitle: Title? get() {
        // Only the language codes are compared, and Locale lowercases them, so "EN" also matches;
        // any other value returns frenchTitle, even when it is null.
        return if (Locale.ENGLISH.language == Locale(LocalizationManager.getUserSelectedLanguage()).language) {
            englishTitle
        } else {
            frenchTitle
        }
    }
}
