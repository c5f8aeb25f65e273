// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads-api, not served). No full-screen ad
// is ever shown here, so none of these is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
