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
    message: String,
    error: Throwable,
    isForceUpload: Boolean = false  // Force upload event crash as non-fatal
) {
    // Only reports to Crashlytics when isForceUpload is true. Otherwise the call does nothing.
    if (isForceUpload) FirebaseCrashlytics.getInstance().recordException(error)
}

/** The same loggers for callers that name the object they log for as the first argument. */
@Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER")
@JvmName("debugFor")
inline fun debug(source: Any, message: String) = source.debug(message)

@Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER")
@JvmName("fastLogFor")
inline fun fastLog(source: Any, message: String?) = source.fastLog(message)

@Suppress("NOTHING_TO_INLINE")
@JvmName("crashLogFor")
inline fun crashLog(source: Any, message: String, error: Throwable, isForceUpload: Boolean = false) =
    source.crashLog(message, error, isForceUpload)
