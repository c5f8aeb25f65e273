/*
 * Draws one program cell of a horizontally scrolling programme guide and keeps its labels and menu
 * button on screen as the guide scrolls. The owner first calls setInfo with the program and its
 * scroll-space bounds, links cells with setNextProgram, then calls setProgramName with each new
 * horizontal scroll offset; on API 23 and up, setInfo also schedules one setProgramName(0) after
 * the next layout. setProgramName compares the offset with the cell's startPosition and
 * endPosition. From that it moves the title, time and progress views and the x of llMenu, using a
 * slot count of one on phones, three on portrait tablets and four on landscape tablets. Along the
 * way it reports through EpgProgramViewListener when the last cell or the guide's origin is
 * reached.
 */
package com.lanvalio.ui.components.epg.program

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvalio.R
import com.lanvalio.databinding.ListItemEpgProgramNewBinding
import com.lanvalio.internal.extensions.addGradientTint
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.getProgramWidthPerHalfHour
import com.lanvalio.internal.extensions.getProgramWidthSlotsCovered
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.invisible
import com.lanvalio.internal.extensions.isEpgProgramVisibleOnScreen
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.ui.components.epg.models.EPGProgram
import kotlin.math.ceil

/**
 * The listener is fixed at construction; setProgramName returns early until setInfo has supplied a
 * non-null program, so nothing is positioned before that.
 */
class EpgProgramView(
    context: Context,
    attrs: AttributeSet?,
    epgProgramViewListener: EpgProgramViewListener,
) : ConstraintLayout(context, attrs) {

    /**
     * Set only by setInfo with a non-null program; the menu click and updateNpvr read it, and a
     * later setInfo with null keeps the earlier program here.
     */
    private lateinit var currentEpgProgram: EPGProgram
    /**
     * Id of the last non-null program given to setInfo; stays null until one arrives.
     */
    var currentEpgId: Int? = null
    /**
     * Left edge of the program in the same scroll coordinate as the offset passed to
     * setProgramName, with endPosition as its right edge; an offset at or past startPosition means
     * the program's start has scrolled off the left side.
     */
    private var startPosition: Int = 0
    private var endPosition: Int = 0
    /**
     * Pixel width of one slot, used as a divisor in all slot arithmetic, so it must be non-zero
     * before setProgramName runs.
     */
    private var singleScrollWidth: Int = 0
    /**
     * Both widths come from the system display metrics minus a fixed inset and are read once when
     * the view is built, so they do not follow later size changes.
     */
    private val screenWidthTablet = Resources.getSystem().displayMetrics.widthPixels - 150.toPx()
    private var screenWidthPhone = Resources.getSystem().displayMetrics.widthPixels - 110.toPx()
    /**
     * Program width computed by setInfo, before any extra width added for the last phone cell.
     */
    private var originalWidth: Int = 0
    private var isTablet = false
    val isLandscape: Boolean
    private var programClicked: ((EPGProgram) -> Unit)? = null
    /**
     * True from construction until the first setProgramName or doingInitialSetupForTheMenu call;
     * while true an offset of 0 does not raise onReachedFirstEpg, so the layout-triggered
     * setProgramName(0) stays silent. Nothing sets it back to true, so any later offset of 0 does
     * notify.
     */
    private var isFirstTimeCall = false
    /**
     * Cell to the right of this one; null marks this cell as the last, which triggers
     * onReachedLastEpg and pins the menu to the right screen edge.
     */
    private var nextEpgProgram: EpgProgramView? = null
    /**
     * Turned on by doingInitialSetupForTheMenu and not turned off in this class, so from then on
     * requestLayout stops at this view.
     */
    private var preventParentRelayout: Boolean = false
    /**
     * Added to the measured menu width to form marginForProgressAndMenu, the gap kept between the
     * menu's left edge and the target right edge.
     */
    private val marginEndAndPadding = 5.toPx()

    private val binding: ListItemEpgProgramNewBinding = ListItemEpgProgramNewBinding.inflate(LayoutInflater.from(context), this, true)
    private val log = "EPG_LOG"
    private var epgProgramListener: EpgProgramViewListener = epgProgramViewListener


    /**
     * onReachedLastEpg can fire twice in one setProgramName call, once from
     * doingInitialSetupForTheMenu and once at the end, and again on every scroll update while this
     * cell is last, so implementations must tolerate repeats.
     */
    interface EpgProgramViewListener {
        fun onReachedLastEpg()
        fun onReachedFirstEpg()
    }


    init {
        // Falls back to phone behaviour when resources are unavailable; both flags select the slot
        // count and screen width used by every menu formula.
        isTablet = context.resources?.getBoolean(R.bool.is_tablet) ?: false
        isLandscape = context.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

        isFirstTimeCall = true
    }


    /**
     * Slots visible across the screen: 4 on a landscape tablet, 3 on a portrait tablet, 1 on a
     * phone. The menu formulas multiply it by singleScrollWidth to get the visible span, e.g. 4 ×
     * 200 = 800 px.
     */
    private val numberOfVisibleScreenSlots: Int
        get() { //Normal Tablet, Landscape Tablet, Phone
            return if (isTablet) {
                if (isLandscape) {
                    4
                } else {
                    3
                }
            } else {
                1
            }
        }


    /**
     * Target right edge for the menu when the program runs past the screen; phones and tablets
     * differ only in the inset subtracted.
     */
    private fun getFullScreenWidth(): Int {
        return when {
            isTablet -> {
                screenWidthTablet
            }
            else -> {
                screenWidthPhone
            }
        }
    }

    /**
     * Places llMenu for a landscape tablet. It counts how many slot widths lie between offset and
     * startPosition, rounded up, then picks a formula by that count and by the program's slot size
     * so the menu ends just inside the program's visible right edge. Counts above 3 match no
     * branch and leave llMenu.x unchanged.
     */
    private fun calculateLandscapeEllipsis(programSizeSlots: Int, marginForProgressAndMenu: Int, offset: Int) {
        // Integer division truncates toward zero, so an offset less than one slot past
        // startPosition gives 0 and further past gives a negative value; both lead to a count of
        // 0. Example: slot 200, startPosition 450, offset 100 gives 350 / 200 = 1 and then
        // ceil(1.75) = 2.
        val firstVisibleItem = (startPosition - offset) / singleScrollWidth
        val firstCompletelyInvisibleItem = if (firstVisibleItem >= 0) {
            ceil((startPosition - offset).toDouble() / singleScrollWidth).toInt()
        } else {
            0
        }

        when (firstCompletelyInvisibleItem) {
            // Count 0, the program starts at or before the offset: short programs put the menu at
            // the right edge of their slots, moved left by how far the offset is past the start.
            // With slot 200, startPosition 400, offset 450 and margin 60, a one-slot program gets
            // 200 − 50 − 60 = 90.
            0 -> {
                when (programSizeSlots) {
                    1 -> {
                        // calculate delta between range and treat x coord directly

                        binding.llMenu.x = programSizeSlots.toFloat() * singleScrollWidth - ((offset - startPosition)) - marginForProgressAndMenu
                    }
                    2 -> {
                        // calculate delta between range and treat x coord directly

                        binding.llMenu.x = programSizeSlots.toFloat() * singleScrollWidth - ((offset - startPosition)) - marginForProgressAndMenu
                    }
                    3 -> {
                        // calculate delta between range and treat x coord directly

                        binding.llMenu.x = programSizeSlots.toFloat() * singleScrollWidth - ((offset - startPosition)) - marginForProgressAndMenu
                    }
                    else -> {

                        // For longer programs this reduces to (endPosition − offset) − margin when
                        // the rest fits on screen, e.g. 4 slots of 200, 500 px remaining, margin
                        // 60: 800 − 300 − 60 = 440; otherwise the menu sits at the right of the
                        // visible span, 800 − 60 = 740.
                        val sizeOfInvisibleItem = if (endPosition - offset < getFullScreenWidth())
                            ((numberOfVisibleScreenSlots * singleScrollWidth) - (endPosition - offset))
                        else {
                            0
                        }
                        binding.llMenu.x =
                            (numberOfVisibleScreenSlots.toFloat() * singleScrollWidth) - (sizeOfInvisibleItem) - marginForProgressAndMenu


                    }
                }
            }
            // Count 1, the start lies within one slot right of the offset; the subtraction only
            // applies once the offset has passed the start, otherwise the menu stays at the right
            // edge of the program's own slots.
            1 -> {
                when (programSizeSlots) {
                    1 -> {
                        // calculate delta between range and treat x coord directly

                        binding.llMenu.x =
                            programSizeSlots.toFloat() * singleScrollWidth - marginForProgressAndMenu - (when {
                                offset > startPosition -> {
                                    offset - startPosition
                                }
                                else -> {
                                    0
                                }
                            })
                    }
                    2 -> {
                        // calculate delta between range and treat x coord directly

                        val offshoot = when {
                            offset == 0 -> {
                                0
                            }
                            offset > startPosition -> {
                                offset - startPosition
                            }
                            else -> {
                                0
                            }
                        }
                        binding.llMenu.x = programSizeSlots.toFloat() * singleScrollWidth - offshoot - marginForProgressAndMenu
                    }
                    3 -> {

                        // calculate delta between range and treat x coord directly

                        if (offset == 0) {
                            binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu
                        } else {
                            val offshoot = when {
                                offset > startPosition -> {
                                    offset - startPosition
                                }
                                else -> {
                                    0
                                }
                            }
                            binding.llMenu.x = programSizeSlots.toFloat() * singleScrollWidth - offshoot - marginForProgressAndMenu
                        }
                    }
                    else -> {

                        // calculate delta between range and treat x coord directly

                        if (offset == 0) {
                            binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu
                        } else {
                            // The menu starts one slot in and moves right by three slots minus the
                            // gap to the start. Example: slot 200, startPosition 300, offset 150,
                            // margin 60 gives 200 − 60 − (150 − 600) = 590.
                            binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu - ((startPosition - offset) - (singleScrollWidth * 3))
                        }
                    }
                }
            }
            // Count 2, the start lies between one and two slots right of the offset.
            2 -> {
                when (programSizeSlots) {
                    1 -> {
                        // calculate delta between range and treat x coord directly

                        binding.llMenu.x =
                            programSizeSlots.toFloat() * singleScrollWidth - marginForProgressAndMenu - (when {
                                offset > startPosition -> {
                                    offset - startPosition
                                }
                                else -> {
                                    0
                                }
                            })
                    }
                    2 -> {

                        // At offset 0 the menu goes to 2 × slot − margin; the other branch needs
                        // the offset past both one slot and the start, and any other offset leaves
                        // llMenu.x as it was.
                        if (offset == 0) {
                            binding.llMenu.x = programSizeSlots.toFloat() * singleScrollWidth - marginForProgressAndMenu

                        } else if (offset > singleScrollWidth && offset > startPosition) {
                            // calculate delta between range and treat x coord directly

                            val offshoot = startPosition + offset - endPosition - singleScrollWidth
                            binding.llMenu.x =
                                singleScrollWidth.toFloat() - (marginForProgressAndMenu) - offshoot
                        }
                    }
                    3 -> {

                        // For three slots, offset 0 uses (4 − 2) × slot − margin, an offset up to
                        // one slot moves the menu right by the offset, an offset between one and
                        // two slots leaves it alone, and beyond that the three-slot formula of
                        // count 1 applies.
                        if (offset == 0) {
                            binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu
                        } else if (offset <= (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem) * singleScrollWidth) {
                            if (offset <= singleScrollWidth) {
                                binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu + offset
                            }
                        } else {
                            binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu - ((startPosition - offset) - (singleScrollWidth * 3))
                        }
                    }
                    else -> {

                        // calculate delta between range and treat x coord directly

                        if (offset == 0) {
                            binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu
                        } else {
                            binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu - ((startPosition - offset) - (singleScrollWidth * 3))
                        }
                    }
                }
            }
            // Count 3, the start lies between two and three slots right of the offset; here
            // firstCompletelyInvisibleItem × slot equals 3 × slot, so each formula subtracts the
            // gap beyond three slots.
            3 -> {
                when (programSizeSlots) {
                    1 -> {
                        // calculate delta between range and treat x coord directly

                        binding.llMenu.x =
                            programSizeSlots.toFloat() * singleScrollWidth - marginForProgressAndMenu - (when {
                                offset > startPosition -> {
                                    offset - startPosition
                                }
                                else -> {
                                    0
                                }
                            })
                    }
                    2 -> {
                        // calculate delta between range and treat x coord directly

                        if (offset == 0) {
                            binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu
                        } else {
                            binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu - ((startPosition - offset) - (firstCompletelyInvisibleItem * singleScrollWidth))
                        }
                    }
                    3 -> {

                        // calculate delta between range and treat x coord directly

                        if (offset == 0) {
                            binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu
                        } else {
                            binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu - ((startPosition - offset) - (singleScrollWidth * 3))
                        }
                    }
                    else -> {

                        // calculate delta between range and treat x coord directly

                        if (offset == 0) {
                            binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu
                        } else {
                            binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu - ((startPosition - offset) - (firstCompletelyInvisibleItem * singleScrollWidth))
                        }
                    }
                }
            }
        }
    }

    /**
     * While preventParentRelayout is set, a layout request from this view, or one bubbling up from
     * a child, only marks this view with forceLayout and is not passed to the parent, so requests
     * raised while positioning stay inside this cell.
     */
    override fun requestLayout() {
        if (preventParentRelayout) {
            forceLayout()
        } else {
            super.requestLayout()
        }
    }

    /**
     * Runs when the offset is at or past the program's start: pins the progress bar, title block
     * and time block to the visible left edge, sends the edge notifications and switches on
     * preventParentRelayout.
     */
    private fun doingInitialSetupForTheMenu(offset: Int) {
        preventParentRelayout = true
        val containerRect = Rect()
        binding.highParentCL.getHitRect(containerRect)

        if (binding.pbProgramProgress.visibility == View.VISIBLE) {
            // Shifts the bar right by how far the program has scrolled off, plus a fixed inset;
            // startPosition 400 and offset 520 give 120 + 13.toPx().
            binding.pbProgramProgress.x = (offset - startPosition).toFloat() + (13.toPx())

            if ((endPosition - binding.pbProgramProgress.x) < getFullScreenWidth()) {
                // Progress is recomputed over the width still ahead of the offset: 600 px left at
                // progress 50 gives 300. It only changes when that remainder is narrower than the
                // screen.
                val progress = (endPosition - offset) * currentEpgProgram.progress / 100

                binding.pbProgramProgress.setProgress(progress)
            }
        }


        // Both blocks move by the same scrolled-off amount so title and time stay at the screen's
        // left edge.
        binding.clTitleAndMenu.x = (offset - startPosition).toFloat()
        binding.clTimeAndIcons.x = (offset - startPosition).toFloat()
        if (nextEpgProgram == null) {
            epgProgramListener.onReachedLastEpg()
        }

        // Offset 0 means the guide is back at its origin; the first call after construction is
        // excluded.
        if (offset == 0) {
            if (!isFirstTimeCall) {
                epgProgramListener.onReachedFirstEpg()
            }
        }
        isFirstTimeCall = false

    }

    /**
     * Places llMenu for a portrait tablet with 3 visible slots, and does nothing unless
     * isEpgProgramVisibleOnScreen returns true for this view. The slot count before the start is
     * computed as in calculateLandscapeEllipsis; counts of 3 or more leave llMenu.x unchanged.
     */
    private fun updatingProgramsNotStartingInitially(programSizeSlots: Int, marginForProgressAndMenu: Int, offset: Int) {
        if (isEpgProgramVisibleOnScreen(this)) {
            val firstVisibleItem = (startPosition - offset) / singleScrollWidth
            val firstCompletelyInvisibleItem = if (firstVisibleItem >= 0) {
                ceil((startPosition - offset).toDouble() / singleScrollWidth).toInt()
            } else {
                0
            }

            when (firstCompletelyInvisibleItem) {
                0 -> {
                    when (programSizeSlots) {
                        1 -> {
                            binding.llMenu.x = (programSizeSlots.toFloat() * singleScrollWidth) - (offset - startPosition) - marginForProgressAndMenu
                        }
                        2 -> {
                            binding.llMenu.x = (programSizeSlots.toFloat() * singleScrollWidth) - (offset - startPosition) - marginForProgressAndMenu
                        }
                        3 -> {
                            binding.llMenu.x = (programSizeSlots.toFloat() * singleScrollWidth) - (offset - startPosition) - marginForProgressAndMenu
                        }
                        else -> {

                            val sizeOfInvisibleItem = if (endPosition - offset < getFullScreenWidth())
                                ((numberOfVisibleScreenSlots * singleScrollWidth) - (endPosition - offset))
                            else {
                                0
                            }
                            binding.llMenu.x =
                                (numberOfVisibleScreenSlots.toFloat() * singleScrollWidth) - (sizeOfInvisibleItem) - marginForProgressAndMenu

                        }
                    }
                }
                1 -> {
                    when (programSizeSlots) {
                        1 -> {
                            // A one-slot program keeps its menu at slot − margin until the offset
                            // is more than one slot past the start, then shifts it left by that
                            // distance.
                            when {
                                offset - startPosition <= singleScrollWidth -> {
                                    binding.llMenu.x = programSizeSlots.toFloat() * singleScrollWidth - marginForProgressAndMenu - 0
                                }
                                else -> {
                                    binding.llMenu.x = programSizeSlots.toFloat() * singleScrollWidth - marginForProgressAndMenu - (offset - startPosition)
                                }
                            }
                        }
                        2 -> {
                            val offsetDiff = when {
                                offset == 0 -> {
                                    0
                                }
                                offset > startPosition -> {
                                    offset - startPosition
                                }
                                else -> {
                                    0
                                }
                            }
                            binding.llMenu.x = programSizeSlots.toFloat() * singleScrollWidth - offsetDiff - marginForProgressAndMenu

                        }
                        3 -> {
                            if (offset == 0) {
                                binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu
                            } else {
                                // spaces is how many visible slots remain after the gap before the
                                // start, and screenSlotUnits their width. Example: slot 200,
                                // startPosition 300, offset 150, margin 60 gives count 1, spaces 2
                                // and units 400; since 150 ≤ 400 the menu goes to 400 − 60 + (150
                                // − 300 + 200) = 390.
                                val spaces = numberOfVisibleScreenSlots - firstCompletelyInvisibleItem
                                val screenSlotUnits = spaces * singleScrollWidth
                                when {
                                    offset <= screenSlotUnits -> {
                                        val amountToBeAdded = offset - startPosition + singleScrollWidth
                                        binding.llMenu.x = (spaces).toFloat() * singleScrollWidth - (marginForProgressAndMenu) + (amountToBeAdded)
                                    }
                                    // Past that span the menu is pulled left by how far the offset
                                    // exceeds it, as long as offset plus start stays below
                                    // endPosition; otherwise it is placed one slot in and moved by
                                    // offset − startPosition + 2 × slot.
                                    offset + startPosition < endPosition -> {
                                        val amountToBeRemoved = offset - screenSlotUnits
                                        binding.llMenu.x = (spaces).toFloat() * singleScrollWidth - (marginForProgressAndMenu) - (amountToBeRemoved)
                                    }
                                    else -> {
                                        binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu + (offset - startPosition + (2 * singleScrollWidth))
                                    }
                                }
                            }
                        }
                        else -> {
                            if (offset == 0) {
                                binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu
                            } else {
                                val spaces = numberOfVisibleScreenSlots - firstCompletelyInvisibleItem
                                val screenSlotUnits = spaces * singleScrollWidth
                                if (offset <= screenSlotUnits) {
                                    val amountToBeAdded = offset - startPosition + singleScrollWidth
                                    binding.llMenu.x = (spaces).toFloat() * singleScrollWidth - (marginForProgressAndMenu) + (amountToBeAdded)
                                } else {
                                    val amountToBeAdded = offset - startPosition + (2 * singleScrollWidth)
                                    binding.llMenu.x = singleScrollWidth.toFloat() - (marginForProgressAndMenu) + (amountToBeAdded)
                                }
                            }
                        }
                    }
                }
                // Count 2: a one-slot program keeps its menu at slot − margin, less any distance
                // the offset has passed the start.
                2 -> {
                    when (programSizeSlots) {
                        1 -> {
                            binding.llMenu.x =
                                singleScrollWidth.toFloat() - marginForProgressAndMenu - (when {
                                    offset > startPosition -> {
                                        offset - startPosition
                                    }
                                    else -> {
                                        0
                                    }
                                })
                        }
                        2 -> {
                            if (offset == 0) {
                                binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu
                            } else {
                                // For two slots, an offset up to one slot moves the menu right by
                                // the offset, an offset at or past the start pulls it left by
                                // offset − slot + startPosition − endPosition, and other offsets
                                // use slot − margin + (offset − startPosition + 2 × slot).
                                when {
                                    offset <= singleScrollWidth -> {
                                        binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu + offset
                                    }
                                    offset >= startPosition -> {
                                        val excessLength = offset - singleScrollWidth + startPosition - endPosition
                                        binding.llMenu.x = singleScrollWidth.toFloat() - (marginForProgressAndMenu) - excessLength
                                    }
                                    else -> {
                                        binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu + (offset - startPosition + (2 * singleScrollWidth))
                                    }
                                }
                            }
                        }
                        3 -> {
                            if (offset == 0) {
                                binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu
                            } else if (offset - startPosition <= singleScrollWidth) {
                                // Example for three or more slots: slot 200, startPosition 500,
                                // offset 150, margin 60 gives count ceil(1.75) = 2 and x = 200 −
                                // 60 + (150 − 500 + 400) = 190. Offsets more than one slot past
                                // the start leave llMenu.x unchanged.
                                binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu + (offset - startPosition + (2 * singleScrollWidth))
                            }
                        }
                        else -> {
                            if (offset == 0) {
                                binding.llMenu.x = (numberOfVisibleScreenSlots - firstCompletelyInvisibleItem).toFloat() * singleScrollWidth - marginForProgressAndMenu
                            } else if (offset - startPosition <= singleScrollWidth) {
                                binding.llMenu.x = singleScrollWidth.toFloat() - marginForProgressAndMenu + (offset - startPosition + (2 * singleScrollWidth))
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Landscape counterpart of updatingProgramsNotStartingInitially; unlike it, the menu is
     * positioned whatever isEpgProgramVisibleOnScreen returns.
     */
    private fun updatingLandscapeProgramsNotStartingInitially(programSizeSlots: Int, marginForProgressAndMenu: Int, offset: Int) {
        if (isEpgProgramVisibleOnScreen(this)) {
            calculateLandscapeEllipsis(programSizeSlots, marginForProgressAndMenu, offset)
        } else{
            calculateLandscapeEllipsis(programSizeSlots, marginForProgressAndMenu, offset)
        }
    }

    /**
     * Binds a program and records its scroll bounds, which setProgramName needs before it can
     * place anything. A null program only clears the labels and hides the menu. On API 23 and up
     * it also registers a one-shot layout listener that positions the menu once views have real
     * widths.
     */
    fun setInfo(
        epgProgram: EPGProgram?,
        startPosition: Int,
        endPosition: Int,
        singleScrollWidth: Int,
        isLastProgramPhone: Boolean,
        initialOffsetPhone: Int,
        onProgramClicked: (EPGProgram) -> Unit,
        onProgramMenuClicked: (EPGProgram) -> Unit
    ) {

        programClicked = onProgramClicked
        this.startPosition = startPosition
        this.endPosition = endPosition
        this.singleScrollWidth = singleScrollWidth

        // currentEpgProgram is lateinit, so updateNpvr and the menu click need a non-null program
        // here first; setProgramName leaves a cell without one where it is.
        if (epgProgram != null) {
            currentEpgProgram = epgProgram
            currentEpgId = epgProgram.id
        }

        if (epgProgram != null) {
            // Width follows the program's duration in slots of singleScrollWidth; the last cell on
            // a phone gets initialOffsetPhone extra pixels.
            originalWidth = epgProgram.getProgramWidthPerHalfHour(singleScrollWidth).toInt()
            binding.highParentCL.layoutParams.width = if (isLastProgramPhone) {
                originalWidth + initialOffsetPhone
            } else {
                originalWidth
            }


            // Start and end times use the same 12-hour pattern and are joined with a dash.
            binding.tvProgramTime.text = "${DateUtilities.getDateWithFormatFromEpoch(epgProgram.startTime, "hh:mm a")} - ${
                DateUtilities.getDateWithFormatFromEpoch(
                    epgProgram.endTime,
                    "hh:mm a"
                )
            }"

            binding.tvProgramName.text = epgProgram.titleBrief
            // Placeholder entries hide time and menu and show the epg_no_program string in place
            // of the title, overriding the assignment just above.
            if (epgProgram.noProgram) {
                binding.tvProgramTime.hide()
                binding.llMenu.hide()
            } else {
                binding.llMenu.show()
                binding.tvProgramTime.show()
            }
            binding.tvProgramName.text = if (epgProgram.noProgram) {
                context.getString(R.string.epg_no_program)
            } else {
                epgProgram.titleBrief
            }
            when {
                epgProgram.isCurrentlyPlaying -> {
                    binding.pbProgramProgress.show()
                    // The live bar matches the program width but is capped just under the screen
                    // width; its max equals that pixel width, so progress is in pixels. Width 600
                    // at progress 37 gives 600 × 37 / 100 = 222 after integer division.
                    if (epgProgram.getProgramWidthPerHalfHour(singleScrollWidth).toInt() > getFullScreenWidth()) {
                        binding.pbProgramProgress.layoutParams.width = getFullScreenWidth() - 20.toPx()
                    } else {
                        binding.pbProgramProgress.layoutParams.width =
                            epgProgram.getProgramWidthPerHalfHour(singleScrollWidth).toInt()
                    }
                    val maxProgress = binding.pbProgramProgress.layoutParams.width
                    val progress = maxProgress * epgProgram.progress / 100
                    binding.pbProgramProgress.max = maxProgress
                    binding.pbProgramProgress.progress = progress

                    // Start and end colours are the same, giving a flat colour with rounded
                    // corners; the menu gets that colour too so it blends into the cell.
                    binding.clParent.addGradientTint(
                        getColor(R.color.epg_live_not_selected_item_start_color),
                        getColor(R.color.epg_live_not_selected_item_start_color),
                        0,
                        getDimen(R.dimen.epg_cell_radius)
                    )
                    binding.llMenu.setBackgroundResource(R.color.epg_live_not_selected_item_start_color)
                }
                else -> {
                    binding.clParent.addGradientTint(
                        getColor(R.color.epg_not_live_item_start_color),
                        getColor(R.color.epg_not_live_item_start_color),
                        0,
                        getDimen(R.dimen.epg_cell_radius)
                    )
                    binding.llMenu.setBackgroundResource(R.color.epg_not_live_item_start_color)
                    binding.pbProgramProgress.hide()
                }
            }

            // Resets the title block to full width after any earlier binding, then asks for its
            // relayout.
            binding.clTitleAndMenu?.let {
                it.layoutParams.width = LayoutParams.MATCH_PARENT
                it.requestLayout()
            }

        } else {
            // currentEpgProgram and currentEpgId keep whatever an earlier setInfo stored.
            binding.tvProgramTime.text = ""
            binding.tvProgramName.text = ""
            binding.llMenu.hide()
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // llMenu has no width until laid out and setProgramName subtracts that width, so the
            // first positioning waits for the next global layout, runs once at offset 0 and
            // unregisters itself. Each setInfo call adds its own listener; below API 23 no initial
            // positioning happens here.
            binding.tvProgramName.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setProgramName(0)
                    binding.tvProgramName.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }


        // A null program sets no npvr icon and hides the catch-up one, so its cell stays empty.
        if (epgProgram?.hasNpvr == true) {
            binding.ivNpvr.setImageDrawable(getDrawable(R.drawable.ic_npvr_selected))
            binding.ivNpvr.show()
        }
        // Only the exact state string CATCHUP shows the catch-up icon; any other value or a null
        // program removes it from layout.
        binding.ivCatchup.visibility = if (epgProgram?.state == "CATCHUP") {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Empty listeners make these views take taps without acting on them.
        binding.highParentCL.setOnClickListener {
        }
        binding.tvProgramTime.setOnClickListener {
        }
        // Reads currentEpgProgram at click time, so it reports the program bound most recently,
        // not necessarily the one from this call.
        binding.llMenu.setOnClickListener {
            onProgramMenuClicked(currentEpgProgram)
        }
    }

    /**
     * Links this cell to its right-hand neighbour; null makes this the last cell for
     * setProgramName.
     */
    fun setNextProgram(epgProgramView: EpgProgramView?) {
        this.nextEpgProgram = epgProgramView
        binding.tvProgramTime.setText(binding.tvProgramTime.text.toString())
    }



    /**
     * Writes the flag onto the same EPGProgram instance given to setInfo, so its other holders see
     * the change. Turning it off makes the icon invisible but keeps its space, unlike GONE.
     */
    fun updateNpvr(hasNpvr: Boolean) {
        if (hasNpvr) {
            currentEpgProgram.hasNpvr = hasNpvr
            binding.ivNpvr.setImageDrawable(getDrawable(R.drawable.ic_npvr_selected))
            binding.ivNpvr.show()
        } else {
            currentEpgProgram.hasNpvr = hasNpvr
            binding.ivNpvr.invisible()
        }
    }

    /**
     * Called with each horizontal scroll offset to reposition this cell's parts. At or past
     * startPosition it pins the labels through doingInitialSetupForTheMenu and sets the menu x
     * directly. When the program still starts to the right, tablets delegate to the portrait or
     * landscape helper and phones change nothing. It ends with the last-cell and first-cell
     * notifications.
     */
    fun setProgramName(offset: Int) {
        if (!::currentEpgProgram.isInitialized) return
        // Read before doingInitialSetupForTheMenu clears the flag, so a first call at offset 0
        // does not report reaching the first program here either.
        val firstTimeCall = isFirstTimeCall

        val widthInSlotUnits = if (originalWidth != 0) {
            originalWidth / singleScrollWidth
        } else {
            0
        }


        // Uses the measured menu width, which is 0 before the first layout.
        val marginForProgressAndMenu = marginEndAndPadding + binding.llMenu.width

        val programSize = currentEpgProgram.getProgramWidthSlotsCovered()


        when {
            // The program's start is at or left of the offset, so only its right part remains on
            // screen.
            offset >= startPosition -> {

                doingInitialSetupForTheMenu(offset)

                if (nextEpgProgram != null) {
                    // A program exactly as wide as the visible slots puts its menu at its own
                    // right edge, moved left by the scrolled-off amount; when startPosition is 0
                    // both branches equal offset. Example: 4 slots of 200, startPosition 400,
                    // offset 500, margin 60 gives 800 − 100 − 60 = 640.
                    if (programSize == numberOfVisibleScreenSlots) {
                        binding.llMenu.x = (programSize.toFloat() * singleScrollWidth) - (if (startPosition == 0) {
                            offset
                        } else {
                            offset - startPosition
                        }) - marginForProgressAndMenu

                    } else {
                        // This reduces to (endPosition − offset) − margin when the program ends on
                        // screen, or the full screen width minus margin when it runs past.
                        binding.llMenu.x = if (endPosition - offset < getFullScreenWidth()) {
                            val sizeOfInvisibleItem = ((numberOfVisibleScreenSlots * singleScrollWidth) - (endPosition - offset))
                            ((numberOfVisibleScreenSlots.toFloat() * singleScrollWidth) - sizeOfInvisibleItem) - marginForProgressAndMenu
                        } else {
                            getFullScreenWidth().toFloat() - 0 - marginForProgressAndMenu
                        }
                    }
                } else {
                    // The last cell always pins its menu to the right screen edge.
                    binding.llMenu.x = getFullScreenWidth().toFloat() - 0 - marginForProgressAndMenu
                }
            }
            else -> {


                // Only tablets reposition the menu here; the portrait and landscape paths differ
                // in slot count and formulas.
                when {
                    isTablet && !isLandscape -> {
                        when {
                            offset >= startPosition -> {
                                doingInitialSetupForTheMenu(offset)
                                updatingProgramsNotStartingInitially(programSize, marginForProgressAndMenu, offset)
                            }
                            else -> {
                                updatingProgramsNotStartingInitially(programSize, marginForProgressAndMenu, offset)
                            }
                        }
                    }
                    isTablet && isLandscape -> {
                        when {
                            offset >= startPosition -> {
                                doingInitialSetupForTheMenu(offset)
                                updatingLandscapeProgramsNotStartingInitially(programSize, marginForProgressAndMenu, offset)
                            }
                            else -> {
                                updatingLandscapeProgramsNotStartingInitially(programSize, marginForProgressAndMenu, offset)
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }


        // Sent on every call while this cell has no neighbour, not just the first time.
        if (nextEpgProgram == null) {
            epgProgramListener.onReachedLastEpg()
        }

        if (offset == 0) {
            if (!firstTimeCall) {
                epgProgramListener.onReachedFirstEpg()
            }
        }
        isFirstTimeCall = false

    }


}
