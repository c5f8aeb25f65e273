/*
 * Holds one related movie or article as Gson reads it from JSON, with each field filled from the
 * key named in its SerializedName. Only favorite can change after parsing, and isFavorite reads
 * and writes that same field, so the two names can never disagree.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.Metadata
import com.lanvalio.data.models.api.common_models.Movie
import com.lanvalio.data.models.api.common_models.Title
import java.util.Date

data class RelatedMovieOrArticle(
    @SerializedName("id")
    val id: Int,
    @SerializedName("assetId")
    val assetId: String,
    @SerializedName("createdDate")
    val createdDate: Date?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Date?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: Title,
    @SerializedName("posterUrl")
    val posterUrl: String,
    @SerializedName("metadata")
    val metadata: Metadata?,
    @SerializedName("favorite")
    var favorite: Boolean,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("hasNotification")
    val hasNotification: Boolean,
    @SerializedName("hasNpvr")
    val hasNpvr: Boolean,
    @SerializedName("movie")
    val movie: Movie?,
    @SerializedName("type")
    val type: String,
    @SerializedName("detailsUrl")
    val detailsUrl: String?,
    @SerializedName("visibilityDetails")
    val visibilityDetails: String?,
    @SerializedName("visibilityRights")
    val visibilityRights: String?,
    @SerializedName("visibilityVodType")
    val visibilityVodType: String?

) {
    /** The favorite flag under the name the screens set it by. */
    var isFavorite: Boolean
        get() = favorite
        /**
         * JvmName is needed because both setters would otherwise compile to setFavorite on the
         * JVM. isFavorite has no backing field, so Gson neither reads nor writes it.
         */
        @JvmName("setFavoriteAlias") set(value) { favorite = value }
}
