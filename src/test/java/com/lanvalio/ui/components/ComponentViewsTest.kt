/*
 * Builds four custom views in code on a created MainActivity and checks one visible result on
 * each: the EPG cell, the themed indicator, the themed text and the themed image. Layout input
 * comes either from Robolectric attribute sets or from null. JUnit makes a new instance for each
 * test, so the activity, reachedFirst and the listener that feeds it all start anew every time.
 */
package com.lanvalio.ui.components

import android.app.Activity
import android.view.ViewGroup.MarginLayoutParams
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.ui.components.epg.models.EPGProgram
import com.lanvalio.ui.components.epg.program.EpgProgramView
import com.lanvalio.ui.components.themes.ThemedImageView
import com.lanvalio.ui.components.themes.ThemedIndicatorView
import com.lanvalio.ui.components.themes.ThemedTextView
import com.lanvalio.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The custom views as a layout or their callers set them up; the host is a created MainActivity (the Hilt views need it). */
@RunWith(RobolectricTestRunner::class)
class ComponentViewsTest {
    private val activity: Activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
    private var reachedFirst = 0
    private val listener = object : EpgProgramView.EpgProgramViewListener {
        override fun onReachedLastEpg() {}
        override fun onReachedFirstEpg() { reachedFirst++ }
    }

    /**
     * Every cell gets the same setInfo arguments and empty callbacks, so the tests differ only in
     * the program they pass.
     */
    private fun epgCell(program: EPGProgram?) = EpgProgramView(activity, null, listener).apply {
        setInfo(program, 0, 600, 300, false, 0, {}, {})
    }

    @Test
    fun anEpgCellWithoutAProgramIsEmpty() {
        val cell = epgCell(null)
        cell.setProgramName(0)
        // A null program must give an empty name, not the text null.
        assertEquals("", cell.findViewById<android.widget.TextView>(R.id.tvProgramName).text.toString())
    }

    @Test
    fun theFirstPlacingAtTheStartDoesNotReportTheFirstProgram() {
        // A one-hour program (0 to 3,600,000 ms) placed at 0 must leave reachedFirst at 0.
        val cell = epgCell(EPGProgram(title = "News", titleBrief = "News", startTime = 0, endTime = 3_600_000))
        cell.setProgramName(0)
        assertEquals(0, reachedFirst)
    }

    @Test
    fun theIndicatorTakesItsWidthAndGapFromTheLayout() {
        // The values are strings, as in layout XML. The px units skip density scaling, so the
        // first bar must be exactly 30 wide with a right margin of 10.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.itemsCount, "2")
            .addAttribute(R.attr.itemsSpacing, "10px").addAttribute(R.attr.itemsWidth, "30px").build()
        val bar = ThemedIndicatorView(activity, attrs).getChildAt(0).layoutParams as MarginLayoutParams
        assertEquals(30, bar.width)
        assertEquals(10, bar.rightMargin)
    }

    @Test
    fun aPlainTextTakesTheColorOfTheThemeItIsGiven() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.isTextGradient, "false").build()
        val text = ThemedTextView(activity, attrs)
        // The Long literal 0xFF123456 becomes a negative Int because its FF alpha byte sets the
        // sign bit; this matches how Android stores ARGB colours.
        text.setTheme(ThemeDto(button_text_color = 0xFF123456.toInt()))
        assertEquals(0xFF123456.toInt(), text.currentTextColor)
    }

    @Test
    fun anImageSetThroughImgSrcIsTheOneShown() {
        val set = ThemedImageView(activity, null).apply { imgSrc = R.drawable.ic_warning_sign }
        val reference = ThemedImageView(activity, null).apply { setImageSource(R.drawable.ic_warning_sign) }
        // The reference view sets the same drawable through setImageSource, so the sizes are
        // compared without hard-coding them.
        assertEquals(reference.drawable.intrinsicWidth, set.drawable.intrinsicWidth)
    }
}
