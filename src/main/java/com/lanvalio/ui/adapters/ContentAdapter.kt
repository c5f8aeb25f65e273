/*
 * ContentAdapter turns a list of content containers into RecyclerView rows: ad slots, past, live
 * and future video cards, articles, banners, channel tiles, league tiles and statistics category
 * tiles. getItemViewType picks a view type from the constructor's contentSize and the runtime
 * class of each wrapped item. onCreateViewHolder inflates the layout for that type and, on every
 * call, recomputes cell sizes from the screen width, the tablet flag and the orientation.
 * onBindViewHolder hands each row to an init method that reads items[position], fills the views,
 * loads images through loadImageFromUrl and wires clicks to the Listener. The adapter's state is
 * the list, the Context captured at creation and the computed sizes; update and updateAndNotifyAll
 * swap in a new list.
 */
package com.lanvalio.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.shapeofview.shapes.RoundRectView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.databinding.AdvertisementLayoutBinding
import com.lanvalio.databinding.FragmentBlankBinding
import com.lanvalio.databinding.PastVideoContentEventCardLayoutBinding
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.getMinutesDiffFromDates
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.invisible
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.ContentType
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities.ImagePlaceholder
import com.lanvalio.internal.utilities.ImageUtilities.loadImageFromUrl
import com.lanvalio.internal.utilities.ItemModelType
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.components.themes.ThemedImageButton
import com.lanvalio.ui.components.themes.ThemedTextView

/**
 * Adapter whose row set depends on contentSize: when it equals ItemModelType.SMALL.value, rows are
 * channel, league, statistics or ad tiles; any other value gives full-width video and article
 * cards. The tag and tags values choose the statistics tile and are passed back on category
 * clicks, and selectedTheme tints the channel lock badge.
 */
class ContentAdapter(
    private val listener: Listener,
    private val contentSize: String,
    private val tag: String? = "",
    private val tags: List<String>?,
    private val selectedTheme: ThemeDto
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current rows, read by position in every bind method; update and updateAndNotifyAll replace
     * the whole list instead of changing it in place.
     */
    private var items: List<ContainerItem<Any, Any>> = listOf()
    /**
     * Assigned in onCreateViewHolder. The bind methods read it, so it must not be used before
     * RecyclerView has created at least one holder, which it always does before binding; an
     * earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Starts from DeviceScreen.isTablet(), then onCreateViewHolder overwrites it with the
     * R.bool.is_tablet resource each time a holder is built.
     */
    private var isTablet: Boolean = DeviceScreen.isTablet()
    /**
     * Becomes true when onCreateViewHolder sees landscape orientation, and is then used to pick
     * the tablet width fractions.
     */
    private var isLandscape: Boolean? = false

    /**
     * Height in pixels for channel logo loads, which pass width 0 together with this height.
     */
    private val channelHeightPx: Int = 10.toPx()
    /**
     * The width fields below start at 0 and are filled in onCreateViewHolder as fractions of
     * screenWidth.
     */
    private var smallChannelCellWidth: Int = 0
    private var smallLeagueCellWidth: Int = 0
    private var smallLeagueCellHeight: Int = 0
    private var largeCellWidth: Int = 0
    /**
     * Image height for medium cards, passed as cellHeight to the card bind methods. It starts at
     * 150dp in pixels. On phones it becomes 51% of mediumCellWidth; for a 1080 px wide screen that
     * is 896 × 0.51 = 456 px.
     */
    private var mediumCellImageHeight: Int = 150.toPx()
    private var mediumCellWidth: Int = 0
    /**
     * Physical display width in pixels, read once from the system resources when the adapter is
     * constructed.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels


    /**
     * For small content, the model class picks the tile, and CategoryItem also checks the
     * statistics tag. For other content, VideoItem's videoType picks a card. For example, a
     * CategoryItem in a SMALL adapter whose tags contain "STATISTICS_WIDGET" maps to
     * SMALL_STATISTICS_CATEGORY_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (contentSize == ItemModelType.SMALL.value) {
            // The when has no else branch and is used as a value, so it compiles only because Item
            // and AdItem are the only ContainerItem subtypes.
            when (item) {
                is ContainerItem.Item<*, *> -> {

                    // Unchecked cast: an Item whose payload is not a BaseItem throws
                    // ClassCastException here.
                    val baseItem = item.item as BaseItem
                    when (baseItem) {
                        is ChannelItem -> {
                            SMALL_CHANNEL_ITEM
                        }

                        is BannerItem -> {
                            SMALL_LEAGUE_ITEM
                        }

                        is CategoryItem -> {

                            // Either the tag list or the single tag may mark the statistics
                            // widget; a null tags list makes the first test false through the ==
                            // true comparison.
                            if (tags?.contains("STATISTICS_WIDGET") == true || tag == "STATISTICS_WIDGET") {

                                SMALL_STATISTICS_CATEGORY_ITEM
                            } else {
                                SMALL_LEAGUE_ITEM
                            }
                        }

                        else -> {
                            SMALL_LEAGUE_ITEM
                        }
                    }
                }

                is ContainerItem.AdItem<*, *> -> {
                    ADVERTISEMENT
                }
            }
        } else {
            // Medium and large content maps videos by broadcast state, articles to their own type
            // and everything else to OTHER_VIDEO_ITEM.
            when (item) {
                is ContainerItem.Item<*, *> -> {

                    val baseItem = item.item as BaseItem
                    when (baseItem) {
                        is VideoItem -> {
                            // LIVE and LIVE_CATCHUP both show the live card with a progress bar,
                            // and FUTURE shows the future card. Any other type, such as CATCHUP or
                            // NOT_EPG, uses the past card.
                            when (baseItem.videoType) {
                                VideoItemType.LIVE -> {
                                    LIVE_VIDEO
                                }

                                VideoItemType.FUTURE -> {
                                    FUTURE_VIDEO
                                }

                                VideoItemType.LIVE_CATCHUP -> {
                                    LIVE_VIDEO
                                }

                                else -> {
                                    PAST_VIDEO
                                }

                            }
                        }

                        is ArticleItem -> {
                            ARTICLE_ITEM
                        }


                        else -> {
                            // Covers banners and any other BaseItem; this type gets the past card
                            // layout and is bound by initPastLayout, which has a BannerItem
                            // branch.
                            OTHER_VIDEO_ITEM
                        }
                    }
                }

                is ContainerItem.AdItem<*, *> -> {
                    ADVERTISEMENT
                }
            }
        }
    }

    /**
     * Inflates the layout for the view type and refreshes the shared size fields first, so rows
     * bound afterwards use sizes for the current device and orientation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Kept for the bind methods that need a Context for string lookups and ad views.
        context = parent.context
        isTablet = context.resources.getBoolean(R.bool.is_tablet)

        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }

        // The fractions depend on the device and orientation. On a 2048 px tablet in landscape,
        // the results are 2048 × 0.0879 = 180 px for channel cells, 2048 × 0.1367 = 279 px for
        // league cells and 2048 × 0.2929 = 599 px for medium cards. Tablets keep the 150dp image
        // height.
        if (isTablet) {

            if (isLandscape == true) {
                smallChannelCellWidth = (screenWidth * 0.0879).toInt()
                smallLeagueCellWidth = (screenWidth * 0.1367).toInt()
                mediumCellWidth = (screenWidth * 0.2929).toInt()
            } else {
                smallChannelCellWidth = (screenWidth * 0.1172).toInt()
                smallLeagueCellWidth = (screenWidth * 0.1823).toInt()
                mediumCellWidth = (screenWidth * 0.39).toInt()
            }

        } else {
            // Phone cells are wider fractions, and only phones derive the medium image height from
            // the medium width.
            smallChannelCellWidth = (screenWidth * 0.285).toInt()
            smallLeagueCellWidth = (screenWidth * 0.45).toInt()
            mediumCellWidth = (screenWidth * 0.83).toInt()
            mediumCellImageHeight =
                (mediumCellWidth * 0.51).toInt()
        }

        return when (viewType) {

            // The same Play Services check is repeated at bind time to choose between casting to
            // AdvertisementViewHolder and doing nothing, so the two checks must agree for a given
            // holder.
            ADVERTISEMENT -> {
                if (CommonUtilities.hasPlayServices(context)) {
                    val binding: AdvertisementLayoutBinding =
                        AdvertisementLayoutBinding.inflate(inflater, parent, false)
                    AdvertisementViewHolder(binding)
                } else {
                    val binding: FragmentBlankBinding =
                        FragmentBlankBinding.inflate(inflater, parent, false)
                    BlankItemViewHolder(binding)
                }
            }


            // Past videos, other items and articles all use the same past card layout and
            // PastVideoItemViewHolder. They differ only in which init method fills them.
            PAST_VIDEO -> {
                PastVideoItemViewHolder(
                    inflater.inflate(
                        R.layout.past_video_content_event_card_layout,
                        parent,
                        false
                    )
                )
            }

            LIVE_VIDEO -> {
                LiveVideoItemViewHolder(
                    inflater.inflate(
                        R.layout.live_video_content_event_card_layout,
                        parent,
                        false
                    )
                )
            }

            FUTURE_VIDEO -> {
                FutureVideoItemViewHolder(
                    inflater.inflate(
                        R.layout.future_content_event_card_layout,
                        parent,
                        false
                    )
                )
            }

            OTHER_VIDEO_ITEM -> {
                PastVideoItemViewHolder(
                    inflater.inflate(
                        R.layout.past_video_content_event_card_layout,
                        parent,
                        false
                    )
                )
            }

            ARTICLE_ITEM -> {
                PastVideoItemViewHolder(
                    inflater.inflate(
                        R.layout.past_video_content_event_card_layout,
                        parent,
                        false
                    )
                )
            }



            // Builds the holder through view binding of the past card layout instead of
            // findViewById lookups.
            MEDIUM_ITEM -> {
                val binding =
                    PastVideoContentEventCardLayoutBinding.inflate(inflater, parent, false)
                MediumItemViewHolder(binding)
            }

            SMALL_CHANNEL_ITEM -> {
                ChannelItemViewHolder(
                    inflater.inflate(
                        R.layout.live_channel_view_all_layout,
                        parent,
                        false
                    )
                )
            }

            // Banners, non-statistics categories and any other small item share the league tile.
            SMALL_LEAGUE_ITEM -> {
                LeagueItemViewHolder(
                    inflater.inflate(
                        R.layout.league_card_layout,
                        parent,
                        false
                    )
                )
            }

            SMALL_STATISTICS_CATEGORY_ITEM -> {
                SmallStatisticsItemViewHolder(
                    inflater.inflate(
                        R.layout.statistics_category_layout,
                        parent,
                        false
                    )
                )
            }

            else -> {
                val binding =
                    PastVideoContentEventCardLayoutBinding.inflate(inflater, parent, false)
                MediumItemViewHolder(binding)
            }
        }
    }

    /**
     * itemViewType is the value getItemViewType gave when this holder was created, and each branch
     * casts to the holder class that onCreateViewHolder made for that value. The cast to
     * AdvertisementViewHolder also relies on the Play Services check giving the same answer as at
     * creation.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {

            ADVERTISEMENT -> {
                if (CommonUtilities.hasPlayServices(context)) {
                    initAdvertisement(context, viewHolder as AdvertisementViewHolder, position)

                } else {
                    // The blank holder has no data to show; initBlankSection has an empty body.
                    initBlankSection()
                }
            }

            PAST_VIDEO -> {
                // The shared mediumCellImageHeight becomes the image height of each card.
                initPastLayout(viewHolder as PastVideoItemViewHolder, position, mediumCellImageHeight)
            }

            LIVE_VIDEO -> {
                initLiveLayout(viewHolder as LiveVideoItemViewHolder, position, mediumCellImageHeight)
            }

            FUTURE_VIDEO -> {
                initFutureLayout(
                    viewHolder as FutureVideoItemViewHolder,
                    position,
                    mediumCellImageHeight
                )
            }

            // Articles reuse the past card holder but are filled by initArticleLayout, which hides
            // the play and lock overlays.
            ARTICLE_ITEM -> {
                initArticleLayout(
                    viewHolder as PastVideoItemViewHolder,
                    position,
                    mediumCellImageHeight
                )
            }



            MEDIUM_ITEM -> {
                initPastLayout(viewHolder as PastVideoItemViewHolder, position, mediumCellImageHeight)
            }


            SMALL_CHANNEL_ITEM -> {
                initChannelLayout(viewHolder as ChannelItemViewHolder, position)
            }

            SMALL_LEAGUE_ITEM -> {
                initLeagueLayout(viewHolder as LeagueItemViewHolder, position)
            }

            SMALL_STATISTICS_CATEGORY_ITEM -> {
                val itemViewHolder = viewHolder as SmallStatisticsItemViewHolder

                initSmallStatisticsLayout(itemViewHolder, position)
            }

            else -> {
                initPastLayout(viewHolder as PastVideoItemViewHolder, position, mediumCellImageHeight)
            }

        }
    }

    /**
     * Fills an ad row with a new ad view, or collapses the row to zero size when the slot has no
     * ad unit. Load failures are handled by the listener below.
     */
    private fun initAdvertisement(
        context: Context,
        holder: AdvertisementViewHolder,
        position: Int
    ) {
        // A safe cast: a content row at this position yields null and takes the collapse branch
        // rather than throwing.
        val item = items[position] as? ContainerItem.AdItem<*, *>

        if (item != null && item.adUnitId.isNotEmpty()) {
            // Clears any ad view left from an earlier bind of this recycled holder, so the frame
            // holds only the ad loaded now.
            holder.flAdvertisement.removeAllViews()
            // A recycled holder may come from a collapsed slot, so the frame and the row are
            // restored to the layout's size and shown again.
            holder.flAdvertisement.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.flAdvertisement.show()
            holder.itemView.show()
            // A new ad view is built on every bind with the Context captured at holder creation.
            val adView = AdManagerAdView(context)
            adView.adListener = object : AdListener() {
                // This listener is bound to this holder. If the holder has since been recycled
                // for another ad, this ad view is no longer in the frame and the newer row is kept.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Drop the empty ad slot when no ad could be served
                    if (adView.parent != holder.flAdvertisement) return
                    holder.flAdvertisement.removeView(adView)
                    holder.itemView.hide()
                }
            }

            // On phones the ad row gets 20dp of top padding and no bottom padding; tablets keep
            // the layout's padding.
            if (!isTablet) {
                holder.itemView.setPaddingRelative(0, ADS_TOP_MARGIN, 0, ADS_BOTTOM_MARGIN)
            }

            // Small content gets the standard banner size. Larger content offers both 300×250 and
            // 320×250, and the served ad may use either.
            if (contentSize == ItemModelType.SMALL.value) {
                adView.setAdSizes(AdSize.BANNER)
            } else {

                adView.setAdSizes(AdSize(300, 250), AdSize(320, 250))
            }

            // The ad unit is set before loadAd, because the Ads SDK needs it before a request is
            // made.
            adView.adUnitId = item.adUnitId
            val adManagerAdRequest = AdManagerAdRequest.Builder().build()
            adView.loadAd(adManagerAdRequest)
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            // The view is attached after loading starts. The failure listener compares the ad
            // view's parent with this frame, so the ad is removed only while it still sits in this
            // holder.
            holder.addAdView(adView)
        } else {
            // Collapse path: zero padding and zero-sized layout params plus hidden views keep the
            // empty slot from taking space in the list.
            holder.flAdvertisement.setPadding(0, 0, 0, 0)
            holder.flAdvertisement.layoutParams = ConstraintLayout.LayoutParams(0, 0)
            holder.flAdvertisement.hide()
            holder.itemView.hide()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Fills a past card with an article. The play button, lock and shader are hidden before the
     * early return, so even a non-Item row leaves them hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun initArticleLayout(
        holder: PastVideoItemViewHolder,
        pos: Int,
        cellHeight: Int
    ) {
        holder.ivShader.hide()
        holder.ibVideoLock.hide()
        holder.ibVideoThumbnail.hide()
        // Ad rows at this position return here without further binding.
        val item = (items[pos] as? ContainerItem.Item<*, *>) ?: return

        val baseItem = item.item as BaseItem
        // Phones get 20dp padding on the start, top and end of the card; tablets keep the layout
        // padding.
        if (!isTablet) {
            holder.clItem.setPaddingRelative(20.toPx(), 20.toPx(), 20.toPx(), 0)
        }
        holder.tvSportsEventName.text = baseItem.title

        // The image view height is fixed to cellHeight, while the image is loaded at the medium
        // card dimension sizes.
        holder.ivEvent.layoutParams.height = cellHeight
        holder.ivEvent.requestLayout()
        getDimen(R.dimen.medium_card_image_width).toInt()
            .let {
                getDimen(R.dimen.medium_card_image_height).toInt()
                    .let { itemHeightGlobal ->
                        loadImageFromUrl(
                            LanvaLioApplication.context,
                            holder.ivEvent,
                            baseItem.imageUrl,
                            ImagePlaceholder.IMAGE_HOLDER,
                            width = it,
                            height = itemHeightGlobal
                        )
                    }
            }

        // Only ArticleItem gets its category, time text and click handlers; other BaseItems keep
        // just the title and image set above.
        if (baseItem is ArticleItem) {
            holder.clQuickShare.show()
            holder.tvVideoTime.hide()
            holder.ibVideoThumbnail.hide()
            // The league label comes from the first VOD category whose parentIds include the
            // sports category id. It prefers the localized title, then the plain title, then empty
            // text.
            val category =
                baseItem.vodCategories?.firstOrNull {
                    it?.parentIds != null && it.parentIds.contains(
                        CategoriesManager.sportsCategoriesId
                    )
                }
            holder.tvLeagueName.text = category?.titles?.localizedTitle ?: category?.title ?: ""

            val datesDiff =
                DateUtilities.getDatesDifferences(baseItem.eventStartDate, baseItem.eventEndDate)
            holder.tvVideoTime.text = datesDiff.getMinutesDiffFromDates()

            // The card and the thumbnail button both open the article, and the quick share area
            // reports a share.
            holder.cardItem.setOnClickListener {
                listener.articleItemClicked(baseItem)
            }
            holder.ibVideoThumbnail.setOnClickListener {
                listener.articleItemClicked(baseItem)
            }
            holder.clQuickShare.setOnClickListener {
                listener.shareItemClicked(baseItem)
            }
        }


    }

    /**
     * Fills a small channel tile with its logo, a lock badge when the channel is locked and a
     * click handler.
     */
    @SuppressLint("SetTextI18n")
    private fun initChannelLayout(
        holder: ChannelItemViewHolder,
        pos: Int
    ) {
        val item = (items[pos] as? ContainerItem.Item<*, *>) ?: return

        val baseItem = item.item as BaseItem

        // Posted so it runs after layout, when clItem has a measured width; before that the width
        // would be 0. The card height is 88% of the width, so a 300 px wide tile gets a 264 px
        // tall card.
        holder.clItem.post {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            params.height = (holder.clItem.width * 0.88).toInt()

            holder.cardItem.layoutParams = params
            holder.cardItem.requestLayout()
        }

        // Only channel-type items are filled. The cast relies on the type field matching the class
        // and throws ClassCastException otherwise.
        if (baseItem.type == ContentType.CHANNEL) {
            val channelItem = baseItem as ChannelItem

            if (channelItem.isLocked) {
                val drawable: Drawable? =
                    getDrawable(R.drawable.channel_lock_item_bg)
                // Theme id 1 uses the lock background as drawn; other themes tint it with the
                // theme's selected item color.
                if (selectedTheme.theme_id == 1) {
                    holder.ivLock.background = drawable
                } else {
                    holder.ivLock.background = drawable?.apply {
                        setTint(
                            selectedTheme.selected_item_color
                        )
                    }
                }
                holder.ivLock.show()
            } else {
                holder.ivLock.hide()
            }

            loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivLiveChannel,
                channelItem.imageUrl,
                ImagePlaceholder.IMAGE_HOLDER,
                width = getDimen(R.dimen.top_story_image_width).toInt(),
                height = getDimen(R.dimen.top_story_image_height).toInt()
            )
            holder.cardItem.setOnClickListener {
                listener.channelItemClicked(channelItem)
            }
        }


    }

    /**
     * Fills the future card for VOD assets: subtitle, sports category, channel logo, image and
     * click handlers. The quick share area is shown for every row.
     */
    @SuppressLint("SetTextI18n")
    private fun initFutureLayout(
        holder: FutureVideoItemViewHolder,
        pos: Int,
        cellHeight: Int
    ) {

        val item = (items[pos] as? ContainerItem.Item<*, *>) ?: return
        val baseItem = item.item as BaseItem
        if (!isTablet) {
            holder.clItem.setPaddingRelative(20.toPx(), 20.toPx(), 20.toPx(), 0)
        }
        holder.clQuickShare.show()

        // Rows of any other content type keep only the padding and the visible share area.
        if (baseItem.type == ContentType.VOD_ASSET) {
            val videoItem = baseItem as VideoItem
            val category =
                videoItem.vodCategories?.firstOrNull {
                    it?.parentIds != null && it.parentIds.contains(
                        CategoriesManager.sportsCategoriesId
                    )
                }
            holder.tvSportsEventName.text = videoItem.subTitle ?: ""
            holder.tvLeagueName.text =
                category?.titles?.localizedTitle ?: category?.title ?: ""

            // Non-EPG videos show the league text instead of a logo. Other videos show the channel
            // logo when one exists and fall back to the league text when it does not.
            if (videoItem.videoType == VideoItemType.NOT_EPG) {
                holder.tvLeagueName.show()
                holder.ivChannel.hide()
            } else {
                val channelUrl = videoItem.imageUrls?.channel_logo
                if (channelUrl != null) {
                    // Resets the logo view's bounds to zero before the new logo is loaded into it.
                    holder.ivChannel.layout(0, 0, 0 ,0)
                    loadImageFromUrl(
                        LanvaLioApplication.context,
                        holder.ivChannel,
                        channelUrl,
                        ImagePlaceholder.IMAGE_HOLDER,
                        width = 0,
                        height = channelHeightPx
                    )
                    holder.ivChannel.show()
                    holder.tvLeagueName.hide()
                } else {
                    holder.ivChannel.hide()
                    holder.tvLeagueName.show()
                }
            }

            // This runs after the logo branch, so it sets the final visibility of the league text.
            // For example, a NOT_EPG video with a null subtitle is shown by the branch above and
            // then made invisible here, keeping its space in the layout.
            if (videoItem.subTitle.isNullOrEmpty()) {
                holder.tvLeagueName.invisible()
            } else {
                holder.tvLeagueName.show()
            }

            holder.ivEvent.layoutParams.height = cellHeight
            holder.ivEvent.requestLayout()
            getDimen(R.dimen.medium_card_image_width).toInt()
                .let {

                    getDimen(R.dimen.medium_card_image_height).toInt()
                        .let { itemHeightGlobal ->
                            loadImageFromUrl(
                                LanvaLioApplication.context,
                                holder.ivEvent,
                                videoItem.imageUrl,
                                ImagePlaceholder.IMAGE_HOLDER,
                                width = it,
                                height = itemHeightGlobal
                            )
                        }
                }

            // The whole card opens the video, and the quick share area reports a share of the same
            // item.
            holder.cardItem.setOnClickListener {
                listener.videoItemClicked(videoItem)
            }

            holder.clQuickShare.setOnClickListener {
                listener.shareItemClicked(baseItem)
            }
        }
    }

    /**
     * Fills a small league tile from a banner or category image. Any other item type gets no image
     * but still reports clicks through eventItemClicked.
     */
    private fun initLeagueLayout(holder: LeagueItemViewHolder, pos: Int) {


        val item = (items[pos] as? ContainerItem.Item<*, *>) ?: return

        val baseItem = item.item as BaseItem
        // Tablets force the rounded frame to 140dp high; phones keep the layout's height.
        if (isTablet) {
            holder.roundRectView.layoutParams.height = 140.toPx()
        }

        // Both banners and categories are loaded at the league item dimension sizes.
        val width = getDimen(R.dimen.league_item_width).toInt()
        val height = getDimen(R.dimen.league_item_height).toInt()

        if (baseItem.type == ContentType.BANNER) {

            val bannerItem = baseItem as BannerItem
            loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivLeague,
                bannerItem.imageUrl,
                ImagePlaceholder.IMAGE_HOLDER,
                width = width,
                height = height
            )

        } else if (baseItem.type == ContentType.VOD_CATEGORY) {

            val category = baseItem as CategoryItem
            loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivLeague,
                category.imageUrl,
                ImagePlaceholder.IMAGE_HOLDER,
                width = width,
                height = height
            )
        }

        holder.cardItem.setOnClickListener {
            listener.eventItemClicked(baseItem)
        }


    }



    /**
     * Fills the live card for VOD assets: lock label, image, titles, lock overlay, channel logo,
     * watch progress and click handlers.
     */
    @SuppressLint("SetTextI18n")
    private fun initLiveLayout(
        holder: LiveVideoItemViewHolder,
        pos: Int,
        cellHeight: Int
    ) {

        val item = (items[pos] as? ContainerItem.Item<*, *>) ?: return

        val baseItem = item.item as BaseItem
        if (!isTablet) {
            holder.clItem.setPaddingRelative(20.toPx(), 20.toPx(), 20.toPx(), 0)
        }
        holder.clQuickShare.show()

        if (baseItem.type == ContentType.VOD_ASSET) {
            // The lock label is looked up inside the lock container; the safe call skips it if the
            // layout has no tvLock view.
            holder.ibVideoLock.findViewById<ThemedTextView>(R.id.tvLock)?.text =
                getString(R.string.unlock_video, context)
            val videoItem = baseItem as VideoItem
            val category =
                videoItem.vodCategories?.firstOrNull {
                    it?.parentIds != null && it.parentIds.contains(
                        CategoriesManager.sportsCategoriesId
                    )
                }

            holder.ivEvent.layoutParams.height = cellHeight
            holder.ivEvent.requestLayout()

            getDimen(R.dimen.medium_card_image_width).toInt()
                .let {

                    getDimen(R.dimen.medium_card_image_height).toInt()
                        .let { itemHeightGlobal ->
                            loadImageFromUrl(
                                LanvaLioApplication.context,
                                holder.ivEvent,
                                baseItem.imageUrl,
                                ImagePlaceholder.IMAGE_HOLDER,
                                width = it,
                                height = itemHeightGlobal
                            )
                        }
                }

            holder.tvSportsEventName.text = videoItem.subTitle ?: ""
            holder.tvLeagueName.text =
                category?.titles?.localizedTitle ?: category?.title ?: ""

            // Whether the user is logged in or not, a locked item shows the shader and lock and
            // hides the play button, and an unlocked item shows only the play button.
            if (FlowUtilities.isUserLoggedIn()) {

                if (baseItem.isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibVideoThumbnail.hide()
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibVideoThumbnail.show()
                }
            } else {

                if (baseItem.isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibVideoThumbnail.hide()
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibVideoThumbnail.show()
                }
            }


            if (videoItem.videoType == VideoItemType.NOT_EPG) {
                holder.tvLeagueName.show()
                holder.ivChannel.hide()
            } else {
                val channelUrl = videoItem.imageUrls?.channel_logo
                // A logo is loaded only when imageUrls exists and holds a channel_logo; otherwise
                // the league text takes its place.
                if (videoItem.imageUrls != null && channelUrl != null) {
                    holder.ivChannel.layout(0, 0, 0 ,0)
                    loadImageFromUrl(
                        LanvaLioApplication.context,
                        holder.ivChannel,
                        channelUrl,
                        ImagePlaceholder.IMAGE_HOLDER,
                        width = 0,
                        height = channelHeightPx
                    )
                    holder.ivChannel.show()
                    holder.tvLeagueName.hide()
                } else {
                    holder.ivChannel.hide()
                    holder.tvLeagueName.show()
                }
            }

            // The single-argument call measures from the event start, and the two-argument call
            // measures from start to end. The values become the bar's progress and maximum.
            // ProgressBar clamps progress to the range 0 to max, so a bar with max 90 and progress
            // 30 shows one third.
            val timePassed =
                DateUtilities.getDatesDifferences(videoItem.eventStartDate)

            val videoTotalDuration =
                DateUtilities.getDatesDifferences(videoItem.eventStartDate, videoItem.eventEndDate)

            holder.progressBarVideo.max = videoTotalDuration.toInt()
            holder.progressBarVideo.progress = timePassed.toInt()
            holder.cardItem.setOnClickListener {
                listener.videoItemClicked(videoItem)
            }
            holder.ibVideoThumbnail.setOnClickListener {
                listener.videoItemClicked(videoItem)
            }
            holder.clQuickShare.setOnClickListener {
                listener.shareItemClicked(baseItem)
            }
        }


    }

    /**
     * Fills the past card for three model classes: videos get the lock overlay, duration, category
     * and logo; banners get only a title; articles get a category and an article click. Any other
     * class keeps only the image.
     */
    @SuppressLint("SetTextI18n")
    private fun initPastLayout(
        holder: PastVideoItemViewHolder,
        pos: Int,
        cellHeight: Int
    ) {

        val item = (items[pos] as? ContainerItem.Item<*, *>) ?: return

        val baseItem = item.item as BaseItem
        if (!isTablet) {
            holder.clItem.setPaddingRelative(20.toPx(), 20.toPx(), 20.toPx(), 0)
        }

        holder.ivEvent.layoutParams.height = cellHeight
        holder.ivEvent.requestLayout()
        // The image is loaded at the medium card dimension sizes, while the view itself is
        // cellHeight tall.
        getDimen(R.dimen.medium_card_image_width).toInt()
            .let { width ->
                getDimen(R.dimen.medium_card_image_height).toInt()
                    .let { width2 ->
                        loadImageFromUrl(
                            LanvaLioApplication.context,
                            holder.ivEvent,
                            baseItem.imageUrl,
                            ImagePlaceholder.IMAGE_HOLDER,
                            width = width,
                            height = width2
                        )
                    }
            }
        if (baseItem is VideoItem) {
            holder.tvVideoTime.show()
            holder.clQuickShare.show()

            // Only NOT_EPG and CATCHUP videos can show the lock overlay or the play button; every
            // other video type hides all three overlay views.
            if (baseItem.videoType == VideoItemType.NOT_EPG || baseItem.videoType == VideoItemType.CATCHUP) {

                // Both branches give the same overlay for the same lock state, so only isLocked
                // decides what is shown.
                if (FlowUtilities.isUserLoggedIn()) {

                    if (baseItem.isLocked) {
                        holder.ivShader.show()
                        holder.ibVideoLock.show()
                        holder.ibVideoThumbnail.hide()
                    } else {
                        holder.ivShader.hide()
                        holder.ibVideoLock.hide()
                        holder.ibVideoThumbnail.show()
                    }
                } else {

                    if (baseItem.isLocked) {
                        holder.ivShader.show()
                        holder.ibVideoLock.show()
                        holder.ibVideoThumbnail.hide()
                    } else {
                        holder.ivShader.hide()
                        holder.ibVideoLock.hide()
                        holder.ibVideoThumbnail.show()
                    }
                }

                holder.tvSportsEventName.text = baseItem.title
            } else {
                holder.ibVideoThumbnail.hide()
                holder.ivShader.hide()
                holder.ibVideoLock.hide()
                holder.tvSportsEventName.text = baseItem.title
            }


            val category =
                baseItem.vodCategories?.firstOrNull {
                    it?.parentIds != null && it.parentIds.contains(
                        CategoriesManager.sportsCategoriesId
                    )
                }
            holder.tvLeagueName.text = category?.titles?.localizedTitle ?: category?.title ?: ""

            if (baseItem.videoType == VideoItemType.NOT_EPG) {
                holder.tvLeagueName.show()
                holder.ivChannel.hide()
            } else {

                val channelUrl = baseItem.imageUrls?.channel_logo
                // Same logo rule as the live card: load the logo when present, otherwise show the
                // league text.
                if (baseItem.imageUrls != null && channelUrl != null) {
                    holder.ivChannel.layout(0, 0, 0 ,0)
                    loadImageFromUrl(
                        LanvaLioApplication.context,
                        holder.ivChannel,
                        channelUrl,
                        ImagePlaceholder.IMAGE_HOLDER,
                        width = 0,
                        height = channelHeightPx
                    )
                    holder.ivChannel.show()
                    holder.tvLeagueName.hide()
                } else {
                    holder.ivChannel.hide()
                    holder.tvLeagueName.show()
                }
            }

            // The duration between the event's start and end is formatted by
            // getMinutesDiffFromDates into the time label.
            val datesDiff =
                DateUtilities.getDatesDifferences(baseItem.eventStartDate, baseItem.eventEndDate)
            holder.tvVideoTime.text = datesDiff.getMinutesDiffFromDates()

            holder.cardItem.setOnClickListener {
                listener.videoItemClicked(baseItem)
            }
            holder.ibVideoThumbnail.setOnClickListener {
                listener.videoItemClicked(baseItem)
            }
            holder.clQuickShare.setOnClickListener {
                listener.shareItemClicked(baseItem)
            }
        } else if (baseItem is BannerItem) {
            holder.tvVideoTime.hide()
            holder.ibVideoLock.hide()
            holder.tvSportsEventName.text = baseItem.titles?.localizedTitle ?: baseItem.title
            holder.tvLeagueName.text = ""
            if ("".isEmpty()) {
                holder.tvLeagueName.invisible()
            } else {
                holder.tvLeagueName.show()
            }
            holder.clQuickShare.hide()
            holder.ibVideoThumbnail.hide()
            holder.cardItem.setOnClickListener {
                listener.bannerItemClicked(baseItem)
            }
        } else if (baseItem is ArticleItem) {
            val category =
                baseItem.vodCategories?.firstOrNull {
                    it?.parentIds != null && it.parentIds.contains(
                        CategoriesManager.sportsCategoriesId
                    )
                }
            holder.tvVideoTime.hide()
            holder.clQuickShare.hide()
            holder.ibVideoThumbnail.hide()
            holder.tvLeagueName.text = category?.titles?.localizedTitle ?: category?.title ?: ""
            holder.cardItem.setOnClickListener {
                listener.articleItemClicked(baseItem)
            }
        }


    }

    /**
     * Fills a statistics category tile and stores the row position on the model before binding.
     */
    private fun initSmallStatisticsLayout(
        holder: SmallStatisticsItemViewHolder,
        position: Int
    ) {
        val item = (items[position] as? ContainerItem.Item<*, *>) ?: return
        val baseItem = item.item as BaseItem
        // The position is written into the shared model object, so the item carries its adapter
        // position beyond this bind.
        baseItem.itemPosition = position
        val width = getDimen(R.dimen.statistics_category_item_width).toInt()
        // Both values come from the width dimension, so phones load a square image. Tablets divide
        // the width by 1.4 instead; a 140 px width gives a height of 100 px.
        val baseHeight = getDimen(R.dimen.statistics_category_item_width).toInt()

        val height = if (isTablet) {
            (width / 1.4).toInt()
        } else {
            baseHeight
        }
        if (baseItem.type == ContentType.VOD_CATEGORY) {
            val category = baseItem as CategoryItem

            loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivCategory,
                category.imageUrl,
                ImagePlaceholder.IMAGE_HOLDER,
                width = width, height = height
            )
            holder.tvCategoryTitle.text = category.title

            // The click passes the category with the adapter's tag, with null replaced by an empty
            // string, and the tag list unchanged.
            holder.cardItem.setOnClickListener {
                listener.categoryItemClicked(category, tag ?: "", tags)
            }
        }


    }

    /**
     * Live card holder. Its views are looked up once at creation, so each bind touches fields
     * only; ibVideoLock is the clLock container.
     */
    class LiveVideoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSportsEventName: TextView = itemView.findViewById(R.id.tvSportsEventName)
        var tvLeagueName: TextView = itemView.findViewById(R.id.tvLeagueName)
        var ivChannel: AppCompatImageView = itemView.findViewById(R.id.ivChannel)
        var ibVideoThumbnail: ThemedImageButton = itemView.findViewById(R.id.ibVideoThumbnail)
        val ivShader: View = itemView.findViewById(R.id.ivShader)
        val ibVideoLock: ConstraintLayout = itemView.findViewById(R.id.clLock)
        var clQuickShare: ConstraintLayout = itemView.findViewById(R.id.clQuickShare)
        var cardItem: CardView = itemView.findViewById(R.id.card_item)
        var progressBarVideo: ProgressBar = itemView.findViewById(R.id.progressBarVideo)
        var ivEvent: AppCompatImageView = itemView.findViewById(R.id.ivEvent)
        var clItem: RelativeLayout = itemView.findViewById(R.id.clItem)
    }

    /**
     * Holder for the past card layout, shared by past videos, other items and articles.
     */
    class PastVideoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivEvent: AppCompatImageView = itemView.findViewById(R.id.ivEvent)
        var ibVideoThumbnail: ThemedImageButton = itemView.findViewById(R.id.ibVideoThumbnail)
        val ivShader: View = itemView.findViewById(R.id.ivShader)
        val ibVideoLock: ConstraintLayout = itemView.findViewById(R.id.clLock)
        var tvVideoTime: AppCompatTextView = itemView.findViewById(R.id.tvVideoTime)
        var clQuickShare: ConstraintLayout = itemView.findViewById(R.id.clQuickShare)
        var progressBarVideo: ProgressBar = itemView.findViewById(R.id.progressBarVideo)
        var tvSportsEventName: AppCompatTextView = itemView.findViewById(R.id.tvSportsEventName)
        var tvLeagueName: AppCompatTextView = itemView.findViewById(R.id.tvLeagueName)
        var ivChannel: AppCompatImageView = itemView.findViewById(R.id.ivChannel)
        var cardItem: CardView = itemView.findViewById(R.id.card_item)
        var clItem: RelativeLayout = itemView.findViewById(R.id.clItem)
    }

    /**
     * Holds the same views as PastVideoItemViewHolder, taken from view binding. The lock and quick
     * share roots come from the included layouts' bindings.
     */
    class MediumItemViewHolder(itemView: PastVideoContentEventCardLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var ivEvent: AppCompatImageView = itemView.ivEvent
        var ibVideoThumbnail: ThemedImageButton = itemView.ibVideoThumbnail
        val ivShader: View = itemView.ivShader
        val ibVideoLock: ConstraintLayout = itemView.clLock.clLock
        var tvVideoTime: AppCompatTextView = itemView.tvVideoTime
        var clQuickShare: ConstraintLayout = itemView.clQuickShare.clLayout
        var progressBarVideo: ProgressBar = itemView.progressBarVideo
        var tvSportsEventName: AppCompatTextView = itemView.tvSportsEventName
        var tvLeagueName: AppCompatTextView = itemView.tvLeagueName
        var ivChannel: AppCompatImageView = itemView.ivChannel
        var cardItem: CardView = itemView.cardItem
        var clItem: RelativeLayout = itemView.clItem
    }

    /**
     * Future card holder; it has no lock, play button or progress views.
     */
    class FutureVideoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivEvent: AppCompatImageView = itemView.findViewById(R.id.ivEvent)
        var clQuickShare: ConstraintLayout = itemView.findViewById(R.id.clQuickShare)
        var tvSportsEventName: TextView = itemView.findViewById(R.id.tvSportsEventName)
        var tvLeagueName: TextView = itemView.findViewById(R.id.tvLeagueName)
        var ivChannel: AppCompatImageView = itemView.findViewById(R.id.ivChannel)
        var cardItem: CardView = itemView.findViewById(R.id.card_item)
        var clItem: RelativeLayout = itemView.findViewById(R.id.clItem)
    }

    /**
     * League tile holder; roundRectView is the rounded frame whose height tablets override.
     */
    class LeagueItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivLeague: ImageView = itemView.findViewById(R.id.ivLeague)
        var cardItem: CardView = itemView.findViewById(R.id.card_item)
        var clItem: RelativeLayout = itemView.findViewById(R.id.clItem)
        var roundRectView: RoundRectView = itemView.findViewById(R.id.roundRectView)
    }

    /**
     * Channel tile holder. Its card height is set after layout from the clItem width.
     */
    class ChannelItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivLiveChannel: ImageView = itemView.findViewById(R.id.ivLiveChannel)
        var ivLock: AppCompatImageView = itemView.findViewById(R.id.ivLock)
        var cardItem: CardView = itemView.findViewById(R.id.card_item)
        var clItem: RelativeLayout = itemView.findViewById(R.id.clItem)
    }

    /**
     * Statistics category tile holder.
     */
    class SmallStatisticsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCategory: ImageView = itemView.findViewById(R.id.ivCategory)
        val tvCategoryTitle: TextView = itemView.findViewById(R.id.tvCategoryTitle)
        val cardItem: CardView = itemView.findViewById(R.id.card_item)
        var roundRectView: RoundRectView = itemView.findViewById(R.id.roundRectView)
    }

    /**
     * Empty row used for ad slots when Play Services is missing.
     */
    class BlankItemViewHolder(itemView: FragmentBlankBinding) :
        RecyclerView.ViewHolder(itemView.root)

    /**
     * Ad row holder. The frame receives one ad view per bind, and the bind code clears the frame
     * first.
     */
    class AdvertisementViewHolder(itemView: AdvertisementLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val flAdvertisement: FrameLayout = itemView.flAdvertisement
        private fun addAdToFrameLayout(adView: AdManagerAdView) {
            flAdvertisement.addView(adView)
        }

        fun addAdView(adView: AdManagerAdView) {
            addAdToFrameLayout(adView)
        }

    }

    private fun initBlankSection() {
    }



    /**
     * Swaps the list and sends exact range notifications. Going from 5 rows to 3 marks rows 0 to 2
     * as changed and removes 2 rows starting at 3. Going from 3 rows to 5 marks 3 rows changed and
     * inserts 2 at position 3.
     */
    fun update(itemsViewModels: List<ContainerItem<Any, Any>>) {
        try {
            val oldSize = items.size
            items = itemsViewModels
            // The rows both lists share are redrawn, and the rest are reported as added or
            // removed, so the list knows the new count.
            notifyItemRangeChanged(
                0,
                minOf(oldSize, itemsViewModels.size)
            )
            // When the sizes are equal, the removal count is 0.
            if (itemsViewModels.size > oldSize) notifyItemRangeInserted(oldSize, itemsViewModels.size - oldSize)
            else notifyItemRangeRemoved(itemsViewModels.size, oldSize - itemsViewModels.size)
        } catch (e: Exception) {
            // Any exception from the notify calls is logged, and the list has already been
            // replaced by then.
            crashLog("Exception ${e.message}", e)
        }
    }

    /**
     * Replaces the list and rebinds every visible row without item animations.
     */
    fun updateAndNotifyAll(itemsViewModels: List<ContainerItem<Any, Any>>) {
        items = itemsViewModels
        notifyDataSetChanged()
    }

    /**
     * View type ids returned by getItemViewType. Each must be distinct, because onCreateViewHolder
     * and onBindViewHolder switch on them.
     */
    companion object {
        private const val PAST_VIDEO = 1

        private const val LIVE_VIDEO = 2
        private const val FUTURE_VIDEO = 3
        private const val OTHER_VIDEO_ITEM = 4
        private const val SMALL_CHANNEL_ITEM = 5
        private const val SMALL_LEAGUE_ITEM = 6
        private const val ARTICLE_ITEM = 7
        private const val SMALL_STATISTICS_CATEGORY_ITEM = 8
        private const val MEDIUM_ITEM = -21

        private const val ADVERTISEMENT = 10


        private val ADS_BOTTOM_MARGIN = 0.toPx() // This is the amount of margin added on bottom for Advertisements
        private val ADS_TOP_MARGIN = 20.toPx() // This is the amount of margin added on top for Advertisements
    }

    /**
     * Click callbacks from bound rows. The adapter calls them only from click listeners, which run
     * on the main thread.
     */
    interface Listener {
        fun addReminderClicked(baseItem: BaseItem)
        fun addFavoriteClicked(baseItem: BaseItem)
        fun channelItemClicked(bannerItem: ChannelItem)
        fun eventItemClicked(baseItem: BaseItem)
        fun videoItemClicked(videoItem: VideoItem)
        fun articleItemClicked(articleItem: ArticleItem)
        fun bannerItemClicked(bannerItem: BannerItem)
        fun shareItemClicked(baseItem: BaseItem)
        fun categoryItemClicked(categoryItem: CategoryItem, tag: String, tags: List<String>?)
    }
}
