/*
 * Backs a RecyclerView list of followed assets in a drawer, where each row shows a title and a
 * logo and a tap on the row hands the asset to the listener. The list is either replaced whole
 * through update or edited one asset at a time through addItem, removeItem, updateItem and
 * closeItem. Each edit sets the asset's own isOpen and favorite flags and then sends the matching
 * notify call for that row. Swipe events from SwipeRevealLayout arrive in itemSwipe, which records
 * the open state on the asset and passes it on with this adapter's isFavDrawer value.
 */
package com.lanvalio.ui.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.SwipeRevealLayout

import de.hdodenhof.circleimageview.CircleImageView

/**
 * isFavDrawer is fixed at construction and passed unchanged in every itemSwiped call; it is
 * separate from isFavAdapter, which only init sets.
 */
data class DrawerFollowingAdapter(
    val isFavDrawer: Boolean = true,
) :
    RecyclerView.Adapter<DrawerFollowingAdapter.ViewHolder>(), SwipeRevealLayout.SwipeRevealListener {
    /**
     * Assigned in each onCreateViewHolder from the parent's context, so it has no value until the
     * first row is created.
     */
    private lateinit var layoutInflater: LayoutInflater
    /**
     * update swaps in a new list copied from the caller's, but the asset objects are shared, so
     * flag changes made here are visible to the caller.
     */
    private var items: MutableList<FollowedAssetDto> = mutableListOf()
    private var selectedTheme: ThemeDto? = null
    private var isFavAdapter: Boolean = false

    /**
     * While this is null, taps and swipes are dropped without error because every call goes
     * through a safe call.
     */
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

    fun init(isFav:Boolean = false){
        isFavAdapter = isFav
    }
    /**
     * Only the asset's flag and the listener are updated here; no row is rebound.
     */
    override fun itemSwipe(isOpen: Boolean,  item: FollowedAssetDto) {
        item.isOpen = isOpen
        listener?.itemSwiped(isOpen,  item, isFavDrawer)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val teamName = view.findViewById<TextView>(R.id.tvItem)
        private val ivLogo = view.findViewById<CircleImageView>(R.id.ivLogo)


        fun bind(item: FollowedAssetDto) {
            // A non-null titles always wins over the plain title.
            teamName.text = if (item.titles != null) item.titles!!.localizedTitle else item.title

            // Section placeholder entries have no logo to load
            if (!item.imageUrl.isNullOrEmpty() && !item.description.equals("ALL_SECTION")) {
                // When no image is loaded, ivLogo is cleared instead.
                ImageUtilities.loadImageFromUrl(
                    LanvaLioApplication.context,
                    ivLogo,
                    item.imageUrl,
                    ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                    width = ivLogo.layoutParams.width,
                    height = ivLogo.layoutParams.height
                )
            } else {
                ivLogo.setImageDrawable(null)
            }

            // The listener is read when the tap happens, not at bind time, so one set after
            // binding still gets the tap.
            itemView.setOnClickListener {
                listener?.goToItem(item)
            }
        }
    }

    /**
     * Adding an item already in the list leaves its flags untouched and sends no insert
     * notice.
     */
    fun addItem(item: FollowedAssetDto) {
        // contains relies on FollowedAssetDto equality. The new asset goes at the end, so size - 1
        // is its index after the add.
        if (!items.contains(item)){
            item.isOpen = false
            item.favorite = true
            items.add(item)
            notifyItemInserted(items.size - 1)
        }
    }

    fun removeItem(item: FollowedAssetDto) {
        var number: Int? = null
        if (items.contains(item)){
            item.isOpen = false
            item.favorite = false
            // The index has to be taken before the remove, because the asset is gone afterwards.
            number = items.indexOf(item)
            items.remove(item)
        }
        // number stays null when the asset was absent, so no removal notice is sent.
        number?.let {
            notifyItemRemoved(it)
        }
    }

    /**
     * favorite takes the passed flag as given: true marks the asset favourite and false clears it.
     */
    fun updateItem(item: FollowedAssetDto, isFavDrawer: Boolean) {
        item.isOpen = false
        item.favorite = isFavDrawer
        notifyItemChanged(items.indexOf(item))
    }

    /**
     * Matches by id rather than by equality, so a different instance with the same id still finds
     * the stored asset. It flips isOpen in both directions and rebinds that row, and an unknown id
     * does nothing.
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
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(R.layout.item_following_drawer, parent, false)
        return ViewHolder(view)
    }
}
