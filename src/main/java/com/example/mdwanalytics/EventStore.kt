/*
 * Keeps queued events in a private SharedPreferences file. Each event is stored as a JSON string
 * under a random UUID key. storeEvent writes that UUID into the event as "_id", and the events
 * getter returns it in every parsed map. removeEvents then deletes entries by reading that "_id".
 */
package com.example.mdwanalytics

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID
import org.json.JSONObject

class EventStore(context: Context) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFERENCE_EVENTS_KEY,
        Context.MODE_PRIVATE,
    )

    val events: List<Map<String, Any?>>
        get() {

            val events = mutableListOf<Map<String, Any?>>()
            sharedPreferences.all.forEach {
                // Every value in this file must be a String, because storeEvent only writes
                // strings and any other type fails this cast.
                val jsonString = it.value as String
                val event = parseEvent(jsonString)
                events.add(event)
            }

            return events
        }

    /**
     * This call changes the caller's map by adding "_id".
     */
    fun storeEvent(event: MutableMap<String, Any>) {

        val transactionId = UUID.randomUUID().toString()
        event["_id"] = transactionId

        sharedPreferences.edit {
            val jsonString = serializeEvent(event)
            putString(transactionId, jsonString)
        }
    }

    fun removeEvents(events: List<Map<String, Any?>>) {

        sharedPreferences.edit {
            events.forEach {
                // This only works on maps that carry the "_id" set by storeEvent, such as those
                // returned by events. A map without it fails the cast.
                val transactionId = it["_id"] as String
                remove(transactionId)
            }
        }
    }

    private fun parseEvent(jsonString: String): Map<String, Any?> {
        return JSONObject(jsonString).toMap()
    }

    private fun serializeEvent(event: Map<String, Any>): String {
        val jsonObject = JSONObject(event)
        return jsonObject.toString()
    }
}
