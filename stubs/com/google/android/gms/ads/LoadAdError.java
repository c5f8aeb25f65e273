// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads-api, not served): the error every load reports here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** No ad to show: the stand-in never serves one. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
