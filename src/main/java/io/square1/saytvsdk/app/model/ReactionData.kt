/*
 * Gson maps the JSON keys "users" and "reactions" to integer lists.
 */
package io.square1.saytvsdk.app.model

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty when the class is built in Kotlin.
 */
data class ReactionData(
    @SerializedName("users")
    val users: List<Int> = emptyList(),
    @SerializedName("reactions")
    val reactions: List<Int> = emptyList()
)
