/*
 * Room access to DictionariesCache rows keyed by identifier. It offers all rows as a Flowable, one
 * row by key as a Flowable or suspend call, and deletes by key or of all rows.
 */
package com.lanvalio.data.room_database.daos

import androidx.room.Dao
import androidx.room.Query
import com.lanvalio.data.room_database.entities.DictionariesCacheEntity
import io.reactivex.Flowable

@Dao
interface DictionariesCacheDao : BaseDao<DictionariesCacheEntity> {
    @Query("SELECT * FROM DictionariesCache")
    fun getAll(): Flowable<List<DictionariesCacheEntity>>

    @Query("SELECT * FROM DictionariesCache where identifier = :key")
    fun getDictionaryByKeyFlowable(key: String): Flowable<DictionariesCacheEntity>

    @Query("SELECT * FROM DictionariesCache where identifier = :key")
    suspend fun getDictionaryByKey(key: String): DictionariesCacheEntity?

    @Query("DELETE FROM DictionariesCache where identifier = :key")
    fun deleteById(key: String)

    /**
     * Blocking call, so Room needs it to run off the main thread.
     */
    @Query("DELETE FROM DictionariesCache")
    fun deleteAll()
}
