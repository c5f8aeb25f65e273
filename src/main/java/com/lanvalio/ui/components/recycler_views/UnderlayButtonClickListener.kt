package com.lanvalio.ui.components.recycler_views

/**
 * Gets the position recorded by the button's latest onDraw.
 */
interface UnderlayButtonClickListener {
    fun onClick(pos: Int)
}
