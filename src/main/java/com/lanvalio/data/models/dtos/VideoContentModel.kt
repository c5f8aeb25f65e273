/*
 * Holds one video item for display, drawn from an optional Movie and an optional EpgEvent, with
 * most fields mutable and nullable. The computed videoType reads the EPG event's state on every
 * access and maps it to a VideoItemType.
 */
package com.lanvalio.data.models.dtos

import com.lanvalio.data.models.api.common_models.EpgEvent
import com.lanvalio.data.models.api.common_models.Movie
import com.lanvalio.internal.utilities.CryptoUtils
import com.lanvalio.internal.utilities.VideoItemType
import java.util.Date

/**
 * Video item model used as a presentation model.
 * Derived from Movie and EpgEvent.
 */
data class VideoContentModel (
    var id: Int = CryptoUtils.createIntId(),
    var assetId: String? = "",
    var imageUrl: String? = "",
    var name: String? = "",
    val movie: Movie?,
    val epgEvent: EpgEvent?,
    var title: String? = "",
    var titleBrief: String? = "",
    var summaryShort: String? = "",
    var isSelected: Boolean? = false,
    var isFavorite: Boolean? = false,
    var type: String? = "",
    var watched: Boolean? = false,
    var createdDate: Date? = null,
    var lastModifiedDate: Date? = null,
    var contentType: String? = null,
    var detailsUrl: String? = null,

    val visibilityDetails: String = "",
    val visibilityRights: String? = ""
)
{
    val videoType: VideoItemType get() {

        // A missing event yields an empty state, so it falls through to NOT_EPG below.
        val eventState: String? =
            if (epgEvent != null) {
                epgEvent.state
            } else { "" }

        if (!eventState.isNullOrEmpty()) {
            try {
                // valueOf needs an exact, case-sensitive constant name, so a state such as "live"
                // throws unless a constant is spelled that way.
                return VideoItemType.valueOf(eventState)
            }
            catch (e: Exception) {
                // Any state string that names no constant is treated as PAST.
                return VideoItemType.PAST
            }
        }
        else {
            return VideoItemType.NOT_EPG
        }
    }
}
