/*
 * Room DAO for ThemeNew rows. Rows flagged deleted are excluded from every read, and the
 * selected-theme reads return at most one row.
 */
package com.lanvalio.data.room_database.daos

import androidx.room.Dao
import androidx.room.Query
import com.lanvalio.data.room_database.entities.ThemeEntity
import io.reactivex.Flowable

@Dao
interface ThemeDao : BaseDao<ThemeEntity> {

    @Query("SELECT * FROM ThemeNew WHERE deleted = 0")
    fun getAll(): Flowable<List<ThemeEntity>>

    @Query("SELECT * FROM ThemeNew WHERE deleted = 0")
    suspend fun getAllList(): List<ThemeEntity>?

    @Query("DELETE FROM ThemeNew")
    fun deleteAll()

    /**
     * Room emits nothing, not null, while no undeleted row is selected.
     */
    @Query("SELECT * FROM ThemeNew WHERE selected = 1 and deleted = 0 LIMIT 1")
    fun getSelectedTheme(): Flowable<ThemeEntity>

    @Query("SELECT * FROM ThemeNew WHERE selected = 1 and deleted = 0 LIMIT 1")
    fun getSelectedThemeItem(): ThemeEntity?

    @Query(" update ThemeNew set selected = 0")
    fun unselectAll()

    /**
     * Sets only this row's flag. Call unselectAll first so that a single row stays selected,
     * because otherwise LIMIT 1 could return any of several selected rows.
     */
    @Query(" update ThemeNew set selected = 1 where theme_id = :themeId")
    fun selectTheme(themeId: Int)
}
