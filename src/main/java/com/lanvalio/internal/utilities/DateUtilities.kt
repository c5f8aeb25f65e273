package com.lanvalio.internal.utilities

import android.content.Context
import com.lanvalio.LanvaLioApplication
import com.lanvalio.internal.extensions.relativeFromNow
import com.lanvalio.internal.extensions.toUTCDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the app uses them. The API sends times as "yyyy-MM-dd'T'HH:mm:ssZ" strings; epochs are in
 * milliseconds unless a name says seconds. Days are calendar days of the device time zone, except
 * where a name says UTC.
 */
object DateUtilities {

    /**
     * Z reads and writes a numeric offset such as +0000. A literal "Z" for UTC fails it, and
     * getDateFromString retries for that.
     */
    const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    /**
     * A Long, so products with epochs stay in Long.
     */
    private const val HALF_AN_HOUR_MILLIS = 30 * 60 * 1000L

    val currentMillis: Long
        get() = System.currentTimeMillis()

    /**
     * Integer division truncates: 1999 ms is second 1.
     */
    val currentSeconds: Long
        get() = currentMillis / 1000

    /**
     * Epoch millis are the same in every zone, so this equals currentMillis.
     */
    val nowUTCEpoch: Long
        get() = currentMillis

    /** 00:00:00.000 of the current UTC day. */
    val todayStartOfDayUTCEpoch: Long
        get() = utcCalendar().apply { setStartOfDay() }.timeInMillis

    /** 23:59:59.999 of the current UTC day. */
    val todayEndOfDayUTCEpoch: Long
        get() = utcCalendar().apply { setEndOfDay() }.timeInMillis

    /** Now, in the API's format; used to date the consents stored on the device. */
    val formattedDateNowString: String
        get() = getDateWithFormat(today(), API_DATE_FORMAT)

    fun today(): Date = Date()

    fun todayFromStart(): Date = getDateStartFromEpoch(currentMillis)

    fun todayToEnd(): Date = getDateEndFromEpoch(currentMillis)

    /**
     * Now; with [utc] true it is shifted so that formatting it in the device zone shows the UTC wall
     * clock (the EPG grid endpoint takes the UTC date and hour).
     */
    fun getTodayDateUTC(utc: Boolean): Date = if (utc) today().toUTCDate() else today()

    /** 00:00:00.000 of the device-zone day that holds [epoch]. */
    fun getDateStartFromEpoch(epoch: Long): Date =
        Calendar.getInstance().apply { timeInMillis = epoch; setStartOfDay() }.time

    /** 23:59:59.999 of the device-zone day that holds [epoch]. */
    fun getDateEndFromEpoch(epoch: Long): Date =
        Calendar.getInstance().apply { timeInMillis = epoch; setEndOfDay() }.time

    /**
     * Compares device-zone days, so 23:30 and 00:10 the next morning count as different days.
     */
    fun isEpochDateToday(epoch: Long): Boolean =
        getDateStartFromEpoch(epoch).time == getDateStartFromEpoch(currentMillis).time

    /**
     * The start of the half-hour slot that holds [epoch] (10:47 gives 10:30), so the EPG grid's
     * first column and each programme's slot begin on a half hour at or before the time.
     */
    fun getRoundedEpochToNearestHalfAnHour(epoch: Long): Long {
        // The zone offset at that moment, so half hours fall on the local clock even in zones off
        // by a quarter hour: local 10:47 at UTC+5:45 still gives local 10:30.
        val offset = TimeZone.getDefault().getOffset(epoch)
        // floorDiv rounds down for times before 1970 too, where / would round towards zero.
        return Math.floorDiv(epoch + offset, HALF_AN_HOUR_MILLIS) * HALF_AN_HOUR_MILLIS - offset
    }

    /** Seconds from [start] to [end]. */
    fun getDatesDifferences(start: Date, end: Date = today()): Long = (end.time - start.time) / 1000

    /**
     * component is a Calendar field such as Calendar.HOUR, and a negative value goes back.
     * Calendar rolls over, so one day after 31 December is 1 January.
     */
    fun dateByAdding(component: Int, value: Int, from: Date = today()): Date =
        Calendar.getInstance().apply { time = from; add(component, value) }.time

    fun dateByAddingDays(days: Int, from: Date = today()): Date = dateByAdding(Calendar.DAY_OF_YEAR, days, from)

    /** True when [date] lies from [start] up to, and not including, [end]. */
    fun checkInRange(date: Date, start: Date, end: Date): Boolean = !date.before(start) && date.before(end)

    /**
     * Parses [date] with [format]; an API time ending in "Z" for UTC is read too. A missing or
     * unreadable date gives the epoch start, so it counts as long past.
     */
    fun getDateFromString(date: String?, format: String): Date {
        // Null or blank gives the epoch start without trying to parse.
        if (date.isNullOrBlank()) return Date(0)
        return try {
            formatter(format, Locale.US).parse(date) ?: Date(0)
        } catch (e: ParseException) {
            try {
                // X accepts the letter Z as UTC, which the Z pattern letter does not.
                formatter(format.replace("Z", "X"), Locale.US).parse(date) ?: Date(0)
            } catch (e2: Exception) {
                Date(0)
            }
        } catch (e: IllegalArgumentException) {
            // Thrown for an invalid pattern, which also gives the epoch start.
            Date(0)
        }
    }

    /** Formats in the device zone; a pattern with a quoted 'Z' means UTC and is formatted in UTC. */
    fun getDateWithFormat(date: Date, format: String): String = formatter(format).format(date)

    /** With [inAppLanguage], month and day names are in the language of [context]'s configuration. */
    fun getDateWithFormatFromEpoch(epoch: Long, format: String, inAppLanguage: Boolean = false, context: Context? = null): String =
        if (inAppLanguage && context != null) formatter(format, context.resources.configuration.locales.get(0)).format(Date(epoch))
        else getDateWithFormat(Date(epoch), format)

    /** Epoch millis of an API time, 0 when missing. */
    fun getEventStartTimeEpoch(date: String?): Long = getDateFromString(date, API_DATE_FORMAT).time

    /** "HH:mm" of an API time. */
    fun getEventStartTime(date: String?): String = displayOf(date, "HH:mm")

    /** "HH:mm - HH:mm" of an event's start and end. */
    fun getEventStartEndTime(start: String?, end: String?): String =
        "${getEventStartTime(start)} - ${getEventStartTime(end)}"

    fun getEventStartDateTime(date: String?): String = displayOf(date, "dd MMM yyyy, HH:mm")

    /** "Today", "in 2 days", "3 weeks ago"... for an API time; null when there is none. */
    fun getEventStartRelativeFrmNow(date: String?): String? =
        date?.let { getDateFromString(it, API_DATE_FORMAT).relativeFromNow(LanvaLioApplication.context) }

    fun formatDate(date: String): String = displayOf(date, "EEEE, dd MMMM")

    fun getPostedOnDate(date: String): String = displayOf(date, "dd MMM yyyy")

    /** The length of an event as "2h", "45m" or "1h 30m". */
    fun getTotalHoursFromDates(start: String?, end: String?): String {
        // Integer division drops partial minutes: 20:00 to 21:30 gives 90 minutes, "1h 30m", and
        // 59 seconds gives "0m".
        val minutes = getDatesDifferences(getDateFromString(start, API_DATE_FORMAT), getDateFromString(end, API_DATE_FORMAT)) / 60
        val hours = minutes / 60
        val rest = minutes % 60
        return when {
            // Under an hour shows minutes only, so zero shows "0m".
            hours == 0L -> "${rest}m"
            rest == 0L -> "${hours}h"
            else -> "${hours}h ${rest}m"
        }
    }

    /**
     * Blank gives "" rather than a formatted epoch start.
     */
    private fun displayOf(date: String?, format: String): String =
        if (date.isNullOrBlank()) "" else getDateWithFormat(getDateFromString(date, API_DATE_FORMAT), format)

    /**
     * A new SimpleDateFormat on every call, because SimpleDateFormat is not thread-safe.
     */
    private fun formatter(format: String, locale: Locale = Locale.getDefault()) = SimpleDateFormat(format, locale).apply {
        // A quoted 'Z' is a literal letter, not a zone, so the time is read and written as UTC. An
        // unquoted Z carries its own offset and keeps the device zone.
        if (format.contains("'Z'")) timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * UTC fields, so the start and end of day are those of the UTC day, not the device's.
     */
    private fun utcCalendar() = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

    private fun Calendar.setStartOfDay() {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /**
     * The last millisecond, so a check up to and including the end covers the whole day.
     */
    private fun Calendar.setEndOfDay() {
        set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
    }
}
