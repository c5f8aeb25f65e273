package com.lanvalio.internal.player

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

/**
 * The Cast options CastContext reads (named in the manifest): the app casts to the default media
 * receiver, with no other session providers.
 */
class CastOptionsProvider : OptionsProvider {
    /**
     * The default media receiver plays what the sender passes, so no receiver app of our own is
     * registered.
     */
    override fun getCastOptions(context: Context): CastOptions = CastOptions.Builder()
        .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
        .build()

    /**
     * null adds no session providers beyond Cast's own.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
