/*
 * Date and duration helpers that shift, format and compare java.util.Date values and convert epoch
 * seconds to and from Joda LocalDateTime in UTC. They also render second or millisecond counts as
 * clock strings, and build localized relative phrases from Android string resources, which is why
 * relativeFromNow needs a Context. No state is shared apart from the locale used by format.
 */
package com.lanvalio.internal.extensions

import android.content.Context

import com.lanvalio.R
import com.lanvalio.internal.utilities.DateUtilities

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/**
 * Mutates the receiver in place and returns the same instance, so every holder of this Date sees
 * the shifted time.
 */
fun Date.add(field: Int, amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field, amount)
    this.time = calendar.time.time
    calendar.clear()
    return this
}

val local: Locale = Locale("en_us_posix")
fun Date.format(format: String): String {
    val formatter = SimpleDateFormat(format, local)
    return formatter.format(this)
}

/**
 * The receiver is epoch seconds; for example, 0 gives 1970-01-01T00:00 as UTC wall-clock time
 * without a zone.
 */
fun Long.formatToUTCDate(): LocalDateTime {
    val date = DateTime(this * 1000L, DateTimeZone.UTC)
    return date.toLocalDateTime()
}

/**
 * The receiver is a count of seconds; for example, 3725 gives h=1, m=((3725-3600)/60)%60=2 and
 * s=3725-3600-120=5, so "01:02:05", and under an hour 125 gives "00:02:05".
 */
fun Long.getTimeDiffFromDates(): String {
    var d = this / 3600
    var h = d.toInt()
    var s: Int
    var m: Int
    var hhmmss = ""

    if (h == 0) {
        m = (this / 60L).toInt()
        s = (this - (h * 3600) - m * 60L).toInt()
        hhmmss = String.format("00:%02d:%02d", m, s)
    } else {
        m = (((this - 3600L) / 60L) % 60L).toInt()
        s = (this - (h * 3600) - m * 60L).toInt()
        hhmmss = String.format("%02d:%02d:%02d", h, m, s)
    }

    return hhmmss
}

/**
 * Computes the same string as getTimeDiffFromDates by the same steps.
 */
fun Long.getMinutesDiffFromDates(): String {
    val d = this / 3600
    val h = d.toInt()
    val s: Int
    var m: Int
    var hhmmss = ""

    if (h == 0) {
        m = (this / 60L).toInt()
        s = (this - (h * 3600) - m * 60L).toInt()
        hhmmss = String.format("00:%02d:%02d", m, s)
    } else {
        m = (((this - 3600L) / 60L) % 60L).toInt()
        s = (this - (h * 3600) - m * 60L).toInt()
        hhmmss = String.format("%02d:%02d:%02d", h, m, s)
    }

    return hhmmss
}

/**
 * This method checks if the date is today
 *
 * @return true if it's today else false
 */

fun Long.isToday(): Boolean {
    // The receiver is epoch milliseconds; both days are compared as yyyy-MM-dd strings in the
    // default time zone.
    val date = Date(this)
    val today = Date()
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return format.format(date) == format.format(today)
}

/**
 * This method is used to generate a relative date string from today
 *
 * @return relativeDateString
 */
fun Date.relativeFromNow(context: Context): String {
    // Integer division truncates toward zero, so anything under 24 hours away is day 0, and a year
    // needs 336 days because a month is taken as 4 weeks.
    val dayDiff = ((this.time - Date().time) / 86400000).toInt()
    val weekDiff = dayDiff / 7
    val monthDiff = weekDiff / 4
    val yearDiff = monthDiff / 12
    var relativeDateString = ""

    // The largest non-zero unit wins; for example, 10 days ahead gives weekDiff 1 and "1 week".
    if (Math.abs(yearDiff) > 0) {
        relativeDateString = if (Math.abs(yearDiff) == 1) {
            "${Math.abs(yearDiff)} ${getString(R.string.year, context)}"
        } else {
            "${Math.abs(yearDiff)} ${getString(R.string.years, context)}"
        }
    } else if (Math.abs(monthDiff) > 0) {
        relativeDateString = if (Math.abs(monthDiff) == 1) {
            "${Math.abs(monthDiff)} ${getString(R.string.month, context)}"
        } else {
            "${Math.abs(monthDiff)} ${getString(R.string.months, context)}"
        }
    } else if (Math.abs(weekDiff) > 0) {
        relativeDateString = if (Math.abs(weekDiff) == 1) {
            "${Math.abs(weekDiff)} ${getString(R.string.week, context)}"
        } else {
            "${Math.abs(weekDiff)} ${getString(R.string.weeks, context)}"
        }
    }

    if (relativeDateString == "") {
        relativeDateString = when (dayDiff) {
            -1 ->
                getString(R.string.yesterday, context)
            0 ->
                getString(R.string.epg_today, context)
            1 ->
                getString(R.string.tomorrow, context)
            else -> {
                "${Math.abs(dayDiff)} ${getString(R.string.days, context)}"
            }
        }
    }

    // Yesterday, today and tomorrow stand alone, and every other phrase gets the ago suffix for
    // the past or the in_text prefix for the future.
    when (dayDiff) {
        0, -1, 1 -> {
            /* leave relativeDateString as it is */
        }
        else -> relativeDateString =
            if (dayDiff < 0) {
                "$relativeDateString ${getString(R.string.ago, context)}"
            } else {
                "${getString(R.string.in_text, context)} $relativeDateString"
            }
    }

    return relativeDateString
}

/**
 * This method converts string to API Date
 *
 * @return Date object
 */
fun String.toApiDate(): Date {
    return DateUtilities.getDateFromString(this, "yyyy-MM-dd'T'HH:mm:ssZ")
}

fun LocalDateTime.toTimestamp(): Long {
    // The result is epoch seconds, because the LocalDateTime is read in the default zone and
    // Timestamp returns the number it was given.
    return Timestamp(this.toDateTime().millis / 1000).time
}

fun Date.toUTCDate(): Date {
    // Truncates to whole seconds and takes the UTC wall-clock fields; toDate then reads them in
    // the default zone, so the instant moves by that zone's offset.
    return (this.time / 1000).formatToUTCDate().toDate()
}

/** A playback position or length in milliseconds as "mm:ss"; null when unknown (negative). */
fun toMinutesSeconds(millis: Long): String? {
    if (millis < 0) return null
    val seconds = millis / 1000
    // For example, 125000 gives "02:05"; minutes are not capped, so one hour gives "60:00".
    return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}

// Also called with the receiver as the first argument.
@JvmName("relativeOfFromNow")
fun relativeFromNow(date: Date, context: Context): String = date.relativeFromNow(context)

/**
 * A distinct JVM name keeps this from clashing with the Long extension's static signature.
 */
@JvmName("formatSecondsToUTCDate")
fun formatToUTCDate(seconds: Long): LocalDateTime = seconds.formatToUTCDate()
