/*
 * Reacts to a banner ad that fails to load by hiding the activity's advertisement container. It
 * also logs the load error, so the failed slot takes no space.
 */
package com.lanvalio.ui.main

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.hide

class MainActivityAdListener(
    private val activity: MainActivity
) : AdListener() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        activity.binding.llAdvertisement.hide()
        debug("*** SHOULD HIDE FAILED AD = $p0")
    }
}
