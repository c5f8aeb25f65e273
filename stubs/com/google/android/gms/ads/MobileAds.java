// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; its API classes are not served). Ad
// services are not rebuilt: nothing is initialised, no ad ever loads, and each load reports LoadAdError
// ERROR_CODE_NO_FILL to its callback on the main thread, as a real failed request would.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
