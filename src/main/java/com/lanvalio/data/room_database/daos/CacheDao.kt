/*
 * Room queries for the Cache table keyed by page: a single-row lookup, a full wipe, and writes to
 * the last-successful-fetch timestamp.
 */
package com.lanvalio.data.room_database.daos

import androidx.room.Dao
import androidx.room.Query
import com.lanvalio.data.room_database.entities.CacheEntity

@Dao
interface CacheDao : BaseDao<CacheEntity> {
    @Query("SELECT * FROM Cache WHERE page == (:page) LIMIT 1")
    fun getCacheByPage(page: String): CacheEntity?

    @Query("Delete FROM Cache")
    fun deleteAll()

    /**
     * If no row has this page, nothing changes; the update never inserts a row.
     */
    @Query("UPDATE Cache set lastSuccessfulFetchInMillis = :time where page = :page")
    fun updateLastSuccessfulTime(page: String, time: Long)

    @Query("UPDATE Cache set lastSuccessfulFetchInMillis = 0")
    fun clearLastSyncTime()
}
