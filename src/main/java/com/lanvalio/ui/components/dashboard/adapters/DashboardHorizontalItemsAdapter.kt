/*
 * Renders one horizontal dashboard carousel of BaseItem objects as one of eight card styles,
 * chosen per position from the content size, the tag strings and the item class. A caller first
 * passes the click listener, content size and tags through setContentSize, then feeds lists
 * through update, which diffs them against the current list. onCreateViewHolder reads the tablet
 * and orientation flags, stores the parent context and derives per-style cell widths from the
 * screen width. onBindViewHolder then hands each holder to the matching init method, which sizes
 * and pads the cell by its place in the row, fills text and images, and forwards taps to
 * DashboardListListener.
 */
package com.lanvalio.ui.components.dashboard.adapters

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.databinding.FragmentBlankBinding
import com.lanvalio.databinding.ItemFollowingTeamBinding
import com.lanvalio.databinding.ItemStatisticsLayoutBinding
import com.lanvalio.databinding.LargeVideoItemCardLayoutBinding
import com.lanvalio.databinding.LeagueCardLayoutBinding
import com.lanvalio.databinding.LiveChannelEventCardLayoutBinding
import com.lanvalio.databinding.MediumEventCardLayoutBinding
import com.lanvalio.databinding.StatisticsCategoryLayoutBinding
import com.lanvalio.databinding.StoryEventCardLayoutBinding
import com.lanvalio.internal.extensions.getTimeDiffFromDates
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.extensions.zeplinWidthDpToPx
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.invisible
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.ContentType
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.ItemModelType
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.internal.utilities.diff_utils.BaseItemListDiffCallback
import com.lanvalio.ui.components.dashboard.listeners.DashboardListListener
import com.lanvalio.ui.components.themes.ThemedImageButton
import com.lanvalio.ui.components.themes.ThemedProgressBar
import com.lanvalio.ui.components.themes.ThemedTextView
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

/**
 * Injected with the ThemeManager, which only the small channel card consults, to tint its lock
 * badge.
 */
class DashboardHorizontalItemsAdapter @Inject constructor(
    val themeManager: ThemeManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids produced by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder. A holder created for one id is cast to that id's holder class at bind
     * time, so all three places must use the same id for the same holder class.
     */
    companion object {
        private const val SMALL_CHANNEL = 1
        private const val SMALL_LEAGUE = 2
        private const val MEDIUM_ITEM = 3
        private const val LARGE_VIDEO = 6
        private const val LARGE_STORY_EVENT = 7
        private const val SMALL_STATISTICS_CATEGORIES = 8
        private const val STATISTICS_ITEM = 9
        private const val USER_FAVORITES_CATEGORY = 10
    }

    /**
     * Current list. Only update replaces it, so every position the binders read comes from the
     * list that DiffUtil was last dispatched for.
     */
    var items: List<BaseItem> = listOf()
        private set
    /**
     * Compared against ItemModelType values in getItemViewType; while it is null, every position
     * falls through to MEDIUM_ITEM.
     */
    private var contentSize: String? = null
    /**
     * Single tag from setContentSize. It is searched for the statistics marker strings alongside
     * tags, and it is passed on to categoryItemClicked, with null sent as "".
     */
    private var tag: String? = null
    /**
     * Tag list from setContentSize, searched for the same marker strings as tag and handed
     * unchanged to categoryItemClicked.
     */
    private var tags: List<String>? = null
    /**
     * Set from the parent in onCreateViewHolder; reading it earlier throws. The large video and
     * story binders read it, which works because a holder is always created before it is bound.
     */
    private lateinit var context: Context
    /**
     * Null until setContentSize runs. Every click handler calls it through ?., so taps before then
     * do nothing.
     */
    private var listener: DashboardListListener? = null
    /**
     * Pixel widths of the four cell sizes. They stay 0 until onCreateViewHolder computes them from
     * screenWidth.
     */
    private var smallChannelCellWidth: Int = 0
    private var smallLeagueCellWidth: Int = 0
    private var mediumCellWidth: Int = 0
    private var largeCellWidth: Int = 0
    /**
     * Nullable flags compared with == true, so null is treated like phone and portrait.
     */
    private var isTablet: Boolean? = false
    private var isLandscape: Boolean? = false
    /**
     * Read once from the system display metrics when the adapter is built. Every width ratio in
     * onCreateViewHolder and every zeplinWidthDpToPx call scales this value.
     */
    private val screenWidth: Int = (Resources.getSystem().displayMetrics.widthPixels)
    /**
     * Height handed to the image loader for channel logos on medium and large cards.
     */
    private val channelHeightPx: Int = 13.toPx()

    //Small channel layout
    class SmallChannelViewHolder(itemView: LiveChannelEventCardLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        // Views are pulled from the binding once per holder, so each rebind reuses them without
        // further lookups.
        val ivLock: AppCompatImageView = itemView.ivLock
        val ivLiveChannel: ImageView = itemView.ivLiveChannel
        val cardItem: CardView = itemView.cardItem
    }

    /**
     * Binds a channel tile. Width and padding depend on whether the cell is first, last or in
     * between, so the row's outer edges get a wider inset than the gaps. The channel image fills
     * the card, a lock badge marks locked channels, and a tap calls channelItemClicked.
     */
    private fun initSmallChannelLayout(
        holder: SmallChannelViewHolder,
        position: Int,
        cellWidth: Int
    ) {
        // The incoming cell width is applied first; each branch below then writes its own width
        // from the position.
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = cellWidth
        holder.itemView.layoutParams = layoutParams
        // Tablet cells keep 90 toPx of content after padding. First: width 30+90 with 30 start
        // padding. Middle: 15+90 with 15 start padding. Last: 15+90+30 with 15 start and 30 end,
        // so the row ends with the same inset it began with. Bottom padding is 30.
        if (isTablet == true) {
            // The last-index test comes before the zero test, so in a one-item row the only cell
            // gets the last-cell width and padding.
            if (position == items.lastIndex) {
                layoutParams.width = (30.toPx() + (90.toPx())) + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    30.toPx(),
                    30.toPx()
                )
            } else if (position == 0) {
                layoutParams.width = 30.toPx() + (90.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    30.toPx(),
                    0,
                    0,
                    30.toPx()
                )
            } else {
                layoutParams.width = 15.toPx() + (90.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    0,
                    30.toPx()
                )
            }
        } else {
            // Phones use the same pattern with a 20 outer inset and 54 bottom padding: first
            // 20+90, middle 15+90, last 15+90+20.
            if (position == items.lastIndex) {
                layoutParams.width = (20.toPx() + (90.toPx())) + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    20.toPx(),
                    54.toPx()
                )
            } else if (position == 0) {
                layoutParams.width = 20.toPx() + (90.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    20.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            } else {
                layoutParams.width = 15.toPx() + (90.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            }
        }

        // itemPosition is written on the shared item object at each bind. It therefore holds the
        // position of the item's latest binding, which an update that only moves the item does not
        // rewrite.
        val item = items[position]
        item.itemPosition = position

        // The cast holds because getItemViewType returns SMALL_CHANNEL only for ChannelItem
        // instances.
        val currentItem = items[position] as ChannelItem
        if (currentItem.isLocked) {
            holder.ivLock.show()
            // Theme id 1 keeps the lock drawable's own colors; any other theme tints it with that
            // theme's selected item color.
            val selectedTheme = themeManager.getSelectedTheme()
            var background = getDrawable(R.drawable.channel_lock_item_bg)
            if (selectedTheme.theme_id == 1) {
                holder.ivLock.background = background
            } else {
                // If getDrawable yields null, the tint is skipped and the badge background is set
                // to null.
                background?.setTint(selectedTheme.selected_item_color)
                holder.ivLock.background = background
            }
        } else {
            holder.ivLock.hide()
        }

        // Loaded with the application context and the channel dashboard dimensions, not the
        // measured view size.
        ImageUtilities.loadImageFromUrl(
            LanvaLioApplication.context,
            holder.ivLiveChannel,
            currentItem.imageUrl,
            ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            null,
            getDimen(R.dimen.channel_dashboard_image_width).toInt(),
            getDimen(R.dimen.channel_dashboard_image_height).toInt()
        )

        // Captures currentItem at bind time. Rebinding the holder replaces the listener, so a tap
        // reports the item last bound to this card.
        holder.cardItem.setOnClickListener {
            listener?.channelItemClicked(currentItem)
        }
    }

    class StatisticsCategoryItemViewHolder(itemView: ItemStatisticsLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val ivCategory: ImageView = itemView.ivCategory
        val lytCategory: ConstraintLayout = itemView.lytCategory
    }

    /**
     * Binds a tile of the statistics carousel, which is chosen by a marker in tag or tags
     * regardless of content size. Only VOD_CATEGORY items get an image and a tap handler; for
     * other types nothing is set on the tile.
     */
    private fun initStatisticsCategoryLayout(
        holder: StatisticsCategoryItemViewHolder,
        position: Int
    ) {
        val item = items[position]
        item.itemPosition = position
        // On phones the category layout's width is set through zeplinWidthDpToPx(120, screenWidth,
        // 430). The params object is changed in place, so the requestLayout call is what applies
        // the new width.
        if (isTablet == false) {
            val params = holder.lytCategory.layoutParams as ConstraintLayout.LayoutParams
            params.width = zeplinWidthDpToPx(120, screenWidth, 430)
            holder.lytCategory.requestLayout()
        }
        // The image request size defaults to the league item dimensions.
        var layoutWidth = getDimen(R.dimen.league_item_width).toInt()
        var layoutHeight = getDimen(R.dimen.league_item_height).toInt()
        // Tablets use the image view's current size instead. Android reports 0 for both sizes on a
        // view that has not been laid out yet.
        if (isTablet == true) {
            layoutHeight = holder.ivCategory.height
            layoutWidth = holder.ivCategory.width
        }

        if (item.type == ContentType.VOD_CATEGORY) {
            val currentItem = item as CategoryItem
            // Vertical artwork is preferred. The plain image URL is used when imageUrls or its
            // vertical entry is null.
            val imageUrl = currentItem.imageUrls?.vertical ?: currentItem.imageUrl
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivCategory, imageUrl,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                null,
                layoutWidth,
                layoutHeight
            )

            // A null tag is sent as the empty string; tags is passed unchanged, null included.
            holder.lytCategory.setOnClickListener {
                listener?.categoryItemClicked(currentItem, tag ?: "", tags)
            }
        }
    }

    //Medium event card
    class MediumItemViewHolder(itemView: MediumEventCardLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val clItem: ConstraintLayout = itemView.clItem
        val ivEvent: ShapeableImageView = itemView.ivEvent
        val ibVideoThumbnail: ThemedImageButton = itemView.ibVideoThumbnail
        val ivShader: View = itemView.ivShader
        /**
         * The lock overlay and the quick-share button are the root views of included layouts,
         * reached through the nested bindings.
         */
        val ibVideoLock: ConstraintLayout = itemView.clLock.clLock
        val clQuickShare: ConstraintLayout = itemView.clQuickShare.clLayout
        val tvVideoTime: AppCompatTextView = itemView.tvVideoTime
        val tvLiveBadge: ThemedTextView = itemView.tvLiveBadge
        val tvSportsEventName: AppCompatTextView = itemView.tvSportsEventName
        val tvLeagueName: AppCompatTextView = itemView.tvLeagueName
        val ivChannel: AppCompatImageView = itemView.ivChannel
        val progressBarVideo: ThemedProgressBar = itemView.progressBarVideo
    }

    /**
     * Binds the medium card. It is used for every item when the content size is MEDIUM, and it is
     * the fallback for unmatched sizes. Video, banner and article items each show their own set of
     * parts, and because holders are recycled, each branch sets the visibility of the parts it
     * uses. The quick-share tap is wired for every type before the branch.
     */
    private fun initMediumItemLayout(
        holder: MediumItemViewHolder,
        position: Int,
        cellWidth: Int
    ) {
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = cellWidth
        holder.itemView.layoutParams = layoutParams

        val item = items[position]
        item.itemPosition = position

        // The main image is always item.imageUrl, requested at the medium card dimensions.
        ImageUtilities.loadImageFromUrl(
            LanvaLioApplication.context,
            holder.ivEvent,
            item.imageUrl,
            ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            null,
            getDimen(R.dimen.dashboard_medium_card_image_width).toInt(),
            getDimen(R.dimen.dashboard_medium_card_image_height).toInt()
        )

        // tvLock is looked up inside the lock overlay. If it is not found, the label is skipped.
        val btnLock: ThemedTextView? = holder.ibVideoLock.findViewById(R.id.tvLock)
        btnLock?.text = getString(R.string.unlock_video)

        // Sends the BaseItem itself, whatever its type.
        holder.clQuickShare.setOnClickListener {
            listener?.shareItemClicked(item)
        }

        // The casts in each branch rely on the item's type field matching its class. A VOD_ASSET
        // must be a VideoItem, a BANNER a BannerItem and an ARTICLE_ASSET an ArticleItem, or a
        // ClassCastException is thrown. Other types bind only the image and share tap.
        when (item.type) {
            ContentType.VOD_ASSET -> {
                holder.clQuickShare.show()
                val currentItem = item as VideoItem
                // The league label comes from the first video category whose parentIds contain the
                // sports root id. Example: categories [A with parents [x], B with parents [sports
                // id]] give B's localized title, then B's title. The result is "" when neither
                // title exists or no category matches.
                val sportsVodCategory =
                    currentItem.vodCategories?.firstOrNull { vodCategory ->
                        vodCategory.parentIds?.contains(CategoriesManager.sportsCategoriesId) == true
                    }
                val leagueName =
                    sportsVodCategory?.titles?.localizedTitle ?: sportsVodCategory?.title ?: ""
                holder.tvLeagueName.text = leagueName

                // The video type picks the badge set. Live types show the progress bar and live
                // badge, future shows titles only, and on-demand or past shows the duration. Types
                // outside these branches change no visibility.
                when (currentItem.videoType) {
                    VideoItemType.LIVE, VideoItemType.LIVE_CATCHUP -> {
                        holder.tvVideoTime.hide()
                        holder.progressBarVideo.show()
                        holder.tvLiveBadge.show()
                        holder.tvSportsEventName.text = currentItem.subTitle

                        // When a channel logo URL exists, the logo replaces the league name;
                        // otherwise the league name is shown.
                        if (currentItem.imageUrls != null && currentItem.imageUrls?.channel_logo != null) {
                            // The logo's bounds are reset to zero before loading. The request
                            // passes 0 as the width and channelHeightPx as the height.
                            holder.ivChannel.layout(0, 0, 0, 0)
                            ImageUtilities.loadImageFromUrl(
                                LanvaLioApplication.context,
                                holder.ivChannel,
                                currentItem.imageUrls?.channel_logo,
                                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                                null,
                                0,
                                channelHeightPx
                            )
                            holder.ivChannel.show()
                            holder.tvLeagueName.hide()
                        } else {
                            holder.ivChannel.hide()
                            holder.tvLeagueName.show()
                        }

                        // A locked item shows the shade and lock overlay in place of the play
                        // button.
                        if (item.isLocked) {
                            holder.ivShader.show()
                            holder.ibVideoLock.show()
                            holder.ibVideoThumbnail.hide()
                        } else {
                            holder.ivShader.hide()
                            holder.ibVideoLock.hide()
                            holder.ibVideoThumbnail.show()
                        }

                        // The one-argument call gives the progress value and the start-to-end call
                        // gives the maximum. Example: a span of 5400 with 1800 gives a bar one
                        // third full.
                        val curDateTimeDiff = DateUtilities.getDatesDifferences(currentItem.eventStartDate)
                        val dateDiff = DateUtilities.getDatesDifferences(currentItem.eventStartDate, currentItem.eventEndDate)
                        updateVideoProgressBar(holder.progressBarVideo, curDateTimeDiff, dateDiff)
                    }
                    // Upcoming events show no time, badge, progress, play button or lock; they
                    // show only the subtitle and either the channel logo or the league name.
                    VideoItemType.FUTURE -> {
                        holder.tvVideoTime.hide()
                        holder.progressBarVideo.hide()
                        holder.tvLiveBadge.hide()
                        holder.ivShader.hide()
                        holder.ibVideoThumbnail.hide()
                        holder.ibVideoLock.hide()
                        holder.tvSportsEventName.text = currentItem.subTitle
                        if (currentItem.imageUrls != null && currentItem.imageUrls?.channel_logo != null) {
                            ImageUtilities.loadImageFromUrl(
                                LanvaLioApplication.context,
                                holder.ivChannel,
                                currentItem.imageUrls?.channel_logo,
                                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                                null,
                                0,
                                channelHeightPx
                            )
                            holder.ivChannel.show()
                            holder.tvLeagueName.hide()
                        } else {
                            holder.ivChannel.hide()
                            holder.tvLeagueName.show()
                        }
                    }
                    // All three types show the duration. NOT_EPG then uses the item title and
                    // follows the lock state. CATCHUP and PAST use the subtitle and either the
                    // channel logo or the league name.
                    VideoItemType.NOT_EPG, VideoItemType.CATCHUP, VideoItemType.PAST -> {
                        holder.tvVideoTime.show()
                        holder.tvLeagueName.show()
                        holder.ivChannel.hide()
                        holder.progressBarVideo.hide()
                        holder.tvLiveBadge.hide()
                        if (item.videoType == VideoItemType.NOT_EPG) {
                            holder.tvSportsEventName.text =
                                item.titles?.localizedTitle ?: item.title
                            holder.tvLeagueName.show()
                            holder.ivChannel.hide()
                            if (item.isLocked) {
                                holder.ivShader.show()
                                holder.ibVideoLock.show()
                                holder.ibVideoThumbnail.hide()
                            } else {
                                holder.ivShader.hide()
                                holder.ibVideoLock.hide()
                                holder.ibVideoThumbnail.show()
                            }
                        } else {
                            holder.tvSportsEventName.text = currentItem.subTitle
                            // The play button appears only for PAST items with hasNpvr set.
                            // CATCHUP items and PAST items without it get GONE.
                            holder.ibVideoThumbnail.visibility =
                                if (currentItem.videoType == VideoItemType.PAST && item.hasNpvr) View.VISIBLE else View.GONE
                            holder.ivShader.hide()
                            holder.ibVideoLock.hide()
                            if (currentItem.imageUrls != null && currentItem.imageUrls?.channel_logo != null) {
                                holder.ivChannel.layout(0, 0, 0, 0)
                                ImageUtilities.loadImageFromUrl(
                                    LanvaLioApplication.context,
                                    holder.ivChannel,
                                    currentItem.imageUrls?.channel_logo,
                                    ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                                    null,
                                    0,
                                    channelHeightPx
                                )
                                holder.ivChannel.show()
                                holder.tvLeagueName.hide()
                            } else {
                                holder.ivChannel.hide()
                                holder.tvLeagueName.show()
                            }
                        }
                    }
                    else -> {
                        //Do nothing
                    }
                }

                // Written for every video type, but it is visible only where the branch above
                // showed tvVideoTime.
                val actualVideoTime =
                    DateUtilities.getDatesDifferences(currentItem.eventStartDate, currentItem.eventEndDate)
                holder.tvVideoTime.text = actualVideoTime.getTimeDiffFromDates()

                // A tap anywhere on the card opens the video through videoItemClicked.
                holder.clItem.setOnClickListener {
                    listener?.videoItemClicked(currentItem)
                }
            }
            // Banners show only their title; every overlay and badge, the channel logo and the
            // share button are hidden.
            ContentType.BANNER -> {
                holder.tvVideoTime.hide()
                holder.clQuickShare.hide()
                holder.tvLiveBadge.hide()
                holder.progressBarVideo.hide()
                holder.ibVideoThumbnail.hide()
                holder.ivShader.hide()
                holder.ibVideoLock.hide()
                holder.ivChannel.hide()
                val currentItem = item as BannerItem
                holder.tvSportsEventName.text = currentItem.titles?.localizedTitle ?: currentItem.title
                holder.tvLeagueName.text = ""
                if (holder.tvLeagueName.text.isEmpty()) holder.tvLeagueName.invisible() else holder.tvLeagueName.show()

                holder.clItem.setOnClickListener {
                    listener?.bannerItemClicked(currentItem)
                }
            }
            // Articles show the share button, a league label from the sports category and the
            // localized title; the video overlays and badges are hidden.
            ContentType.ARTICLE_ASSET -> {
                holder.clQuickShare.show()
                holder.tvVideoTime.hide()
                holder.tvLiveBadge.hide()
                holder.progressBarVideo.hide()
                holder.ibVideoThumbnail.hide()
                holder.ivShader.hide()
                holder.ibVideoLock.hide()
                holder.ivChannel.hide()
                holder.tvLeagueName.show()
                val currentItem = item as ArticleItem
                val sportsVodCategory =
                    currentItem.vodCategories?.firstOrNull { vodCategory ->
                        vodCategory.parentIds?.contains(CategoriesManager.sportsCategoriesId) == true
                    }
                val leagueName =
                    sportsVodCategory?.titles?.localizedTitle ?: sportsVodCategory?.title ?: ""

                holder.tvLeagueName.text = leagueName

                holder.tvSportsEventName.text =
                    currentItem.titles?.localizedTitle ?: currentItem.title

                val actualVideoTime =
                    DateUtilities.getDatesDifferences(currentItem.eventStartDate, currentItem.eventEndDate)
                holder.tvVideoTime.text = actualVideoTime.getTimeDiffFromDates()

                // A tap on the card goes to articleItemClicked with the article.
                holder.clItem.setOnClickListener {
                    listener?.articleItemClicked(currentItem)
                }
            }
            else -> {
                //None
            }
        }
    }

    //Large event card
    class LargeVideoViewHolder(itemView: LargeVideoItemCardLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val tvVideoTime: ThemedTextView = itemView.tvVideoTime
        val ivEvent: AppCompatImageView = itemView.ivEvent
        val ibVideoThumbnail: ThemedImageButton = itemView.ibVideoThumbnail
        val ivShader: AppCompatImageView = itemView.ivShader
        val ibVideoLock: ConstraintLayout = itemView.clLock.clLock
        val tvSportsEventName: AppCompatTextView = itemView.tvSportsEventName
        val ivChannel: AppCompatImageView = itemView.ivChannel
        val clQuickShare: ConstraintLayout = itemView.clQuickShare.clLayout
        val tvStoryTeaser: TextView = itemView.tvStoryTeaser
        val tvCategory: TextView = itemView.tvCategory
        val cardItem: CardView = itemView.cardItem
    }

    /**
     * Binds the large card for video items. On tablets the width follows the first, middle and
     * last pattern around 300 toPx of content; on phones the cell keeps the width passed in and
     * every position gets the same padding. Only VOD_ASSET items are filled in, and then the card,
     * play button and share button are wired to the listener.
     */
    private fun initLargeVideoLayout(holder: LargeVideoViewHolder, position: Int, cellWidth: Int) {
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = cellWidth
        holder.itemView.layoutParams = layoutParams
        // Tablet: first 30+300 with 30 start, middle 15+300 with 15 start, last 15+300+30 with 15
        // start and 30 end. Bottom padding is 30.
        if (isTablet == true) {
            if (position == items.lastIndex) {
                layoutParams.width = (30.toPx() + (300.toPx())) + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    30.toPx(),
                    30.toPx()
                )
            } else if (position == 0) {
                layoutParams.width = 30.toPx() + (300.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    30.toPx(),
                    0,
                    0,
                    30.toPx()
                )
            } else {
                layoutParams.width = 15.toPx() + (300.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    0,
                    30.toPx()
                )
            }
        } else {
            // Phone cells keep largeCellWidth, with 20 start and 54 bottom padding in all three
            // branches. Example: a 1080 px screen gives (1080 * 0.85).toInt() = 918.
            if (position == items.lastIndex) {
                holder.itemView.setPaddingRelative(
                    20.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            } else if (position == 0) {
                holder.itemView.setPaddingRelative(
                    20.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            } else {
                holder.itemView.setPaddingRelative(
                    20.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            }
        }

        val item = items[position]
        item.itemPosition = position
        // The type field, not the class, decides whether content is bound. LARGE_VIDEO holders are
        // created only for VideoItem, but one whose type is not VOD_ASSET gets sizing only.
        if (item.type == ContentType.VOD_ASSET) {
            val currentItem = item as VideoItem

            // The lock label uses the stored parent context.
            val btnLock: ThemedTextView? = holder.ibVideoLock.findViewById(R.id.tvLock)
            btnLock?.text = getString(R.string.unlock_video, context)

            when (currentItem.videoType) {
                VideoItemType.LIVE, VideoItemType.LIVE_CATCHUP -> {
                    // A locked item swaps the play button for the shade and lock overlay.
                    if (FlowUtilities.isUserLoggedIn()) {
                        if (item.isLocked) {
                            holder.ivShader.show()
                            holder.ibVideoLock.show()
                            holder.ibVideoThumbnail.hide()
                        } else {
                            holder.ivShader.hide()
                            holder.ibVideoLock.hide()
                            holder.ibVideoThumbnail.show()
                        }
                    } else {
                        if (item.isLocked) {
                            holder.ivShader.show()
                            holder.ibVideoLock.show()
                            holder.ibVideoThumbnail.hide()
                        } else {
                            holder.ivShader.hide()
                            holder.ibVideoLock.hide()
                            holder.ibVideoThumbnail.show()
                        }
                    }

                    holder.tvVideoTime.show()
                    holder.clQuickShare.show()

                    // Live cards reuse the time view as a live label. The text size from
                    // live_badge_text_size is applied as a pixel value.
                    holder.tvVideoTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.live_badge_text_size))
                    holder.tvVideoTime.text = getString(R.string.live_streaming, context)
                    holder.tvSportsEventName.text = currentItem.subTitle
                }
                VideoItemType.NOT_EPG, VideoItemType.CATCHUP, VideoItemType.PAST -> {
                    holder.tvVideoTime.show()
                    holder.clQuickShare.show()
                    // NOT_EPG and CATCHUP follow the lock state. PAST never shows the lock and
                    // shows the play button only when hasNpvr is set.
                    if (currentItem.videoType == VideoItemType.NOT_EPG || currentItem.videoType == VideoItemType.CATCHUP) {
                        if (FlowUtilities.isUserLoggedIn()) {
                            if (item.isLocked) {
                                holder.ivShader.show()
                                holder.ibVideoLock.show()
                                holder.ibVideoThumbnail.hide()
                            } else {
                                holder.ivShader.hide()
                                holder.ibVideoLock.hide()
                                holder.ibVideoThumbnail.show()
                            }
                        } else {
                            if (item.isLocked) {
                                holder.ivShader.show()
                                holder.ibVideoLock.show()
                                holder.ibVideoThumbnail.hide()
                            } else {
                                holder.ivShader.hide()
                                holder.ibVideoLock.hide()
                                holder.ibVideoThumbnail.show()
                            }
                        }

                    } else {
                        holder.ivShader.hide()
                        holder.ibVideoLock.hide()
                        holder.ibVideoThumbnail.visibility =
                            if (currentItem.videoType == VideoItemType.PAST && item.hasNpvr) View.VISIBLE else View.GONE
                    }
                    // CATCHUP shows the subtitle; NOT_EPG and PAST show the localized title, then
                    // the plain title.
                    holder.tvSportsEventName.text = if (currentItem.videoType == VideoItemType.CATCHUP) {
                        currentItem.subTitle
                    } else {
                        currentItem.titles?.localizedTitle ?: item.title
                    }

                    // The duration gets its own text size, white text and a badge background,
                    // since the same view acts as the live label in the live branch.
                    holder.tvVideoTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.video_time_font_size))
                    val datesDiff = DateUtilities.getDatesDifferences(currentItem.eventStartDate, currentItem.eventEndDate)
                    holder.tvVideoTime.setTextColor(getColor(R.color.white))
                    holder.tvVideoTime.text = datesDiff.getTimeDiffFromDates()
                    holder.tvVideoTime.background = getDrawable(R.drawable.ic_video_time_rectangle_badge)
                }
                // Future items show neither time nor play controls, only the share button and the
                // subtitle.
                VideoItemType.FUTURE -> {
                    holder.tvVideoTime.hide()
                    holder.ibVideoThumbnail.hide()
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.clQuickShare.show()
                    holder.tvSportsEventName.text = currentItem.subTitle
                }
                else -> {
                    //Do nothing
                }
            }

            // A null summary becomes an empty teaser.
            holder.tvStoryTeaser.text = currentItem.summaryShort ?: ""

            // Vertical artwork is preferred, with imageUrl as the fallback, requested at the large
            // carousel dimensions.
            val imageUrl = currentItem.imageUrls?.vertical ?: currentItem.imageUrl
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivEvent,
                imageUrl,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                null,
                getDimen(R.dimen.large_carousel_item_width).toInt(),
                getDimen(R.dimen.large_carousel_item_height).toInt()
            )

            // Uses the same sports-category lookup as the medium card; its title fills tvCategory,
            // with "" when nothing matches.
            val sportsVodCategory = currentItem.vodCategories?.firstOrNull { vodCategory ->
                vodCategory.parentIds?.contains(CategoriesManager.sportsCategoriesId) == true
            }
            val categoryTitle = sportsVodCategory?.titles?.localizedTitle ?: sportsVodCategory?.title ?: ""

            holder.tvCategory.text = categoryTitle

            // NOT_EPG always shows the category label. Other types show the channel logo when its
            // URL exists and the label otherwise.
            if (currentItem.videoType == VideoItemType.NOT_EPG) {
                holder.tvCategory.show()
                holder.ivChannel.hide()
            } else {
                if (currentItem.imageUrls?.channel_logo != null) {
                    holder.ivChannel.layout(0, 0, 0, 0)
                    ImageUtilities.loadImageFromUrl(
                        LanvaLioApplication.context,
                        holder.ivChannel,
                        currentItem.imageUrls?.channel_logo,
                        ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                        null,
                        0,
                        channelHeightPx
                    )
                    holder.ivChannel.show()
                    holder.tvCategory.hide()
                } else {
                    holder.ivChannel.hide()
                    holder.tvCategory.show()
                }
            }

            // The card and the play button both open the same video.
            holder.cardItem.setOnClickListener {
                listener?.videoItemClicked(currentItem)
            }

            holder.ibVideoThumbnail.setOnClickListener {
                listener?.videoItemClicked(currentItem)
            }

            // The share tap sends the video as a BaseItem.
            holder.clQuickShare.setOnClickListener {
                listener?.shareItemClicked(item)
            }
        }
    }

    //Small league card
    class SmallLeagueItemViewHolder(itemView: LeagueCardLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val ivLeague: ImageView = itemView.ivLeague
        val cardItem: CardView = itemView.cardItem
    }

    /**
     * Binds the small league tile. It is reached by SMALL items that are neither ChannelItem nor
     * CategoryItem and carry no statistics marker. Card height is fixed per device class, and
     * width and padding follow the position. A banner gets an image and a tap handler; a
     * VOD_CATEGORY item gets only the image.
     */
    private fun initSmallLeagueLayout(
        holder: SmallLeagueItemViewHolder,
        position: Int,
        cellWidth: Int
    ) {
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = cellWidth
        holder.itemView.layoutParams = layoutParams

        // Card height is 100 toPx on tablets and 120 on phones, written into the card's existing
        // params.
        if (isTablet == true) {
            holder.cardItem.layoutParams.height = 100.toPx()
        } else {
            holder.cardItem.layoutParams.height = 120.toPx()
        }

        // Tablet: 140 toPx of content with a 30 outer inset and 15 gaps: first 30+140, middle
        // 15+140, last 15+140+30.
        if (isTablet == true) {
            if (position == items.lastIndex) {
                layoutParams.width = (30.toPx() + (140.toPx())) + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    30.toPx(),
                    30.toPx()
                )
            } else if (position == 0) {
                layoutParams.width = 30.toPx() + (140.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    30.toPx(),
                    0,
                    0,
                    30.toPx()
                )
            } else {
                layoutParams.width = 15.toPx() + (140.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    0,
                    30.toPx()
                )
            }
        } else {
            // Phone widths are 20+140+15 at every position. The first cell starts with 20 padding;
            // the middle and last cells start with 15, and the last has no end padding.
            if (position == items.lastIndex) {
                layoutParams.width = (20.toPx() + (140.toPx())) + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            } else if (position == 0) {
                layoutParams.width = 20.toPx() + 140.toPx() + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    20.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            } else {
                layoutParams.width = 20.toPx() + 140.toPx() + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            }
        }

        val item = items[position]
        item.itemPosition = position

        val layoutWidth = getDimen(R.dimen.league_item_width).toInt()
        val layoutHeight = getDimen(R.dimen.league_item_height).toInt()
        // Tablets derive the image height from the width; for example, a 280 px league width gives
        // (280 / 1.4).toInt() = 200. Phones use the league height dimension.
        val refLayoutHeight = if (isTablet == true) {
            (layoutWidth / 1.4).toInt()
        } else {
            layoutHeight
        }

        // Cleared first, so a recycled card that last showed a banner does not keep the banner tap
        // when it now shows a category.
        holder.cardItem.setOnClickListener(null)
        if (item.type == ContentType.BANNER) {
            val currentItem = item as BannerItem
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivLeague, currentItem.imageUrl,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                null,
                layoutWidth,
                refLayoutHeight
            )
            holder.cardItem.setOnClickListener {
                listener?.bannerItemClicked(currentItem)
            }
        } else if (item.type == ContentType.VOD_CATEGORY) {
            val currentItem = item as CategoryItem
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivLeague, currentItem.imageUrl,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                null,
                layoutWidth,
                refLayoutHeight
            )
        }
    }

    //Large story event card
    class LargeStoryEventViewHolder(itemView: StoryEventCardLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val cardItem: CardView = itemView.cardItem
        val ivEvent: AppCompatImageView = itemView.ivEvent
        val tvSportsEventName: AppCompatTextView = itemView.tvSportsEventName
        val tvLeagueName: AppCompatTextView = itemView.tvLeagueName
        val tvCompetitionName: AppCompatTextView = itemView.tvCompetitionName
        val tvStoryTeaser: TextView = itemView.tvStoryTeaser
        val clQuickShare: ConstraintLayout = itemView.clQuickShare.clLayout
        val ibQuickLikeStory: ThemedImageButton = itemView.ibQuickLikeStory
    }

    /**
     * Binds the large story card. Like the large video card, it sizes by position only on tablets.
     * It fills content only for ArticleItem; other items that reach LARGE_STORY_EVENT, which
     * covers every non-VideoItem at LARGE size, get sizing and styling only.
     */
    private fun initLargeStoryEvent(
        holder: LargeStoryEventViewHolder,
        position: Int,
        cellWidth: Int
    ) {
        // The like button is hidden on every bind and the share icon is tinted from
        // grey_text_color. The ?. call skips the tint if no ibQuickShare is found.
        holder.ibQuickLikeStory.hide()
        holder.clQuickShare.findViewById<AppCompatImageButton>(R.id.ibQuickShare)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.grey_text_color)
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = cellWidth
        holder.itemView.layoutParams = layoutParams

        // Tablet widths are 30+300 first, 15+300 middle and 15+300+30 last. Phone branches keep
        // largeCellWidth with 20 start and 54 bottom padding.
        if (isTablet == true) {
            if (position == items.lastIndex) {
                layoutParams.width = (30.toPx() + (300.toPx())) + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    30.toPx(),
                    30.toPx()
                )
            } else if (position == 0) {
                layoutParams.width = 30.toPx() + (300.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    30.toPx(),
                    0,
                    0,
                    30.toPx()
                )
            } else {
                layoutParams.width = 15.toPx() + (300.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    0,
                    30.toPx()
                )
            }
        } else {
            if (position == items.lastIndex) {
                holder.itemView.setPaddingRelative(
                    20.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            } else if (position == 0) {
                holder.itemView.setPaddingRelative(
                    20.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            } else {
                holder.itemView.setPaddingRelative(
                    20.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            }
        }

        var item = items[position]
        item.itemPosition = position
        // The league line comes from the sports category lookup, the event name from the title and
        // the teaser from summaryShort. The competition line gets an empty string.
        if (item is ArticleItem) {
            val currentItem = item
            val sportsVodCategory =
                currentItem.vodCategories?.firstOrNull { vodCategory ->
                    vodCategory.parentIds?.contains(CategoriesManager.sportsCategoriesId) == true
                }
            val competitionName = ""
            val leagueName =
                sportsVodCategory?.titles?.localizedTitle ?: sportsVodCategory?.title ?: ""
            val eventName = item.title
            val storyTeaser = currentItem.summaryShort

            var requestedImageUrl: String? = null
            requestedImageUrl = item.imageUrl

            // The article image is requested at the large video header section dimensions.
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivEvent,
                requestedImageUrl,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                null,
                getDimen(R.dimen.large_video_item_header_section_width).toInt(),
                getDimen(R.dimen.large_video_item_header_section_height).toInt()
            )

            holder.tvLeagueName.text = leagueName
            holder.tvSportsEventName.text = eventName
            holder.tvStoryTeaser.text = storyTeaser
            holder.tvCompetitionName.text = competitionName

            // A tap on the card goes to articleItemClicked; the share button sends the same
            // article as a BaseItem.
            holder.cardItem.setOnClickListener {
                listener?.articleItemClicked(currentItem)
            }

            holder.clQuickShare.setOnClickListener {
                listener?.shareItemClicked(
                    item
                )
            }

        }
    }
    // Small statistics Widget item


    class SmallStatisticsCategoryItemViewHolder(itemView: StatisticsCategoryLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val ivCategory: ImageView = itemView.ivCategory
        val tvCategoryTitle: TextView = itemView.tvCategoryTitle
        val cardItem: CardView = itemView.cardItem
    }

    /**
     * Binds the statistics widget tile, which is chosen for SMALL content tagged
     * STATISTICS_WIDGET. It takes the small league cell width, uses the league tile's phone sizing
     * and has 200 toPx of content on tablets. A VOD_CATEGORY item gets an image, a title and a tap
     * that opens the category with the adapter's tag and tags.
     */
    private fun initSmallStatisticsLayout(
        holder: SmallStatisticsCategoryItemViewHolder,
        position: Int,
        cellWidth: Int
    ) {
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = cellWidth
        holder.itemView.layoutParams = layoutParams

        // Card height is 110 toPx on tablets and 120 on phones.
        if (isTablet == true) {
            holder.cardItem.layoutParams.height = 110.toPx()
        } else {
            holder.cardItem.layoutParams.height = 120.toPx()
        }

        // Tablet: first 30+200 with 30 start, middle 15+200 with 15 start, last 15+200+30 with 15
        // start and 30 end.
        if (isTablet == true) {
            if (position == items.lastIndex) {
                layoutParams.width = (30.toPx() + (200.toPx())) + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    30.toPx(),
                    30.toPx()
                )
            } else if (position == 0) {
                layoutParams.width = 30.toPx() + (200.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    30.toPx(),
                    0,
                    0,
                    30.toPx()
                )
            } else {
                layoutParams.width = 15.toPx() + (200.toPx())
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    0,
                    30.toPx()
                )
            }
        } else {
            if (position == items.lastIndex) {
                layoutParams.width = (20.toPx() + (140.toPx())) + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            } else if (position == 0) {
                layoutParams.width = 20.toPx() + 140.toPx() + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    20.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            } else {
                layoutParams.width = 20.toPx() + 140.toPx() + 15.toPx()
                holder.itemView.layoutParams = layoutParams
                holder.itemView.setPaddingRelative(
                    15.toPx(),
                    0,
                    0,
                    54.toPx()
                )
            }
        }

        val item = items[position]
        item.itemPosition = position

        // The image height uses the same derivation as the league tile: width / 1.4 on tablets,
        // the league height dimension on phones.
        val layoutWidth = getDimen(R.dimen.league_item_width).toInt()
        val layoutHeight = getDimen(R.dimen.league_item_height).toInt()
        val refLayoutHeight = if (isTablet == true) {
            (layoutWidth / 1.4).toInt()
        } else {
            layoutHeight
        }

        if (item.type == ContentType.VOD_CATEGORY) {
            val currentItem = item as CategoryItem
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                holder.ivCategory,
                currentItem.imageUrl,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                null,
                layoutWidth,
                refLayoutHeight
            )

            // The title is the plain title, not a localized one.
            holder.tvCategoryTitle.text = currentItem.title
            holder.cardItem.setOnClickListener {
                listener?.categoryItemClicked(
                    categoryItem = currentItem,
                    tag
                        ?: "",
                    tags
                )
            }
        }
    }

    //User favorite category item

    class FollowingTeamsViewHolder(itemView: ItemFollowingTeamBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val cardItem: CardView = itemView.cardItem
        val ivLogo: CircleImageView = itemView.ivLogo
        val tvItem: TextView = itemView.tvItem
    }

    //User favorite category item
    private fun initFollowingTeamsLayout(holder: FollowingTeamsViewHolder, position: Int) {
        val layoutParams = holder.itemView.layoutParams

        val item = items[position]
        item.itemPosition = position

        // The cast holds because USER_FAVORITES_CATEGORY is returned only for CategoryItem
        // instances.
        val currentItem = item as CategoryItem
        holder.tvItem.text = currentItem.title
        // The logo is requested at the channel dashboard image dimensions, like the channel tile.
        ImageUtilities.loadImageFromUrl(
            LanvaLioApplication.context,
            holder.ivLogo,
            currentItem.imageUrl,
            ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            null,
            getDimen(R.dimen.channel_dashboard_image_width).toInt(),
            getDimen(R.dimen.channel_dashboard_image_height).toInt()
        )

        // A tap reports the category to userFavoriteCategoryClicked.
        holder.cardItem.setOnClickListener {
            listener?.userFavoriteCategoryClicked(currentItem)
        }
    }


    /**
     * Holder for any view-type id not matched in onCreateViewHolder; binding it does nothing.
     */
    class BlankItemViewHolder(itemView: FragmentBlankBinding) : RecyclerView.ViewHolder(itemView.root)

    private fun initBlankLayout() {
        //None
    }

    /**
     * Sets the maximum before the progress, because a progress bar clamps progress to its current
     * maximum. Both Long values are narrowed with toInt, which wraps for values outside the Int
     * range.
     */
    private fun updateVideoProgressBar(progressBar: ThemedProgressBar, progress: Long, maximum: Long) {
        progressBar.max = maximum.toInt()
        progressBar.progress = progress.toInt()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Checks run in priority order. A statistics carousel marker in tag or tags wins whatever the
     * content size. SMALL then splits by the statistics widget marker and by item class, MEDIUM
     * always gives the medium card, and LARGE splits video from everything else. Any other content
     * size, null included, gives the medium card. Example: SMALL with tags ["STATISTICS_WIDGET"]
     * and a ChannelItem gives SMALL_STATISTICS_CATEGORIES.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        if (tags?.contains("IS_STATISTICS_CAROUSEL") == true || tag == "IS_STATISTICS_CAROUSEL")
            return STATISTICS_ITEM
        if (contentSize == ItemModelType.SMALL.value) {
            return if (tags?.contains("STATISTICS_WIDGET") == true || tag == "STATISTICS_WIDGET") {
                SMALL_STATISTICS_CATEGORIES
            } else {
                // ChannelItem is tested before CategoryItem; any other class gets the league tile.
                if (item is ChannelItem)
                    SMALL_CHANNEL
                else if (item is CategoryItem)
                    USER_FAVORITES_CATEGORY
                else
                    SMALL_LEAGUE
            }
        } else if (contentSize == ItemModelType.MEDIUM.value) {
            return MEDIUM_ITEM
        }  else if (contentSize == ItemModelType.LARGE.value) {
            // Every LARGE item that is not a VideoItem, banners and categories included, gets the
            // story card.
            return if (item is VideoItem) {
                LARGE_VIDEO
            } else {
                LARGE_STORY_EVENT
            }
        }
        return MEDIUM_ITEM
    }

    /**
     * Dispatches on the holder's own view type, so each cast matches the class built in
     * onCreateViewHolder. Each style gets its computed width field; statistics widget tiles reuse
     * the small league width, and the statistics and favorite tiles take none.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            SMALL_CHANNEL -> initSmallChannelLayout(
                viewHolder as SmallChannelViewHolder,
                position,
                smallChannelCellWidth
            )
            SMALL_LEAGUE -> initSmallLeagueLayout(
                viewHolder as SmallLeagueItemViewHolder,
                position,
                smallLeagueCellWidth
            )
            SMALL_STATISTICS_CATEGORIES -> initSmallStatisticsLayout(
                viewHolder as SmallStatisticsCategoryItemViewHolder,
                position,
                smallLeagueCellWidth
            )
            STATISTICS_ITEM -> initStatisticsCategoryLayout(
                viewHolder as StatisticsCategoryItemViewHolder,
                position
            )
            USER_FAVORITES_CATEGORY -> {
                initFollowingTeamsLayout(viewHolder as FollowingTeamsViewHolder, position)
            }
            MEDIUM_ITEM -> initMediumItemLayout(
                viewHolder as MediumItemViewHolder,
                position,
                mediumCellWidth
            )
            LARGE_VIDEO -> initLargeVideoLayout(
                viewHolder as LargeVideoViewHolder,
                position,
                largeCellWidth,
            )
            LARGE_STORY_EVENT -> initLargeStoryEvent(
                viewHolder as LargeStoryEventViewHolder,
                position,
                largeCellWidth,
            )
            else -> initBlankLayout()
        }
    }

    /**
     * Runs for every new holder. It re-reads the tablet flag and orientation and recomputes all
     * four widths before inflating, and the binders rely on these fields, which holds because a
     * holder is always created before its first bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The parent's context is stored for the binders' string and color lookups; image loads
        // use the application context instead.
        context = parent.context
        isTablet = context.resources.getBoolean(R.bool.is_tablet)
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        // Worked widths: a 2560 px landscape tablet gives small channel (2560 * 0.0879).toInt() =
        // 225, small league 349, and medium and large 749. A 1600 px portrait tablet gives 187,
        // 291 and 624.
        if (isTablet == true) {
            if (isLandscape == true) {
                smallChannelCellWidth = (screenWidth * 0.0879).toInt()
                smallLeagueCellWidth = (screenWidth * 0.1367).toInt()
                mediumCellWidth = (screenWidth * 0.2929).toInt()
                largeCellWidth = (screenWidth * 0.2929).toInt()
            } else {
                smallChannelCellWidth = (screenWidth * 0.1172).toInt()
                smallLeagueCellWidth = (screenWidth * 0.1823).toInt()
                mediumCellWidth = (screenWidth * 0.3900).toInt()
                largeCellWidth = (screenWidth * 0.3900).toInt()
            }
        } else {
            // A 1080 px phone gives small channel (1080 * 0.285).toInt() = 307, small league 486
            // and large 918. The medium width comes from zeplinWidthDpToPx(226, screenWidth, 390).
            smallChannelCellWidth = (screenWidth * 0.2850).toInt()
            smallLeagueCellWidth = (screenWidth * 0.4500).toInt()
            mediumCellWidth = zeplinWidthDpToPx(226, screenWidth, 390)
            largeCellWidth = (screenWidth * 0.8500).toInt()
        }
        // Each binding is inflated against the parent without attaching, because RecyclerView adds
        // holder views itself; passing the parent still lets the root's layout params be built.
        return when (viewType) {
            SMALL_CHANNEL -> SmallChannelViewHolder(
                LiveChannelEventCardLayoutBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            SMALL_LEAGUE -> SmallLeagueItemViewHolder(
                LeagueCardLayoutBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            SMALL_STATISTICS_CATEGORIES -> SmallStatisticsCategoryItemViewHolder(
                StatisticsCategoryLayoutBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            STATISTICS_ITEM -> StatisticsCategoryItemViewHolder(
                ItemStatisticsLayoutBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            USER_FAVORITES_CATEGORY -> FollowingTeamsViewHolder(
                ItemFollowingTeamBinding.inflate(inflater, parent, false)
            )
            MEDIUM_ITEM -> MediumItemViewHolder(
                MediumEventCardLayoutBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            LARGE_VIDEO -> LargeVideoViewHolder(
                LargeVideoItemCardLayoutBinding.inflate(inflater, parent, false)
            )
            LARGE_STORY_EVENT -> LargeStoryEventViewHolder(
                StoryEventCardLayoutBinding.inflate(inflater, parent, false)
            )
            else -> BlankItemViewHolder(
                FragmentBlankBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    interface Listener {
        fun onItemClicked(baseItem: BaseItem)

        fun onAddFollowingClicked(baseItem: BaseItem)
    }

    /**
     * Rebinds every visible holder and re-reads every view type without diffing.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Must run before the first list is bound, since the content size and tags decide every view
     * type. A later call changes types only for positions that are bound afterwards, for example
     * through refresh. The tag defaults to "" but may be passed as null.
     */
    fun setContentSize(l: DashboardListListener, contentSize: String, tag: String? = "", tags: List<String>?) {
        this.contentSize = contentSize
        this.tag = tag
        this.tags = tags
        listener = l
    }

    /**
     * The diff is computed on the calling thread against the old list. The list is swapped before
     * dispatching, because the notify calls let RecyclerView read sizes and positions from the new
     * list. Example: old [A, B, C] and new [A, C] dispatch a single removal at index 1, if
     * BaseItemListDiffCallback treats A and C as the same items.
     */
    fun update(newItems: List<BaseItem>) {
        val diffCallback = BaseItemListDiffCallback(this.items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

}
