/*
 * Room type converters that turn Int lists, MiniTitles and DashboardEntity lists into JSON text
 * with Gson and back again; one Gson instance serves every pair.
 */
package com.lanvalio.data.room_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.room_database.entities.DashboardEntity

/**
 * Stores lists and title objects as JSON text columns; a NULL column reads back as an empty
 * list, empty titles, or no sub-dashboards.
 */
class Converters {

    private val gson = Gson()

    /**
     * A null list is stored as a NULL column, while an empty list is stored as the text []; both
     * read back as an empty list.
     */
    @TypeConverter
    fun intListToString(list: List<Int>?): String? = list?.let { gson.toJson(it) }

    /**
     * The TypeToken carries the List<Int> element type, which Gson would otherwise lose to
     * erasure.
     */
    @TypeConverter
    fun stringToIntList(value: String?): List<Int> =
        value?.let { gson.fromJson<List<Int>>(it, object : TypeToken<List<Int>>() {}.type) } ?: emptyList()

    @TypeConverter
    fun fromLocalizedModelToJson(titles: MiniTitles?): String? = titles?.let { gson.toJson(it) }

    @TypeConverter
    fun toLocalizedModel(value: String?): MiniTitles =
        value?.let { gson.fromJson(it, MiniTitles::class.java) } ?: MiniTitles()

    @TypeConverter
    fun dashboardEntityListToString(list: List<DashboardEntity>?): String? = list?.let { gson.toJson(it) }

    /**
     * The TypeToken again keeps the element type, so the list holds DashboardEntity objects rather
     * than Gson's generic maps.
     */
    @TypeConverter
    fun dashboardsStringToArrayList(value: String?): List<DashboardEntity>? =
        value?.let { gson.fromJson<List<DashboardEntity>>(it, object : TypeToken<List<DashboardEntity>>() {}.type) }
}
