package com.lanvalio.ui.components.dashboard.adapters

import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.ui.components.dashboard.ItemTouchHelperCallback
import com.lanvalio.ui.components.dashboard.listeners.DashboardListListener

/**
 * Reordering of the user's favourite categories by drag: the carousel follows each move, and the
 * new order of ids goes to the listener when the item is dropped.
 */
class BindItemTouchHelperCallback(
    override val isDragEnabled: Boolean,
    private val favorites: MutableList<CategoryItem>,
    private val holder: DashboardListAdapter.UserFavoritesCategoriesSectionViewHolder,
    private val listener: DashboardListListener
) : ItemTouchHelperCallback.ItemTouchHelperAdapter {

    /**
     * Set by a move and cleared on drop, so a drag released without any move sends no new order.
     */
    private var moved = false

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Positions outside the list are refused, and the list is left as it was.
        if (fromPosition !in favorites.indices || toPosition !in favorites.indices) return false
        // Removing before inserting keeps the shift right both ways, e.g. [A,B,C] moving 0 to 2
        // gives [B,C,A].
        favorites.add(toPosition, favorites.removeAt(fromPosition))
        // The carousel gets a copy, never the list this callback keeps changing.
        holder.horizontalAdapter?.update(favorites.toList())
        moved = true
        return true
    }

    override fun onItemDropped() {
        if (!moved) return
        moved = false
        listener.reorderFavorites(favorites.map { it.id })
    }
}
