/*
 * A ConstraintLayout that inflates its own binding and shows a program guide: a channel list
 * beside program rows split into half-hour pages. The caller should call initialize and
 * setSelectedDay before setChannels, because setChannels reads isThereBeforeDays and
 * selectedDayEpoch to build the time window. setChannels passes that window, the header time
 * labels and the measured label width to epgRowsView, and the channels to epgChannelsView. The
 * scroll methods rebuild the same window to pick a page index, then scroll the rows 50 ms later on
 * the main looper. The view is also the channel list's listener and scrolls its nested scroll view
 * to the y it reports.
 */
package com.lanvalio.ui.components.epg

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.databinding.ViewNewEpgBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.ui.components.epg.channels.EPGChannelsListener
import com.lanvalio.ui.components.epg.models.EPGChannel
import com.lanvalio.ui.components.epg.models.EPGProgram
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

class NewEPGView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), EPGChannelsListener {

    /**
     * Attached to this view (true), so the inflated layout becomes this view's child content.
     */
    private val binding = ViewNewEpgBinding.inflate(LayoutInflater.from(context), this, true)
    var isLandscape = false
    var isTablet = false

    private var isThereBeforeDays = false
    /**
     * Defaults to the time of construction, so without setSelectedDay the window covers the day
     * the view was created.
     */
    private var selectedDayEpoch = DateUtilities.currentMillis

    private fun buildChannelsRecyclerView(
        epgChannels: List<EPGChannel>,
        onChannelClicked: (EPGChannel) -> Unit,
        selectedTheme: ThemeDto
    ) {
        binding.epgChannelsView.setChannels(epgChannels, this, onChannelClicked, selectedTheme)
    }

    private fun buildProgramsContent(
        isTablet: Boolean,
        epgChannels: List<EPGChannel>,
        selectedStartTimeEpoch: Long,
        selectedEndTimeEpoch: Long,
        onProgramClicked: (EPGProgram) -> Unit,
        onProgramMenuClicked: (EPGProgram) -> Unit,
    ) {
        // Measured with no constraints so that measuredWidth is the label's natural width, which
        // is then handed to epgRowsView.setData.
        binding.tvTimeFake.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        val timingsList = getTimingsList(selectedStartTimeEpoch, selectedEndTimeEpoch)
        binding.epgRowsView.setData(
            isTablet, epgChannels, selectedStartTimeEpoch, selectedEndTimeEpoch, onProgramClicked,
            binding.tvTimeFake.measuredWidth, timingsList, onProgramMenuClicked
        )
    }

    private fun getCurrentTimePageIndex(
        selectedStartTimeEpoch: Long,
        selectedEndTimeEpoch: Long
    ): Int {
        return getSelectedTimePageIndex(selectedStartTimeEpoch, selectedEndTimeEpoch)
    }

    private fun getDateWithFormatFromEpoch(
        epoch: Long,
        dateFormat: String = "hh:mm a",
        shouldReturnToday: Boolean = false,
    ): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = epoch
        val today = Calendar.getInstance()
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        var date = sdf.format(calendar.time)

        // When asked, an epoch whose day of month, month and day of year match the current ones is
        // replaced by the literal "date"; getTimingsList never asks for this.
        if (shouldReturnToday)
            if (calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
                && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
            ) date = "date"

        return date
    }

    private fun getFirstProgramStartTimeStamp(selectedStartTimeEpoch: Long): Long {
        return DateUtilities.getRoundedEpochToNearestHalfAnHour(selectedStartTimeEpoch)
    }

    private fun getPagesCount(
        selectedStartTimeEpoch: Long,
        selectedEndTimeEpoch: Long
    ): Int {
        val firstProgramStartTimeStamp = getFirstProgramStartTimeStamp(selectedStartTimeEpoch)
        val lastMillis = selectedEndTimeEpoch
        val diffMillis = lastMillis - firstProgramStartTimeStamp
        // Counts half-hour slots despite the variable name: for a rounded start of 18:00 and an
        // end of 23:50, the gap is 350 min / 30 = 11.67, and ceil gives 12.
        val diffHours = diffMillis.toDouble() / (1000 * 60 * 30)
        return ceil(diffHours).toInt()
    }

    /**
     * Today starts at midnight only when earlier days exist, otherwise at the current time; any
     * other day starts at its midnight.
     */
    private fun getSelectedStartTimeEpoch(isThereBeforeDays: Boolean) =
        if (DateUtilities.isEpochDateToday(selectedDayEpoch))
            if (isThereBeforeDays) DateUtilities.getDateStartFromEpoch(selectedDayEpoch).time
            else DateUtilities.currentMillis
        else DateUtilities.getDateStartFromEpoch(selectedDayEpoch).time


    private fun getSelectedTimePageIndex(
        selectedStartTimeEpoch: Long,
        selectedEndTimeEpoch: Long,
        selectedDateTimeEpoch: Long? = null,
    ): Int {
        val slotStartTimes: MutableList<Long> = ArrayList()
        val firstProgramStartTimeStamp = getFirstProgramStartTimeStamp(selectedStartTimeEpoch)
        // One more than the page count, so the closing boundary is included: 12 pages give 13
        // start times, 18:00 through 00:00.
        val totalPages = getPagesCount(selectedStartTimeEpoch, selectedEndTimeEpoch) + 1
        for (page in 0..<totalPages)
            slotStartTimes.add(firstProgramStartTimeStamp + 30 * 60 * 1000 * page)

        // Page just before the first half-hour slot at or after the target time
        val pageIndex: Int =
            if (selectedDateTimeEpoch == null) {
                // With no target, the current wall-clock time is used, read when this runs.
                slotStartTimes.indexOfFirst { it >= System.currentTimeMillis() }
            } else {
                slotStartTimes.indexOfFirst { it >= selectedDateTimeEpoch }
            } - 1
        fastLog("EP_LOG $pageIndex")
        return pageIndex
    }

    private fun getTimingsList(selectedStartTimeEpoch: Long, selectedEndTimeEpoch: Long):
            List<String> {
        val slotStartTimes: MutableList<Long> = ArrayList()
        val firstProgramStartTimeStamp = getFirstProgramStartTimeStamp(selectedStartTimeEpoch)
        val totalPages = getPagesCount(selectedStartTimeEpoch, selectedEndTimeEpoch) + 1
        for (page in 0..<totalPages)
            slotStartTimes.add(firstProgramStartTimeStamp + 30 * 60 * 1000 * page)
        // Produces one "hh:mm a" label in the default locale per slot boundary, so the list has
        // pages + 1 entries.
        return slotStartTimes.map {
            getDateWithFormatFromEpoch(it, "hh:mm a")
        }
    }

    fun clear() {
        binding.epgRowsView.clear()
        binding.epgChannelsView.clear()
    }

    /**
     * With the default argument, the calendar button is shown.
     */
    fun hideShowCalButton(shouldHide: Boolean = false) {
        if (shouldHide) binding.llCalendarDate.hide()
        else binding.llCalendarDate.show()
    }

    /**
     * Only stores the flag; nothing is rebuilt until setChannels or a scroll method runs.
     */
    fun initialize(isThereBeforeDays: Boolean) {
        this.isThereBeforeDays = isThereBeforeDays
    }

    /**
     * Called by epgChannelsView with a vertical offset. The calendar button is shown again on each
     * call.
     */
    override fun scrollToChannel(y: Float) {
        binding.nestedScrollView.scrollTo(0, y.toInt())
        hideShowCalButton(false)
    }

    fun scrollToCurrent() {
        val selectedStartTimeEpoch = getSelectedStartTimeEpoch(isThereBeforeDays)
        val selectedEndTimeEpoch = DateUtilities.getDateEndFromEpoch(selectedDayEpoch).time
        // Does nothing while the view is not visible. The page index is computed inside the posted
        // block, so it uses the time at which the block runs.
        if (visibility == VISIBLE) {
            // The scroll is posted to the main looper with a 50 ms delay rather than run inline.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.epgRowsView.scrollToPage(
                    getCurrentTimePageIndex(selectedStartTimeEpoch, selectedEndTimeEpoch)
                )
            }, 50L)
        }
    }

    fun scrollToSelectedDateTime() {
        // Same start rule as getSelectedStartTimeEpoch.
        val selectedStartTimeEpoch =
            if (DateUtilities.isEpochDateToday(selectedDayEpoch))
                if (isThereBeforeDays) DateUtilities.getDateStartFromEpoch(selectedDayEpoch).time
                else DateUtilities.currentMillis
            else DateUtilities.getDateStartFromEpoch(selectedDayEpoch).time

        val selectedEndTimeEpoch = DateUtilities.getDateEndFromEpoch(selectedDayEpoch).time
        // The target is selectedDayEpoch itself, so its time of day chooses the page: 20:10 lands
        // on the page of the 20:00 slot. Unlike scrollToCurrent, the index is computed before
        // posting.
        val selectedTimePageIndex = getSelectedTimePageIndex(
            selectedStartTimeEpoch, selectedEndTimeEpoch, selectedDayEpoch
        )
        if (visibility == VISIBLE) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.epgRowsView.scrollToPage(selectedTimePageIndex)
            }, 50L)
        }
    }

    fun setChannels(
        epgChannels: List<EPGChannel>,
        tablet: Boolean,
        landscape: Boolean,
        onChannelClicked: (EPGChannel) -> Unit,
        onProgramClicked: (EPGProgram) -> Unit,
        onProgramMenuClicked: (EPGProgram) -> Unit,
        onCalendarButtonClicked: (Unit) -> Unit,
        selectedTheme: ThemeDto
    ) {
        this.isTablet = tablet
        this.isLandscape = landscape

        // Replaces any listener set by an earlier call.
        binding.llCalendarDate.setOnClickListener {
            onCalendarButtonClicked(Unit)
        }

        val selectedStartTimeEpoch = getSelectedStartTimeEpoch(isThereBeforeDays)
        val selectedEndTimeEpoch = DateUtilities.getDateEndFromEpoch(selectedDayEpoch).time
        buildProgramsContent(
            isTablet, epgChannels, selectedStartTimeEpoch, selectedEndTimeEpoch,
            onProgramClicked, onProgramMenuClicked
        )
        // Passes this view as the channels listener, which routes scrollToChannel back here.
        buildChannelsRecyclerView(epgChannels, onChannelClicked, selectedTheme)
    }

    fun setSelectedDay(selectedDayEpoch: Long) {
        this.selectedDayEpoch = selectedDayEpoch
        // Updates only the header label; programs and channels stay as they are until setChannels
        // is called again.
        binding.tvCalendarDayTablet.text = DateUtilities.getDateWithFormatFromEpoch(
            selectedDayEpoch, "MMM dd", true, context
        )
    }

    /**
     * Delegates to the rows view, which locates the program by epgId.
     */
    fun updateNpvr(epgId: Int, hasNpvr: Boolean) {
        binding.epgRowsView.updateNpvr(epgId, hasNpvr)
    }
}
