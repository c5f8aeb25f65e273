/*
 * Room row for the "UserRelations" table holding three integer lists under a manually assigned id,
 * with a conversion into the matching transfer object.
 */
package com.lanvalio.data.room_database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.dtos.UserRelationsDto

@Entity(tableName = "UserRelations")
data class UserRelationsEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(defaultValue = "0")
    var id: Int = 0,
    @SerializedName("npvrs")
    var npvrs: List<Int>,
    @SerializedName("favorites")
    var favorites: List<Int>,
    @SerializedName("notifications")
    var notifications: List<Int>
){
    /**
     * Passes npvrs, favorites and notifications positionally in that order and drops id, so the
     * DTO constructor's parameter order must match.
     */
    fun toUserRelationsDto(): UserRelationsDto {
        return UserRelationsDto(npvrs,favorites,notifications)
    }
}
