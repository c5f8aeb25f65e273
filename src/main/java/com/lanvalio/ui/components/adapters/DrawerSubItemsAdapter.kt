/*
 * Backs a RecyclerView of drawer sub-items. Each row shows a title, an optional logo, a divider
 * line and an add/remove button. The button shows a tinted check icon for favourites and a plus
 * icon otherwise. A tap on the button sends pinUnpinDrawerItem, and a tap on the row background
 * sends goToItem. The divider is hidden on the last row, and on every row once init(true) has been
 * called; bind reads that flag each time. List edits go through addItem, removeItem, updateItem,
 * closeItem and update, which set the asset flags and notify the changed rows. Swipes reach
 * itemSwipe and are forwarded with isFavDrawer.
 */
package com.lanvalio.ui.components.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.invisible
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.SwipeRevealLayout
import com.lanvalio.ui.components.themes.ThemedImageButton

/**
 * isFavDrawer defaults to false here and is forwarded unchanged in every itemSwiped call.
 */
data class DrawerSubItemsAdapter(
    val isFavDrawer: Boolean = false,
    val themeManager: ThemeManager
) : RecyclerView.Adapter<DrawerSubItemsAdapter.ViewHolder>(), SwipeRevealLayout.SwipeRevealListener  {
    private lateinit var layoutInflater: LayoutInflater
    private var items: MutableList<FollowedAssetDto> = mutableListOf()
    private var selectedTheme: ThemeDto? = null
    /**
     * When true, bind hides the divider on every row regardless of position.
     */
    private var isFavAdapter: Boolean = false

    var listener: Listener? = null

    interface Listener {
        fun goToItem (item : FollowedAssetDto)
        fun reset(isFavDrawer: Boolean)
        fun pinUnpinDrawerItem (item : FollowedAssetDto)
        fun itemSwiped (isOpen: Boolean, item: FollowedAssetDto, isFavDrawer: Boolean)
    }

    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * notifyDataSetChanged is needed because rows that are already bound only pick up the new
     * isFavAdapter value when they are rebound.
     */
    fun init(isFav:Boolean = false){
        isFavAdapter = isFav
        notifyDataSetChanged()
    }

    /**
     * Stores the open state on the asset and reports it to the listener; no row is rebound.
     */
    override fun itemSwipe(isOpen: Boolean,  item: FollowedAssetDto) {
        item.isOpen = isOpen
        listener?.itemSwiped(isOpen,  item, isFavDrawer)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val teamName = view.findViewById<TextView>(R.id.tvItem)
        private val ivLogo = view.findViewById<ImageView>(R.id.ivLogo)
        private val itemBg : ConstraintLayout = itemView.findViewById(R.id.clMainBg)
        private val lineView : View = itemView.findViewById(R.id.View)
        private val ibAddRemove : ThemedImageButton = itemView.findViewById(R.id.ibAddRemove)

        fun bind(item: FollowedAssetDto) {
            // A non-null titles always takes precedence over the plain title.
            teamName.text = if (item.titles != null) item.titles!!.localizedTitle else item.title
            // Each branch sets its own icon. The plus branch first sets a colour filter of 0,
            // because a recycled button may still carry whatever tintGradientIconColorV2 applied
            // for a favourite.
            if (item.favorite){
                ibAddRemove.setImageDrawable(R.drawable.check_icon.getDrawable())
                ibAddRemove.tintGradientIconColorV2()
            }else{
                ibAddRemove.setColorFilter(0)
                ibAddRemove.setImageDrawable(R.drawable.ic_plus_icon.getDrawable())
            }
            // Section placeholder entries and entries without an image hide the logo
            if (!item.imageUrl.isNullOrEmpty() && !item.description.equals("ALL_SECTION")) {
                ivLogo.show()
                ImageUtilities.loadImageFromUrl(
                    LanvaLioApplication.context,
                    ivLogo,
                    item.imageUrl,
                    ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                    width = ivLogo.layoutParams.width,
                    height = ivLogo.layoutParams.height
                )
            }else{
                // The logo is made invisible here and shown again above when a recycled row gets
                // an image.
                ivLogo.invisible()
            }
            // Compares with the last asset by equality. For example, with three assets only the
            // row at position 2 hides its divider. bind only runs for valid positions, so last()
            // always has an element here.
            if (items.last() == item){
                lineView.invisible()
            }else{
                lineView.show()
            }
            // The tap target is the clMainBg background rather than the whole itemView.
            itemBg.setOnClickListener {
                listener?.goToItem(item)
            }

            // The listener decides what pinning means; this adapter changes no flag on that tap.
            ibAddRemove.setOnClickListener {
                listener?.pinUnpinDrawerItem(item)
            }

            // This check runs after the last-row check, so in favourites mode it overrides any
            // show() above.
            if (isFavAdapter){
                lineView.invisible()
            }
        }
    }

    private fun isViewOverlapping(firstView: View, secondView: View): Boolean {
        val firstPosition = IntArray(2)
        val secondPosition = IntArray(2)
        firstView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        firstView.getLocationOnScreen(firstPosition)
        secondView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        secondView.getLocationOnScreen(secondPosition)
        val rect1 = Rect(
            firstPosition[0],
            firstPosition[1],
            firstPosition[0] + firstView.measuredWidth,
            firstPosition[1] + firstView.measuredHeight
        )
        val rect2 = Rect(
            secondPosition[0],
            secondPosition[1],
            secondPosition[0] + secondView.measuredWidth,
            secondPosition[1] + secondView.measuredHeight
        )

        return rect1.left < rect2.right && rect1.right > rect2.left &&
                rect1.top < rect2.bottom && rect1.bottom > rect2.top
    }
    /**
     * Duplicates under equality are ignored. Because the asset was absent before the add, indexOf
     * returns the new last index, for example 4 when the list grows to 5.
     */
    fun addItem(item: FollowedAssetDto) {
        if (!items.contains(item)){
            item.isOpen = false
            item.favorite = true
            items.add(item)
            notifyItemInserted(items.indexOf(item))
        }
    }

    fun removeItem(item: FollowedAssetDto) {
        var number: Int? = null
        if (items.contains(item)){
            item.isOpen = false
            item.favorite = false
            // The index is captured before the remove, since afterwards indexOf could no longer
            // find the asset.
            number = items.indexOf(item)
            items.remove(item)
        }
        // An absent asset leaves number null, so nothing is notified.
        number?.let {
            notifyItemRemoved(it)
        }
    }

    /**
     * favorite is set straight from the flag, and isOpen is always reset to false before the row
     * is rebound.
     */
    fun updateItem(item: FollowedAssetDto, isFavDrawer: Boolean) {
        item.isOpen = false
        item.favorite = isFavDrawer
        notifyItemChanged(items.indexOf(item))
    }

    /**
     * Finds the stored asset by id, flips isOpen in either direction, then rebinds that one row;
     * an id that is not in the list does nothing.
     */
    fun closeItem(item: FollowedAssetDto) {
        val holderItem = items.firstOrNull {
            it.id == item.id
        }
        holderItem?.let {
            if (it.isOpen) {
                it.isOpen = false
                notifyItemChanged(items.indexOf(it))
            } else {
                it.isOpen = true
                notifyItemChanged(items.indexOf(it))
            }
        }
    }

    /**
     * The list is replaced by a copy and every row is rebound, so the last-row divider check is
     * re-evaluated.
     */
    fun update(itemsViewModels: List<FollowedAssetDto>) {

        items = itemsViewModels.toMutableList()
        notifyDataSetChanged()
    }

    fun setListner(listener: Listener) {
        this.listener = listener
    }

    fun setTheme(theme: ThemeDto) {
        selectedTheme = theme
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        // The sub-item layout must contain tvItem, ivLogo, clMainBg, View and ibAddRemove, because
        // ViewHolder looks all of them up.
        val view = layoutInflater.inflate(R.layout.item_sub_drawer, parent, false)
        return ViewHolder(view)
    }
}
