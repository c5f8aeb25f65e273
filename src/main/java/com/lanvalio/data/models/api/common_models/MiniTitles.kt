/*
 * Carries a title in English and French that Gson, kotlinx serialization, Java serialization and
 * Parcel can all move, and picks one by the user's selected language.
 */
package com.lanvalio.data.models.api.common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanvalio.internal.managers.LocalizationManager

import java.util.Locale

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MiniTitles(
    @SerializedName("EN")
    val englishTitle: String? = null,
    @SerializedName("FR")
    val frenchTitle: String? = null,

    ) : java.io.Serializable, Parcelable {
    val localizedTitle: String?
        get() {
            val currentLanguage = LocalizationManager.getUserSelectedLanguage()
            return if (Locale.ENGLISH.language == Locale(currentLanguage).language) {
                englishTitle
            } else {
                // Any language other than English uses the French title, but falls back to English
                // when French is null or empty; English never falls back to French.
                frenchTitle.takeUnless { it.isNullOrEmpty() } ?: englishTitle
            }
        }
}
