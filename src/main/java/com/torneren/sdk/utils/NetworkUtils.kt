package com.torneren.sdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * network callback to monitor connectivity changes.
 */
object NetworkUtils : ConnectivityManager.NetworkCallback() {

    /**
     * MutableLiveData object to hold the network state.
     * Observers can subscribe to this LiveData to receive updates about the network state.
     */
    private val networkStateLiveData = MutableLiveData<Boolean>()

    /**
     * Whether this callback has already been registered with the ConnectivityManager.
     */
    private var isCallbackRegistered = false

    /**
     * Get a LiveData object representing the network state.
     * This method asynchronously updates the LiveData with the current network state.
     * Observers can subscribe to the returned LiveData to receive updates.
     *
     * @param context The context used to access the ConnectivityManager.
     * @return LiveData representing the network state.
     */
    fun getNetworkLiveData(context: Context): LiveData<Boolean> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Register network callback based on Android API level
        if (!isCallbackRegistered) {
            isCallbackRegistered = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The same object is used for every call, so it is registered only once; later
                // calls reuse the existing registration.
                cm.registerDefaultNetworkCallback(this)
            } else {
                cm.registerNetworkCallback(NetworkRequest.Builder().build(), this)
            }
        }

        // Check if any network with internet capability is available
        var isAvailable = false
        // The initial value is true if any network, not only the default one, reports internet
        // capability; it can differ from what later onAvailable and onLost report.
        val networks = cm.allNetworks
        for (network in networks) {
            cm.getNetworkCapabilities(network)?.let { networkCapabilities ->
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    isAvailable = true
                }
            }
        }

        // Update the LiveData with the current network state
        networkStateLiveData.postValue(isAvailable)
        return networkStateLiveData
    }

    /**
     * Called when a network becomes available.
     * Update the LiveData to reflect the network availability.
     *
     * @param network The network that became available.
     */
    override fun onAvailable(network: Network) {
        // postValue delivers on the main thread and only the latest pending value is kept, so
        // rapid changes may collapse into one update.
        networkStateLiveData.postValue(true)
    }

    /**
     * Called when a network is lost.
     * Update the LiveData to reflect the network loss.
     *
     * @param network The network that was lost.
     */
    override fun onLost(network: Network) {
        // Losing any tracked network posts false even if another network is still up; on older API
        // levels every network is tracked, not only the default.
        networkStateLiveData.postValue(false)
    }
}
