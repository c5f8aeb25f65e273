/*
 * Binds a list of ContainerItem rows: ad items become banner rows, and items holding an EpgModel
 * become programme rows. Taps go to Listener; a programme still to come, or one with no
 * vodAssetId, opens the menu instead of playing. The add and remove methods change a flag on every
 * matching EpgModel in place and rebind all rows.
 */
package com.lanvalio.ui.components.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.databinding.AdvertisementLayoutBinding
import com.lanvalio.databinding.ChannelProgramGuideItemLayoutBinding
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.DateUtilities

/**
 * The programme list of a live channel (today or yesterday) beside the player: each programme
 * with its time and a LIVE mark, the menu that opens its actions, and the recording mark. Ad rows
 * carry a banner where Play Services are present.
 */
class EpgAdapter(
    private val context: Context,
    private val selectedTheme: ThemeDto,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onProgramGuideClicked() {}

        /** A programme that can be watched again was tapped. */
        fun onItemClicked(vodAssetId: Int)

        /**
         * Every call in this adapter passes false for both flags.
         */
        fun onMenuClicked(item: EpgModel, isVideoInformationMenuClicked: Boolean, addRemoveBoth: Boolean) {}
    }

    /**
     * Replaced as a whole by update, while the mark methods change the EpgModel objects inside it
     * in place.
     */
    private var items = emptyList<ContainerItem<Any, Any>>()

    class EpgViewHolder(val binding: ChannelProgramGuideItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(val binding: AdvertisementLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<ContainerItem<Any, Any>>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Anything that is not an AdItem gets the programme layout, including an Item whose payload is
     * not an EpgModel; onBindViewHolder then leaves that row unbound.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ContainerItem.AdItem<*, *> -> AD_ITEM
        else -> ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == AD_ITEM) AdViewHolder(AdvertisementLayoutBinding.inflate(inflater, parent, false))
        else EpgViewHolder(ChannelProgramGuideItemLayoutBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ContainerItem.AdItem<*, *> -> bindAd(holder as AdViewHolder, item.adUnitId)
            is ContainerItem.Item<*, *> -> (item.item as? EpgModel)?.let { bindEpg(holder as EpgViewHolder, it) }
        }
    }

    private fun bindEpg(holder: EpgViewHolder, epg: EpgModel) = with(holder.binding) {
        // Both live states get the LIVE mark and the theme stroke. Any other state, such as
        // FUTURE, gets neither.
        val isLive = epg.state == "LIVE" || epg.state == "LIVE_CATCHUP"
        // Takes the first non-null title. Example: with no titleBriefs, a null titleBrief and
        // titles holding a localized title, that localized title is shown.
        tvVodTitle.text = epg.titleBriefs?.localizedTitle ?: epg.titleBrief ?: epg.titles?.localizedTitle ?: epg.title
        tvVodLeague.text = epg.titles?.localizedTitle ?: epg.title
        tvVodTime.text = DateUtilities.getEventStartEndTime(epg.startTime, epg.endTime)
        tvVodStatus.text = context.getString(R.string.live_streaming)
        lytState.visibility = if (isLive) View.VISIBLE else View.GONE
        // The 0 branch resets a recycled row that was live before, which would otherwise keep its
        // stroke.
        clParent.setStrokeColor(if (isLive) selectedTheme.selected_indicator_page else 0)
        // A null hasNpvr counts as false and hides the recording mark.
        ibNpvr.visibility = if (epg.hasNpvr == true) View.VISIBLE else View.GONE
        ibNpvr.setImageResource(R.drawable.ic_npvr_selected)
        ibMenu.setOnClickListener { listener.onMenuClicked(epg, false, false) }
        lytMenu.setOnClickListener { listener.onMenuClicked(epg, false, false) }
        // A programme still to come has nothing to play, so its row opens the menu instead.
        clParent.setOnClickListener {
            // Copied to a local so that, once the null check passes, it can be passed on as an
            // Int.
            val vodAssetId = epg.vodAssetId
            if (epg.state == "FUTURE" || vodAssetId == null) listener.onMenuClicked(epg, false, false)
            else listener.onItemClicked(vodAssetId)
        }
    }

    private fun bindAd(holder: AdViewHolder, adUnitId: String) = with(holder.binding) {
        // Cleared first so that a recycled row holds at most one banner, and never a banner left
        // over from another position.
        flAdvertisement.removeAllViews()
        // An empty unit id, or a device without Play Services, hides the whole row.
        if (adUnitId.isEmpty() || !CommonUtilities.hasPlayServices(context)) {
            clParent.visibility = View.GONE
            return@with
        }
        clParent.visibility = View.VISIBLE
        // Each bind creates a new ad view and sends a new request, so a row scrolled back into
        // view loads its banner again.
        val adView = AdManagerAdView(context)
        adView.setAdSizes(AdSize.BANNER)
        adView.adUnitId = adUnitId
        adView.loadAd(AdManagerAdRequest.Builder().build())
        flAdvertisement.addView(adView)
    }

    private fun epgs() = items.mapNotNull { (it as? ContainerItem.Item<*, *>)?.item as? EpgModel }

    /**
     * Changes every programme with this id, so an id listed twice is updated in both rows. All
     * rows are rebound even when none match.
     */
    private fun mark(vodAssetId: Int, change: (EpgModel) -> Unit) {
        epgs().filter { it.vodAssetId == vodAssetId }.forEach(change)
        // With 12 items, this rebinds positions 0 to 11, whichever of them changed.
        notifyItemRangeChanged(0, items.size)
    }

    fun addNotification(vodAssetId: Int) = mark(vodAssetId) { it.hasNotification = true }

    fun removeNotification(vodAssetId: Int) = mark(vodAssetId) { it.hasNotification = false }

    fun addFavorite(vodAssetId: Int) = mark(vodAssetId) { it.hasFavorite = true }

    fun removeFavorite(vodAssetId: Int) = mark(vodAssetId) { it.hasFavorite = false }

    fun addNpvr(vodAssetId: Int) = mark(vodAssetId) { it.hasNpvr = true }

    fun removeNpvr(vodAssetId: Int) = mark(vodAssetId) { it.hasNpvr = false }

    companion object {
        private const val ITEM = 0
        private const val AD_ITEM = 1
    }
}
