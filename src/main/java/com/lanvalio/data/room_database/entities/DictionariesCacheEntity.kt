/*
 * Room row that stores a raw API response string under a caller-chosen key and parses it back into
 * a PublicLinksResponse with Gson when asked.
 */
package com.lanvalio.data.room_database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.lanvalio.data.models.api.PublicLinksResponse

@Entity(tableName = "DictionariesCache")
data class DictionariesCacheEntity(
    @PrimaryKey(autoGenerate = false)
    var identifier: String,
    var responseText: String
) {


    fun toDictionaryCache(): PublicLinksResponse {
        // Parsing runs on every call and uses a new Gson instance each time.
        return Gson().fromJson(responseText, PublicLinksResponse::class.java)
    }
}
