package com.lanvalio.data.models.video_details

/**
 * A video track of the player; trackIndex -1 is "Auto" (adaptive).
 */
data class VideoQualityModel(
    val trackIndex: Int,
    val name: String?,
    var selected: Boolean
)
