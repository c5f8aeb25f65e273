/*
 * Offers English and French as the supported languages and stores the user's chosen language code
 * in default shared preferences. The code is null until a language is saved.
 */
package com.lanvalio.internal.managers

import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.LanguageModel
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.utilities.PreferenceHelper

object LocalizationManager {

    private const val SELECTED_LANGUAGE_CODE = "com.lanvalio.language_code"

    private val preferenceHelper = PreferenceHelper.defaultPrefs(LanvaLioApplication.context)

    /**
     * Built on each call, so display names come from the string resources current at that moment.
     */
    fun getSupportedLanguages(): List<LanguageModel> = listOf(
        LanguageModel(
            "en",
            getString(R.string.english),
            false
        ),
        LanguageModel(
            "fr",
            getString(R.string.french),
            false
        )
    )

    fun getUserSelectedLanguage() =
        preferenceHelper.getString(SELECTED_LANGUAGE_CODE, null)

    /**
     * The JVM name avoids a clash with getUserSelectedLanguage().
     */
    val userSelectedLanguage: String?
        @JvmName("userSelectedLanguageValue") get() = getUserSelectedLanguage()

    /**
     * Stores the code as given, without checking it against the supported list.
     */
    fun updateUserSelectedLanguage(language: String) {
        preferenceHelper.edit().putString(SELECTED_LANGUAGE_CODE, language).apply()
    }
}
