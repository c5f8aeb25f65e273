/*
 * Feeds a RecyclerView with dashboard items laid out vertically, using one of three row layouts: a
 * game card, a regular story card, or a larger story card for tablets that are not seven-inch. The
 * row type comes from the adapter-wide tags set through setTags. The story-card variant comes from
 * the is_tablet resource flag and DeviceScreen, read when holders are created. Binding fills
 * images, titles, relative times and lock or play overlays, then forwards clicks to the
 * DashboardListListener. Callers set the listener and tags, then push data with update, which
 * rebinds every row.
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

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.databinding.GameItemLayoutBinding
import com.lanvalio.databinding.TopStoryItemCardLayoutBinding
import com.lanvalio.databinding.TopStoryItemCardLayoutTabletLargeBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.relativeFromNow
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.extensions.zeplinWidthDpToPx
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.ItemModelType
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.components.dashboard.listeners.DashboardListListener
import com.lanvalio.ui.components.themes.ThemedButton
import com.lanvalio.ui.components.themes.ThemedImageButton
import com.lanvalio.ui.components.themes.ThemedTextView

/**
 * The constructor context supplies the is_tablet flag and the strings for relative times and the
 * lock label; image loading uses the application context instead.
 */
class DashboardVerticalItemsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
         * onBindViewHolder; any value other than GAME builds a story card.
         */
        private const val GAME = 1
        private const val ASSET = 2
    }

    /**
     * Starts empty, so getItemCount is zero until update is called.
     */
    private var items: List<BaseItem> = listOf()
    /**
     * Null, or a list without the games tag, makes every row a story card.
     */
    private var tags: List<String>? = null
    private var listener: DashboardListListener? = null
    /**
     * Written in onCreateViewHolder and read during binding; RecyclerView creates a holder before
     * binding it, so binding sees the resource value rather than the initial false.
     */
    private var isTablet = false
    private val is7InchTablet = DeviceScreen.isSevenInchTablet()
    /**
     * Width in pixels of the whole display from system metrics, read once when the adapter is
     * built; used only to size phone game cards.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val isTablet: Boolean = context.resources.getBoolean(R.bool.is_tablet)
        this.isTablet = isTablet
        return when (viewType) {
            GAME -> {
                VerticalGameItemViewHolder(GameItemLayoutBinding.inflate(layoutInflater, parent, false))
            }
            else -> {
                // Seven-inch tablets reuse the phone card and larger tablets get the large layout.
                // onBindViewHolder repeats this test to pick the matching cast, so the two must
                // change together.
                if(isTablet){
                    if (is7InchTablet){
                        val binding = TopStoryItemCardLayoutBinding.inflate(layoutInflater, parent, false)
                        VerticalItemViewHolder(binding)
                    } else {
                        val binding = TopStoryItemCardLayoutTabletLargeBinding.inflate(layoutInflater, parent, false)
                        VerticalItemViewHolderLarge(binding)
                    }
                } else {
                    val binding = TopStoryItemCardLayoutBinding.inflate(layoutInflater, parent, false)
                    VerticalItemViewHolder(binding)
                }
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder class is inferred from the same flags used in onCreateViewHolder; if the two
        // tests disagree, these casts throw ClassCastException.
        if (viewHolder.itemViewType == GAME) {
            initGamesVerticalLayout(viewHolder as VerticalGameItemViewHolder, position)
        } else {
            if (isTablet && !is7InchTablet) {
                initVerticalLayoutLarge(viewHolder as VerticalItemViewHolderLarge, position)
            } else {
                initVerticalLayout(viewHolder as VerticalItemViewHolder, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // Only the adapter tags are checked, so all rows share one type: a games tag turns the
        // whole list into game cards. contains on null tags yields null, which falls to ASSET.
        return when (tags?.contains(ItemModelType.GAMES.value)) {
            true -> GAME
            else -> ASSET
        }
    }

    /**
     * Holds the game card views; the card is resized on phones during binding.
     */
    class VerticalGameItemViewHolder(itemView: GameItemLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        var ivGame: ImageView = itemView.ivGame
        var btnPlayNow: ThemedButton = itemView.btnPlayNow
        var cardItem: CardView = itemView.cardItem
    }

    /**
     * Story card views for phones and seven-inch tablets; ibVideoLock is the root of the lock
     * overlay inside the included clLock layout.
     */
    class VerticalItemViewHolder(itemView: TopStoryItemCardLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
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
     * Same fields as VerticalItemViewHolder, taken from the large tablet binding, so the two bind
     * methods can set them in the same way.
     */
    class VerticalItemViewHolderLarge(itemView: TopStoryItemCardLayoutTabletLargeBinding) : RecyclerView.ViewHolder(itemView.root) {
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
     * Binds a game card: on phones the card width is set from the screen width, then the image is
     * loaded, and a row click reports the item to gameItemClicked.
     */
    private fun initGamesVerticalLayout(holder: VerticalGameItemViewHolder, position: Int) {
        val item = items[position]
        if(!isTablet){
            val params = holder.cardItem.layoutParams as ConstraintLayout.LayoutParams
            // Card width scaled from the 430dp-wide design
            params.width = zeplinWidthDpToPx(391, screenWidth, 430)
            // requestLayout makes the new width take effect, since layoutParams was changed in
            // place.
            holder.cardItem.requestLayout()
        }
        // The image view's layout-param width and height are passed as the target size for the
        // load.
        ImageUtilities.loadImageFromUrl(
            LanvaLioApplication.context,
            holder.ivGame,
            item.imageUrl,
            ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            width = holder.ivGame.layoutParams.width,
            height = holder.ivGame.layoutParams.height)

        holder.itemView.setOnClickListener {
            listener?.gameItemClicked(item)
        }
    }

    /**
     * Binds a story card for phones and seven-inch tablets; initVerticalLayoutLarge does the same
     * steps on the large holder.
     */
    private fun initVerticalLayout(holder: VerticalItemViewHolder, position: Int) {
        val item = items[position]

        if (is7InchTablet) {
            val layoutParams = holder.cardView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                MarginLayoutParamsCompat.getMarginStart(layoutParams)
            }
            0.toPx()
        }

        // Rows alternate backgrounds: positions 1, 3 and 5 get the odd color, while 0, 2 and 4 are
        // set to 0, a fully transparent color. Setting both cases clears a color that a recycled
        // holder kept from an odd row.
        if (position % 2 != 0) {
            val oddColor = R.color.odd_card_background_color.getColor()
            holder.clContent.setBackgroundColor(oddColor)
        } else {
            holder.clContent.setBackgroundColor(0)
        }

        // The last row hides its bottom divider view.
        if (position == items.lastIndex) {
            holder.view.hide()
        }

        ImageUtilities.loadImageFromUrl(
            LanvaLioApplication.context,
            holder.ivTopStory,
            item.imageUrl,
            ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            width = holder.ivTopStory.layoutParams.width,
            height = holder.ivTopStory.layoutParams.height)

        holder.sportsEventDetails.setTextColor(R.color.colorWhite.getColor())

        // Default text is the localized title, or title when titles or its localizedTitle is null;
        // videos may overwrite it below.
        holder.sportsEventDetails.text = item.titles?.localizedTitle ?: item.title

        // Articles show no play button, shader or lock, only the relative time of eventStartDate.
        if (item is ArticleItem) {
            holder.ibPlay.hide()
            holder.ivShader.hide()
            holder.ibVideoLock.hide()
            holder.minutesAgo.text = (item as ArticleItem).eventStartDate.relativeFromNow(context)

        } else if (item is VideoItem) {
            // The lock label is set on every bind; the ?. call skips it if the lock layout has no
            // tvLock view.
            holder.ibVideoLock.findViewById<ThemedTextView>(R.id.tvLock)?.text = R.string.unlock_video.getString(context)
            holder.ibPlay.show()
            // Both login branches apply the same rule: a locked video shows the shader and lock
            // overlay and hides play, and an unlocked one hides both overlays and shows play.
            if (FlowUtilities.isUserLoggedIn()) {
                if ((item as VideoItem).isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibPlay.hide()
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibPlay.show()
                }
            } else {
                if ((item as VideoItem).isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibPlay.hide()
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibPlay.show()
                }
            }
            holder.minutesAgo.text = (item as VideoItem).eventStartDate.relativeFromNow(context)
            // NOT_EPG videos keep the title chosen above; every other video type shows subTitle
            // instead.
            if ((item as VideoItem).videoType == VideoItemType.NOT_EPG) {
                holder.sportsEventDetails.text = item.titles?.localizedTitle ?: item.title
            } else {
                holder.sportsEventDetails.text = (item as VideoItem).subTitle
            }
        } else {
            // Items that are neither articles nor videos get an empty time string, so a recycled
            // holder does not keep an old one.
            holder.minutesAgo.text = ""
        }

        // The listener field is read when the click happens, so a listener set later still gets
        // clicks on rows already bound; item types other than article or video do nothing on row
        // click.
        holder.itemView.setOnClickListener {
            if (item is ArticleItem) {
                listener?.articleItemClicked(item as ArticleItem)
            } else if (item is VideoItem) {
                listener?.videoItemClicked(item as VideoItem)
            }
        }

        // Unlike the row click, the more button reports any item type.
        holder.ivMore.setOnClickListener {
            listener?.itemActionButtonClicked(item)
        }
    }

    /**
     * Large-tablet version of initVerticalLayout with the same color, visibility, text and click
     * rules; keeping both in step keeps phone and large-tablet cards alike.
     */
    private fun initVerticalLayoutLarge(holder: VerticalItemViewHolderLarge, position: Int) {
        val item = items[position]

        if (is7InchTablet) {
            val layoutParams = holder.cardView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                MarginLayoutParamsCompat.getMarginStart(layoutParams)
            }
            0.toPx()
        }

        if (position % 2 != 0) {
            val oddColor = R.color.odd_card_background_color.getColor()
            holder.clContent.setBackgroundColor(oddColor)
        } else {
            holder.clContent.setBackgroundColor(0)
        }

        if (position == items.lastIndex) {
            holder.view.hide()
        }

        ImageUtilities.loadImageFromUrl(
            LanvaLioApplication.context,
            holder.ivTopStory,
            item.imageUrl,
            ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            width = holder.ivTopStory.layoutParams.width,
            height = holder.ivTopStory.layoutParams.height)

        holder.sportsEventDetails.setTextColor(R.color.colorWhite.getColor())

        holder.sportsEventDetails.text = item.titles?.localizedTitle ?: item.title

        if (item is ArticleItem) {
            holder.ibPlay.hide()
            holder.ivShader.hide()
            holder.ibVideoLock.hide()
            holder.minutesAgo.text = (item as ArticleItem).eventStartDate.relativeFromNow(context)

        } else if (item is VideoItem) {
            holder.ibVideoLock.findViewById<ThemedTextView>(R.id.tvLock)?.text = R.string.unlock_video.getString(context)
            holder.ibPlay.show()
            if (FlowUtilities.isUserLoggedIn()) {
                if ((item as VideoItem).isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibPlay.hide()
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibPlay.show()
                }
            } else {
                if ((item as VideoItem).isLocked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibPlay.hide()
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibPlay.show()
                }
            }
            holder.minutesAgo.text = (item as VideoItem).eventStartDate.relativeFromNow(context)
            if ((item as VideoItem).videoType == VideoItemType.NOT_EPG) {
                holder.sportsEventDetails.text = item.titles?.localizedTitle ?: item.title
            } else {
                holder.sportsEventDetails.text = (item as VideoItem).subTitle
            }
        } else {
            holder.minutesAgo.text = ""
        }

        holder.itemView.setOnClickListener {
            if (item is ArticleItem) {
                listener?.articleItemClicked(item as ArticleItem)
            } else if (item is VideoItem) {
                listener?.videoItemClicked(item as VideoItem)
            }
        }

        holder.ivMore.setOnClickListener {
            listener?.itemActionButtonClicked(item)
        }
    }

    /**
     * Stored without rebinding; the bound click lambdas read this field at click time.
     */
    fun setListener(listener: DashboardListListener) {
        this.listener = listener
    }

    /**
     * Does not notify, so new tags change view types only for rows rebound later; call this before
     * update to apply them to the whole list.
     */
    fun setTags(tags: List<String>?) {
        this.tags = tags
    }

    /**
     * Stores the given list as is and rebinds every row; there is no diffing, so even one changed
     * item redraws them all.
     */
    fun update(items: List<BaseItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
