/*
 * Holds one EPG program's schedule, display flags and playback state, plus copies of its start and
 * end times rounded by DateUtilities when the object is built. updateIsCurrentlyPlaying sets the
 * playing flag and percent progress against a timestamp the caller passes in.
 */
package com.lanvalio.ui.components.epg.models

import com.lanvalio.internal.utilities.DateUtilities

/**
 * [EPGProgram] represents one EPG Program
 */
data class EPGProgram constructor(val id: Int = -1,
                             var titleBrief: String = "",
                             var title: String,
                             val description: String = "",
                             val startTimeStr: String = "",
                             val endTimeStr: String = "",
                             var startTime: Long = 0,
                             val endTime: Long = 0,
                             var shouldShowProgram: Boolean = true,
                             var shouldShowNextProgram: Boolean = false,
                             var isCurrentlyPlaying: Boolean = false,
                             var progress: Int = 0,
                             val state: String = "",
                             val vodAssetId: Int = -1,
                             var hasNotification: Boolean = false,
                             var hasFavorite: Boolean = false,
                             val imageUrl: String? = null,
                             val channelImageUrl: String? = null,
                             val channelTitle: String = "",
                             var noProgram: Boolean = false,
                             var isNextProgram: Boolean = false,
                             var isNowPlaying : Boolean = false,
                             var malformedProgram : Boolean = false,
                             var hasNpvr : Boolean = false,
                             var hasNpvrAllowed : Boolean? = false,
                             var isChannelLocked : Boolean? = false) {

    var rowPosition: Int? = 0
    var startRounded: Long = 0
    var endRounded: Long = 0

    // Runs once at construction, so a later change to startTime leaves startRounded stale.
    init {
        this.startRounded = DateUtilities.getRoundedEpochToNearestHalfAnHour(startTime)
        this.endRounded = DateUtilities.getRoundedEpochToNearestHalfAnHour(endTime)
    }

    fun updateIsCurrentlyPlaying(currentTimeStamp: Long) {
        // Both ends of the range count as playing, so a timestamp equal to startTime or endTime
        // qualifies.
        this.isCurrentlyPlaying = currentTimeStamp in this.startTime..this.endTime
        // When the program is not playing, progress keeps its previous value rather than being
        // reset.
        if (isCurrentlyPlaying) {
            // Integer percent of elapsed time, truncated: start 1000, end 2000, now 1500 gives
            // 500*100/1000 = 50, staying within 0..100 when endTime exceeds startTime.
            this.progress = ((currentTimeStamp - this.startTime) * 100 / (this.endTime - this.startTime)).toInt()
        }
    }
}
