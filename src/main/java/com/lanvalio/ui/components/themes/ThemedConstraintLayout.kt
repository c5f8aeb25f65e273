/*
 * Constraint layout that draws a rounded, stroked rectangle behind itself using layout attributes,
 * and can instead take a gradient built from the selected theme. The attributes are read once at
 * construction into read-only fields. Later calls to setGradientBackground and setStrokeColor
 * reuse those fields with a fresh theme or a new stroke color.
 */
package com.lanvalio.ui.components.themes

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.addGradientTint
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.managers.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.ceil

@AndroidEntryPoint
class ThemedConstraintLayout(context: Context, attrs: AttributeSet?) :
    Hilt_ThemedConstraintLayout(context, attrs) {

    @Inject
    lateinit var themeManager: ThemeManager

    private var isThemedBackground =false
    private val borderColor: Int
    private val borderCornerRadius: Float
    private val borderWidth: Float
    private val strokeColor: Int
    private val layoutTintAngle: Int

    private var selectedTheme: ThemeDto


    init {

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ThemedConstraintLayout, 0, 0
        )

        // themeManager is used inside init, so it must already be injected by the time the
        // superclass constructor returns.
        selectedTheme = themeManager.getSelectedTheme()

        try {
            // The fill defaults to transparent, and the stroke color defaults to the theme's
            // selected_indicator_page color.
            borderColor =
                a.getColor(R.styleable.ThemedConstraintLayout_border_color, getColor(R.color.colorTransparent))
            isThemedBackground =
                a.getBoolean(R.styleable.ThemedConstraintLayout_themeBackground, false)
            strokeColor=a.getColor(R.styleable.ThemedConstraintLayout_stroke_color,selectedTheme.selected_indicator_page)
            // Both dimensions are rounded up to whole pixels, so a width of 1.5 becomes 2, and
            // setStroke receives exactly that integer.
            borderCornerRadius =
                ceil(a.getDimension(R.styleable.ThemedConstraintLayout_border_corner_radius, 0f))
            borderWidth =
                ceil(a.getDimension(R.styleable.ThemedConstraintLayout_border_width, 0f))
            layoutTintAngle =
                a.getInteger(R.styleable.ThemedConstraintLayout_layout_tint_angle, 0)

            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = borderCornerRadius
            gradientDrawable.setColor(borderColor)
            gradientDrawable.setStroke(borderWidth.toInt(), strokeColor)
            background = gradientDrawable

            // Applied after the stroked rectangle is set, and only when the themeBackground
            // attribute is true.
            if (isThemedBackground) {
                addGradientTint(
                    selectedTheme.gradient_start,
                    selectedTheme.gradient_end,
                    layoutTintAngle,
                    borderCornerRadius
                )
            }

        } finally {
            a.recycle()
        }


    }

    /**
     * Fetches the theme again, so a theme switched since construction is used.
     */
    public fun setGradientBackground() {
        selectedTheme = themeManager.getSelectedTheme()

        addGradientTint(
            selectedTheme.gradient_start,
            selectedTheme.gradient_end,
            layoutTintAngle,
            borderCornerRadius
        )
    }

    public fun setStrokeColor(strokeColor: Int) {

        // Rebuilds the same rectangle with the stored radius, fill and width, changing only the
        // stroke color.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = borderCornerRadius
        gradientDrawable.setColor(borderColor)
        gradientDrawable.setStroke(borderWidth.toInt(), strokeColor)
        background = gradientDrawable


        invalidate()
    }
}
