/*
 * Room DAO that treats UserRelations as a single-row store, with a suspend read of the first row
 * (null when empty) and a full wipe.
 */
package com.lanvalio.data.room_database.daos

import androidx.room.Dao
import androidx.room.Query
import com.lanvalio.data.room_database.entities.UserRelationsEntity

@Dao
interface UserRelationsDao : BaseDao<UserRelationsEntity> {

    @Query("SELECT * FROM UserRelations LIMIT 1")
    suspend fun getUserRelationsEntity(): UserRelationsEntity?

    @Query("DELETE FROM UserRelations")
    fun deleteAll()
}
