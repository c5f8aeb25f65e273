package com.lanvalio.internal

import com.lanvalio.internal.utilities.DateUtilities
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The day and half-hour boundaries the EPG grid and the EPG requests are built on. */
class DateUtilitiesTest {

    /**
     * The default zone is process-wide, so it is saved here to keep the zones the tests set from
     * reaching later tests.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun todayInUtcRunsFromMidnightToTheLastMillisecond() {
        val start = DateUtilities.todayStartOfDayUTCEpoch
        val end = DateUtilities.todayEndOfDayUTCEpoch
        // Start falls on a whole UTC day: 86,400,000 ms is 24 h.
        assertEquals(0L, start % 86_400_000L)
        // End is inclusive, the day's last millisecond, 86,400,000 − 1 ms after start.
        assertEquals(86_399_999L, end - start)
        assertTrue(DateUtilities.nowUTCEpoch in start..end)
        // The EPG request sends the window in UTC whatever the device zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Jamaica"))
        assertTrue(DateUtilities.getDateWithFormatFromEpoch(start, "yyyy-MM-dd'T'HH:mm:ss'Z'").endsWith("T00:00:00Z"))
    }

    @Test
    fun aDayOnTheGridIsTheDeviceZonesCalendarDay() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Jamaica"))
        // 2024-03-10T03:30:00Z is still 9 March, 22:30, in Jamaica (UTC-5).
        val epoch = DateUtilities.getDateFromString("2024-03-10T03:30:00+0000", DateUtilities.API_DATE_FORMAT).time
        // The day starts at local midnight: 00:00 at UTC-5 is 05:00Z on 9 March.
        assertEquals(DateUtilities.getDateFromString("2024-03-09T05:00:00Z", DateUtilities.API_DATE_FORMAT).time,
            DateUtilities.getDateStartFromEpoch(epoch).time)
        // The day ends at 23:59:59.999 local, 04:59:59.999Z on 10 March; the +999 adds the
        // milliseconds the format can't carry.
        assertEquals(DateUtilities.getDateFromString("2024-03-10T04:59:59Z", DateUtilities.API_DATE_FORMAT).time + 999,
            DateUtilities.getDateEndFromEpoch(epoch).time)
        assertFalse(DateUtilities.isEpochDateToday(epoch))
        // currentMillis is today in any zone.
        assertTrue(DateUtilities.isEpochDateToday(DateUtilities.currentMillis))
    }

    @Test
    fun programmesFallIntoTheHalfHourThatHoldsThem() {
        // Nepal is UTC+5:45: the grid's half hours are local ones, not UTC ones (10:47 is in 10:30, not 10:45).
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"))
        val at = DateUtilities.getDateFromString("2024-03-10T10:47:00+0545", DateUtilities.API_DATE_FORMAT).time
        val slot = DateUtilities.getDateFromString("2024-03-10T10:30:00+0545", DateUtilities.API_DATE_FORMAT).time
        // Rounds down, not to the nearest: 10:47 gives 10:30, 17 minutes back, though 11:00 is
        // only 13 minutes away.
        assertEquals(slot, DateUtilities.getRoundedEpochToNearestHalfAnHour(at))
        // A slot's own start maps to itself.
        assertEquals(slot, DateUtilities.getRoundedEpochToNearestHalfAnHour(slot))
    }

    @Test
    fun aMissingOrUnreadableTimeCountsAsLongPast() {
        // 0 is the epoch itself, so a null or unparsable time sorts before every real one.
        assertEquals(0L, DateUtilities.getEventStartTimeEpoch(null))
        assertEquals(0L, DateUtilities.getEventStartTimeEpoch("tonight"))
    }
}
