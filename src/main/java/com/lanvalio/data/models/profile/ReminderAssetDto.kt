/*
 * Holds one reminder entry, pairing optional event, movie and title data with its start and
 * last-modified dates; the isEpg, isVideo, isEditable, deleted and selected flags are var, so they
 * can change after construction.
 */
package com.lanvalio.data.models.profile

import com.lanvalio.data.models.api.common_models.EpgEvent
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.common_models.Movie
import com.lanvalio.data.models.api.common_models.Title
import java.util.Date

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including the
 * var flags, so toggling selected or deleted changes equality.
 */
data class ReminderAssetDto(
    val id: Int,
    val epgEvent: EpgEvent? = null,
    val favorite: Boolean,
    val imageUrl: String? = null,
    val startDate: Date,
    val lastModifiedDate: Date,
    val movie: Movie? = null,
    val name: String? = null,
    val posterUrl: String = "",
    val genres: List<MiniTitles>? = null,
    val title: Title?,
    var isEpg: Boolean,
    val hasNotification: Boolean = false,
    var isVideo: Boolean = false,
    var isEditable: Boolean = false,
    var deleted: Boolean = false,
    var selected: Boolean = false,
    val visibilityDetails:String,
    val visibilityRights:String

)
