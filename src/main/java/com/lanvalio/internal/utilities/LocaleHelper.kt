package com.lanvalio.internal.utilities

import android.content.Context
import android.content.res.Resources
import com.lanvalio.internal.managers.LocalizationManager
import java.util.Locale

/**
 * Keeps the app in the language the user chose when the phone's own language differs, e.g. after a
 * configuration change that would reload the phone's locale.
 */
object LocaleHelper {

    /** The language the user chose, or the phone's when none was chosen yet. */
    val persistedLocale: Locale
        /**
         * Locale(it) treats the stored value as a language code alone; no country or script is
         * kept.
         */
        @JvmName("persistedLocale") get() =
            LocalizationManager.getUserSelectedLanguage()?.let { Locale(it) } ?: phoneLocale

    /**
     * Resources.getSystem() does not see the app's overridden configuration, so this stays the
     * phone's language after updateResourcesForce.
     */
    private val phoneLocale: Locale
        get() = Resources.getSystem().configuration.locales.get(0)

    fun getPersistedLocale(): Locale = persistedLocale

    fun isAppLocaleDifferentThanThatOfPhone(context: Context): Boolean =
        persistedLocale.language != phoneLocale.language

    /** Applies [locale] to the context's resources at once. */
    @Suppress("DEPRECATION")
    fun updateResourcesForce(context: Context, locale: Locale) {
        // Also changes the JVM default that formatting without an explicit locale uses.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
