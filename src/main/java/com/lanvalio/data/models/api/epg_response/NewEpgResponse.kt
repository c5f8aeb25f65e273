/*
 * Models one programme guide entry as the API returns it, with Gson filling each field from the
 * JSON key named in its SerializedName annotation. toEpgModel turns it into the app's EpgModel by
 * parsing the start and end strings, comparing them with the current time to label the entry PAST,
 * FUTURE or LIVE, and adding the API base URL in front of the image path. The entry holds no
 * mutable state, and the label is worked out again on each call.
 */
package com.lanvalio.data.models.api.epg_response

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.DateUtilities

data class NewEpgResponse(
    @SerializedName("channelId")
    val channelId: Int,

    @SerializedName("refId")
    val refId: String?,

    @SerializedName("channelNumber")
    val channelNumber: Int,

    @SerializedName("description")
    val description: String?,

    @SerializedName("encrypted")
    val encrypted: Boolean,

    @SerializedName("id")
    val id: Int,

    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("imageUrls")
    val imageUrls: ImageUrls,

    @SerializedName("startTime")
    val startTime: String,

    @SerializedName("endTime")
    val endTime: String,

    @SerializedName("title")
    val title: String?,

    @SerializedName("titles")
    val titles: MiniTitles?,

    @SerializedName("titleBrief")
    val titleBrief: String?,

    @SerializedName("titleBriefs")
    val titleBriefs: MiniTitles?,

    @SerializedName("descriptions")
    val descriptions: MiniTitles?,

    @SerializedName("vodAssetId")
    val vodAssetId: Int
) {
    /**
     * The optional channel details are passed unchanged into the result and stay null when the
     * caller gives none.
     */
    fun toEpgModel(
        channelDetailsItemModel: ChannelDetailsItemModel? = null
    ): EpgModel {

        // Parse date strings (ISO 8601 format assumed)
        val startDate = DateUtilities.getDateFromString(
            startTime,
            "yyyy-MM-dd'T'HH:mm:ssZ"
        )

        // Both times must match the same pattern, so start and end compare on equal terms.
        val endDate = DateUtilities.getDateFromString(
            endTime,
            "yyyy-MM-dd'T'HH:mm:ssZ"
        )

        // The current time is read once so that all three checks below compare against the same
        // instant.
        val today = DateUtilities.today()

        // Determine broadcast status based on current time
        val broadcastStatus = when {
            // Order matters: for start 10:00 and end 11:00, now 12:00 gives PAST, now 09:00 gives
            // FUTURE, and now 10:30 reaches the range check.
            endDate.before(today) -> "PAST"
            startDate.after(today) -> "FUTURE"
            // If checkInRange rejects the remaining case, state is left null.
            DateUtilities.checkInRange(today, startDate, endDate) -> "LIVE"
            else -> null
        }

        // The reminder, favourite and recording flags start false (getNewEpg sets them from the
        // user relations); description falls back to an empty string when absent.
        return EpgModel(
            id = id,
            channelId = channelId,
            refId = refId,
            channelDetailsItemModel = channelDetailsItemModel,
            channelNumber = channelNumber,
            startTime = startTime,
            endTime = endTime,
            imageUrl = Constants.APIConstants.BASE_URL + imageUrl,
            title = title,
            titles = titles,
            titleBrief = titleBrief,
            titleBriefs = titleBriefs,
            descriptions = descriptions,
            vodAssetId = vodAssetId,
            description = description ?: "",
            state = broadcastStatus,
            hasNotification = false,
            hasFavorite = false,
            hasNpvr = false
        )
    }
}
