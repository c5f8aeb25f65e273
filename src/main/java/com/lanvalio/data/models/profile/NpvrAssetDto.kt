package com.lanvalio.data.models.profile

import com.lanvalio.data.models.api.common_models.EpgEvent
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.common_models.Movie
import com.lanvalio.data.models.api.common_models.Title
import java.util.Date

/**
 * A recording of the user, shaped like ReminderAssetDto; the var flags drive the edit mode.
 */
data class NpvrAssetDto(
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
    val isRecording: Boolean = false,
    var isEditable: Boolean = false,
    var deleted: Boolean = false,
    var selected: Boolean = false
)
