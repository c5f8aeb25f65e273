/*
 * Records per user whether the chat rules were read, as a Room row with a DAO that inserts it,
 * reads it by userID, or overwrites it.
 */
package io.square1.saytvsdk.app.model.quiz

import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_DATE
import java.util.Date

/**
 * The key is userID alone, so each user holds one row whatever episodeID it was saved with.
 */
@Entity(tableName = "chat_rules_table", primaryKeys = ["userID"])
data class ChatRulesTrackerModel(
    val userID: Int = Int.DEFAULT,
    val episodeID: Int = Int.DEFAULT,
    val hasReadRules: Boolean = false,
    val lastUpdated: Date? = DEFAULT_DATE)
{
    @androidx.room.Dao
    interface Dao {
        /**
         * IGNORE leaves an existing row for that userID untouched; the REPLACE insert below
         * overwrites it instead.
         */
        @Insert(onConflict = OnConflictStrategy.IGNORE)
        suspend fun insertChatRulesTrackerModel(chatRulesTrackerModel: ChatRulesTrackerModel)

        @Query("SELECT * from chat_rules_table WHERE userID = :userID")
        suspend fun getChatRulesTrackerModel(userID: Int): ChatRulesTrackerModel?

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun updateChatRulesTrackerModel(chatRulesTrackerModel: ChatRulesTrackerModel)
    }

}
