package com.lanvalio.internal.extensions

/**
 * Pairs a value with a timestamp. The units and the clock used are set by the caller.
 */
data class TimeStampedData<T>(
    val data: T,
    val timestamp: Long
)

/** Stamps the list with the current time, so an equal list still counts as a new value. */
fun <T> List<T>.appendListWithTS(): TimeStampedData<List<T>> = TimeStampedData(this, System.currentTimeMillis())
