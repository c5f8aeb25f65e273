/*
 * Holds one channel's display data, selection and lock flags, and programmes, which are empty by
 * default.
 */
package com.lanvalio.ui.components.epg.models

data class EPGChannel(
    val id: Int,
    val channelTitle: String,
    val channelName: String,
    val channelLogoUrl: String?,
    val isSelected: Boolean,
    val isLocked: Boolean,
    val channelEPGPrograms: List<EPGProgram> = listOf()
)
