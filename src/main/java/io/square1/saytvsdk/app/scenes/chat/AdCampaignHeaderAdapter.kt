/*
 * Shows one clickable image row per campaign, loaded with Coil into a clipped container, for use
 * as a header. Campaigns are fixed at construction. A tap on any image calls one listener with no
 * arguments, so the caller learns that an ad was tapped but not which one.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.Campaign

class AdCampaignHeaderAdapter(
    val campaigns: List<Campaign>,
) : RecyclerView.Adapter<AdCampaignHeaderAdapter.AdCampaignItemViewHolder>() {

    class AdCampaignItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Stays null until setOnAdClickedListener is called, and taps before then do nothing.
     */
    private var adClickedListener: (() -> Unit)? = null

    override fun getItemCount(): Int {
        return campaigns.size
    }

    fun setOnAdClickedListener(adClickedListener: () -> Unit) {
        this.adClickedListener = adClickedListener
    }

    override fun onBindViewHolder(holder: AdCampaignItemViewHolder, position: Int) {

        val clipper =
            holder.itemView.findViewById<ConstraintLayout>(R.id.image_view_clipper)
        val imageView = holder.itemView.findViewById<ImageView>(R.id.image_view)

        clipper.clipToOutline = true

        val request = ImageRequest.Builder(imageView.context)
            .data(campaigns[position].image)
            .target(imageView)
            .build()
        Coil.imageLoader(imageView.context).enqueue(request)
        // The click target is re-set on each bind. handleAdClick reads the listener field when a
        // tap happens, so a listener set after binding still receives taps.
        imageView.setOnClickListener(::handleAdClick)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdCampaignItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView =
            inflater.inflate(R.layout.ad_campaign_header_row, parent, false)
        return AdCampaignItemViewHolder(itemView)
    }

    /**
     * Every image leads here, and the tapped view does not change what is called.
     */
    private fun handleAdClick(view: View) {
        adClickedListener?.invoke()
    }
}
