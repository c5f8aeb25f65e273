/*
 * Converts an org.json JSONObject into Kotlin maps and lists, recursing into nested objects and
 * arrays. JSONObject.NULL becomes Kotlin null.
 */
@file:JvmName("ExtensionsKt")

package com.example.mdwanalytics

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    val keysIterator: Iterator<String> = keys()
    keysIterator.forEach {

        // For example, [1,[2]] becomes {"0":1,"1":[2]} and then the list [1,[2]].
        var value: Any? = get(it)
        if (value is JSONArray) {
            // Arrays are keyed by index, converted as an object and flattened back to their values
            value = JSONObject(value.toMap()).toMap().values.toList()
        } else if (value is JSONObject) {
            value = value.toMap()
        } else if (value == JSONObject.NULL) {
            value = null
        }
        map[it] = value
    }
    return map
}

/**
 * Each element is keyed by its index as a string, from "0" to length-1. An empty array gives an
 * empty map.
 */
private fun JSONArray.toMap(): Map<String, Any?> = (0 until length()).associate { Pair(it.toString(), get(it)) }
