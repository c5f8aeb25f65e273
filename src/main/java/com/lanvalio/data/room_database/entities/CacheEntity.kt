/*
 * Room row keyed by page that records when that page was last fetched successfully, in
 * milliseconds.
 */
package com.lanvalio.data.room_database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Cache")
data class CacheEntity(
    @PrimaryKey
    val page: String = "",
    @SerializedName("lastSuccessfulFetchInMillis")
    val lastSuccessfulFetchInMillis: Long = 0L
)
