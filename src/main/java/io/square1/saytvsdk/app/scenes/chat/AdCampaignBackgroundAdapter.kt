/*
 * Shows one row per campaign, each holding that campaign's image loaded with Coil into a container
 * that clips its content. The campaign list is fixed at construction, and the item count follows
 * it directly. Rows have no click handling.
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

class AdCampaignBackgroundAdapter(
    private val campaigns: List<Campaign>,
) :
    RecyclerView.Adapter<AdCampaignBackgroundAdapter.AdCampaignItemViewHolder>() {

    class AdCampaignItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return campaigns.size
    }

    override fun onBindViewHolder(holder: AdCampaignItemViewHolder, position: Int) {

        val clipper =
            holder.itemView.findViewById<ConstraintLayout>(R.id.image_view_clipper)
        val imageView = holder.itemView.findViewById<ImageView>(R.id.imageView)

        // Makes the container cut the image to its own outline shape; it is set again on every
        // bind.
        clipper.clipToOutline = true

        // The load runs asynchronously, and Coil sets the image on the view when it finishes.
        val request = ImageRequest.Builder(imageView.context)
            .data(campaigns[position].image)
            .target(imageView)
            .build()
        Coil.imageLoader(imageView.context).enqueue(request)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdCampaignItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView =
            inflater.inflate(R.layout.ad_campaign_background_row, parent, false)
        return AdCampaignItemViewHolder(itemView)
    }
}
