package io.square1.saytvsdk.app.scenes.chat

import java.util.Date

/**
 * Predicate that matches Pair objects whose Date value is older than a given time threshold.
 * Returns true if the date in the pair is older than the configured oneHourAgo threshold.
 */
internal class OlderThanHourFilter(
    private val oneHourAgo: Date
) : (Pair<*, *>) -> Boolean {
    /**
     * Evaluates whether a Pair contains a Date that is older than the given threshold.
     * Casts the second element to a nullable Date and compares it against oneHourAgo.
     * Returns false if the Pair's second element is null.
     */
    override fun invoke(pair: Pair<*, *>): Boolean {
        // If second is not a Date, this throws ClassCastException. If it is null, the result is
        // false. The comparison is strict, so a date exactly equal to oneHourAgo does not match.
        return (pair.second as Date?)?.let { it < oneHourAgo } ?: false
    }
}
