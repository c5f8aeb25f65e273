/*
 * Colors a SwitchCompat from the app's theme. The thumb is a fixed color when off and the theme's
 * selected_item_color when on, and the track keeps one fixed color. The theme is read only once,
 * during init, so later theme changes do not recolor an existing switch.
 */
package com.lanvalio.ui.components.themes

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat

import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.managers.ThemeManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ThemedSwitch(context: Context, attrs: AttributeSet?) : Hilt_ThemedSwitch(context, attrs) {

    @Inject
    lateinit var themeManager: ThemeManager
    private var selectedTheme: ThemeDto

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ThemedTextView, 0, 0
        )

        selectedTheme = themeManager.getSelectedTheme()
        try {
            thumbTintList = getColorTintList()
            trackTintList = ColorStateList.valueOf(getColor(R.color.switch_track_color))

        } finally {
            a.recycle()
        }
    }

    private fun getColorTintList(): ColorStateList {
        val unselected_color = getColor(R.color.switch_thumb_color)
        // Rows pair with colors by index: a negated attribute matches when the switch is
        // unchecked, so row 0 gets the fixed thumb color and row 1 the theme color.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(unselected_color, selectedTheme.selected_item_color)
        return ColorStateList(states, colors)
    }

}
