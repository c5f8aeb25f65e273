/*
 * Holds one episode's details. Every field has a default, so an Episode can be built with no
 * arguments. The optional flags default to null rather than false, which keeps a missing value
 * distinct from an explicit false.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_ANY

data class Episode(
        val id: Int = Int.DEFAULT,
        val name: String = String.DEFAULT,
        val image: String = String.DEFAULT,
        val promoted: Boolean? = null,
        val favorited: Boolean? = null,
        val reminderOn: Boolean? = null,
        val startTime: String = String.DEFAULT,
        val endTime: String = String.DEFAULT,
        val exclusive: Boolean? = null,
        val allowPremium: Boolean? = null,
        val firebaseFcmTopic: String = String.DEFAULT,
        val activeUsers: Int = Int.DEFAULT,
        val show: Show = Show.DEFAULT,
        val pinnedMessage: Any = DEFAULT_ANY,
        val highlighted: Boolean? = null,
        val audioStreamAvailable: Boolean? = null
) {
        companion object {
                /**
                 * Shared empty list, used as the default for list fields such as Episodes.data.
                 */
                val DEFAULT_LIST = listOf<Episode>()
        }
}
