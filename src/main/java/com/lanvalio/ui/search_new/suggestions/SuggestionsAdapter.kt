/*
 * Shows recent-search entries in a RecyclerView and reports taps on an entry or on its remove
 * button to a Listener. The adapter holds one current list, which update replaces whole;
 * removeItem, setDeletable and setReadOnly change that list or its entries and then redraw every
 * row with notifyDataSetChanged. Each ViewHolder reads an entry's isDeletable flag at bind time to
 * pick the icon and to decide whether the remove button shows.
 */
package com.lanvalio.ui.search_new.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.data.models.dtos.RecentSearchDto
import com.lanvalio.databinding.RecentSearchItemBinding
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.invisible
import com.lanvalio.internal.extensions.show

class SuggestionsAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<SuggestionsAdapter.ViewHolder>() {

    private var items = listOf<RecentSearchDto>()

    interface Listener {
        fun clickedEntry(item: RecentSearchDto)
        fun deletedEntry(item: RecentSearchDto)
    }

    /**
     * Drops every entry whose id matches, so several entries sharing one id all go. On an empty
     * list it returns without a redraw. When nothing matches, the list stays the same but is still
     * redrawn through update.
     */
    fun removeItem(id: Int) {
        if (items.isNotEmpty()) {
            // Removes in place from the current backing list
            val list = items as MutableList<RecentSearchDto>
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.id == id) {
                    iterator.remove()
                }
            }
            update(list)
        }
    }

    /**
     * Sets the flag on the entry objects themselves, so the change also shows in any list the
     * caller shares with the adapter. A full redraw is needed because every row's icon and button
     * may change.
     */
    fun setDeletable() {
        for (item in items) {
            item.isDeletable = true
        }
        notifyDataSetChanged()
    }

    fun setReadOnly() {
        for (item in items) {
            item.isDeletable = false
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun update(itemsViewModels: List<RecentSearchDto>) {
        items = itemsViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SuggestionsAdapter.ViewHolder, position: Int) { holder.bind(items[position]) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RecentSearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class ViewHolder(view: RecentSearchItemBinding) : RecyclerView.ViewHolder(view.root) {

        private val ivSearchIcon: ImageView = view.ivSearchIcon
        private val tvRecentSearch: TextView = view.tvRecentSearch
        private val ibRemoveRecentSearch: ImageButton = view.ibRemoveRecentSearch
        private val llItem: Group = view.llItem


        /**
         * Listeners are set again on every bind because row views are reused. Each lambda captures
         * this row's item, so a reused view reports its current entry rather than the one it
         * showed before.
         */
        fun bind(item: RecentSearchDto) {
            tvRecentSearch.text = item.text
            if (item.isDeletable) {
                ivSearchIcon.setImageDrawable(getDrawable(R.drawable.ic_recent_search_icon))
                ibRemoveRecentSearch.show()
            } else {
                ivSearchIcon.setImageDrawable(getDrawable(R.drawable.ic_magnifier))
                ibRemoveRecentSearch.invisible()
            }

            ibRemoveRecentSearch.setOnClickListener { listener.deletedEntry(item) }
            llItem.setOnClickListener { listener.clickedEntry(item) }
        }
    }
}
