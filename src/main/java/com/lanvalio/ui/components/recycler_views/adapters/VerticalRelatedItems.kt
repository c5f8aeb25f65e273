/*
 * Shows a vertical list that mixes related movie or article cards with banner ad slots, fed as
 * ContainerItem wrappers through update. getItemViewType maps each wrapper to ITEM or AD_ITEM, and
 * onCreateViewHolder inflates a card layout, an ad layout or, on devices without Play Services, a
 * blank layout. onBindViewHolder then routes each row to initListLayout or initAdItem. Card rows
 * report taps to the Listener, while ad rows build and load a new banner on each bind and collapse
 * their slot when there is no ad unit or the load fails. Creation and binding both run the same
 * Play Services check, and the holder casts depend on the two agreeing.
 */
package com.lanvalio.ui.components.recycler_views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.relativeFromNow
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.ui.components.themes.ThemedImageButton
import com.lanvalio.ui.components.themes.ThemedTextView

/**
 * isDark picks the title text colour on every card bind: white when true, which is the default,
 * and black otherwise.
 */
class VerticalRelatedItems(private val listener: VerticalRelatedItems.Listener, private val isDark: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks for card rows only. clickedItem fires on a tap anywhere on the card and
     * onItemActionButtonClicked on the more button, and both receive the unwrapped
     * RelatedMovieOrArticle. Ad rows never call the listener.
     */
    interface Listener {
        fun clickedItem(item: RelatedMovieOrArticle)
        fun onItemActionButtonClicked(item: RelatedMovieOrArticle)
    }

    /**
     * Starts empty, so the list shows no rows until update is called. The list is only ever
     * replaced as a whole, never changed in place.
     */
    private var items = emptyList<ContainerItem<Any, Any>>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while Item and AdItem are the only
        // ContainerItem subtypes. Adding a subtype forces a new view type here.
        return when (items[position]) {
            is ContainerItem.Item<*, *> -> ITEM
            is ContainerItem.AdItem<*, *> -> AD_ITEM
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Uses the holder's own view type rather than looking at items again, so the cast below
        // matches the holder class that onCreateViewHolder built.
        val viewType = viewHolder.itemViewType

        when (viewType) {
            ITEM -> initListLayout(viewHolder as ListItemViewHolder, position)
            AD_ITEM -> {
                // This must give the same answer as the check in onCreateViewHolder. Without Play
                // Services the holder is a BlankItemViewHolder, and casting it to AdViewHolder
                // would throw ClassCastException.
                if (CommonUtilities.hasPlayServices(LanvaLioApplication.context)) {
                    initAdItem(viewHolder as AdViewHolder, position)
                } else {
                    initBlankSection()
                }
            }
            else -> {
                initListLayout(viewHolder as ListItemViewHolder, position)
            }
        }
    }

    private fun initBlankSection() {
    }

    /**
     * Has three outcomes: a non-empty ad unit id starts a banner request, an empty id collapses
     * the slot without padding, and a row that is not an AdItem collapses it with 10 px of top
     * padding.
     */
    private fun initAdItem(holder: AdViewHolder, position: Int) {

        (items[position] as? ContainerItem.AdItem<*, *>)?.let { item ->
            if (item.adUnitId.isNotEmpty()) {
                // A new ad view is created and loaded on every bind, so scrolling an ad row back
                // into view issues a fresh ad request.
                // A recycled holder may still hold an earlier ad view, or a frame collapsed by an
                // earlier empty or failed ad, so the frame is cleared and given back its banner
                // size first.
                with(holder.flAdvertisement) {
                    removeAllViews()
                    setPadding(0, 0, 0, 0)
                    // AdSize.BANNER.height is in dp and toPx turns it into pixels; for example, 50
                    // dp at density 2 gives a 100 px tall frame.
                    layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdSize.BANNER.height.toPx())
                    show(this)
                }
                val adView = AdManagerAdView(holder.flAdvertisement.context)

                // On a failed load the whole ad slot collapses to zero size and the separator is
                // shown instead, so the row leaves no blank gap. A holder recycled for another ad
                // no longer holds this ad view, and its newer slot is kept.
                adView.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        if (adView.parent != holder.flAdvertisement) return

                        with(adView) {
                            hide(this)
                        }

                        with(holder.flAdvertisement) {
                            // The 10 here is raw pixels, unlike the companion margins, which go
                            // through toPx.
                            setPadding(0, 10, 0, 0)
                            layoutParams = RelativeLayout.LayoutParams(0, 0)
                            hide(this)
                        }

                        with(holder.seperator) {
                            show(this)
                        }
                    }
                }

                // Size and unit id are set before loadAd because the ad view needs both before its
                // first request.
                adView.setAdSizes(AdSize.BANNER)
                adView.adUnitId = item.adUnitId
                val adRequest = AdManagerAdRequest.Builder().build()
                adView.loadAd(adRequest)
                if (adView.parent != null) {
                    (adView.parent as ViewGroup).removeView(adView)
                }
                // The frame was cleared above, so it holds only this ad view.
                holder.addAdView(adView)
            } else {
                // With an empty ad unit id no request is made: the frame collapses to zero size
                // with no padding and the separator takes its place.
                with(holder.flAdvertisement) {
                    setPadding(0, 0, 0, 0)
                    layoutParams = RelativeLayout.LayoutParams(0, 0)
                    hide(this)
                }

                with(holder.seperator) {
                    show(this)
                }
            }
        } ?: run {
            // Reached when the row at this position is not an AdItem; the slot collapses just as
            // it does after a failed load.
            with(holder.flAdvertisement) {
                setPadding(0, 10, 0, 0)
                layoutParams = RelativeLayout.LayoutParams(0, 0)
                hide(this)
            }

            with(holder.seperator) {
                show(this)
            }
        }

    }

    private fun initListLayout(holder: ListItemViewHolder, position: Int) {
        var isVideoLocked:Boolean

        (items[position] as? ContainerItem.Item<*, *>)?.let { item ->
            val itemResponse = item.item as RelatedMovieOrArticle
            // A video counts as playable only when visibilityDetails is exactly "OK" and
            // visibilityRights is exactly "PLAY"; any other pair, such as "OK" with "NONE", marks
            // it locked.
            isVideoLocked = !(itemResponse.visibilityDetails == "OK" && itemResponse.visibilityRights == "PLAY")

            // Reset to visible first because holders are recycled: a holder that hid its separator
            // for a row just above an ad would otherwise keep it hidden.
            with(holder.seperator){
                show(this)
            }

            // No separator when the next row is an advertisement
            if (items.last() != items[position]){
                // Checking against the last item keeps position + 1 inside the list, so the final
                // row skips this look-ahead.
                if (items[position +1] is ContainerItem.AdItem<*, *>) {
                    with(holder.seperator) {
                        hide(this)
                    }
                }
            }

            // The match is exact and case-sensitive. A null contentType compares as false, so such
            // an item is shown as a video.
            if (itemResponse.metadata?.contentType.equals("ARTICLE", ignoreCase = false)){
                with(holder.ivShader) {
                    hide(this)
                }

                with(holder.ibVideoLock) {
                    hide(this)
                }

                with(holder.ibPlay) {
                    hide(this)
                }
            } else {
                // The lock label sits inside the clLock layout. The safe call skips setting the
                // text if no tvLock view is found there.
                val btnView = holder.ibVideoLock.findViewById<ThemedTextView>(R.id.tvLock)
                btnView?.text = getString(R.string.unlock_video, LanvaLioApplication.context)

                // Both login branches set the same visibilities, so only the lock state decides: a
                // locked video shows the shader and lock and hides play, and an unlocked one does
                // the reverse.
                if (FlowUtilities.isUserLoggedIn()) {

                    if (isVideoLocked) {
                        with(holder.ivShader) {
                            show(this)
                        }

                        with(holder.ibVideoLock) {
                            show(this)
                        }

                        with(holder.ibPlay) {
                            hide(this)
                        }
                    } else {
                        with(holder.ivShader) {
                            hide(this)
                        }

                        with(holder.ibVideoLock) {
                            hide(this)
                        }

                        with(holder.ibPlay) {
                            show(this)
                        }
                    }

                } else {
                    if (isVideoLocked) {
                        with(holder.ivShader) {
                            show(this)
                        }

                        with(holder.ibVideoLock) {
                            show(this)
                        }

                        with(holder.ibPlay) {
                            hide(this)
                        }
                    } else {
                        with(holder.ivShader) {
                            hide(this)
                        }

                        with(holder.ibVideoLock) {
                            hide(this)
                        }

                        with(holder.ibPlay) {
                            show(this)
                        }
                    }
                }
            }



            // The image URL is BASE_URL with imageUrl appended. The width and height passed on are
            // whatever the card layout declares for ivTopStory.
            ImageUtilities.loadImageFromUrl(
                    LanvaLioApplication.context,
                    holder.ivTopStory,
                    Constants.APIConstants.BASE_URL + itemResponse.imageUrl,
                    ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                    width = holder.ivTopStory.layoutParams.width, height = holder.ivTopStory.layoutParams.height
            )

            // A null lastModifiedDate sets null text, which also clears a value left by the
            // holder's previous row.
            holder.minutesAgo.text = itemResponse.lastModifiedDate?.relativeFromNow(LanvaLioApplication.context)

            holder.sportsEventDetails.setTextColor(getColor(if (isDark) R.color.colorWhite else R.color.colorBlack))
            // Shows the full title, falling back to titleBrief when title is null.
            holder.sportsEventDetails.text = itemResponse.title.title ?: itemResponse.title.titleBrief

            // Both listeners are replaced on every bind and capture this row's item, so a recycled
            // holder always reports the item it currently shows.
            holder.itemView.setOnClickListener {
                listener.clickedItem(itemResponse)
            }

            holder.ivMore.setOnClickListener {
                listener.onItemActionButtonClicked(itemResponse)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Ad rows get a real ad layout only when Play Services are present; otherwise they get a
        // blank layout that is never bound.
        return if (viewType == AD_ITEM) {
            if (CommonUtilities.hasPlayServices(LanvaLioApplication.context)) {
                val view = inflater.inflate(R.layout.advertisement_layout, parent, false)
                AdViewHolder(view)
            } else {
                val view = inflater.inflate(R.layout.fragment_blank, parent, false)
                BlankItemViewHolder(view)
            }
        } else {
            val view = inflater.inflate(R.layout.top_story_item_card_layout, parent, false)
            ListItemViewHolder(view)
        }
    }

    /**
     * Replaces the whole list, and notifyDataSetChanged rebinds every visible row. Each visible ad
     * row therefore creates and loads a new banner.
     */
    fun update(items: List<ContainerItem<Any, Any>>) {
        this.items = items
        notifyDataSetChanged()
    }


    /**
     * Looks up every child view once when the holder is created, so binds do not search the view
     * tree. The separator is the view with id view.
     */
    class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cardView: CardView
        var clContent: ConstraintLayout
        val mainView: ConstraintLayout
        var sportsEventDetails: TextView
        var minutesAgo: TextView
        var ivMore: ImageButton
        var ivTopStory: ImageView
        val ibPlay:ThemedImageButton
        val ivShader:View
        val ibVideoLock: ConstraintLayout
        val seperator: View

        init {
            cardView = itemView.findViewById(R.id.cardView)
            clContent = itemView.findViewById(R.id.cl_content)
            mainView = itemView.findViewById(R.id.mainView)
            sportsEventDetails = itemView.findViewById(R.id.tvTopStoryDetails)
            minutesAgo = itemView.findViewById(R.id.tvMinutesAgo)
            ivMore = itemView.findViewById(R.id.ivMore)
            ivTopStory = itemView.findViewById(R.id.ivTopStory)
            ibPlay = itemView.findViewById(R.id.ibPlay)
            ivShader = itemView.findViewById(R.id.ivShader)
            ibVideoLock = itemView.findViewById(R.id.clLock)
            seperator = itemView.findViewById(R.id.view)
        }
    }

    /**
     * Sizes the ad frame once at creation, full width and banner height in both branches. Only
     * non-tablets also get the item padding from ADS_TOP_MARGIN and ADS_BOTTOM_MARGIN.
     */
    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val flAdvertisement: FrameLayout
        val seperator: View
        val isTablet: Boolean

        init {
            flAdvertisement = itemView.findViewById(R.id.flAdvertisement)
            seperator = itemView.findViewById(R.id.view)

            val resources = LanvaLioApplication.context.resources
            // The tablet flag comes from a boolean resource read through the application context,
            // not the holder's own context.
            isTablet = resources.getBoolean(R.bool.is_tablet)

            if (isTablet) {
                flAdvertisement.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdSize.BANNER.height.toPx())
            } else {
                flAdvertisement.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdSize.BANNER.height.toPx())
                itemView.setPaddingRelative(0, ADS_TOP_MARGIN, 0, ADS_BOTTOM_MARGIN)
            }

        }

        private fun addAdToFrameLayout(ad: AdManagerAdView) {
            flAdvertisement.addView(ad)

        }

        /**
         * The only public way to place an ad; initAdItem clears the frame before calling it.
         */
        fun addAdView(adView: AdManagerAdView) {
            addAdToFrameLayout(adView)
        }
    }

    /**
     * Holds the blank layout for ad rows on devices without Play Services; onBindViewHolder never
     * casts or fills it.
     */
    class BlankItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * ITEM and AD_ITEM must stay distinct, because getItemViewType, onCreateViewHolder and
         * onBindViewHolder all branch on them.
         */
        const val ITEM = 1
        const val AD_ITEM = 2
        /**
         * Both margins are converted to pixels once, when the companion object is initialised.
         */
        val ADS_TOP_MARGIN = 0.toPx()
        val ADS_BOTTOM_MARGIN = 20.toPx()
    }

}
