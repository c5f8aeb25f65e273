package com.lanvalio.internal.utilities

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object ContextUtils {

    /**
     * A context whose resources use [locale]; activities attach it as their base so every string
     * they load is in the language the user chose.
     */
    fun updateLocale(context: Context, locale: Locale): Context {
        // This also changes the process default locale, so code that uses Locale.getDefault(),
        // date formatting included, follows the choice.
        Locale.setDefault(locale)
        // The configuration is copied so the incoming context's own configuration stays unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
