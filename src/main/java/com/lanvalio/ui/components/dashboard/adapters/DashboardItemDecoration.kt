package com.lanvalio.ui.components.dashboard.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same margins, in pixels, around every item of a carousel.
 */
class DashboardItemDecoration(
    private val left: Int,
    private val right: Int,
    private val top: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets all four sides, so neighbours sit right plus left apart, e.g. 8 and 8
        // give 16.
        outRect.set(left, top, right, bottom)
    }
}
