/*
 * Lets a nested list's view holder expose its layout manager and a string id.
 */
package com.lanvalio.ui.components.dashboard.listeners

import androidx.recyclerview.widget.RecyclerView

interface NestedRecyclerViewViewHolder {
    fun getLayoutManager(): RecyclerView.LayoutManager?
    fun getId(): String
}
