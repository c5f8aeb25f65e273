package com.lanvalio.internal.extensions

/**
 * Pairs a value with a timestamp. The units and the clock used are set by the caller.
 */
data class TimeStampedData<T>(
    val data: T,
    val timestamp: Long
)
