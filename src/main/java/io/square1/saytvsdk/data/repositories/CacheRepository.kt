/*
 * Implements ICacheRepository as a thin layer over a Room database, handing each call to one of
 * its DAOs for comments, episode-id mappings, campaigns, quizzes, page meta and chat-rules tracker
 * records. Most methods are suspend functions that return the DAO result unchanged. The paged
 * comment queries instead return PagingSource objects for the Paging library, and the episode-id
 * lookup returns LiveData. transaction lets callers run several of these calls as one atomic Room
 * transaction.
 */
package io.square1.saytvsdk.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagingSource
import androidx.room.withTransaction

import io.square1.saytvsdk.app.model.Campaign
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Comment.Filter
import io.square1.saytvsdk.app.model.EpisodeIdCache
import io.square1.saytvsdk.app.model.Meta
import io.square1.saytvsdk.app.model.quiz.ChatRulesTrackerModel
import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.page.RoomCommentsDatabase

import java.util.Date

class CacheRepository(roomDatabase: RoomCommentsDatabase): ICacheRepository {

    /**
     * The Room database behind every method here; each call fetches the relevant DAO from it
     * rather than caching DAO references.
     */
    val database = roomDatabase

    override suspend fun getComment(commentId: Long): Comment? {
        return database.commentsDao().getComment(commentId)
    }

    override suspend fun deleteAllComments(episodeId: Int) {
        database.commentsDao().deleteAll(episodeId)
    }

    override suspend fun deleteAllCommentsWith(episodeId: Int, type: Int) {
        database.commentsDao().deleteAllCommentsWith(episodeId, type)
    }

    override suspend fun insertComments(comments: List<Comment>) {
        database.commentsDao().insertAll(comments)
    }

    /**
     * Returns the Long the DAO reports for the insert; insertNewComment below goes through a
     * separate DAO method.
     */
    override suspend fun insertComment(comment: Comment) : Long {
        return database.commentsDao().insertComment(comment)
    }

    override suspend fun insertNewComment(comment: Comment): Long {
        return database.commentsDao().insertNewComment(comment)
    }

    override suspend fun updateComment(comment: Comment) {
        database.commentsDao().updateComment(comment)
    }

    override suspend fun deleteComment(commentId: Long) {
        database.commentsDao().deleteComment(commentId)
    }


    override suspend fun getAllForEpisode(episodeId: Int): List<Comment> {
        return database.commentsDao().getAllForEpisode(episodeId)
    }

    /**
     * Not a suspend function: it only builds a PagingSource, and the Paging library runs the
     * queries when it loads pages.
     */
    override fun getCommentsPaged(episodeId: Int): PagingSource<Int, Comment>{
        return database.commentsDao().getAllPaged(episodeId)
    }

    /**
     * The timeLimit Date is handed to the DAO query unchanged; the same applies to the paused and
     * my-activity variants below.
     */
    override fun getTopPaged(
        episodeId: Int,
        timeLimit: Date
    ): PagingSource<Int, Comment> {
        return database.commentsDao().getTopPaged(episodeId, timeLimit)
    }

    override fun getCommentsPagedPaused(episodeId: Int, timeLimit: Date): PagingSource<Int, Comment> {
        return database.commentsDao().getAllPagedPaused(episodeId, timeLimit)
    }

    override fun getMyActivityPaged(episodeId: Int, userId: Int, timeLimit: Date): PagingSource<Int, Comment> {
        return database.commentsDao().getMyActivityPaged(episodeId, userId, timeLimit)
    }

    /**
     * Room emits null when no row matches externalId, and this mapping turns that into Int.DEFAULT
     * so observers always get a non-null Int. For example, an unknown id emits Int.DEFAULT, while
     * a stored row with episodeId 42 emits 42.
     */
    override fun getEpisodeIdCache(externalId: String): LiveData<Int> {
        return database.episodeIdCacheDao().getEpisodeIdCache(externalId).map {
            if(it == null){
                Int.DEFAULT
            } else {
                it.episodeId
            }
        }
    }

    override suspend fun insertEpisodeIdCache(externalId: String, episodeId: Int) {
         return database.episodeIdCacheDao().insert(EpisodeIdCache(externalId, episodeId))
    }


    /**
     * Room's withTransaction runs block in a single transaction, and DAO calls made inside block
     * join it. If block throws, the changes are rolled back and the exception propagates to the
     * caller.
     */
    override suspend fun <R> transaction(block: suspend () -> R): R {
        return database.withTransaction(block)
    }


    override suspend fun deleteAllCampaigns() {
        database.campaignsDao().deleteAll()
    }

    /**
     * Only campaigns for the given slot are returned; deleteAllCampaigns takes no slot and clears
     * them all.
     */
    override suspend fun getAllCampaigns(slot: String): List<Campaign> {
        return database.campaignsDao().getAll(slot)
    }

    override suspend fun insertCampaigns(campaigns: List<Campaign>) {
        database.campaignsDao().insertAll(campaigns)
    }

    override suspend fun getAllCountForEpisode(episodeId: Int): Int {
        return database.commentsDao().getAllCountForEpisode(episodeId)
    }

    /**
     * Null when no quiz is stored for the episodeId and quizId pair.
     */
    override suspend fun getQuiz(episodeId: Int, quizId: Int): Quiz? {
        return database.quizDao().getQuiz(episodeId, quizId)
    }

    override suspend fun insertQuiz(quiz: Quiz) {
        database.quizDao().insertQuiz(quiz)
    }

    override suspend fun insertPageMeta(meta: Meta){
        database.pageMetaDao().insert(meta)
    }

    /**
     * Unlike the other reads here, this lookup runs inside a Room transaction. It returns null
     * when no meta row matches the episodeId and filter pair.
     */
    override suspend fun getLastMeta(episodeId: Int, filter: Filter): Meta? {
        return database.withTransaction {
            database.pageMetaDao().getLastMeta(episodeId, filter)
        }
    }

    /**
     * Removes meta rows only for this episode and filter pair, so meta for other filters on the
     * same episode stays.
     */
    override suspend fun deleteMeta(episodeId: Int, filter: Filter) {
        database.pageMetaDao().deleteAll(episodeId, filter)
    }

    override suspend fun insertChatRulesTrackerModel(chatRulesTrackerModel: ChatRulesTrackerModel) {
        database.chatRulesTrackerModel().insertChatRulesTrackerModel(chatRulesTrackerModel)
    }

    /**
     * Tracker records are looked up by userId; null means no record is stored for that user.
     */
    override suspend fun getChatRulesTrackerModel(userId: Int): ChatRulesTrackerModel? {
        return database.chatRulesTrackerModel().getChatRulesTrackerModel(userId)
    }

    override suspend fun updateChatRulesTrackerModel(chatRulesTrackerModel: ChatRulesTrackerModel){
        database.chatRulesTrackerModel().updateChatRulesTrackerModel(chatRulesTrackerModel)
    }

}
