package com.lanvalio.ui.components.dashboard

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag of the items of a horizontal list, left or right; no swipe. The [adapter] moves
 * the item and is told when it is dropped.
 */
class ItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    interface ItemTouchHelperAdapter {
        val isDragEnabled: Boolean
        fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
        fun onItemDropped()
    }

    /**
     * Long-press drag follows the adapter's flag, which is read each time a drag could start.
     */
    override fun isLongPressDragEnabled() = adapter.isDragEnabled

    override fun isItemViewSwipeEnabled() = false

    /**
     * Drag only towards START or END; swipe flags are 0, so onSwiped is never reached.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.START or ItemTouchHelper.END, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * Runs once the drag ends; super first restores the view, then the adapter is told of the
     * drop.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        adapter.onItemDropped()
    }
}
