/*
 * Paints a view's background from the theme, either as a gradient from gradient_start to
 * gradient_end or as the flat section_separator_color, which can be made translucent. Two XML
 * flags fixed in init choose the mode. refresh reads the selected theme from ThemeManager, while
 * setTheme applies a given theme without storing it.
 */
package com.lanvalio.ui.components.themes

import android.content.Context
import android.util.AttributeSet

import androidx.core.graphics.ColorUtils

import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.addGradientTint
import com.lanvalio.internal.managers.ThemeManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ThemedView(context: Context, attrs: AttributeSet?) : Hilt_ThemedView(context, attrs) {
    @Inject
    lateinit var themeManager: ThemeManager

    private val isGradient: Boolean
    private val hasAlfa: Boolean

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ThemedView, 0, 0
        )
        try {
            // Index 1 is the gradient flag (default true) and index 0 the alpha flag (default
            // false). Both are vals, so the mode cannot change after construction.
            isGradient = a.getBoolean(1, true)
            hasAlfa = a.getBoolean(0, false)
        } finally {
            a.recycle()
        }
        refresh()
    }

    fun refresh() {
        val selectedTheme = themeManager.getSelectedTheme()
        if (isGradient) {
            addGradientTint(
                this, selectedTheme.gradient_start, selectedTheme.gradient_end, 0, 0f
            )
        } else {
            // setAlphaComponent keeps the RGB and sets the alpha byte to 37 of 255, whatever alpha
            // the theme color had.
            setBackgroundColor(if (hasAlfa) ColorUtils.setAlphaComponent(selectedTheme.section_separator_color, 37) else selectedTheme.section_separator_color)
        }
        invalidate()
    }

    fun setTheme(theme: ThemeDto) {
        if (isGradient) {
            addGradientTint(
                this, theme.gradient_start, theme.gradient_end, 0, 0f
            )
        } else {
            setBackgroundColor(if (hasAlfa) ColorUtils.setAlphaComponent(theme.section_separator_color, 37) else theme.section_separator_color)
        }
        invalidate()
    }

}
