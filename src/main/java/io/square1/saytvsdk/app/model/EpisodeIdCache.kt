/*
 * Room table and DAO mapping an external id string to an episode id, with one row per externalId.
 */
package io.square1.saytvsdk.app.model

import androidx.lifecycle.LiveData
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Entity(tableName = "external_episode_id_map", primaryKeys = ["externalId"])
data class EpisodeIdCache(
    val externalId: String,
    val episodeId: Int
) {
    @androidx.room.Dao
    interface Dao {
        /**
         * LIKE treats any % or _ in externalId as a wildcard, and the LiveData emits again
         * whenever the table changes.
         */
        @Query("SELECT * FROM external_episode_id_map WHERE externalId LIKE :externalId")
        fun getEpisodeIdCache(externalId: String): LiveData<EpisodeIdCache>

        @Query("DELETE FROM external_episode_id_map WHERE externalId LIKE :externalId")
        suspend fun deleteEpisodeIdCache(externalId: String): Unit

        /**
         * REPLACE overwrites the episodeId of an existing externalId instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insert(episodeIdCache: EpisodeIdCache): Unit
    }
}
