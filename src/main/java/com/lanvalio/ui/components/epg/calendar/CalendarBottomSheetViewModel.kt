/*
 * Reads the calendar's day range from the repository's dictionary map and turns the stored text
 * into whole-day counts, using fallbacks when a value is unusable.
 */
package com.lanvalio.ui.components.epg.calendar

import androidx.lifecycle.ViewModel
import com.lanvalio.data.repository.local.LanvaLioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalendarBottomSheetViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository
) : ViewModel() {

    /**
     * returns the number of days to show after today
     */
    fun getCalendarAfterDays(): Int {
        // A missing map or key, text that toInt rejects such as "abc", or a negative number all
        // give 7. So "-2" yields 7 and "10" yields 10.
        val result = lanvaLioRepository.getDictionariesMap()
        val upcomingDays = result?.get("CALENDAR_NUM_OF_UPCOMING_DAYS")
        try {
            upcomingDays?.toInt()?.let {
                return if (it < 0) 7 else it
            }
        } catch (_: Exception) {
        }
        return 7
    }

    /**
     * returns the number of days to show from past
     */
    fun getCalendarBeforeDays(): Int {
        // The parsing matches getCalendarAfterDays, but every fallback is 0, which makes the
        // picker start at today.
        val result = lanvaLioRepository.getDictionariesMap()
        val pastDays = result?.get("CALENDAR_NUM_OF_PAST_DAYS")
        try {
            pastDays?.toInt()?.let {
                return if (it < 0) 0 else it
            }
        } catch (_: Exception) {
        }
        return 0
    }
}
