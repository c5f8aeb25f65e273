@file:JvmName("EventKindsKt")

package com.example.mdwanalytics

/**
 * Error events are the ones createErrorEvent builds: only they carry "ErrorCode" (info events
 * have "Error" and "ErrorCause" too, so those keys do not decide).
 */
internal fun isErrorEvent(event: Map<String, Any?>): Boolean = event.containsKey("ErrorCode")

/**
 * Every other stored event goes to the info endpoint, so each stored event leaves the store.
 */
internal fun isInfoEvent(event: Map<String, Any?>): Boolean = !isErrorEvent(event)

/**
 * Drops the "_id" that EventStore adds for its own bookkeeping; the rest is the payload.
 */
internal fun sanitizeEventsForSending(events: List<Map<String, Any?>>): List<Map<String, Any?>> =
    events.map { it - "_id" }
