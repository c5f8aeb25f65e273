// Stand-in for Google Mobile Ads' AdListener (play-services-ads-api, not served): banner load events.
package com.google.android.gms.ads;

/**
 * Only the load failure is declared here; the real class also has onAdLoaded, onAdOpened and
 * others.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
