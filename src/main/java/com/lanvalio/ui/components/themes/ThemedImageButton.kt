/*
 * Draws an image button whose icon and rounded background are tinted from the injected
 * ThemeManager's theme. Construction reads the icon, corner radius, tint angle and two tint flags
 * from XML, then calls refreshButton, which copies the current theme's colors into fields and
 * reapplies both tints. The public setters later repaint only the background or the icon filter,
 * using those stored colors or the cached theme, so call refreshButton again after the theme
 * changes.
 */
package com.lanvalio.ui.components.themes

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.addGradientTint
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.CommonUtilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemedImageButton(context: Context, attrs: AttributeSet?) : Hilt_ThemedImageButton(context, attrs) {
    @Inject
    lateinit var themeManager: ThemeManager
    private var buttonRadius = 0f
    private var tintAngle = 0
    private lateinit var selectedTheme: ThemeDto
    private var startColor = 0
    private var endColor = 0
    private var imgSrc = 0
    private var shouldTintBg = true
    private var shouldTintIcon = true

    private var buttonTextColor = 0

    private fun tintGradientIcon() {
        getDrawable(imgSrc)?.let {
            setImageDrawable(CommonUtilities.getTintedDrawable(it, startColor, endColor, tintAngle))
        }
    }

    fun refreshButton() {
        selectedTheme = themeManager.selectedTheme

        buttonTextColor = selectedTheme.button_text_color
        startColor = selectedTheme.gradient_start
        endColor = selectedTheme.gradient_end
        // Reloads the icon from its resource before tinting, replacing any drawable that an
        // earlier tintGradientIcon call set.
        setImageResource(imgSrc)

        // With both flags set, the icon gets a flat button_text_color filter over the gradient
        // background. With only shouldTintIcon set, the icon gets the gradient itself. With
        // shouldTintIcon false, the icon stays as loaded.
        if (shouldTintIcon) {
            if (shouldTintBg)
                setColorFilter(selectedTheme.button_text_color)
            else
                tintGradientIcon()
        }

        if (shouldTintBg) addGradientTint(this, startColor, endColor, tintAngle, buttonRadius)
        invalidate()
    }

    /**
     * Null paints the background flat in the theme's selected_indicator_page color. Any other
     * value is used as both gradient ends, so the angle has no visible effect, but the radius
     * still applies.
     */
    fun setBackgroundSolidColor(designatedColor: Int? = null) {
        if (designatedColor == null) {
            addGradientTint(
                this,
                selectedTheme.selected_indicator_page,
                selectedTheme.selected_indicator_page,
                tintAngle,
                buttonRadius
            )
        } else {
            addGradientTint(this, designatedColor, designatedColor, tintAngle, buttonRadius)
        }
        invalidate()
    }

    fun setGradientColor() {
        addGradientTint(this, startColor, endColor, tintAngle, buttonRadius)
        invalidate()
    }

    fun tintGradientIconColor() {
        // Unlike tintGradientIconColorV2, this leaves the icon untouched when the theme is the
        // default one.
        if (!selectedTheme.is_default)
            setColorFilter(selectedTheme.selected_indicator_page)
    }

    fun tintGradientIconColorV2() {
        setColorFilter(selectedTheme.selected_indicator_page)
    }

    fun tintSolidIconColor(designatedColor: Int? = null) {
        if (designatedColor == null) {
            setColorFilter(selectedTheme.button_text_color)
        } else {
            setColorFilter(designatedColor)
        }
    }

    init {
        // The numeric indices below are positions in the R.styleable.ThemedImageButton array and
        // must follow its order.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ThemedImageButton, 0, 0)
        try {
            imgSrc = attributes.getResourceId(
                0,
                R.drawable.ic_video_thumbnail
            )
            buttonRadius = attributes.getDimension(
                1,
                buttonRadius
            )

            tintAngle = attributes.getInteger(
                4, tintAngle
            )

            shouldTintIcon =
                attributes.getBoolean(3, true)
            shouldTintBg =
                attributes.getBoolean(2, true)
        } finally {
            attributes.recycle()
        }

        refreshButton()
    }
}
