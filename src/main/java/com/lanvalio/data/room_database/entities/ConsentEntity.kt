/*
 * Room row for one consent record, which Gson can also fill because each JSON name equals its
 * property name.
 */
package com.lanvalio.data.room_database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Consent")
data class ConsentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @SerializedName("createdDate")
    val createdDate: String? = null,
    @SerializedName("entity")
    val entity: String? = null,
    @SerializedName("entityId")
    val entityId: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("userId")
    val userId: Int? = null
)
