/*
 * Reads the whole Consent table as a Flow that re-emits on each change, and wipes it with a
 * blocking delete.
 */
package com.lanvalio.data.room_database.daos

import androidx.room.Dao
import androidx.room.Query
import com.lanvalio.data.room_database.entities.ConsentEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ConsentDao : BaseDao<ConsentEntity> {
    @Query("SELECT * FROM Consent")
    fun getAll(): Flow<List<ConsentEntity>>

    @Query("DELETE FROM Consent")
    fun deleteAll()
}
