/*
 * Caches a raw JSON response in Room under a caller-chosen string key, and parses it only when it
 * is read.
 */
package com.lanvalio.data.room_database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.lanvalio.data.models.api.following.FollowResponse

@Entity(tableName = "CategoriesCache")
data class CategoriesCacheEntity(
    @PrimaryKey(autoGenerate = false)
    var identifier: String,
    var responseText: String
) {
    /**
     * Parses with a new Gson instance on each call.
     */
    fun toCategoriesCache(): FollowResponse =
        Gson().fromJson(responseText, FollowResponse::class.java)
}
