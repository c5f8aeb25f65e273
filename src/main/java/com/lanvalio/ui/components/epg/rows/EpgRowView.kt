package com.lanvalio.ui.components.epg.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvalio.databinding.ViewRowBinding
import com.lanvalio.internal.extensions.getProgramWidthPerHalfHour
import com.lanvalio.ui.components.epg.models.EPGProgram
import com.lanvalio.ui.components.epg.program.EpgProgramView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Lays out one horizontal row of programme views, each placed after the previous one, and links
 * each view to the next.
 */
class EpgRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), EpgProgramView.EpgProgramViewListener {
    /**
     * Holds the end position of the last placed programme. A later call continues from this value,
     * because nothing here resets it.
     */
    private var cumulativeStartPosition: Int = 0
    private var epgProgramViews: MutableList<EpgProgramView> = mutableListOf()

    init {
        // Ensure that touches on empty space in this row view
        // don't get intercepted.
        this.isClickable = false
        this.isFocusable = false
    }

    private val binding = ViewRowBinding.inflate(LayoutInflater.from(context), this, true)

    // Non-parallel processing
    fun setRowData(
        list: List<EPGProgram?>,
        singleScrollWidth: Int,
        isTablet: Boolean,
        initialOffsetPhone: Int,
        onProgramClicked: (EPGProgram) -> Unit, onProgramMenuClicked: (EPGProgram) -> Unit
    ) {
        // Clear existing program views before populating new data.
        binding.containerRow.removeAllViews()
        list.forEachIndexed { index, program ->
            // Create a new EPG program view for each program.
            var epgProgramView = EpgProgramView(context, null, this)

            // Attach passed data for the EPG program view instance.
            program?.rowPosition = index
            epgProgramView.tag = program?.titleBrief

            // Set the start and end positions of the view based on the EPG program details.
            val startPosition = cumulativeStartPosition
            // A null programme gets width 0, so its start and end are the same. For example,
            // widths 300 and 150 give the spans 0–300 and 300–450.
            val programWidth = program?.getProgramWidthPerHalfHour(singleScrollWidth)?.toInt() ?: 0
            val endPosition = startPosition + programWidth

            // Set EPG program view details such as text, time,
            // calculated view width and margins and other important details.
            epgProgramView.setInfo(
                program,
                startPosition,
                endPosition,
                singleScrollWidth,
                isLastProgramPhone = index == list.size - 1 && !isTablet,
                initialOffsetPhone = initialOffsetPhone,
                onProgramClicked,
                onProgramMenuClicked
            )

            // Update the cumulative start position for the next EPG program view.
            cumulativeStartPosition = endPosition

            // Links the previous view to this one before this one is added, so every view except
            // the last gets a successor.
            epgProgramViews.lastOrNull()?.setNextProgram(epgProgramView)
            epgProgramViews.add(epgProgramView)

            // Add the EPG program view to the row.
            binding.containerRow.addView(epgProgramView)
        }
    }

    // Parallel processing
    fun setRowDataParallel(
        list: List<EPGProgram?>,
        singleScrollWidth: Int,
        isTablet: Boolean,
        initialOffsetPhone: Int,
        onProgramClicked: (EPGProgram) -> Unit,
        onProgramMenuClicked: (EPGProgram) -> Unit
    ) {
        // Clear existing program views before populating new data.
        binding.containerRow.removeAllViews()

        // Returns at once. The views are attached later on the main thread, after every async
        // block has finished.
        CoroutineScope(Dispatchers.Main).launch {
            val deferredViews = list.mapIndexed { index, program ->
                async(Dispatchers.Default) {
                    // Create a new EPG program view for each program.
                    val epgProgramView = EpgProgramView(context, null,
                        this@EpgRowView)

                    // Attach passed data for the EPG program view instance.
                    program?.rowPosition = index
                    epgProgramView.tag = program?.titleBrief

                    // Set the start and end positions of the view based on the EPG program details
                    val startPosition = cumulativeStartPosition
                    val programWidth =
                        program?.getProgramWidthPerHalfHour(singleScrollWidth)?.toInt() ?: 0
                    val endPosition = startPosition + programWidth

                    // Set EPG program view details such as text, time,
                    // calculated view width and margins and other important details.
                    epgProgramView.setInfo(
                        program, startPosition, endPosition, singleScrollWidth,
                        isLastProgramPhone = index == list.size - 1 && !isTablet,
                        initialOffsetPhone, onProgramClicked, onProgramMenuClicked
                    )

                    // Update the cumulative start position for the next EPG program view.
                    cumulativeStartPosition = endPosition

                    epgProgramViews.lastOrNull()?.setNextProgram(epgProgramView)
                    epgProgramViews.add(epgProgramView)

                    epgProgramView
                }
            }

            // awaitAll returns results in the order of the input list, not the order they finish.
            // So children are added in programme order.
            deferredViews.awaitAll().forEach { epgProgramView ->
                binding.containerRow.addView(epgProgramView) // Add views in order after processing
            }
        }
    }

    override fun onReachedLastEpg() {
    }

    override fun onReachedFirstEpg() {
    }

    /**
     * Always returns false, so touches pass through to the programme views and are never taken by
     * the row.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = false

    fun updateNpvr(epgId: Int, hasNpvr: Boolean) {
        epgProgramViews.forEach { epgProgramView ->
            if (epgProgramView.currentEpgId != null && epgProgramView.currentEpgId == epgId) {
                epgProgramView.updateNpvr(hasNpvr)
            }
        }
    }

    /**
     * Passes the same scroll offset to every view, so each one can position its own name within
     * the visible area.
     */
    fun updateRowVisibleArea(offset: Int) {
        epgProgramViews.forEach { epgProgramView ->
            epgProgramView.setProgramName(offset)
        }
    }

}
