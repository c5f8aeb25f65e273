/*
 * Shows followed assets in a list where each row can carry a checkbox, and keeps selection and
 * edit state as flags on the FollowedAssetDto objects themselves rather than in the adapter. Bulk
 * calls (selectAllItems, setEditableItems) and single checkbox toggles all mutate those shared
 * flags and then rebind rows. Each toggle recounts selected items and tells the Listener whether
 * the remove button should be enabled. The caller reads the selection through removeItems, and
 * later calls removeDeletedItems to drop entries whose deleted flag has been set.
 */
package com.lanvalio.ui.components.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.databinding.FollowAssetItemLayoutBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.utilities.AssetItemType
import com.lanvalio.internal.utilities.ImageUtilities

data class FollowingAdapter(val listener: Listener) :
    RecyclerView.Adapter<FollowingAdapter.ViewHolder>() {
    class ViewHolder(view: FollowAssetItemLayoutBinding) : RecyclerView.ViewHolder(view.getRoot()) {
        val mainView: ConstraintLayout = view.mainView
        val cardView: CardView = view.cardView
        val ivEmptyCheck: CheckBox
        val ivTeam: ImageView = view.ivTeam
        val tvName: TextView = view.tvName

        init {
            this.ivEmptyCheck = view.ivEmptyCheck
        }
    }

    private var items: List<FollowedAssetDto> = emptyList()
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type comes from each item's isEditable flag. onCreateViewHolder ignores it, so both
     * types inflate the same layout, and onBindViewHolder uses it only to show or hide the
     * checkbox.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isEditable) AssetItemType.EDITABLE.value else AssetItemType.NOT_EDITABLE.value
    }

    /**
     * A new list is built on every read, holding the same DTO instances whose selected flag is
     * true, in adapter order. It is empty when nothing is selected.
     */
    val removeItems: List<FollowedAssetDto>
        get() {
            val removeItems: MutableList<FollowedAssetDto> = ArrayList()
            for (followedAssetDto in items) {
                if (followedAssetDto.selected) {
                    removeItems.add(followedAssetDto)
                }
            }
            return removeItems
        }

    /**
     * Replaces the list with a new one of the non-deleted items in their original order, so later
     * flag changes no longer touch the list passed to update.
     */
    fun removeDeletedItems() {
        val filtered: MutableList<FollowedAssetDto> = ArrayList()
        for (followedAssetDto in items) {
            if (!followedAssetDto.deleted) {
                filtered.add(followedAssetDto)
            }
        }
        items = filtered
        notifyDataSetChanged()
    }

    /**
     * Sets the flag on every DTO in place, so any other holder of these objects sees the change
     * too.
     */
    fun selectAllItems(selectAll: Boolean) {
        for (followedAssetDto in items) {
            followedAssetDto.selected = selectAll
        }
        notifyDataSetChanged()
    }

    fun setEditableItems(setAsEditable: Boolean) {
        for (followedAssetDto in items) {
            followedAssetDto.isEditable = setAsEditable
        }
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list reference as is; later flag changes are made on its elements.
     */
    fun update(itemsViewModels: List<FollowedAssetDto>) {
        items = itemsViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (getItemViewType(position) == AssetItemType.EDITABLE.value) {
            holder.ivEmptyCheck.visibility = View.VISIBLE
        } else {
            holder.ivEmptyCheck.visibility = View.GONE
        }

        // Rows alternate in colour: positions 1 and 3 get the odd background, while 0 and 2 stay
        // transparent.
        if (position % 2 != 0) {
            holder.mainView.setBackgroundColor(getColor(R.color.odd_card_background_color))
        } else {
            holder.mainView.setBackgroundColor(Color.TRANSPARENT)
        }
        holder.ivEmptyCheck.isChecked = item.selected
        // The localized title is used when both titles and its localizedTitle are non-null;
        // otherwise the plain title is shown.
        holder.tvName.text = item.titles?.localizedTitle ?: item.title
        ImageUtilities.loadImageFromUrl(
            LanvaLioApplication.getContext(),
            holder.ivTeam,
            item.imageUrl,
            ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            null,
            holder.ivTeam.layoutParams.width,
            holder.ivTeam.layoutParams.height
        )
        // Binding can only enable the button; disabling happens only in the checkbox listener
        // below.
        if (item.selected) {
            listener.enableRemoveFollowedAssetButton()
        }
        // A toggle writes into the bound item, then counts selected items across the whole list.
        // Zero selected disables the button, and one or more enables it. Only the row at the
        // position captured at bind time is then rebound.
        holder.ivEmptyCheck.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            item.selected = isChecked
            val selectedItems: MutableList<FollowedAssetDto> = ArrayList()
            for (followedAssetDto in items) {
                if (followedAssetDto.selected) {
                    selectedItems.add(followedAssetDto)
                }
            }
            if (selectedItems.size == 0) {
                listener.disableRemoveFollowedAssetButton()
            } else {
                listener.enableRemoveFollowedAssetButton()
            }
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FollowAssetItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Detaching the listener stops a recycled checkbox from writing into the item it previously
     * showed.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.ivEmptyCheck.setOnCheckedChangeListener(null)
    }

    interface Listener {
        fun enableRemoveFollowedAssetButton()
        fun disableRemoveFollowedAssetButton()
    }
}
