package com.lanvalio.internal.utilities

import android.content.Context
import android.net.ConnectivityManager

object Connectivity {

    /**
     * True when the device has an active network that is connected.
     */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        // as? gives null instead of a crash when the service is unavailable, and that reads as
        // offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // With no active network this is false.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
