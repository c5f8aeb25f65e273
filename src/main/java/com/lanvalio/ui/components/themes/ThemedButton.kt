/*
 * Button whose text color and background come from the selected theme, or from a default ThemeDto.
 * Layout attributes choose between a two-color gradient and a single color, and set the corner
 * radius, the gradient angle and an optional disabled background; construction reads them and then
 * calls refreshButton. Both refreshButton and setDefaultThemeButton wrap the fill in a state list,
 * so an enabled button shows the gradient and a disabled one shows the disabled drawable when one
 * is given.
 */
package com.lanvalio.ui.components.themes

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.addGradientTint
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.ImageUtilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    Hilt_ThemedButton(context, attrs) {

    @Inject
    lateinit var themeManager: ThemeManager

    private var isGradient = true
    /**
     * -1 means no disabled background was set in the layout.
     */
    private var disabledBg: Int = -1
    private var buttonRadius: Float = 0.0f

    private var tintAngle: Int = 0

    private var buttonTextColor = 0
    private var startColor = 0
    private var endColor = 0


    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ThemedButton, 0, 0
        )

        try {
            isGradient = a.getBoolean(R.styleable.ThemedButton_themed_is_gradient, isGradient)
            buttonRadius = a.getDimension(R.styleable.ThemedButton_button_radius, buttonRadius)
            tintAngle = a.getInteger(R.styleable.ThemedButton_button_tint_angle, tintAngle)
            disabledBg = a.getResourceId(R.styleable.ThemedButton_disabled_background, -1)
        } finally {
            a.recycle()
        }


        refreshButton()
    }


    private fun buildStateListDrawable(gradient: GradientDrawable): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        // StateListDrawable uses the first entry that matches, so the enabled state must come
        // before the wildcard, which then covers only disabled buttons.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), gradient)
        stateListDrawable.addState(
            StateSet.WILD_CARD, if (disabledBg != -1)
                getDrawable(disabledBg)
            else
                gradient
        )
        return stateListDrawable
    }

    private fun getGradientDrawable(startColor: Int, endColor: Int): GradientDrawable {

        return ImageUtilities.getGradientColor(startColor, endColor, tintAngle, buttonRadius)
    }


    /**
     * Reads the selected theme again on each call, so calling it after a theme change recolors the
     * button. When isGradient is false, both ends of the gradient use the start color, which gives
     * a solid fill.
     */
    public fun refreshButton() {
        themeManager.getSelectedTheme().let {

            buttonTextColor = it.button_text_color
            startColor = it.gradient_start
            endColor = it.gradient_end

            setTextColor(buttonTextColor)

            background = buildStateListDrawable(
                if (isGradient) {
                    getGradientDrawable(startColor, endColor)
                } else {
                    getGradientDrawable(startColor, startColor)
                }
            )

            invalidate()
        }
    }

    public fun setDefaultThemeButton() {
        val theme = ThemeDto()
        val buttonBlueTextColor = theme.button_text_color
        val gradientStart = theme.gradient_start
        val gradientEnd = theme.gradient_end

        setTextColor(buttonBlueTextColor)

        background = buildStateListDrawable(
            if (isGradient) getGradientDrawable(gradientStart, gradientEnd)
            else getGradientDrawable(gradientStart, gradientStart)
        )

        invalidate()

    }

    public fun setGradient(gradientStart: Int, gradientEnd: Int) {

        // Uses the stored angle and radius with the given colors instead of the theme's colors.
        this.addGradientTint(gradientStart, gradientEnd, tintAngle, buttonRadius)

    }
}
