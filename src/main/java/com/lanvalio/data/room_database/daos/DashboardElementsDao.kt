/*
 * Room access to DashboardElements rows keyed by dashboard id. It offers Flowable streams of all
 * rows or of one dashboard's row, suspend one-shot reads of the same, and blocking deletes by id
 * or of the whole table.
 */
package com.lanvalio.data.room_database.daos

import androidx.room.Dao
import androidx.room.Query
import com.lanvalio.data.room_database.entities.DashboardElementsEntity
import io.reactivex.Flowable

@Dao
interface DashboardElementsDao : BaseDao<DashboardElementsEntity> {
    @Query("SELECT * FROM DashboardElements ORDER BY dashboardId")
    fun getAll(): Flowable<List<DashboardElementsEntity>>

    @Query("SELECT * FROM DashboardElements where dashboardId = :dashboardId")
    fun getByDashboardId(dashboardId: Int): Flowable<DashboardElementsEntity>

    /**
     * Suspend counterpart of getByDashboardId; returns null, rather than staying silent, when no
     * row matches.
     */
    @Query("SELECT * FROM DashboardElements where dashboardId = :dashboardId")
    suspend fun getByDashboardIdV2(dashboardId: Int): DashboardElementsEntity?

    @Query("DELETE FROM DashboardElements WHERE dashboardId = :dashboardId")
    fun deleteById(dashboardId: Int)

    @Query("DELETE FROM DashboardElements")
    fun deleteAll()

    @Query("SELECT * FROM DashboardElements ORDER BY dashboardId")
    suspend fun getAllList(): List<DashboardElementsEntity>?
}
