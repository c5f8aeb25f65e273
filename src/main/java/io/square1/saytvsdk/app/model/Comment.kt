/*
 * Defines a Room table row for comments that also holds quiz and open-graph fields, plus the DAO
 * that reads and writes it per episode. The paged queries feed PagingSource lists. They sort
 * newest first and break ties by commentId. The paused, top and my-activity variants only return
 * rows created before a given time limit. insertNewComment runs as a transaction built from
 * getComment and insertComment. Filter maps integer ids to enum values through a SparseArray.
 * isComment and isEvent are computed from localType and kept out of the table.
 */
package io.square1.saytvsdk.app.model

import android.util.SparseArray
import androidx.paging.PagingSource
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_DATE
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * commentId is the primary key, so a REPLACE insert with an existing id overwrites that row.
 * updatedAt defaults to the millisecond value of createdAt.
 */
@Entity(tableName = "comments")
data class Comment(
    @PrimaryKey
    var commentId: Long,

    var type: Int = Int.DEFAULT,

    val isModerator: Boolean? = null,
    val episodeId: Int = Int.DEFAULT,
    val roomID: String = String.DEFAULT,
    val roomHashtag: String = String.DEFAULT,
    var likedByMe: Boolean? = null,
    var totalUpvotes: Int = 0,
    var orderedUpvotes: Int = 0,
    val reportedByMe: Boolean? = null,
    val totalReports: Int = Int.DEFAULT,
    val message: String = String.DEFAULT,
    val createdAt: Date = DEFAULT_DATE,
    var updatedAt: Long = createdAt.time,

    val userId: Int = Int.DEFAULT,
    val username: String = String.DEFAULT,
    val name: String = String.DEFAULT,
    val userAvatar: String = String.DEFAULT,
    val userBadge: String = String.DEFAULT,
    val userColor: String = String.DEFAULT,
    val userRole: String = String.DEFAULT,
    val userPremium: Boolean? = null,

    /** QUIZ TYPE **/
    val quizID: String = String.DEFAULT,
    val question: String = String.DEFAULT,
    val quizOption1: String = String.DEFAULT,
    val quizOption2: String = String.DEFAULT,
    val quizOption3: String = String.DEFAULT,
    val quizOption4: String = String.DEFAULT,

    val quizOption1Total: Int = Int.DEFAULT,
    val quizOption2Total: Int = Int.DEFAULT,
    val quizOption3Total: Int = Int.DEFAULT,
    val quizOption4Total: Int = Int.DEFAULT,

    /** OPEN_GRAPH TYPE  **/
    val url: String = String.DEFAULT,
    val openGraphDatatype: String = String.DEFAULT,
    val image: String = String.DEFAULT,
    val title: String = String.DEFAULT,
    val description: String = String.DEFAULT,

    /** FLATTEN FIELDS - TO CHECK AND AVOID DUPLICATION IN CASE OF LOCAL EVENT **/
    val localId: Long? = null,
    var localType: Event.Type = Event.Type.COMMENT
) {
    @androidx.room.Dao
    interface Dao {
        @Query("SELECT * FROM comments ORDER BY createdAt ASC")
        fun getAll(): Flow<List<Comment>>

        @Query("SELECT * FROM comments WHERE episodeId LIKE :episodeId ORDER BY createdAt ASC")
        suspend fun getAllForEpisode(episodeId: Int): List<Comment>

        @Query("SELECT COUNT(*) FROM comments WHERE episodeId = :episodeId")
        suspend fun getAllCountForEpisode(episodeId: Int): Int

        /**
         * Rows with the same createdAt are ordered by commentId DESC, so their order between page
         * loads is fixed rather than left to the database.
         */
        @Query("SELECT * FROM comments WHERE episodeId LIKE :episodeId ORDER BY createdAt DESC, commentId DESC")
        fun getAllPaged(episodeId: Int): PagingSource<Int, Comment>

        /**
         * The comparison is strict, so a comment created exactly at timeLimit is left out of the
         * result.
         */
        @Query("SELECT * FROM comments WHERE createdAt < :timeLimit AND episodeId LIKE :episodeId ORDER BY createdAt DESC, commentId DESC")
        fun getAllPagedPaused(episodeId: Int, timeLimit: Date): PagingSource<Int, Comment>

        /**
         * Ranks by orderedUpvotes, not totalUpvotes. Comments with equal counts fall back to
         * newest first, then to the higher commentId.
         */
        @Query("SELECT * FROM comments WHERE createdAt < :timeLimit AND episodeId LIKE :episodeId ORDER BY orderedUpvotes DESC, createdAt DESC, commentId DESC")
        fun getTopPaged(episodeId: Int, timeLimit: Date): PagingSource<Int, Comment>

        @Query("SELECT * FROM comments WHERE createdAt < :timeLimit AND episodeId LIKE :episodeId AND userId LIKE :userId ORDER BY createdAt DESC, commentId DESC")
        fun getMyActivityPaged(episodeId: Int, userId: Int, timeLimit: Date): PagingSource<Int, Comment>

        /**
         * Matches the numeric commentId with LIKE and returns null when no row has that id.
         */
        @Query("SELECT * FROM comments WHERE commentId LIKE :commentId")
        suspend fun getComment(commentId: Long): Comment?

        @Transaction
        suspend fun insertNewComment(comment: Comment): Long =
            when {
                // Only NEW_COMMENT rows are written. If a row with the same commentId already
                // exists, its id is returned and nothing is inserted; otherwise the result of
                // insertComment is returned. Any other localType, for example COMMENT, returns -1
                // with no write.
                comment.localType == Event.Type.NEW_COMMENT -> {
                    getComment(comment.commentId)?.commentId ?: insertComment(comment)
                }
                else -> {
                    -1
                }
            }

        /**
         * With REPLACE, a row that clashes on the primary key is removed and the new one is
         * inserted in its place.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertComment(comment: Comment): Long

        @Update(onConflict = OnConflictStrategy.REPLACE)
        suspend fun updateComment(comment: Comment)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertAll(comments: List<Comment>)

        /**
         * Deletes only rows of this episode whose localType column equals -2. Rows of other types
         * stay; deleteAllCommentsWith takes the type as a parameter instead.
         */
        @Query("DELETE FROM comments WHERE episodeId LIKE :episodeId AND localType LIKE -2")
        suspend fun deleteAll(episodeId: Int)

        @Query("DELETE FROM comments WHERE episodeId = :episodeId AND localType = :type")
        suspend fun deleteAllCommentsWith(episodeId: Int, type: Int)

        @Query("DELETE FROM comments WHERE commentId = :commentId")
        suspend fun deleteComment(commentId: Long)
    }

    enum class Filter(val typeId: Int) {
        ALL(0), TOP(1), MY_ACTIVITY(2), PAUSED(3);

        companion object {
            /**
             * Keyed by typeId, so values[3] yields PAUSED, and an id with no matching entry yields
             * null from get.
             */
            val values: SparseArray<Filter> = SparseArray<Filter>().apply {
                Filter.values().forEach { put(it.typeId, it) }
            }
        }
    }

    enum class UserRole(val role: String) {
        USER("user"), CELEBRITY("celebrity"), ADMIN("admin"), MODERATOR("moderator")
    }

    // Evaluated once from the local type given at construction
    @Ignore
    val isComment: Boolean = localType == Event.Type.COMMENT

    // This is always the negation of isComment. @Ignore keeps both flags out of the comments
    // table.
    @Ignore
    val isEvent: Boolean = localType != Event.Type.COMMENT

    companion object {
        /**
         * This is a shared instance with commentId set to Long.DEFAULT and every other field left
         * at its constructor default.
         */
        val DEFAULT: Comment = Comment(commentId = Long.DEFAULT)

        val DEFAULT_LIST: List<Comment> = emptyList()
    }
}
