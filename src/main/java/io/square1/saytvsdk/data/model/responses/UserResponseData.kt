/*
 * Gson fills UserResponseData from one user object in a JSON response. Every property is nullable
 * and defaults to null, so a key missing from the payload leaves that property null instead of
 * failing the parse. Friendship is the only read-only property; the other properties can be
 * reassigned after parsing.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName
import io.square1.saytvsdk.app.model.Friendship

/**
 * Each SerializedName annotation ties a camelCase property to its snake_case JSON key, such as
 * saybucks_balance, so renaming a property does not change which key it reads. Date-like values
 * such as memberSince and birthday stay raw strings because no parsing happens here.
 */
data class UserResponseData(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("role")
    var role: String? = null,
    @SerializedName("saybucks_balance")
    var saybucksBalance: Int? = null,
    @SerializedName("member_since")
    var memberSince: String? = null,
    @SerializedName("notifications_on")
    var notificationsOn: Boolean? = null,
    @SerializedName("subscription_id")
    var subscriptionId: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("badge")
    var badge: String? = null,
    @SerializedName("background")
    var background: String? = null,
    @SerializedName("subscription_active_until")
    var subscriptionActiveUntil: String? = null,
    @SerializedName("private_friends")
    var privateFriends: Boolean? = null,
    @SerializedName("total_friends")
    var totalFriends: Int? = null,
    @SerializedName("facebook_link")
    var facebookLink: String? = null,
    @SerializedName("twitter_link")
    var twitterLink: String? = null,
    @SerializedName("instagram_link")
    var instagramLink: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("friendship")
    val friendship: Friendship? = null,
    @SerializedName("active")
    var active: Boolean? = null,
)
