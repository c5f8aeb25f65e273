/*
 * Room database that caches comments, page meta, episode ids, quizzes, chat-rules tracker records
 * and campaigns, with one DAO accessor per entity. The converters store Date as epoch milliseconds
 * and store Comment.Filter and Event.Type as ints. create opens the file comments_cache.db with
 * destructive fallback, so a version change with no migration drops and recreates the tables.
 */
package io.square1.saytvsdk.data.page

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import io.square1.saytvsdk.app.model.Campaign
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.EpisodeIdCache
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.Meta
import io.square1.saytvsdk.app.model.quiz.ChatRulesTrackerModel
import io.square1.saytvsdk.app.model.quiz.Quiz
import java.util.Date

@Database(
    entities = [Comment::class, Meta::class, EpisodeIdCache::class, Quiz::class, ChatRulesTrackerModel::class, Campaign::class],
    version = 21,
    exportSchema = false
)
@TypeConverters(RoomCommentsDatabase.Converters::class)
abstract class RoomCommentsDatabase : RoomDatabase() {
    abstract fun commentsDao(): Comment.Dao
    abstract fun pageMetaDao(): Meta.Dao
    abstract fun episodeIdCacheDao(): EpisodeIdCache.Dao
    abstract fun quizDao(): Quiz.Dao
    abstract fun chatRulesTrackerModel(): ChatRulesTrackerModel.Dao
    abstract fun campaignsDao(): Campaign.Dao

    class Converters {
        @TypeConverter
        fun fromTimestamp(value: Long?): Date? {
            // A null timestamp maps to a null Date, and the long is read as milliseconds since the
            // epoch.
            return value?.let { Date(it) }
        }

        @TypeConverter
        fun dateToTimestamp(date: Date?): Long? {
            return date?.time
        }

        @TypeConverter
        fun commentFilterToIntType(commentFilter: Comment.Filter?) =
            commentFilter?.typeId

        // Looks the filter up by its position in the companion's value list
        @TypeConverter
        fun commentFilterFromIntType(value: Int?) =
            value?.let { Comment.Filter.values[it] }


        @TypeConverter
        fun eventToIntType(eventType: Event.Type?) =
            eventType?.typeId

        // Looks the event type up by its position in the companion's value list
        @TypeConverter
        fun eventFromIntType(value: Int?) =
            value?.let { Event.Type.values[it] }
    }

    companion object {
        /**
         * Each call builds a separate database instance over the same file.
         */
        fun create(context: Context): RoomCommentsDatabase =
            Room.databaseBuilder(context, RoomCommentsDatabase::class.java, "comments_cache.db").fallbackToDestructiveMigration()
                .build()
    }

}
