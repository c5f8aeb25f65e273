package com.lanvalio.internal.extensions

import android.util.Patterns

/** True for a non-empty run of digits only. */
fun String.isNumeric(): Boolean = isNotEmpty() && all { it.isDigit() }

/** True for a well-formed web URL. */
fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()
