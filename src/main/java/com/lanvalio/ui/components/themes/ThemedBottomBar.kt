/*
 * Bottom navigation bar that colors its items from the theme ThemeManager returns and swaps item
 * icons from a map the caller supplies. Construction reads the angle attribute, applies the theme
 * tint and assigns icons. The map starts empty, so icons only appear after populateDrawablesMaps
 * is followed by refresh or setUpWithDrawables. refresh reads the selected theme again, so it is
 * the call to make after the theme changes.
 */
package com.lanvalio.ui.components.themes

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.managers.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemedBottomBar(context: Context, attrs: AttributeSet?) : Hilt_ThemedBottomBar(context, attrs) {

    public var isRefreshing: Boolean = false
    private lateinit var selectedTheme: ThemeDto
    private var itemIndex = 0
    private var drawablesMap: Map<Int, Drawable?> = mapOf()

    @Inject
    lateinit var themeManager: ThemeManager

    private lateinit var colorStateList: ColorStateList
    var tintAngle: Int = 0

    init {

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BottomBar, 0, 0
        )

        try {
            // Defaults to 45 when the attribute is not set in the layout.
            tintAngle = a.getInteger(R.styleable.BottomBar_angle, 45)
        } finally {
            a.recycle()
        }

        init()
        setUpWithDrawables()
    }


    private fun applyItemsTinting() {

        // Checked items get the theme's selected color and unchecked items get the fixed
        // not-selected color; ColorStateList uses the first state that matches.
        val states =
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))

        val colors = intArrayOf(
            selectedTheme.selected_item_color,
            getColor(R.color.not_selected_item_color)
        )

        colorStateList = ColorStateList(states, colors)

        itemIconTintList = colorStateList

        itemTextColor = colorStateList

    }

    private fun init() {

        // Needs themeManager to be injected already, because this runs from the constructor.
        selectedTheme = themeManager.getSelectedTheme()
        applyItemsTinting()
    }


    //applies the not-selected color to both checked and unchecked items
    fun clearItemsTinting() {
        val states =
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))

        val colors = intArrayOf(
            getColor(R.color.not_selected_item_color),
            getColor(R.color.not_selected_item_color)
        )

        colorStateList = ColorStateList(states, colors)

        itemIconTintList = colorStateList

        itemTextColor = colorStateList
    }

    fun refresh() {
        isRefreshing = true
        itemIndex = 0
        init()
        setUpWithDrawables()
    }

    fun populateDrawablesMaps(drawables: Map<Int, Drawable?>) {
        this.drawablesMap = drawables
    }

    fun setUpWithDrawables() {
        // Icons are matched by position, not by item id: the nth key's drawable goes to the nth
        // menu item. With three keys and a two-item menu, the third drawable is skipped.
        drawablesMap.keys.forEachIndexed { index, itemId ->
            if (index < menu.size())
                menu.getItem(index).icon = drawablesMap[itemId]
        }
    }

}
