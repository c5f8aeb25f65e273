/*
 * Displays a row of filter chips, each either selected or unselected. setFilters supplies the
 * chips and the click listener, and getItemViewType turns each chip's selected flag into a view
 * type. onBindViewHolder then styles and labels the chip from that type. A tap hands the tapped
 * chip to the listener, which decides what changes.
 */
package com.lanvalio.ui.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.lanvalio.R
import com.lanvalio.data.models.ui_models.ChipItem
import com.lanvalio.databinding.FilterItemLayoutBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.ui.components.themes.ThemedTextView

class FiltersAdapter(private val context: Context) : RecyclerView.Adapter<FiltersAdapter.ViewHolder>() {


    /**
     * Null until setFilters is called, and a null list yields zero rows.
     */
    private var filterItems: List<ChipItem>? = null
    var listener: Listener? = null

    enum class FilterItemState(val value: Int) {
        SELECTED(value = 1),
        UNSELECTED(value = 2)
    }

    /**
     * Replaces the list and the listener without calling any notify method, so rows change only
     * after the adapter is notified.
     */
    fun setFilters(filterItems: List<ChipItem>?, listener: Listener?) {
        this.filterItems = filterItems
        this.listener = listener
    }

    class ViewHolder(view: FilterItemLayoutBinding) : RecyclerView.ViewHolder(view.root) {
        val tvFilter: ThemedTextView = view.tvFilter
    }

    interface Listener {
        fun onfilterItemSelected(item: ChipItem)
    }

    override fun getItemCount(): Int {
        return filterItems?.size ?: 0
    }

    /**
     * Selected chips map to 1. Unselected chips, and a missing list or item, map to 2.
     */
    override fun getItemViewType(position: Int): Int {
        val item = filterItems?.get(position)
        item?.let {
            if (it.selected) {
                return FilterItemState.SELECTED.value
            }
        }
        return FilterItemState.UNSELECTED.value
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The All option is decided by the first chip alone. If its hasAllFilter is true, position
        // 0 shows the All string instead of its name, while later positions show their own names.
        val hasAll = filterItems?.firstOrNull()?.hasAllFilter ?: false

        if (position == 0 && hasAll) {
            holder.tvFilter.text = getString(R.string.all, context)
        } else {
            holder.tvFilter.text = filterItems?.get(position)?.name
        }

        // Styling uses the view type computed from selected, so a chip's look changes only after
        // it is rebound.
        if (holder.itemViewType == FilterItemState.SELECTED.value) {
            holder.tvFilter.setNonGradientTextColor()
            holder.tvFilter.setBackground()
        } else {
            holder.tvFilter.setTextColor(getColor(R.color.filter_item_text_color))
            holder.tvFilter.setBackgroundColor(getColor(R.color.colorPrimary))
        }

        // The chip is looked up when tapped, not at bind time. If the list is null, nothing is
        // reported.
        holder.tvFilter.setOnClickListener {
            filterItems?.get(position)?.let {
                listener?.onfilterItemSelected(it)
            }
        }
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        // Both view types use the same layout, and the selection styling is applied in bind.
        val view = FilterItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(view)
    }
}
