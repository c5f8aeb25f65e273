/*
 * A bottom-sheet date and time picker whose allowed range comes from
 * CalendarBottomSheetViewModel's past and upcoming day counts. Callers use setSelectedDate and
 * setListener before show, and onViewCreated then configures the picker from those values. The
 * confirm button stores the picked date in selectedDate, reports it to the listener as epoch
 * milliseconds and dismisses the sheet. selectedDate starts as the moment the sheet was created.
 */
package com.lanvalio.ui.components.epg.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvalio.R
import com.lanvalio.databinding.BottomSheetCalendarBinding
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.ui.components.themes.ThemedButton
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class CalendarBottomSheet :
    Hilt_CalendarBottomSheet<BottomSheetCalendarBinding>() {

    /**
     * Receives the chosen moment as milliseconds since the epoch, taken from the picker's Date.
     */
    interface Listener {
        fun selectedDateTime(calendarDateTimeMillis: Long)
    }

    private var listener: Listener? = null

    private var selectedDate: Date = Date()

    private val viewModel: CalendarBottomSheetViewModel by viewModels()

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetCalendarBinding {
        return BottomSheetCalendarBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val calendarBeforeDays = viewModel.getCalendarBeforeDays()
        val calendarAfterDays = viewModel.getCalendarAfterDays()

        val picker = requireView().findViewById<SingleDateAndTimePicker>(R.id.calendarPicker)
        // The range runs from the start of today, moved back by the past-day count, to the end of
        // today, moved forward by the upcoming count. With the fallbacks 0 and 7, that is today's
        // start to the end of the seventh day ahead.
        picker.minDate = DateUtilities.dateByAddingDays(calendarBeforeDays * -1, DateUtilities.todayFromStart())
        picker.maxDate = DateUtilities.dateByAddingDays(calendarAfterDays, DateUtilities.todayToEnd())
        // The picker opens on the date given to setSelectedDate, or on the last confirmed one if
        // this instance is shown again.
        picker.defaultDate = selectedDate
        picker.dayFormatter = SimpleDateFormat("EEE MMM d", Locale.getDefault())
        picker.typeface = ResourcesCompat.getFont(requireContext(), R.font.circularstd_black_medium)
        picker.selectorColor = selectedTheme.selected_item_color

        val btnSetDateTime = requireView().findViewById<ThemedButton>(R.id.btSetDateTime)

        btnSetDateTime.setOnClickListener {
            selectedDate = picker.date
            // If no listener is set, the call is skipped and the sheet still dismisses, so the
            // choice is kept only in selectedDate.
            listener?.selectedDateTime(picker.date.time)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet undimmed. The sheet is then
        // forced fully expanded rather than left at a peek height.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val parent = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A sheet is closed here only when it is being restored from saved state and
        // shouldDismissBottomSheet returns true. The state-loss variant is used because this runs
        // during restoration.
        if (CommonUtilities.shouldDismissBottomSheet() && savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    fun removeListener() {
        listener = null
    }

    fun setListener(l: Listener) {
        this.listener = l
    }

    fun setSelectedDate(date: Date) {
        selectedDate = date
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The fragment is removed from the manager before super.show adds it again. Any
            // exception from either step is printed rather than thrown.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
