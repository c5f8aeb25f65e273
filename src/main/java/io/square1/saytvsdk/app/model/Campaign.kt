/*
 * Defines the campaign record that Room stores in campaign_table, together with its data access
 * interface. Rows are written in batches through insertAll, read back one slot at a time, and
 * cleared all at once.
 */
package io.square1.saytvsdk.app.model

import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_DATE
import java.util.Date

/**
 * The key is id and slot together, so the same id can be stored once for each slot.
 */
@Entity(tableName = "campaign_table", primaryKeys = ["id", "slot"])
data class Campaign(
        val id: Int = Int.DEFAULT,
        val image: String = String.DEFAULT,
        val slot: String = String.DEFAULT,
        val hasShown:Boolean = false,
        val timeRemainingInSeconds: Int = Int.DEFAULT,
        val open_internally: Boolean = false,
        val episode_id: Int = Int.DEFAULT,
        val redirect_url: String = String.DEFAULT,
        val internal_link: String = String.DEFAULT,
        val is_clickable: Boolean = false,
        val start_time: Date = DEFAULT_DATE,
        val end_time: Date = DEFAULT_DATE
){
    companion object {
        val DEFAULT = Campaign()
        val DEFAULT_LIST = listOf<Campaign>()
    }

    @androidx.room.Dao
    interface Dao {
        /**
         * With IGNORE, a row whose id and slot already exist is skipped and the stored row is
         * kept, including its hasShown value.
         */
        @Insert(onConflict = OnConflictStrategy.IGNORE)
        suspend fun insertAll(campaigns: List<Campaign>)


        @Query("SELECT * FROM campaign_table WHERE slot = :slot")
        suspend fun getAll(slot: String): List<Campaign>

        /**
         * Removes the rows for every slot, not just one.
         */
        @Query("DELETE FROM campaign_table")
        suspend fun deleteAll()


    }
}
