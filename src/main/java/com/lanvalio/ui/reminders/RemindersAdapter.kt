/*
 * Shows reminders in a RecyclerView with optional per-row checkboxes for picking reminders to
 * remove. The adapter keeps the list given to update and writes selection and editability straight
 * into those ReminderAssetDto objects. As a result, selectAllItems, setEditableItems, the checkbox
 * listener and getRemoveItems all share the same flags. Each checkbox change rechecks the whole
 * list and tells RemindersListener to enable or disable its remove button. Row and share taps are
 * forwarded to the listener too.
 */
package com.lanvalio.ui.reminders

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.profile.ReminderAssetDto
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.relativeFromNow
import com.lanvalio.internal.utilities.AssetItemType
import com.lanvalio.internal.utilities.ImageUtilities

class RemindersAdapter(
    private val context: Context,
    val listener: RemindersListener
) : RecyclerView.Adapter<RemindersAdapter.ViewHolder>() {

    private var items = listOf<ReminderAssetDto>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mainView: ConstraintLayout = view.findViewById(R.id.mainView)
        val tvLeague: TextView = view.findViewById(R.id.tvLeague)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val ivEmptyCheck: CheckBox = view.findViewById(R.id.ivEmptyCheck)
        val tvReminderTitle: TextView = view.findViewById(R.id.tvReminderTitle)
        val ivReminderImage: AppCompatImageView = view.findViewById(R.id.ivReminderImage)
        val ibShare: AppCompatImageButton = view.findViewById(R.id.ibShare)
    }

    /**
     * Indexes the current list directly, so a position outside 0 until itemCount throws.
     */
    fun getIdItem(position: Int) = items[position].id

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isEditable)
            AssetItemType.EDITABLE.value else AssetItemType.NOT_EDITABLE.value
    }

    /**
     * Returns a new list of the ticked rows, or an empty list when none are ticked.
     */
    fun getRemoveItems(): List<ReminderAssetDto> {
        return items.filter {
            it.selected
        }
    }

    fun isEmpty() = items.isEmpty()

    /**
     * Only redraws the rows; the listener's enable and disable methods are not called here.
     */
    fun selectAllItems(selectAll: Boolean) {
        items.forEach { item ->
            item.selected = selectAll
        }
        notifyDataSetChanged()
    }

    fun setEditableItems(setAsEditable: Boolean) {
        items.forEach { item -> item.isEditable = setAsEditable }
        notifyDataSetChanged()
    }

    /**
     * Stores the caller's list itself rather than a copy, so later flag changes land on the
     * caller's objects.
     */
    fun update(itemsViewModels: List<ReminderAssetDto>) {
        items = itemsViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val itemViewModel = items[position]

        // Editable rows show the checkbox; other rows use isGone, so the checkbox takes no layout
        // space.
        if (getItemViewType(position) == ReminderItemType.EDITABLE.value) {
            holder.ivEmptyCheck.isVisible = true
        } else {
            holder.ivEmptyCheck.isGone = true
        }

        // Setup our background.
        holder.mainView.apply {
            // Rows alternate colours: position 0 is transparent, position 1 gets the odd-row
            // colour, position 2 is transparent again.
            setBackgroundColor(if (position % 2 != 0) getColor(R.color.odd_card_background_color) else Color.TRANSPARENT)
        }

        // Cleared on every bind so a recycled holder never shows leftover text.
        holder.tvLeague.text = ""
        holder.tvDate.text = itemViewModel.startDate.relativeFromNow(context)

        ImageUtilities.loadImageFromUrl(
            context = LanvaLioApplication.context,
            imageView = holder.ivReminderImage,
            link = itemViewModel.posterUrl,
            placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            width = holder.ivReminderImage.layoutParams.width,
            height = holder.ivReminderImage.layoutParams.height,
        )

        // Uses the short title first, then the full title, and falls back to an empty string.
        holder.tvReminderTitle.text =
            itemViewModel.title?.titleBrief ?: itemViewModel.title?.title ?: ""
        // Setup check box.
        holder.ivEmptyCheck.isChecked = itemViewModel.selected
        // This listener is attached after isChecked is set, so restoring the saved state does not
        // fire it.
        holder.ivEmptyCheck.setOnCheckedChangeListener { _, isChecked ->
            itemViewModel.selected = isChecked

            // Collect all items that are selected and update our buttons.
            val isAnyItemSelected = items
                .filter { reminder ->
                    reminder.selected
                }

            // An empty filtered list means no reminder is ticked anywhere in the list, not just on
            // this row.
            if (isAnyItemSelected.isEmpty()) {
                listener.disableRemoveRemindersButton()
            } else {
                listener.enableRemoveRemindersButton()
            }

            notifyItemChanged(position)
        }

        holder.ibShare.setOnClickListener {
            listener.onShareFavoriteStoryClicked(itemViewModel)
        }

        holder.itemView.setOnClickListener {
            listener.onCellClicked(itemViewModel)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.list_item_reminder, parent, false
        )
        return ViewHolder(view)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Removing the listener keeps the next bind's isChecked assignment from changing the item
        // this holder showed before.
        holder.ivEmptyCheck.setOnCheckedChangeListener(null)
    }

    /**
     * Only EDITABLE (value 1) is defined; any other view type hides the checkbox in
     * onBindViewHolder.
     */
    enum class ReminderItemType(val value: Int) {
        EDITABLE(1),
    }

    interface RemindersListener {
        fun onCellClicked(reminderAssetDto: ReminderAssetDto)

        fun onShareFavoriteStoryClicked(reminderAssetDto: ReminderAssetDto)

        fun enableRemoveRemindersButton()

        fun disableRemoveRemindersButton()
    }
}
