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
