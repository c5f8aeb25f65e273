/*
 * Caches one dashboard's element list as raw JSON in Room, keyed by dashboard id, and rebuilds the
 * typed list when it is read.
 */
package com.lanvalio.data.room_database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvalio.data.models.api.carousel_items.DashboardElementResponseModel

@Entity(tableName = "DashboardElements")
data class DashboardElementsEntity(
    @PrimaryKey(autoGenerate = false)
    var dashboardId: Int,
    var responseText: String
) {
    fun toDashboardElementsList(): List<DashboardElementResponseModel> {
        // The TypeToken keeps the list's element type, which type erasure would drop from a plain
        // List class.
        val listType = object : TypeToken<List<DashboardElementResponseModel>>() {}.type
        return Gson().fromJson(responseText, listType)
    }

}
