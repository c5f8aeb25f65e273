/*
 * Shows a drawable resource tinted with a two-color gradient from the injected ThemeManager's
 * theme, or with button_text_color at both ends when the XML text-color flag is set. Construction
 * and refresh store the colors in fields, and each repaint goes through tintGradientIcon, which
 * rebuilds the drawable from imgSrc. setDefaultTheme instead tints with a fresh ThemeDto's colors
 * without storing them.
 */
package com.lanvalio.ui.components.themes

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.CommonUtilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemedImageView(context: Context, attrs: AttributeSet?) : Hilt_ThemedImageView(context, attrs) {
    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * This is read during construction, so themeManager must already be injected when this
     * initializer runs.
     */
    private var selectedTheme: ThemeDto = themeManager.selectedTheme

    /**
     * Any assignment, including the one in init, immediately retints with the stored colors.
     */
    var imgSrc = 0
        set(value) {
            field = value
            tintGradientIcon()
        }
    private var tintAngle = 0
    private var startColor = 0
    private var endColor = 0

    private var isTextThemeColor: Boolean = false

    fun refresh() {
        selectedTheme = themeManager.selectedTheme

        if (isTextThemeColor) {
            startColor = selectedTheme.button_text_color
            endColor = selectedTheme.button_text_color
        } else {
            startColor = selectedTheme.gradient_start
            endColor = selectedTheme.gradient_end
        }

        tintGradientIcon()
    }

    fun setDefaultTheme() {
        val defaulTheme = ThemeDto();
        val defaultStartColor = defaulTheme.gradient_start
        val defaultEndColor = defaulTheme.gradient_end

        tintGradientIcon()

        // Tint with the default theme colors without changing the stored ones
        val img: Int = imgSrc
        if (img != 0) {
            getDrawable(img)?.let {
                setImageDrawable(CommonUtilities.getTintedDrawable(it, defaultStartColor, defaultEndColor, tintAngle))
                invalidate()
            }
        }
    }

    private fun tintGradientIcon() {
        val img: Int = imgSrc
        // Zero means no image is set, so nothing is drawn or replaced.
        if (img != 0) {
            getDrawable(img)?.let {
                setImageDrawable(CommonUtilities.getTintedDrawable(it, startColor, endColor, tintAngle))
                invalidate()
            }
        }
    }

    fun setImageSource(src: Int) {
        imgSrc = src
        tintGradientIcon()
    }

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ThemedImageView, 0, 0)
        tintAngle = 0
        // The gradient colors are set before imgSrc is assigned below, because that assignment
        // already tints with them.
        startColor = selectedTheme.gradient_start
        endColor = selectedTheme.gradient_end

        try {
            isTextThemeColor = attributes.getBoolean(3, false)

            if (isTextThemeColor) {
                startColor = selectedTheme.button_text_color
                endColor = selectedTheme.button_text_color
            }

            imgSrc = attributes.getResourceId(
                0,
                R.drawable.ic_video_thumbnail
            )

            // tintAngle is read after imgSrc, so the setter's tint uses angle 0, and the explicit
            // call below redraws with the XML angle.
            tintAngle = attributes.getInteger(
                2, tintAngle
            )

            tintGradientIcon()
        } finally {
            attributes.recycle()
        }
    }
}
