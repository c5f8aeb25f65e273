package io.square1.saytvsdk.core.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// toUTC formats the date in UTC and parses the text back, so it drops sub-second precision.

internal fun Date.fromUTC(): Date {
  // Adds the local offset at this instant, DST included; for example, in UTC+2 12:00 UTC becomes
  // 14:00.
  val local = Calendar.getInstance().timeZone.id
  val tz = TimeZone.getTimeZone(local)
  val offset = tz.getOffset(time)
  return Date(time + offset)
}

internal fun Date.toUTC(): Date {
  val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
  format.timeZone = TimeZone.getTimeZone("UTC")
  // Date(String) parses the text in the local zone, so the result is shifted by the local offset.
  return Date(format.format(this))
}
