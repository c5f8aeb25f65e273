package com.lanvalio.data.models.dtos

import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel

/**
 * A programme of the EPG; state is PAST, LIVE, LIVE_CATCHUP or FUTURE. The has* flags are the
 * user's reminder, favourite and recording of the programme's asset (vodAssetId).
 */
data class EpgModel(
    val id: Int,
    val channelId: Int,
    val refId: String?,
    var channelDetailsItemModel: ChannelDetailsItemModel?,
    val channelNumber: Int,
    val startTime: String,
    val endTime: String,
    val imageUrl: String,
    val title: String?,
    val titles: MiniTitles?,
    val titleBrief: String?,
    val titleBriefs: MiniTitles?,
    val descriptions: MiniTitles?,
    val vodAssetId: Int,
    val description: String,
    val state: String?,
    var hasNotification: Boolean = false,
    var hasFavorite: Boolean = false,
    var hasNpvr: Boolean = false
)
