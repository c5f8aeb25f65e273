package com.lanvalio.data.models.video_details

/**
 * An audio track of the player (group and track index in the track selector).
 */
data class VideoLanguageModel(
    val groupIndex: Int,
    val trackIndex: Int,
    val name: String,
    var selected: Boolean
)
