/*
 * Name of the SharedPreferences file that EventStore stores queued events in.
 */
@file:JvmName("EventStoreKt")

package com.example.mdwanalytics

const val SHARED_PREFERENCE_EVENTS_KEY: String = "mdw_analytics_events"
