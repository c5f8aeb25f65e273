// Stand-in for Google Mobile Ads' AdManagerAdView (play-services-ads-api, not served): an empty banner view whose
// loadAd reports a failure to its AdListener.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad is ever laid out, so the sizes are not kept. */
    public void setAdSizes(AdSize... adSizes) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Needs no ad unit ID or size first, unlike the real view, which throws.
     */
    public void loadAd(AdManagerAdRequest request) {
        // reported later on the main thread, as a real request would; the listener then set is told
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad: ads are not served in this build", "com.google.android.gms.ads"));
        });
    }
}
