/*
 * Room DAO for the RecentSearches table. It offers an observable newest-first list, a one-shot
 * suspend read, and deletes of one row by id or of every row.
 */
package com.lanvalio.data.room_database.daos

import androidx.room.Dao
import androidx.room.Query
import com.lanvalio.data.room_database.entities.RecentSearchesEntity
import io.reactivex.Flowable

@Dao
interface RecentSearchesDao : BaseDao<RecentSearchesEntity> {

    /**
     * Descending id puts the most recently inserted searches first.
     */
    @Query("SELECT * FROM RecentSearches order by id desc")
    fun getAll(): Flowable<List<RecentSearchesEntity>>

    @Query("SELECT * FROM RecentSearches")
    suspend fun getAllList(): List<RecentSearchesEntity>?

    @Query("DELETE FROM RecentSearches where id=:id")
    fun deleteById(id: Int)

    @Query("DELETE FROM RecentSearches")
    fun deleteAll()
}
