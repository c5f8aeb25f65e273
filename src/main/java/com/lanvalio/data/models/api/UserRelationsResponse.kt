/*
 * Holds the favorites, notifications and npvrs integer lists from the API and copies them into a
 * UserRelationsEntity.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.room_database.entities.UserRelationsEntity

data class UserRelationsResponse(
    @SerializedName("favorites")
    val favorites: List<Int>,
    @SerializedName("notifications")
    val notifications: List<Int>,
    @SerializedName("npvrs")
    val npvrs: List<Int>
){
    fun toUserRelationsEntity(): UserRelationsEntity {
        // The arguments are positional, so 0, npvrs, favorites and notifications must stay in the
        // entity constructor's order.
        return UserRelationsEntity(
            0,
            npvrs,
            favorites,
            notifications
        )
    }
}
