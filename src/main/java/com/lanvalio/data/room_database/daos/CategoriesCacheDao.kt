/*
 * Room access to CategoriesCache rows keyed by identifier. It offers all rows as a Flowable, one
 * row by key as a Flowable or a suspend call, and deletes by key or of all rows.
 */
package com.lanvalio.data.room_database.daos

import androidx.room.Dao
import androidx.room.Query
import com.lanvalio.data.room_database.entities.CategoriesCacheEntity
import io.reactivex.Flowable

@Dao
interface CategoriesCacheDao : BaseDao<CategoriesCacheEntity> {
    @Query("SELECT * FROM CategoriesCache")
    fun getAll(): Flowable<List<CategoriesCacheEntity>>

    /**
     * Emits nothing while no row has this identifier; the suspend variant below returns null
     * instead.
     */
    @Query("SELECT * FROM CategoriesCache where identifier = :key")
    fun getCategoryByKeyFlowable(key: String): Flowable<CategoriesCacheEntity>

    @Query("SELECT * FROM CategoriesCache where identifier = :key")
    suspend fun getCategoryByKey(key: String): CategoriesCacheEntity?

    @Query("DELETE FROM CategoriesCache where identifier = :key")
    fun deleteById(key: String)

    @Query("DELETE FROM CategoriesCache")
    fun deleteAll()
}
