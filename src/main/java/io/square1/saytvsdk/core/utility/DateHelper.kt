/*
 * Formats, parses and compares dates for display and countdowns, all as static helpers on the
 * companion object. Date values are read through a default-locale Calendar. Date strings are split
 * first on "T" or a space and then on "-" and ":" by the two private segment splitters, and
 * Calendar.set builds the time from the pieces. The countdown helpers share one formula: the
 * remaining milliseconds are the end time minus the start time plus numberOfSeconds. Readable text
 * comes from string and plural resources, read through configurationContext or context.resources.
 */
package io.square1.saytvsdk.core.utility

import android.content.Context
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.configurationContext
import io.square1.saytvsdk.core.extension.fromUTC
import io.square1.saytvsdk.core.extension.now
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.round

class DateHelper {

    companion object {

        // month is 1-based (1 = January)
        private fun getShortMonth(month: Int): String {
            // shortMonths is 0-indexed while callers pass 1-based months, hence month - 1; names
            // follow the device's default locale.
            val dfs = DateFormatSymbols.getInstance(Locale.getDefault())
            return dfs.shortMonths[month - 1]
        }

        fun formatTwoDigits(value: Int): String {
            // Pads only 0..9, so 7 gives "07" and 12 stays "12"; negative values such as -3 stay
            // "-3" with no padding.
            if (value in 0..9) {
                return StringBuilder().append("0").append(value.toString()).toString()
            }
            return value.toString()
        }

        fun formatDateToHourAndMinute(context: Context, date: Date): String {
            val cal = Calendar.getInstance()
            cal.time = date
            // HOUR_OF_DAY is the 24-hour clock in the default time zone, so 9:05 PM passes "21"
            // and "05" to the resource template.
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)
            val time = formatTwoDigits(hour)
            val mins = formatTwoDigits(minute)

            return context.configurationContext.getString(
                R.string.time_format_minute_and_hour,
                time,
                mins
            )
        }

        fun formatJoinDate(context: Context, date: Date): String {
            val cal = Calendar.getInstance()
            cal.time = date
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            // Calendar.MONTH is 0-based, so + 1 gives the 1-based index that getShortMonth
            // expects.
            val monthString = getShortMonth(month + 1)
            return context.configurationContext.getString(R.string.member_since, monthString, year.toString())
        }

        fun getDateInMilliSeconds(date: Date): Long {
            val cal = Calendar.getInstance()
            cal.time = date
            return cal.timeInMillis
        }

        fun getSecondsLeft(startDate: Date, endDate: Date, numberOfSeconds: Int): Int {
            val startMilliSeconds = getDateInMilliSeconds(startDate)
            val endMilliSeconds = getDateInMilliSeconds(endDate)
            // The result is in milliseconds: start plus numberOfSeconds gives the target instant,
            // and the gap to end is narrowed to Int, which wraps for gaps beyond about 24.8 days.
            return (endMilliSeconds - (startMilliSeconds + (numberOfSeconds * 1000))).toInt()
        }

        fun getTimeDifferenceInMinutesAndSeconds(
            startDate: Date,
            endDate: Date,
            numberOfSeconds: Int
        ): String {
            val startMilliSeconds = getDateInMilliSeconds(startDate)
            val endMilliSeconds = getDateInMilliSeconds(endDate)
            var difference = endMilliSeconds - (startMilliSeconds + (numberOfSeconds * 1000))
            // A zero or negative remaining time falls through to the fixed "0:00:00" text.
            if (difference > 0) {
                // For example, 3,725,000 ms gives 5 seconds, 2 minutes and 1 hour, so "01:02:05";
                // hours are taken modulo 24, so a 25-hour gap shows as "01".
                val seconds = (difference / 1000) % 60
                val minutes = (difference / (1000 * 60)) % 60
                val hours = (difference / (1000 * 60 * 60)) % 24
                return formatTwoDigits(hours.toInt()) + ":" + formatTwoDigits(minutes.toInt()) + ":" + formatTwoDigits(seconds.toInt())
            }
            return "0:00:00"
        }

        fun getTimeInMinutes(context: Context, time: Long): String {
            // The Long division by 60000 truncates before round sees the value, so 179,999 ms
            // gives 2 minutes.
            val mins = round((time / 60000).toDouble()).toInt()
            if (mins < 60) {
                return context.resources.getQuantityString(R.plurals.minutes_left, mins, mins)
            } else if (60 <= mins && mins < 24 * 60) {
                val hours = mins / 60
                return context.resources.getQuantityString(R.plurals.hours_left, hours, hours)
            } else if (24 * 60 <= mins && mins < 7 * 24  * 60) {
                val days = mins / (24 * 60)
                return context.resources.getQuantityString(R.plurals.days_left, days, days)
            } else if (7 * 24 * 60 <= mins && mins < 4 * 7 * 24 * 60 + 1) {
                // With the + 1 bound, exactly 28 days (40,320 minutes) still lands here as 4
                // weeks.
                val weeks = mins / (7 * 24 * 60)
                return context.resources.getQuantityString(R.plurals.weeks_left, weeks, weeks)
            } else if (7 * 24 * 60 <= mins && mins < 12 * 4 * 7 * 24 * 60 + 1) {
                // A month counts as four weeks (40,320 minutes) and a year as twelve such months,
                // so 30 days (43,200 minutes) yields 1 month.
                val months = mins / (4 * 7 * 24 * 60)
                return context.resources.getQuantityString(R.plurals.months_left, months, months)
            } else {
                val years = mins / (12 * 4 * 7 * 24 * 60)
                return context.resources.getQuantityString(R.plurals.years_left, years, years)
            }
        }

        fun getTimeRangeInSeconds(dateRange: List<Date>): Long {
            // Only the first and last entries are used: an empty list throws
            // IndexOutOfBoundsException and a single entry gives 0. The result is truncated to
            // whole seconds.
            val endTimestamp = dateRange[dateRange.size - 1].time
            val startTimestamp = dateRange[0].time

            return ((endTimestamp - startTimestamp) / 1000)
        }

        fun secondsLeft(
            startDate: Date,
            endDate: Date,
            numberOfSeconds: Int,
            secondsUntilRed: Int
        ): Boolean {
            val startMilliSeconds = getDateInMilliSeconds(startDate)
            val endMilliSeconds = getDateInMilliSeconds(endDate)
            val difference = endMilliSeconds - (startMilliSeconds + (numberOfSeconds * 1000))
            // Returns true once the remaining milliseconds are at or below the threshold,
            // including after time has run out; for example, 4,000 ms left with secondsUntilRed 5
            // returns true.
            return difference <= secondsUntilRed * 1000
        }

        private fun splitFirstSegment(date: String, primaryDelimiter: String, secondaryDelimiter: String): List<String> {
            return date.split(primaryDelimiter)[0].split(secondaryDelimiter)
        }

        private fun splitSecondSegment(date: String, primaryDelimiter: String, secondaryDelimiter: String): List<String> {
            return date.split(primaryDelimiter)[1].split(secondaryDelimiter)
        }

        fun getDateInMilliSeconds(date: String): Long {
            // An empty string returns 0 here rather than reaching the integer parsing below.
            if (date.isEmpty()) return 0

            val firstSegments = splitFirstSegment(date, "T", "-")
            val secondSegments = splitSecondSegment(date, "T", ":")

            val calendar = Calendar.getInstance()
            // Fields are set in the default time zone, and the month is decremented because
            // Calendar months are 0-based. The seconds part is cut at "." so fractional seconds
            // are dropped; a malformed part throws from parseInt or from list indexing.
            calendar.set(
                Integer.parseInt(firstSegments[0]),
                Integer.parseInt(firstSegments[1]) - 1,
                Integer.parseInt(firstSegments[2]),
                Integer.parseInt(secondSegments[0]),
                Integer.parseInt(secondSegments[1]),
                Integer.parseInt(secondSegments[2].split(".")[0])
            )
            return calendar.timeInMillis
        }

        fun formatJoinDate(context: Context, date: String): String {
            // An empty input yields an empty string. Otherwise only the year and month are read
            // from the part before "T", and the month goes to getShortMonth as 1-based.
            if (date.isEmpty()) return ""

            val firstSegments = splitFirstSegment(date, "T", "-")
            val year = firstSegments[0]
            val monthInNumbers = firstSegments[1].toInt()
            val monthString = getShortMonth(monthInNumbers)

            return context.configurationContext.getString(R.string.member_since, monthString, year)
        }

        // Expects "yyyy-MM-dd HH:mm"
        fun parseBannedUntil(bannedUntil: String): Date {

            // A space separates the date from the time, and only hours and minutes are read; the
            // five-field Calendar.set fills year through minute in the default time zone.
            val firstSegments = splitFirstSegment(bannedUntil, " ", "-")
            val secondSegments = splitSecondSegment(bannedUntil, " ", ":")

            val calendar = Calendar.getInstance()
            calendar.set(
                Integer.parseInt(firstSegments[0]),
                Integer.parseInt(firstSegments[1]) - 1,
                Integer.parseInt(firstSegments[2]),
                Integer.parseInt(secondSegments[0]),
                Integer.parseInt(secondSegments[1])
            )

            return calendar.time
        }

        fun banExpired(bannedUntil: String): Boolean {
            val bannedUntilDate = parseBannedUntil(bannedUntil)
            val currentDate = now()

            // The locally parsed date goes through fromUTC before it is compared with now(); a ban
            // ending at exactly the current millisecond counts as expired.
            val bannedUntilTimestamp = bannedUntilDate.fromUTC().time
            val currentTimestamp = currentDate.time

            if (bannedUntilTimestamp <= currentTimestamp) {
                return true
            }

            return false
        }
    }
}
