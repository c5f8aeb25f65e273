package com.lanvalio.ui.components.dashboard.adapters

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.ui.components.dashboard.listeners.NestedRecyclerViewViewHolder

/**
 * A list of rows that hold inner lists (carousels): the scroll position of each inner list is
 * kept under its row's id when the row is recycled, and put back when a row with that id shows
 * again, so a carousel scrolled sideways does not jump back to its start.
 */
abstract class NestedRecyclerViewStateRecoverAdapter<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    /**
     * Keyed by row id, not position, so a saved scroll follows its row when rows move or change
     * order.
     */
    private val scrollStates = mutableMapOf<String, Parcelable?>()

    override fun onViewRecycled(holder: VH) {
        (holder as? NestedRecyclerViewViewHolder)?.let {
            // Saved before super runs, while the inner layout manager still holds its scroll; a
            // null state is stored and later skipped.
            scrollStates[it.getId()] = it.getLayoutManager()?.onSaveInstanceState()
        }
        super.onViewRecycled(holder)
    }

    /** Subclasses bind their row first, then call this to put the row's inner list back. */
    override fun onBindViewHolder(holder: VH, position: Int) {
        (holder as? NestedRecyclerViewViewHolder)?.let {
            // An id never recycled has no entry, so a new row starts at its beginning.
            scrollStates[it.getId()]?.let { state -> it.getLayoutManager()?.onRestoreInstanceState(state) }
        }
    }
}
