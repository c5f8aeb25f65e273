package com.lanvalio.ui.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.lanvalio.ui.components.dashboard.adapters.DashboardListAdapter
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lanvalio.internal.extensions.hide

/**
 * Collapses the ad row when loading fails so no empty gap stays in the list. A holder rebound
 * since no longer holds this ad view, and its newer row is kept.
 */
class AdvertisementAdListener(
    private val adView: AdManagerAdView,
    private val holder: DashboardListAdapter.AdvertisementViewHolder,
) : AdListener() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        if (adView.parent != holder.flAdvertisement) return
        hide(adView)
        holder.flAdvertisement.setPadding(0, 0, 0, 0)
        // Zero width and height, together with the cleared padding, leave no space even if a
        // hidden view still takes part in layout.
        val param = ConstraintLayout.LayoutParams(0, 0)
        holder.flAdvertisement.layoutParams = param
        hide(holder.flAdvertisement)
        hide(holder.itemView)
    }
}
