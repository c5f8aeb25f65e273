/*
 * Holds one item of a favorites, reminders or recordings API response, read from JSON by Gson, and
 * turns it into one of three profile DTOs. The three converters share the same date fallbacks and
 * poster URL building and differ only in the flags and extra fields they set. Equality and hashing
 * are written out by hand over a fixed set of fields.
 */
package com.lanvalio.data.models.api.favorites

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.EpgEvent
import com.lanvalio.data.models.api.common_models.Metadata
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.api.common_models.Movie
import com.lanvalio.data.models.api.common_models.Title
import com.lanvalio.data.models.profile.FavoriteAssetDto
import com.lanvalio.data.models.profile.NpvrAssetDto
import com.lanvalio.data.models.profile.ReminderAssetDto
import com.lanvalio.internal.extensions.toApiDate
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.DateUtilities
import java.io.Serializable

data class FavoritesRemindersResponseItem(
    @SerializedName("epgEvent")
    val epgEvent: EpgEvent?,
    @SerializedName("favorite")
    val favorite: Boolean,
    @SerializedName("genres")
    val genres: List<MiniTitles>?,
    @SerializedName("hasNotification")
    val hasNotification: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: String?,
    @SerializedName("metadata")
    val metadata: Metadata?,
    @SerializedName("movie")
    val movie: Movie?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("posterUrl")
    val posterUrl: String,
    @SerializedName("title")
    val title: Title?,
    @SerializedName("hasNpvr")
    val hasNpvr: Boolean,
    val visibilityDetails: String,
    val visibilityRights: String
) : Serializable {

    // Genres are not part of equality or the hash code.
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is FavoritesRemindersResponseItem) return false
        // Compares exactly the fields that hashCode mixes in, so equal items always hash the same.
        // A field added to one method must also be added to the other.
        return id == other.id &&
            epgEvent == other.epgEvent &&
            title == other.title &&
            favorite == other.favorite &&
            hasNotification == other.hasNotification &&
            hasNpvr == other.hasNpvr &&
            imageUrl == other.imageUrl &&
            lastModifiedDate == other.lastModifiedDate &&
            metadata == other.metadata &&
            movie == other.movie &&
            name == other.name &&
            posterUrl == other.posterUrl &&
            visibilityDetails == other.visibilityDetails &&
            visibilityRights == other.visibilityRights
    }

    override fun hashCode(): Int {
        // Starts from id, then multiplies by 31 and adds each field's hash in turn, with null
        // fields adding 0. For example, id 5 with a null epgEvent gives 31*5+0=155 after the first
        // step.
        var result = id
        result = 31 * result + (epgEvent?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + favorite.hashCode()
        result = 31 * result + hasNotification.hashCode()
        result = 31 * result + hasNpvr.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (movie?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + posterUrl.hashCode()
        result = 31 * result + visibilityDetails.hashCode()
        result = 31 * result + visibilityRights.hashCode()
        return result
    }

    /**
     * Both startDate and lastModifiedDate fall back to today when the source is missing. posterUrl
     * is prefixed with BASE_URL, so a relative path is expected. When metadata is null, isEpg is
     * false but isVideo is true, because null is not equal to "ARTICLE".
     */
    fun toFavoriteVideoDto() =
        FavoriteAssetDto(
            id = id,
            epgEvent = epgEvent,
            favorite = favorite,
            imageUrl = imageUrl,
            startDate = epgEvent?.startTime?.toApiDate() ?: DateUtilities.today(),
            lastModifiedDate = lastModifiedDate?.toApiDate() ?: DateUtilities.today(),
            movie = movie,
            name = name,
            posterUrl = Constants.APIConstants.BASE_URL + posterUrl,
            title = title,
            isEpg = metadata?.contentType == "EPG_EVENT",
            isVideo = metadata?.contentType != "ARTICLE",
            visibilityDetails = visibilityDetails,
            visibilityRights = visibilityRights
        )

    /**
     * Unlike the favorite DTO, this one carries genres, sets isRecording to true and passes no
     * isVideo or visibility fields.
     */
    fun toNpvrVideoDto() =
        NpvrAssetDto(
            id = id,
            epgEvent = epgEvent,
            favorite = favorite,
            imageUrl = imageUrl,
            startDate = epgEvent?.startTime?.toApiDate() ?: DateUtilities.today(),
            lastModifiedDate = lastModifiedDate?.toApiDate() ?: DateUtilities.today(),
            movie = movie,
            name = name,
            posterUrl = Constants.APIConstants.BASE_URL + posterUrl,
            genres = genres,
            title = title,
            isEpg = metadata?.contentType == "EPG_EVENT",
            isRecording = true
        )

    /**
     * hasNotification is always true here, whatever the item's own hasNotification says. Genres
     * and both visibility fields are passed through, and the dates and poster URL are built the
     * same way as in the other converters.
     */
    fun toReminderVideoDto() =
        ReminderAssetDto(
            id = id,
            epgEvent = epgEvent,
            favorite = favorite,
            imageUrl = imageUrl,
            startDate = epgEvent?.startTime?.toApiDate() ?: DateUtilities.today(),
            lastModifiedDate = lastModifiedDate?.toApiDate() ?: DateUtilities.today(),
            movie = movie,
            name = name,
            posterUrl = Constants.APIConstants.BASE_URL + posterUrl,
            genres = genres,
            title = title,
            isEpg = metadata?.contentType == "EPG_EVENT",
            hasNotification = true,
            visibilityDetails = visibilityDetails,
            visibilityRights = visibilityRights,
        )
}
