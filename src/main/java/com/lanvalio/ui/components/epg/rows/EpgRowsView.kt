/*
 * Lays out a programme guide: a timeline, then one row view per channel, stacked in a vertical
 * container that sits inside a horizontal scroller. setData stores the time window and offsets,
 * derives a slot width from the screen width and the number of slots per screen, and sizes the
 * scroller. It then builds the rows, and each channel's programmes are first passed through
 * generateProgramsList. That step fills empty half-hour gaps with placeholder programmes, clamps
 * rounded times to the window, and drops programmes that start after it. The scroller reports
 * offsets back through onScrolled to every row, and clear() resets the views and state so setData
 * can run again on an empty container.
 */
package com.lanvalio.ui.components.epg.rows

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.databinding.ViewContentBinding
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.CustomHorizontalScroll.ScrollListener
import com.lanvalio.ui.components.epg.models.EPGChannel
import com.lanvalio.ui.components.epg.models.EPGProgram
import com.lanvalio.ui.components.epg.timeline.EpgTimelineView
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself as the scroller's ScrollListener in setData, so that horizontal offsets reach
 * every channel row.
 */
class EpgRowsView : ConstraintLayout, ScrollListener {

    internal val binding = ViewContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds only channel rows, in the order of the channel list; the timeline is not stored here,
     * so onScrolled and updateNpvr never reach it.
     */
    internal var epgRows: MutableList<EpgRowView> = mutableListOf()

    /**
     * Epoch millisecond bounds of the shown window, which generateProgramsList reads when it
     * builds slots, placeholders and clamps.
     */
    private var selectedStartTime: Long = 0
    private var selectedEndTime: Long = 0
    /**
     * Subtracted from the phone screen width in getScreenFullWidth, so it changes the slot width
     * on phones only.
     */
    private var initialOffsetPhone: Int = 0
    private var lastScrollPosition: Int = 0

    /**
     * Only generateProgramsList reads this field, to decide how far the last programme extends;
     * slot counts come from the tablet resource instead.
     */
    private var isTablet: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    /**
     * Without this reset, a second setData would add another timeline and a second set of rows
     * under the old ones.
     */
    fun clear() {
        binding.horizontalScroll.clear()
        binding.containerRows.removeAllViews()
        epgRows.clear()
        selectedStartTime = 0
        selectedEndTime = 0
        initialOffsetPhone = 0
        lastScrollPosition = 0
    }

    /**
     * The fields are assigned first because getScreenFullWidth reads initialOffsetPhone and
     * generateProgramsList reads the window and isTablet while rows are built.
     */
    fun setData(isTablet: Boolean, list: List<EPGChannel>, selectedStartTime: Long, selectedEndTime: Long, onProgramClicked: (EPGProgram) -> Unit, initialOffsetPhone: Int, listOfTimings: List<String>, onProgramMenuClicked: (EPGProgram) -> Unit) {
        this.initialOffsetPhone = initialOffsetPhone
        this.selectedStartTime = selectedStartTime
        this.selectedEndTime = selectedEndTime
        this.isTablet = isTablet

        val singleScrollWidth = getSingleScrollWidth()

        binding.horizontalScroll.setScrollWidth(singleScrollWidth)
        // Scroll positions stop where the last screenful begins; for example, 10 timings at 4 per
        // screen give 10 - 3 = 7 positions, while a phone at 1 per screen gives 10.
        binding.horizontalScroll.setMaxItem(listOfTimings.size - (getItemsPerScreen() - 1))

        // The timeline is added before any row, so it sits at the top of the container.
        val timelineView = EpgTimelineView(context, null)
        timelineView.setTimelineData(listOfTimings, singleScrollWidth, isTablet)
        binding.containerRows.addView(timelineView)

        loadAndRowsForChannelsSequential(list, singleScrollWidth, initialOffsetPhone, isTablet, onProgramClicked, onProgramMenuClicked)

        // The listener is attached only after the rows exist, so the first offset reaches a filled
        // epgRows.
        binding.horizontalScroll.setScrollListener(this)
    }

    /**
     * Builds the rows on the calling thread, one per channel in list order, so epgRows indices
     * match the channel list.
     */
    private fun loadAndRowsForChannelsSequential(
        list: List<EPGChannel>,
        singleScrollWidth: Int,
        initialOffsetPhone: Int,
        isTablet: Boolean,
        onProgramClicked: (EPGProgram) -> Unit,
        onProgramMenuClicked: (EPGProgram) -> Unit
    ) {

        list.forEach {
            val rowView = EpgRowView(context, null).apply {
                setRowData(
                    generateProgramsList(it.channelEPGPrograms),
                    singleScrollWidth,
                    isTablet,
                    initialOffsetPhone,
                    onProgramClicked,
                    onProgramMenuClicked
                )
            }
            epgRows.add(rowView)
            binding.containerRows.addView(rowView)
        }
    }

    /**
     * Programme lists are prepared on the main scope before each async starts, row views are built
     * on the Default dispatcher, and awaitAll returns them in channel order before they are added
     * on Main.
     */
    private fun loadAndRowsForChannelsParallelCoroutines(
        list: List<EPGChannel>,
        singleScrollWidth: Int,
        initialOffsetPhone: Int,
        isTablet: Boolean,
        onProgramClicked: (EPGProgram) -> Unit,
        onProgramMenuClicked: (EPGProgram) -> Unit
    ) {
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            // Build the row views for each channel in parallel
            val deferredRows = list.map { channel ->
                val programs = generateProgramsList(channel.channelEPGPrograms)
                async(Dispatchers.Default) {
                    EpgRowView(context, null).apply {
                        setRowData(
                            programs,
                            singleScrollWidth,
                            isTablet,
                            initialOffsetPhone,
                            onProgramClicked,
                            onProgramMenuClicked
                        )
                    }
                }
            }

            // Await all deferred rows
            val rows = deferredRows.awaitAll()

            // Update the UI on the main thread
            withContext(Dispatchers.Main) {
                rows.forEach { rowView ->
                    epgRows.add(rowView)
                    binding.containerRows.addView(rowView)
                    binding.containerRows.requestLayout()
                }
                binding.containerRows.invalidate()
            }
        }
    }

    /**
     * Integer division truncates; for example, a tablet in landscape with 1600 px of usable width
     * gets 1600 / 4 = 400 px per slot.
     */
    private fun getSingleScrollWidth() = (getScreenFullWidth()) / getItemsPerScreen()

    /**
     * Tablets subtract a fixed margin only, while phones also subtract initialOffsetPhone.
     */
    private fun getScreenFullWidth(): Int =
        if (LanvaLioApplication.context.resources?.getBoolean(R.bool.is_tablet) == true)
            Resources.getSystem().displayMetrics.widthPixels - 150.toPx()
        else (Resources.getSystem().displayMetrics.widthPixels - 110.toPx()) - initialOffsetPhone

    /**
     * The end bound is inclusive, so 10:00 to 11:00 yields three keys (10:00, 10:30, 11:00), and
     * an end before the start yields an empty list.
     */
    private fun getListOfHalfHoursInSpecificPeriod(
        selectedStartTime: Long,
        selectedEndTime: Long
    ): MutableList<Long> {
        val list: MutableList<Long> = mutableListOf()
        var currentTime = selectedStartTime
        while (currentTime <= selectedEndTime) {
            list.add(currentTime)
            currentTime += 1800000
        }
        return list
    }

    /**
     * Despite the name, this rounds any timestamp and is used for the window end as well as the
     * start.
     */
    private fun getFirstProgramStartTimeStamp(selectedStartTimeEpoch: Long): Long =
        DateUtilities.getRoundedEpochToNearestHalfAnHour(selectedStartTimeEpoch)

    /**
     * All times here are epoch ms, and 1800000 ms is one half-hour slot.
     */
    private fun generateProgramsList(list: List<EPGProgram>): List<EPGProgram> =
        if (list.isNotEmpty()) {
            val halfHoursList: MutableList<Long> =
                getListOfHalfHoursInSpecificPeriod(selectedStartTime, selectedEndTime)

            val programsTimingsMap: Map<Long, EPGProgram?> =
                generateProgramsTimingsMap(halfHoursList, list)

            val sanitizedPrograms: MutableList<EPGProgram> = mutableListOf()

            // Half-hour slots without a program, indexed by their position among all slots
            val missingItems = programsTimingsMap.entries.withIndex()
                .filter { it.value.value == null }
                .map { IndexedValue(it.index, it.value.key) }

            // Groups runs of empty slot positions; for example, empty slots 2, 3, 4 and 7 give
            // [[2,3,4],[7]], and each run becomes one placeholder.
            val groups = getConsecutiveNumbers(missingItems.map { it.index })

            // A run of empty slots at 10:30 and 11:00 gives a placeholder from 10:00 to 11:30,
            // clamped to the window; the null checks cannot fail, because every group value comes
            // from missingItems.
            groups.forEach { group ->
                val start = missingItems
                    .firstOrNull { it.index == group.first() }
                    ?.let { it.value - 1800000 }

                val end = missingItems
                    .firstOrNull { it.index == group.last() }
                    ?.let { it.value + 1800000 }

                if (start != null && end != null) {
                    val dummyElement = EPGProgram(
                        id = -1,
                        title = "",
                        startTime = if (start >= selectedStartTime) start else selectedStartTime,
                        endTime = if (end <= selectedEndTime) end else selectedEndTime
                    ).apply {
                        // noProgram marks filler, so the current-programme check skips it.
                        this.noProgram = true
                    }
                    sanitizedPrograms.add(dummyElement)
                }
            }

            // Placeholders and real programmes are mixed here, and the sort on startRounded then
            // interleaves them by time.
            sanitizedPrograms.addAll(list)

            val sortedList = sanitizedPrograms.sortedBy { it.startRounded }

            // Uses the raw start and end rather than the rounded ones, and only the first match in
            // sorted order is considered.
            sortedList.find { DateUtilities.currentMillis in it.startTime until it.endTime }
                ?.let {
                    if (!it.noProgram) {
                        it.updateIsCurrentlyPlaying(DateUtilities.currentMillis)
                    }
                }

            // The last item's end is forced to the rounded window end, plus one slot on tablets,
            // whatever its own end was; these are the same objects as the channel's programmes, so
            // they are changed in place.
            sortedList.lastOrNull()?.apply {
                endRounded =
                    if (isTablet) getFirstProgramStartTimeStamp(selectedEndTime) + 1800000 else getFirstProgramStartTimeStamp(
                        selectedEndTime
                    )
            }

            sortedList.forEach {
                // Programmes that began before the window are pulled forward to its rounded start.
                if (it.startRounded < getFirstProgramStartTimeStamp(selectedStartTime)) {
                    it.startRounded = getFirstProgramStartTimeStamp(selectedStartTime)
                }
                if (it.startRounded > getFirstProgramStartTimeStamp(selectedEndTime)) {
                    // Programmes starting after the rounded window end are flagged and removed by
                    // the filter below.
                    it.malformedProgram = true
                }
                // A zero-length rounded programme gets one slot, so it still has a width in the
                // row.
                if (it.endRounded == it.startRounded) {
                    it.endRounded += 1800000
                }
            }

            sortedList.filter { !it.malformedProgram }

        } else {
            // A channel with no programmes gets one placeholder covering the exact, unrounded
            // window.
            val list: MutableList<EPGProgram> = mutableListOf()
            list.add(
                EPGProgram(
                    id = -1,
                    title = "",
                    startTime = selectedStartTime,
                    endTime = selectedEndTime
                ).apply {
                    this.noProgram = true
                }
            )
            list
        }

    /**
     * Expects ascending input, which the slot indices already are; a value that is one more than
     * the previous one extends the current run, anything else starts a new run, and empty input
     * gives an empty result.
     */
    private fun getConsecutiveNumbers(srcList: List<Int>): List<List<Int>> {
        val result: MutableList<MutableList<Int>> = mutableListOf<MutableList<Int>>()
        for (it in srcList) {
            when {
                // Found first element of a sublist, which can be
                // a single number as well
                result.isEmpty() -> result.add(mutableListOf(it))

                // Expand current sublist
                (result.last().last() == it.dec()) -> result.last().add(it)

                // Start new sublist
                else -> result.add(mutableListOf(it))
            }
        }
        return result
    }

    /**
     * Tablets show 4 slots in landscape and 3 otherwise, and phones show 1, so one scroll step
     * moves one slot width.
     */
    private fun getItemsPerScreen() =
        if (LanvaLioApplication.context.resources?.getBoolean(R.bool.is_tablet) == true) {
            when (LanvaLioApplication.context.resources?.configuration?.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    4
                }

                else -> {
                    3
                }
            }
        } else {
            1
        }

    /**
     * mutableMapOf keeps insertion order, so keys stay ascending and the positions taken by
     * withIndex in generateProgramsList match the slot order.
     */
    private fun generateProgramsTimingsMap(
        halfHoursList: MutableList<Long>,
        list: List<EPGProgram>
    ): Map<Long, EPGProgram?> {
        val programsTimingsMap = mutableMapOf<Long, EPGProgram?>()
        halfHoursList.forEach {
            programsTimingsMap[it] = null
        }
        list.forEach { program ->
            programsTimingsMap.forEach { map ->
                val mapTime = Date(map.key)
                val progEndTime = Date(program.endRounded)
                val progStartTime = Date(program.startRounded)
                val fifteenMinutesBeforeStartTime = Date(program.startRounded - 225000)
                val thirtyMinutesBeforeStartTime = Date(program.startRounded - 1800000)
                // A slot is claimed if it lies in [startRounded, endRounded] inclusive, or
                // strictly between startRounded minus 1800000 and startRounded minus 225000 (and
                // not after the end).
                if (((mapTime.before(progEndTime) || mapTime == progEndTime) && (mapTime.after(
                        progStartTime
                    ) || mapTime == progStartTime))
                    || ((mapTime.before(progEndTime) || mapTime == progEndTime) && (mapTime.after(
                        thirtyMinutesBeforeStartTime
                    ) && mapTime.before(fifteenMinutesBeforeStartTime)))
                ) {
                    // A later programme in the list overwrites an earlier one on a shared slot,
                    // but this only affects which slots count as empty.
                    programsTimingsMap[map.key] = program
                }
            }
        }
        return programsTimingsMap
    }

    fun scrollToPage(page: Int) {
        binding.horizontalScroll.scrollToPage(page)
    }

    /**
     * Each row gets the same offset, so all rows and the scroller stay horizontally aligned.
     */
    override fun onScrolled(offset: Int) {
        epgRows.forEach { rowView ->
            rowView.updateRowVisibleArea(offset)
        }
    }

    /**
     * Forwards the recording flag to every row, and each row decides whether epgId concerns it.
     */
    fun updateNpvr(epgId: Int, hasNpvr: Boolean) {
        epgRows.forEach {
            it.updateNpvr(epgId, hasNpvr)
        }
    }


}
