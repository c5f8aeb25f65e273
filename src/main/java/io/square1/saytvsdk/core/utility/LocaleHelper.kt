package io.square1.saytvsdk.core.utility

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Makes language (e.g. "en", "fr") the locale of the context's resources and the default locale,
 * so strings read afterwards, also through getConfigurationContext(), come in that language.
 */
@Suppress("DEPRECATION")
fun Context.setLocale(language: String) {
    val locale = Locale(language)
    // Sets the default for the whole process, not only for this context.
    Locale.setDefault(locale)
    // Works on a copy, so the resources' own configuration changes only through
    // updateConfiguration.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

/**
 * The extension compiles to the same static setLocale(Context, String), so this form needs its own
 * JVM name.
 */
@JvmName("setContextLocale")
fun setLocale(context: Context, language: String) = context.setLocale(language)
