/*
 * Shows recorded assets as a RecyclerView list and keeps per-item selection and editable flags
 * directly on the NpvrAssetDto objects. The owner fills the list with update, switches edit mode
 * with setEditableItems, and reads the checked items back with getRemoveItems. Each checkbox
 * change or selectAllItems call adds up the selected run times in minutes and reports them through
 * NpvrListener, so the host can enable or disable its remove button. Row taps go to the listener
 * as onCellClicked.
 */
package com.lanvalio.ui.npvr

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.profile.NpvrAssetDto
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.AssetItemType
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.components.themes.ThemedImageButton

class NpvrAdapter(
    private val context: Context,
    val listener: NpvrListener
) : RecyclerView.Adapter<NpvrAdapter.ViewHolder>() {

    /**
     * Callbacks the host implements; enableRemoveNpvrButton receives the summed run time in
     * minutes of the selected items.
     */
    interface NpvrListener {
        fun enableRemoveNpvrButton(totalHours: Int)
        fun disableRemoveNpvrButton()
        fun onCellClicked(npvrAssetDto: NpvrAssetDto)
        fun onNpvrIconClicked(npvrAssetDto: NpvrAssetDto)
    }

    enum class NpvrItemType(val value: Int){
        EDITABLE(1)
    }

    /**
     * Replaced as a whole by update, with no copy made, so setting selected or isEditable here
     * also changes the caller's DTOs.
     */
    private var items: List<NpvrAssetDto> = listOf()

    /**
     * Logs and returns the asset id at the position; an out-of-range position throws.
     */
    fun getIdItem(position: Int): Int {
        debug(items[position].id.toString())
        return items[position].id
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isEditable)
            AssetItemType.EDITABLE.value
        else
            AssetItemType.NOT_EDITABLE.value
    }

    /**
     * The checked items, in list order; empty when nothing is selected.
     */
    fun getRemoveItems() = items.filter { it.selected }

    fun getItems() = items

    fun isEmpty() = items.isEmpty()

    /**
     * Selects or clears every item; when clearing, it still calls enableRemoveNpvrButton, with 0,
     * rather than disableRemoveNpvrButton.
     */
    fun selectAllItems(selectAll: Boolean) {
        var totalTime = 0
        items.forEach {
            it.selected = selectAll
            if (selectAll) {
                // displayRunTime must be "hours:minutes", so "1:30" adds 60 + 30 = 90; a null
                // title or run time throws.
                val temp = it.title?.displayRunTime!!.split(":")
                totalTime += ((temp[0].toInt() * 60) + temp[1].toInt())
            }
        }
        listener.enableRemoveNpvrButton(totalTime)
        notifyDataSetChanged()
    }

    fun setEditableItems(setAsEditable: Boolean) {
        items.forEach {
            it.isEditable = setAsEditable
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(itemsViewModels: List<NpvrAssetDto>) {
        items = itemsViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The checkbox shows only when the view type equals 1, the value of NpvrItemType.EDITABLE.
        if (getItemViewType(position) == NpvrItemType.EDITABLE.value) {
            holder.ivEmptyCheck.visibility = View.VISIBLE
        } else {
            holder.ivEmptyCheck.visibility = View.GONE
        }

        // The play button stays hidden for events whose state matches VideoItemType.FUTURE.
        if (item.epgEvent?.state == VideoItemType.FUTURE.value) {
            holder.ibPlay.hide()
        } else {
            holder.ibPlay.show()
        }

        // Rows alternate: even positions are transparent and odd ones use the odd-card colour.
        val color = if (position % 2 == 0) {
            Color.TRANSPARENT
        } else {
            getColor(R.color.odd_card_background_color)
        }
        holder.mainView.setBackgroundColor(color)

        holder.tvLeague.text = ""

        //Duration
        val durationTime = item.title?.displayRunTime
        val durations = durationTime!!.split(":")
        // Run time "2:05" gives 125 minutes, which splits into 2 hours and 5 minutes.
        val minutes = (durations[0].toInt() * 60) + durations[1].toInt()
        val durationHours = minutes / 60
        val durationMinutes = minutes % 60
        // The hour string is added only for non-zero hours and the minute string only for non-zero
        // minutes after it, so 120 shows hours alone, while 45 or 0 minutes shows only the minute
        // string.
        val hourString: String = if (durationHours != 0) {
            context.getString(R.string.npvr_hour_duration).format(durationHours) + if (durationMinutes != 0)
                context.getString(R.string.npvr_min_duration).format(durationMinutes)
            else
                ""
        } else {
            context.getString(R.string.npvr_min_duration).format((durationMinutes))
        }
        holder.tvDate.text = hourString

        //Image
        LanvaLioApplication.context.let {ctx ->
            ImageUtilities.loadImageFromUrl(
                context = ctx,
                imageView = holder.ivNpvrImage,
                link = item.posterUrl,
                placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                width = holder.ivNpvrImage.layoutParams.width,
                height = holder.ivNpvrImage.layoutParams.height
            )
        }

        // Uses the brief title first, then the full title, then an empty string.
        holder.tvNpvrTitle.text = item.title?.titleBrief ?: item.title?.title ?: ""

        // Set before the new listener is attached, so restoring the stored state does not report a
        // change for this item.
        holder.ivEmptyCheck.isChecked = item.selected
        holder.ivEmptyCheck.setOnCheckedChangeListener { _, isChecked ->
            item.selected = isChecked

            // When no item is left checked, the host is told to disable removal instead of
            // receiving a zero total.
            if (items.filter { it.selected }.size == 0) {
                listener.disableRemoveNpvrButton()
            } else { //If at least one is selected
                var selectedTime = 0
                items.forEach {
                    if (it.selected) {
                        val temp = it.title?.displayRunTime!!.split(":")
                        selectedTime += ((temp[0].toInt() * 60) + temp[1].toInt())
                    }

                }
                listener.enableRemoveNpvrButton(selectedTime)
            }
            // Uses the position captured at bind time to redraw this row.
            notifyItemChanged(position)
        }

        holder.itemView.setOnClickListener {
            listener.onCellClicked(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_npvr, parent, false)
        return ViewHolder(view)
    }

    /**
     * Clears the listener so a recycled holder's old callback does not change the previous item
     * when the checkbox is reset on the next bind.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.ivEmptyCheck.setOnCheckedChangeListener(null)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mainView: ConstraintLayout = view.findViewById(R.id.mainView)
        val tvLeague: TextView = view.findViewById(R.id.tvLeague)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val ivEmptyCheck: CheckBox = view.findViewById(R.id.ivEmptyCheck)
        val tvNpvrTitle: TextView = view.findViewById(R.id.tvNpvrTitle)
        val ivNpvrImage: AppCompatImageView = view.findViewById(R.id.ivNpvrImage)
        val ibPlay: ThemedImageButton = view.findViewById(R.id.ibPlay)
    }
}
