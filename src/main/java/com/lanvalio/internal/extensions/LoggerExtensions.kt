package com.lanvalio.internal.extensions

import com.google.firebase.crashlytics.FirebaseCrashlytics

@Suppress("NOTHING_TO_INLINE")
inline fun Any.debug(message: String) {
}

@Suppress("NOTHING_TO_INLINE")
inline fun Any.fastLog(message: String?) {
}

@Suppress("NOTHING_TO_INLINE")
inline fun Any.crashLog(
    title: String,
    e: Throwable,
    isForceUpload: Boolean = false  // Force upload event crash as non-fatal
) {
    // Only reports to Crashlytics when isForceUpload is true. Otherwise the call does nothing.
    if (isForceUpload) FirebaseCrashlytics.getInstance().recordException(e)
}

/** The same loggers for callers that name the object they log for as the first argument. */
@Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER")
inline fun debug(source: Any, message: String) = source.debug(message)

@Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER")
inline fun fastLog(source: Any, message: String?) = source.fastLog(message)

@Suppress("NOTHING_TO_INLINE")
inline fun crashLog(source: Any, title: String, e: Throwable, isForceUpload: Boolean = false) =
    source.crashLog(title, e, isForceUpload)
