/*
 * Describes one playable stream of a movie from the API (URL, encryption, HD flag, profile),
 * passable through a Parcel or Java serialization.
 */
package com.lanvalio.data.models.api.common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Movie(
    @SerializedName("contentUrl")
    val contentUrl: String?,

    @SerializedName("encrypted")
    val encrypted: Boolean,

    @SerializedName("hdContent")
    val hdContent: Boolean?,

    @SerializedName("profile")
    val profile: String?
) : Serializable, Parcelable
