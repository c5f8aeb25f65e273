/*
 * Feeds a RecyclerView of dashboard favorites, choosing one of three card layouts for each item
 * and binding article, video and banner content into it. The list arrives whole through update,
 * and getItemViewType picks the card kind from the position and the item type. onCreateViewHolder
 * inflates the matching binding, using a larger asset card on tablets that are not seven-inch, and
 * onBindViewHolder passes each holder to the init method for its kind. Each init method sets
 * texts, lock overlays, images and click handlers, and forwards taps to the DashboardListListener
 * given through setListener. Device flags and screen width are read once, when the adapter is
 * built.
 */
package com.lanvalio.ui.components.dashboard.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.databinding.FanzoneLayoutBinding
import com.lanvalio.databinding.FeaturedItemEventCardBinding
import com.lanvalio.databinding.TopStoryItemCardLayoutBinding
import com.lanvalio.databinding.TopStoryItemCardLayoutTabletLargeBinding
import com.lanvalio.internal.extensions.relativeFromNow
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.utilities.ContentType
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.components.dashboard.listeners.DashboardListListener
import com.lanvalio.ui.components.themes.ThemedConstraintLayout
import com.lanvalio.ui.components.themes.ThemedImageButton
import com.lanvalio.ui.components.themes.ThemedTextView

/**
 * Takes a Context used for string lookups and relative-time formatting; image loading uses the
 * application context instead.
 */
class FavoriteItemsAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setListener is called, so taps before then do nothing, because every
     * callback goes through a safe call.
     */
    private var listener: DashboardListListener? = null
    /**
     * Replaced only as a whole list by update; every bind method indexes it by adapter position.
     */
    private var items: List<BaseItem> = emptyList()
    private var tags: List<String>? = null
    /**
     * Screen-class flags are fixed at construction, so onCreateViewHolder and onBindViewHolder
     * always agree on which asset card variant a holder is.
     */
    private val isTablet = DeviceScreen.isTablet()
    private val isSevenInchTablet = DeviceScreen.isSevenInchTablet()
    /**
     * Width in pixels of the whole device display, taken from system resources rather than from
     * the parent view, and used to size banners on tablets.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * View type codes returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder; any value other than these two inflates a banner card.
     */
    companion object {
        private const val FEATURED_ITEM = 1
        private const val ASSET = 2
        private const val BANNER = 3
    }

    /**
     * The first position always gets the featured card whatever its type, even a banner. Later
     * positions become banners when typed BANNER, featured cards when they are VideoItems whose
     * contentType equals the EPG value, and asset cards otherwise. For example, a video at 0, a
     * banner at 1, an EPG video at 2 and an article at 3 give types 1, 3, 1 and 2.
     */
    override fun getItemViewType(position: Int): Int {

        val item = items[position]
        if (position == 0) {
            return FEATURED_ITEM
        } else {

            if (item.type == ContentType.BANNER) {
                return BANNER
            }

            // The safe cast yields null for non-video items, so the comparison is false and they
            // fall through to ASSET.
            return if ((item as? VideoItem)?.contentType == ContentType.EPG.value) {
                FEATURED_ITEM
            } else {
                ASSET
            }
        }
    }

    /**
     * Featured cards are reused across positions, so every branch sets title, visibility and click
     * handlers afresh; the last branch clears listeners and the time text so nothing from a
     * previously bound item survives.
     */
    private fun initFeaturedItemLayout(holder: FeaturedItemViewHolder, position: Int) {
        val item = items[position]
        // Records the adapter position on the item itself, so whoever receives it from the
        // listener can see where it sat.
        item.itemPosition = position

        // The lock label is set on every bind, found by id inside the lock layout; the safe call
        // skips it when no such view is found.
        holder.ibVideoLock.findViewById<ThemedTextView>(R.id.tvLock)?.text =
            getString(R.string.unlock_video, context)


        if (item is VideoItem) {
            // A live event prefers its subtitle, then the localized title, then the raw title,
            // then an empty string; other events skip the subtitle.
            holder.tvSportsEventName.text = if (item.epgEventState == "LIVE") {
                item.subTitle
                    ?: item.titles?.localizedTitle
                    ?: item.title
                    ?: ""
            } else item.titles?.localizedTitle ?: item.title ?: ""

            // The video time is shown only for live events.
            if (item.epgEventState == "LIVE") {
                holder.tvVideoTime.show()
            } else {
                holder.tvVideoTime.hide()
            }

            val isUserLoggedIn = FlowUtilities.isUserLoggedIn()
            // Whether or not the user is logged in, a locked video shows the shade and lock and
            // hides the thumbnail button, and an unlocked one shows only the thumbnail.
            if (isUserLoggedIn) {
                if (item.isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibVideoThumbnail.hide() //ImageView
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibVideoThumbnail.show() //ImageView
                }
            } else {
                if (item.isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibVideoThumbnail.hide() //ImageView
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibVideoThumbnail.show() //ImageView
                }
            }

            holder.tvMinsAgo.text = item.eventStartDate.relativeFromNow(context)

            // The card body and the thumbnail button both open the same video.
            holder.clItem.setOnClickListener { listener?.videoItemClicked(item) }

            holder.ibVideoThumbnail.setOnClickListener { listener?.videoItemClicked(item) }
        } else if (item is ArticleItem) {
            holder.tvSportsEventName.text = item.titles?.localizedTitle ?: item.title ?: ""

            holder.tvVideoTime.hide()
            holder.ibVideoThumbnail.hide()
            holder.ibVideoLock.hide()
            holder.ivShader.hide()

            holder.clItem.setOnClickListener { listener?.articleItemClicked(item) }

            holder.ibVideoThumbnail.setOnClickListener { listener?.articleItemClicked(item) }

            holder.tvMinsAgo.text = item.eventStartDate.relativeFromNow(context)
        } else {
            holder.tvSportsEventName.text = item.titles?.localizedTitle ?: item.title ?: ""
            holder.tvVideoTime.hide()
            holder.ibVideoThumbnail.hide()
            holder.ibVideoLock.hide()
            holder.ivShader.hide()
            holder.clItem.setOnClickListener(null)
            holder.ibVideoThumbnail.setOnClickListener(null)
            holder.tvMinsAgo.text = ""
        }

        // Runs for every item kind; the width is whatever the view's layout params hold, and the
        // height comes from the featured image dimension resource.
        ImageUtilities.loadImageFromUrl(
            context = LanvaLioApplication.context,
            imageView = holder.ivEvent,
            link = item.imageUrl,
            placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            width = holder.ivEvent.layoutParams.width,
            height = getDimen(R.dimen.featured_content_image_height).toInt()
        )

        // The share action is attached for every item kind, including ones that have no other
        // click handler.
        holder.clQuickShare.setOnClickListener {
            listener?.shareItemClicked(item)
        }
    }

    /**
     * Binds the standard asset card used on phones and on seven-inch tablets.
     */
    private fun initVerticalLayout(holder: VerticalItemViewHolder, position: Int) {
        val item = items[position]

        if (isSevenInchTablet) {
            val params = holder.cardView.layoutParams

            if (params is ViewGroup.MarginLayoutParams) {
                MarginLayoutParamsCompat.getMarginStart(params)
            }

            0.toPx()
        }

        holder.view.hide()

        ImageUtilities.loadImageFromUrl(
            context = LanvaLioApplication.context,
            imageView = holder.ivTopStory,
            link = item.imageUrl,
            placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            width = holder.ivTopStory.layoutParams.width,
            height = holder.ivTopStory.layoutParams.height
        )

        // Text colour is forced to white on every bind; the title set here stays for articles and
        // is overwritten below for videos.
        holder.sportsEventDetails.setTextColor(getColor(R.color.colorWhite))
        holder.sportsEventDetails.text = item.titles?.localizedTitle ?: item.title

        if (item is ArticleItem) {
            holder.ibPlay.hide()
            holder.ivShader.hide()
            holder.ibVideoLock.hide()
            holder.minutesAgo.text = item.eventStartDate.relativeFromNow(context)
        } else if (item is VideoItem) {
            // The play button is shown first and then hidden again below when the video is locked,
            // leaving only the lock overlay.
            holder.ibPlay.show()
            val isUserLoggedIn = FlowUtilities.isUserLoggedIn()

            if (isUserLoggedIn) {
                if (item.isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibPlay.hide()
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibPlay.show()
                }
            } else {
                if (item.isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibPlay.hide()
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibPlay.show()
                }
            }
            holder.minutesAgo.text = item.eventStartDate.relativeFromNow(context)

            // Non-EPG videos keep their title, and any other video type shows its subtitle
            // instead.
            if (item.videoType == VideoItemType.NOT_EPG) {
                holder.sportsEventDetails.text = item.titles?.localizedTitle ?: item.title
            } else {
                holder.sportsEventDetails.text = item.subTitle
            }
        } else {
            holder.minutesAgo.text = ""
        }

        // Only articles and videos react to a tap; for any other item kind the handler does
        // nothing.
        holder.itemView.setOnClickListener {
            when (item) {
                is ArticleItem -> listener?.articleItemClicked(item)
                is VideoItem -> listener?.videoItemClicked(item)
            }
        }

        // The overflow button hands every item kind to the listener, whatever its type.
        holder.ivMore.setOnClickListener {
            listener?.itemActionButtonClicked(item)
        }
    }

    /**
     * Same binding steps as initVerticalLayout, applied to the large tablet card, whose holder
     * exposes views with the same names.
     */
    private fun initVerticalLayoutLarge(holder: VerticalItemViewHolderLarge, position: Int) {
        val item = items[position]

        if (isSevenInchTablet) {
            val params = holder.cardView.layoutParams

            if (params is ViewGroup.MarginLayoutParams) {
                MarginLayoutParamsCompat.getMarginStart(params)
            }

            0.toPx()
        }

        holder.view.hide()

        ImageUtilities.loadImageFromUrl(
            context = LanvaLioApplication.context,
            imageView = holder.ivTopStory,
            link = item.imageUrl,
            placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            width = holder.ivTopStory.layoutParams.width,
            height = holder.ivTopStory.layoutParams.height
        )

        holder.sportsEventDetails.setTextColor(getColor(R.color.colorWhite))
        holder.sportsEventDetails.text = item.titles?.localizedTitle ?: item.title

        if (item is ArticleItem) {
            holder.ibPlay.hide()
            holder.ivShader.hide()
            holder.ibVideoLock.hide()
            holder.minutesAgo.text = item.eventStartDate.relativeFromNow(context)
        } else if (item is VideoItem) {
            holder.ibPlay.show()
            val isUserLoggedIn = FlowUtilities.isUserLoggedIn()

            if (isUserLoggedIn) {
                if (item.isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibPlay.hide()
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibPlay.show()
                }
            } else {
                if (item.isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibPlay.hide()
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibPlay.show()
                }
            }
            holder.minutesAgo.text = item.eventStartDate.relativeFromNow(context)

            if (item.videoType == VideoItemType.NOT_EPG) {
                holder.sportsEventDetails.text = item.titles?.localizedTitle ?: item.title
            } else {
                holder.sportsEventDetails.text = item.subTitle
            }
        } else {
            holder.minutesAgo.text = ""
        }

        holder.itemView.setOnClickListener {
            when (item) {
                is ArticleItem -> listener?.articleItemClicked(item)
                is VideoItem -> listener?.videoItemClicked(item)
            }
        }

        holder.ivMore.setOnClickListener {
            listener?.itemActionButtonClicked(item)
        }
    }

    /**
     * Binds a fan-zone banner; the cast below expects items that reach here to be BannerItem
     * instances.
     */
    private fun initBannerLayout(holder: BannerItemViewHolder, position: Int) {
        val item = items[position]
        item.itemPosition = position

        holder.clLayout?.setGradientBackground()

        if (isTablet) {
            // On tablets the banner takes three quarters of the device width, so 1600 px becomes
            // 1200 px.
            holder.clLayout?.layoutParams?.width = screenWidth.times(.75).toInt()
            // Assigning the params back through the setter makes the view request a new layout
            // with the changed width.
            holder.clLayout?.layoutParams = holder.clLayout?.layoutParams
        }

        val data = item as BannerItem
        // The live-chat label gets a leading space to separate it from the title; with no
        // localized title, the text starts with that space.
        val strLiveChat = " " + getString(R.string.banner_live_chat_title, context)
        val title: String = (data.titles?.localizedTitle ?: "") + strLiveChat
        holder.tvTitle.text = title

        holder.itemView.setOnClickListener {
            listener?.fanzoneBannerItemClicked(
                data,
                chatId = "FZ_CATEGORY_${item.id}",
                chatName = data.titles?.localizedTitle ?: ""
            )
        }
    }

    /**
     * Dispatch follows the holder's view type; asset holders are cast using the same tablet test
     * as onCreateViewHolder, so each cast matches the binding that was inflated.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        when (viewHolder.itemViewType) {
            BANNER -> initBannerLayout(viewHolder as BannerItemViewHolder, position)
            FEATURED_ITEM -> initFeaturedItemLayout(viewHolder as FeaturedItemViewHolder, position)
            else -> {
                if (isTablet && !isSevenInchTablet) {
                    initVerticalLayoutLarge(viewHolder as VerticalItemViewHolderLarge, position)
                } else {
                    initVerticalLayout(viewHolder as VerticalItemViewHolder, position)
                }
            }
        }
    }

    /**
     * Any view type other than FEATURED_ITEM and ASSET, including BANNER, falls to the banner
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FEATURED_ITEM -> FeaturedItemViewHolder(
                FeaturedItemEventCardBinding.inflate(inflater, parent, false)
            )

            ASSET -> {
                // Seven-inch tablets share the phone card; only larger tablets get the large
                // layout.
                if (isTablet) {
                    if (isSevenInchTablet) {
                        VerticalItemViewHolder(
                            TopStoryItemCardLayoutBinding.inflate(inflater, parent, false)
                        )
                    } else {
                        VerticalItemViewHolderLarge(
                            TopStoryItemCardLayoutTabletLargeBinding.inflate(
                                inflater,
                                parent,
                                false
                            )
                        )
                    }
                } else {
                    VerticalItemViewHolder(
                        TopStoryItemCardLayoutBinding.inflate(inflater, parent, false)
                    )
                }
            }

            else -> BannerItemViewHolder(FanzoneLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int = items.size

    fun setListener(listener: DashboardListListener) {
        this.listener = listener
    }

    fun setTags(tags: List<String>?) {
        this.tags = tags
    }

    /**
     * Swaps in the new list without diffing, so every visible row is rebound.
     */
    fun update(items: List<BaseItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Holds the views of the standard asset card, looked up once from the binding when the holder
     * is created.
     */
    class VerticalItemViewHolder(itemView: TopStoryItemCardLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var cardView: CardView = itemView.cardView
        var clContent: ConstraintLayout = itemView.clContent
        var sportsEventDetails: TextView = itemView.tvTopStoryDetails
        var minutesAgo: TextView = itemView.tvMinutesAgo
        var ivMore: ImageButton = itemView.ivMore
        var ivTopStory: ImageView = itemView.ivTopStory
        var ibPlay: ThemedImageButton = itemView.ibPlay
        var view: View = itemView.view
        var ivShader: View = itemView.ivShader
        /**
         * Points at the root of the included lock layout.
         */
        var ibVideoLock: ConstraintLayout = itemView.clLock.clLock
    }

    /**
     * Mirrors VerticalItemViewHolder for the large tablet layout, so both can be bound with the
     * same steps.
     */
    class VerticalItemViewHolderLarge(itemView: TopStoryItemCardLayoutTabletLargeBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var cardView: CardView = itemView.cardView
        var clContent: ConstraintLayout = itemView.clContent
        var sportsEventDetails: TextView = itemView.tvTopStoryDetails
        var minutesAgo: TextView = itemView.tvMinutesAgo
        var ivMore: ImageButton = itemView.ivMore
        var ivTopStory: ImageView = itemView.ivTopStory
        var ibPlay: ThemedImageButton = itemView.ibPlay
        var view: View = itemView.view
        var ivShader: View = itemView.ivShader
        var ibVideoLock: ConstraintLayout = itemView.clLock.clLock
    }

    /**
     * clLayout is nullable, so the bind code reaches it only through safe calls.
     */
    class BannerItemViewHolder(itemView: FanzoneLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val clLayout: ThemedConstraintLayout? = itemView.clTheme
        val tvTitle: ThemedTextView = itemView.tvTitle
    }

    /**
     * Views of the featured card; clQuickShare and ibVideoLock are the roots of layouts included
     * inside it.
     */
    class FeaturedItemViewHolder(itemView: FeaturedItemEventCardBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val tvSportsEventName: AppCompatTextView = itemView.tvSportsEventName
        val ibVideoThumbnail: ThemedImageButton = itemView.ibVideoThumbnail
        val ivShader: View = itemView.ivShader
        val ibVideoLock: ThemedConstraintLayout = itemView.clLock.clLock
        val clQuickShare: ConstraintLayout = itemView.clQuickShare.clLayout
        val ivEvent: ShapeableImageView = itemView.ivEvent
        val clItem: ConstraintLayout = itemView.clItem
        val tvVideoTime: ThemedTextView = itemView.tvVideoTime
        val tvMinsAgo: AppCompatTextView = itemView.tvMinsAgo
    }
}
