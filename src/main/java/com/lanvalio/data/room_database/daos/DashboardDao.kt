/*
 * Room queries over the Dashboard table, ordered by position where order matters. They return all
 * rows, rows by tag or rows by fragment id, as Flowable, Single, Flow or suspend calls, plus a
 * full delete.
 */
package com.lanvalio.data.room_database.daos

import androidx.room.Dao
import androidx.room.Query
import com.lanvalio.data.room_database.entities.DashboardEntity
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface DashboardDao : BaseDao<DashboardEntity> {
    @Query("SELECT * FROM Dashboard ORDER BY position")
    fun getAll(): Flowable<List<DashboardEntity>>

    /**
     * When no row has this tag, the Single emits an empty list rather than an error.
     */
    @Query("SELECT * FROM Dashboard WHERE dashboardTag == (:tag)")
    fun getDashBoardByTag(tag: String): Single<List<DashboardEntity>>

    @Query("SELECT * FROM Dashboard ORDER BY position")
    suspend fun getAllDashboards(): List<DashboardEntity>

    /**
     * Room yields an empty list here when no row has this tag.
     */
    @Query("SELECT * FROM Dashboard WHERE dashboardTag == (:tag)")
    suspend fun getDashBoardItemByTag(tag: String): List<DashboardEntity>?

    @Query("SELECT * FROM Dashboard WHERE  fragmentId == (:fragment)")
    suspend fun getDashBoardItemByFragment(fragment: String): List<DashboardEntity>?

    @Query("DELETE FROM Dashboard")
    fun deleteAll()

    @Query("SELECT * FROM Dashboard ORDER BY position")
    suspend fun getAllList(): List<DashboardEntity>?

    @Query("SELECT * FROM Dashboard WHERE dashboardTag == (:tag) ORDER BY position")
    fun getDrawerDashboardFlow(tag: String): Flow<DashboardEntity?>
}
