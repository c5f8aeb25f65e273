/*
 * Gson maps the id, name and url JSON keys onto these fields. Every parameter has a default, so a
 * key that is absent keeps its default value.
 */
package io.square1.saytvsdk.app.model

import com.google.gson.annotations.SerializedName
import io.square1.saytvsdk.core.extension.DEFAULT

data class QuickReaction(
    @SerializedName("id") val id: Int = Int.DEFAULT,
    @SerializedName("name") val name: String = String.DEFAULT,
    @SerializedName("url") val url: String = String.DEFAULT
) {
    companion object {
        val DEFAULT = QuickReaction()
        val DEFAULT_LIST: List<QuickReaction> = emptyList()
    }
}
