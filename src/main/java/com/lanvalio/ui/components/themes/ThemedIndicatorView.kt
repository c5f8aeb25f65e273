/*
 * Lays out a horizontal row of thin bars, one per item, and highlights the bar for the current
 * page in the theme's selected_indicator_page color. Setting itemsCount, directly or through
 * setNumberOfItems, clears the row and inflates new bars whose ids are their indexes 0 to n-1, and
 * animateIndicatorAtPosition relies on those ids to find them. Bars are rebuilt white, so after
 * refreshIndicators or a count change no bar is highlighted until animateIndicatorAtPosition is
 * called again.
 */
package com.lanvalio.ui.components.themes

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.managers.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemedIndicatorView(context: Context, attrs: AttributeSet?) : Hilt_ThemedIndicatorView(context, attrs) {
    @Inject
    lateinit var themeManager: ThemeManager
    /**
     * This is nullable only because of the safe calls in init. Any value other than true takes the
     * phone sizing path.
     */
    private var isTablet: Boolean? = false
    private var itemsSpacing: Float = toPx(17).toFloat()
    private var itemsWidth: Float = toPx(50).toFloat()
    private var itemsHeight: Float = toPx(4).toFloat()
    private var selectedTheme: ThemeDto
    var itemsCount = 0
        set(value) {
            field = value
            removeAllViews()
            addProgressBars(itemsCount)
        }

    private var fillIntervalInMillis: Long = 0

    private fun addProgressBars(numberOfItems: Int) {
        // Example: with a usable width of 960 px, itemsWidth 150, spacing 51 and 7 items, 201*7 =
        // 1407 exceeds 960, so each bar gets (960 - 357) / 7 = 86 px by integer division. With 4
        // items, 804 fits, so bars keep 150.
        val deviceWidth: Int = Resources.getSystem().displayMetrics.widthPixels - toPx(40)
        val itemWidth: Int = if (((itemsWidth + itemsSpacing) * numberOfItems).toInt() > deviceWidth) {
            (deviceWidth - itemsSpacing.toInt() * numberOfItems) / numberOfItems
        } else {
            itemsWidth.toInt()
        }

        val layoutParams: MarginLayoutParams = if (isTablet == true) {
            LayoutParams(toPx(50),toPx(4))
        } else {
            LayoutParams(itemWidth, toPx(4))
        }
        layoutParams.setMargins(0, 0, itemsSpacing.toInt(), 0)


        val lastItemLayoutParams: MarginLayoutParams = if (isTablet == true) {
            LayoutParams(toPx(50),toPx(4))
        } else {
            LayoutParams(itemWidth, toPx(4))
        }
        // The last bar has no end margin, so the row ends flush with its last bar.
        lastItemLayoutParams.setMargins(0, 0, 0, 0)

        for (i in 0 until numberOfItems) {
            val currentItem: View =
                LayoutInflater.from(context).inflate(R.layout.progress_layout, this, false)
            currentItem.id = i
            currentItem.setBackgroundColor(Color.WHITE)


            if (i == numberOfItems - 1) {
                addView(currentItem, lastItemLayoutParams)
            } else {
                addView(currentItem, layoutParams)
            }

        }
    }

    /**
     * position must be in 0 until itemsCount. Every bar is reset to not_selected_page first, so
     * only one bar stays highlighted.
     */
    fun animateIndicatorAtPosition(position: Int) {
        for (i in 0 until itemsCount) {
            findViewById<View>(i).setBackgroundColor(getColor(R.color.not_selected_page))
        }

        findViewById<View>(position).setBackgroundColor(selectedTheme.selected_indicator_page)
    }

    fun setNumberOfItems(numberOfItems: Int) {
        this.itemsCount = numberOfItems
    }

    fun refreshIndicators() {
        selectedTheme = themeManager.selectedTheme
        removeAllViews()
        addProgressBars(itemsCount)
    }

    init {
        isTablet = context?.resources?.getBoolean(R.bool.is_tablet)
        selectedTheme = themeManager.selectedTheme
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ThemedIndicatorView, 0, 0)
        try {
            itemsSpacing = attributes.getDimension(
                3,
                getDimen(R.dimen.top_block_indicator_items_gap)
            )

            itemsWidth = attributes.getDimension(
                4,
                getDimen(R.dimen.top_block_indicator_item_width)
            )

            itemsHeight = attributes.getDimension(
                2,
                getDimen(R.dimen.top_block_indicator_item_height)
            )

            // This is set after spacing and width are read, because the setter builds the bars
            // immediately using them.
            itemsCount = attributes.getInteger(
                1, 0
            )

            fillIntervalInMillis = attributes.getInteger(
                0, 0
            ).toLong()
        } finally {
            attributes.recycle()
        }
    }
}
