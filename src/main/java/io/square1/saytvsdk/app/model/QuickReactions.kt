/*
 * Wraps the JSON data array of quick reactions. The list is nullable, so a JSON null leaves it
 * null.
 */
package io.square1.saytvsdk.app.model

import com.google.gson.annotations.SerializedName

data class QuickReactions(
        @SerializedName("data") val data: List<QuickReaction>? = QuickReaction.DEFAULT_LIST) {
    companion object {
        val DEFAULT: QuickReactions = QuickReactions()
    }
}
