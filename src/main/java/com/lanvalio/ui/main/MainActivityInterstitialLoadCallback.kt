/*
 * Handles the outcome of an interstitial ad request for the activity. A failure is only logged
 * with its error code. A loaded ad first stamps the last successful fetch time in the cache
 * manager, then is shown at once over the activity.
 */
package com.lanvalio.ui.main

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.managers.CacheManager

class MainActivityInterstitialLoadCallback(private val activity: MainActivity) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        fastLog("Interstitial Ad Failed to Load with error = ${p0.code}")
    }

    override fun onAdLoaded(p0: InterstitialAd) {
        super.onAdLoaded(p0)
        // The timestamp is written before show, so it marks the successful fetch even if the ad is
        // never displayed.
        CacheManager.updateLastSuccessfulInterstitialAdFetchTime()
        p0.show(activity)
    }

}
