/*
 * Gson request body carrying the user's Facebook, Twitter and Instagram links under snake_case
 * keys.
 */
package io.square1.saytvsdk.data.model.requests

import com.google.gson.annotations.SerializedName

data class UpdateUserSocialLinkRequest(
    @SerializedName("facebook_link") val facebookLink: String,
    @SerializedName("twitter_link") val twitterLink: String,
    @SerializedName("instagram_link") val instagramLink: String,
)
