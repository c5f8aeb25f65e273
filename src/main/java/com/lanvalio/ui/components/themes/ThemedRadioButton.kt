/*
 * Builds two tinted copies of one background drawable at construction, a flat
 * unselected_radio_button version and a theme gradient version, and swaps between them as the
 * checked state changes.
 */
package com.lanvalio.ui.components.themes

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.RadioButton
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.CommonUtilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemedRadioButton(context: Context, attrs: AttributeSet?) : Hilt_ThemedRadioButton(context, attrs) {
    @Inject
    lateinit var themeManager: ThemeManager
    /**
     * The theme is captured once, so the tinted drawables below keep this theme's colors for the
     * button's lifetime.
     */
    private val selectedTheme: ThemeDto = themeManager.selectedTheme
    private var tintAngle = 0
    private var imgSrc = 0

    init {
        // Indices 0 and 1 below are positions in R.styleable.ThemedRadioButton and must follow its
        // order.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ThemedRadioButton, 0, 0)
        try {
            tintAngle = attributes.getInteger(
                1, 0
            )

            imgSrc = attributes.getResourceId(
                0,
                R.drawable.round_edged_unselected_item
            )

            // The untinted drawable is shown until the tinted variants below are built.
            background = getDrawable(imgSrc)

            // The !! throws if imgSrc cannot be loaded as a drawable.
            var unselectedTinted: Drawable = getDrawable(imgSrc)!!.let {
                CommonUtilities.getTintedDrawable(
                    it,
                    getColor(R.color.unselected_radio_button),
                    getColor(R.color.unselected_radio_button)
                )
            }
            val selectedTinted: Drawable = getDrawable(imgSrc)!!.let {
                CommonUtilities.getTintedDrawable(
                    it,
                    selectedTheme.gradient_start,
                    selectedTheme.gradient_end,
                    tintAngle
                )
            }

            // A CompoundButton keeps one such listener, so a later setOnCheckedChangeListener call
            // elsewhere replaces this one and the background stops switching.
            setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                if (isChecked) {
                    background = selectedTinted
                } else {
                    background = unselectedTinted
                }
            }
            // The listener fires only on changes, so the current state is applied here once.
            background = if (isChecked) selectedTinted else unselectedTinted
        } finally {
            attributes.recycle()
        }
    }
}
