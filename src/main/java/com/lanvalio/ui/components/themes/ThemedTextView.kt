/*
 * Draws text in a theme-colored linear gradient or in one flat theme color, over a background that
 * is either transparent or a theme fill. Four XML flags set the mode once in init. After that,
 * refresh applies the text and background colors from ThemeManager's selected theme, and setTheme
 * applies them from a theme it is given. The gradient shader depends on the measured text width,
 * so onLayout rebuilds it when the bounds change.
 */
package com.lanvalio.ui.components.themes

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.addGradientTint
import com.lanvalio.internal.managers.ThemeManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ThemedTextView(context: Context, attrs: AttributeSet?) : Hilt_ThemedTextView(context, attrs) {
    private var isBackgroundTransparent = true
    private var isTextGradient = true
    private var isHorizontal = true
    private var bgRadius = 0f

    @Inject
    lateinit var themeManager: ThemeManager
    private lateinit var selectedTheme: ThemeDto

    private var bgColor = 0
    private var startTextColor = 0
    private var endTextColor = 0

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ThemedTextView, 0, 0
        )
        try {
            // Styleable indices: 0 is the transparent background, 2 gradient text, 1 horizontal
            // direction and 3 the corner radius. Each falls back to the field's initial value when
            // it is absent.
            isBackgroundTransparent = a.getBoolean(0, isBackgroundTransparent)
            isTextGradient = a.getBoolean(2, isTextGradient)
            isHorizontal = a.getBoolean(1, isHorizontal)
            bgRadius = a.getDimension(3, bgRadius)
        } finally {
            a.recycle()
        }
        refresh()
    }

    private fun setGradientTextColor() {
        // The shader spans only one line height, and CLAMP gives any text past its end the
        // endTextColor. In horizontal mode the end point is (width, lineHeight): for text 120 px
        // wide with 40 px lines, the colors run diagonally from the top-left to (120, 40).
        val width: Float = paint.measureText(text.toString())
        if (isHorizontal)
            paint.shader = LinearGradient(
                0f, 0f, width, lineHeight.toFloat(), startTextColor, endTextColor, Shader.TileMode.CLAMP
            )
        else
            paint.shader = LinearGradient(
                0f, 0f, 0f, lineHeight.toFloat(), startTextColor, endTextColor, Shader.TileMode.CLAMP
            )
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Flat mode needs no shader, and the gradient is rebuilt only when the view's bounds have
        // changed.
        if (changed && isTextGradient) {
            setGradientTextColor()
        }
    }

    fun refresh() {

        selectedTheme = themeManager.getSelectedTheme()
        if (isTextGradient) {
            startTextColor = selectedTheme.gradient_start
            endTextColor = selectedTheme.gradient_end
            setGradientTextColor()
        } else {
            startTextColor = selectedTheme.button_text_color
            endTextColor = selectedTheme.button_text_color
            setNonGradientTextColor()
        }
        setBackground()
        refreshDrawableState()
        invalidate()
    }

    fun setBackground() {
        //background
        bgColor = if (isBackgroundTransparent) {
            Color.TRANSPARENT
        } else {
            selectedTheme.selected_indicator_page
        }
        // bgColor is passed as both the start and the end color, so no two-color blend is asked
        // for; bgRadius comes from XML index 3.
        addGradientTint(this, bgColor, bgColor, 0, bgRadius)
    }


    /**
     * The default is the stored theme's selected_item_color, not the button_text_color that
     * setNonGradientTextColor uses.
     */
    fun setNonGradientDrawerTextColor(color: Int = selectedTheme.selected_item_color) {
        setTextColor(color)
    }

    /**
     * Uses the stored selectedTheme, which setTheme replaces with the theme it is given.
     */
    fun setNonGradientTextColor() {
        setTextColor(selectedTheme.button_text_color)
    }

    /**
     * Stores the given theme and applies its colors, so the non-gradient text color and the
     * non-transparent fill come from it too, until refresh or updateTheme reads the selected one.
     */
    fun setTheme(theme: ThemeDto) {
        selectedTheme = theme
        if (isTextGradient) {
            startTextColor = theme.gradient_start
            endTextColor = theme.gradient_end
            setGradientTextColor()
        } else {
            startTextColor = theme.button_text_color
            endTextColor = theme.button_text_color
            setNonGradientTextColor()
        }
        setBackground()
        refreshDrawableState()
        invalidate()
    }

    fun updateTheme() {
        // Only stores the theme; text and background keep their colors until refresh, setTheme or
        // setBackground applies them.
        selectedTheme = themeManager.getSelectedTheme()
    }


}
