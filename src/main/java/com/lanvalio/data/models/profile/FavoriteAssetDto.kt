/*
 * Carries one favorited asset, which may hold an EPG event, a movie or a title, along with mutable
 * flags for its EPG, video, editable, deleted and selected state.
 */
package com.lanvalio.data.models.profile

import com.lanvalio.data.models.api.common_models.EpgEvent
import com.lanvalio.data.models.api.common_models.Movie
import com.lanvalio.data.models.api.common_models.Title
import com.lanvalio.internal.utilities.DateUtilities
import java.util.Date

/**
 * The startDate default is evaluated anew at each construction. The var flags take part in the
 * generated equals and hashCode, so changing one changes how the object compares and hashes.
 */
data class FavoriteAssetDto(
    val id: Int,
    val epgEvent: EpgEvent? = null,
    val favorite: Boolean,
    val imageUrl: String? = null,
    val startDate: Date = DateUtilities.today(),
    val lastModifiedDate: Date,
    val movie: Movie? = null,
    val name: String? = null,
    val posterUrl: String = "",
    val title: Title?,
    var isEpg: Boolean,
    var isVideo: Boolean = false,
    var isEditable: Boolean = false,
    var deleted: Boolean = false,
    var selected: Boolean = false,
    val visibilityDetails: String,
    val visibilityRights: String
)
