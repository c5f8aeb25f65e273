package com.lanvalio.ui.components.recycler_views.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.databinding.LeagueCardLayoutBinding
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.utilities.ContentType
import com.lanvalio.internal.utilities.ImageUtilities

/**
 * A horizontal list adapter for small size items like leagues
 */
class HorizontalSmallItemsAdapter(
    private val listener: Listener,
    private val isDark: Boolean = true
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A member that will hold items to display in the list
     *
     */
    private var items: List<BaseItem> = emptyList()

    /**
     * A member that holds the screen width
     *
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    /**
     * Each card takes 45% of the full display width, so on a 1080 px wide screen a cell is 486 px
     * and about two cards fit on screen.
     */
    private val cellWidth = (screenWidth * 0.45).toInt()

    /**
     * This method will bind the item at the given position to the holder
     *
     * @param holder A member that will be used to receive an object of [ListItemViewHolder]
     * @param position A member that will be used to handle objects depending on their current position
     */
    private fun initListLayout(holder: ListItemViewHolder, position: Int) {
        val item = items[position]

        // Only the last item gets end padding, so the row ends with a 20 dp margin and adjacent
        // cards are separated by start padding alone; an empty list never reaches this bind.
        if (position == (items.lastIndex)) {
            holder.clItem.setPaddingRelative(toPx(20), toPx(20), toPx(20), 0)
        } else {
            holder.clItem.setPaddingRelative(toPx(20), toPx(20), 0, 0)
        }

        val baseImageWidth = getDimen(R.dimen.league_item_width).toInt()
        val baseImageHeight = getDimen(R.dimen.league_item_height).toInt()
        holder.cardItem.setOnClickListener(null)
        holder.cardItem.isClickable = false
        when {
            item.type == ContentType.BANNER -> {
                // The cast relies on the type field matching the concrete class; a BANNER item
                // that is not a BannerItem would throw here.
                item as BannerItem
                ImageUtilities.loadImageFromUrl(
                    context = LanvaLioApplication.context,
                    imageView = holder.ivLeague,
                    link = item.imageUrl,
                    placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                    width = baseImageWidth,
                    height = baseImageHeight
                )
            }
            // Only category items get a click listener; banner items load an image but stay
            // unclickable, and any other type binds padding only.
            item.type == ContentType.VOD_CATEGORY -> {
                item as CategoryItem
                ImageUtilities.loadImageFromUrl(
                    context = LanvaLioApplication.context,
                    imageView = holder.ivLeague,
                    link = item.imageUrl,
                    placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                    width = baseImageWidth,
                    height = baseImageHeight
                )
                // A recycled holder has its listener cleared on every bind before this is set.
                holder.cardItem.setOnClickListener {
                    listener.onItemClicked(item)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast is valid because onCreateViewHolder only ever creates ListItemViewHolder,
        // whatever the view type.
        initListLayout(viewHolder as ListItemViewHolder, position)
    }

    /**
     * This method will create a holder with the league card layout sized to the cell width
     *
     * @param parent The parent layout the card is inflated into
     * @param viewType A member that will define the type of the view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listItemBinding = LeagueCardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemView = listItemBinding.root
        val layoutParam = itemView.layoutParams
        // The width is fixed here when the holder is created instead of on each bind, so every
        // recycled holder keeps the same cell width.
        layoutParam.width = cellWidth
        itemView.layoutParams = layoutParam
        return ListItemViewHolder(listItemBinding)
    }

    /**
     * This method will set the items to display in the list
     *
     * @param items A member that will hold list of items
     */

    fun update(items: List<BaseItem>) {
        this.items = items
        // The whole list is redrawn on every update, so each visible holder is bound again and
        // gets its last-item padding recalculated.
        notifyDataSetChanged()
    }

    class ListItemViewHolder(itemView: LeagueCardLayoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        val ivLeague: ImageView = itemView.ivLeague
        val clItem: RelativeLayout = itemView.clItem
        val cardItem: CardView = itemView.cardItem
    }

    interface Listener {
        fun onItemClicked(baseItem: BaseItem)
        fun onAddFollowingClicked(baseItem: BaseItem)
    }
}
