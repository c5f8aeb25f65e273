/*
 * Declares the local cache contract for comments, campaigns, quizzes and chat-rules trackers.
 * Comments are served to paging as PagingSource objects keyed by Int, and page Meta is stored per
 * episode and Comment.Filter. Campaigns are grouped by slot, and an episode id can be looked up by
 * an external id. Every method suspends except the paging sources and the episode-id lookup, which
 * return their source or LiveData at once. transaction lets several of these calls run as one
 * unit.
 */
package io.square1.saytvsdk.data.repositories

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource

import io.square1.saytvsdk.app.model.Campaign
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Meta
import io.square1.saytvsdk.app.model.quiz.ChatRulesTrackerModel
import io.square1.saytvsdk.app.model.quiz.Quiz

import java.util.Date

internal interface ICacheRepository {
    /**
     * Comments
     */
    fun getTopPaged(episodeId: Int, timeLimit: Date): PagingSource<Int, Comment>
    fun getMyActivityPaged(episodeId: Int, userId: Int, timeLimit: Date): PagingSource<Int, Comment>
    fun getCommentsPaged(episodeId: Int): PagingSource<Int, Comment>
    /**
     * Like getTopPaged and getMyActivityPaged, this variant takes a Date timeLimit, whereas
     * getCommentsPaged takes only the episode id.
     */
    fun getCommentsPagedPaused(episodeId: Int, timeLimit: Date):
            PagingSource<Int, Comment>
    suspend fun insertComment(comment: Comment): Long
    suspend fun insertComments(comments: List<Comment>)
    suspend fun insertNewComment(comment: Comment): Long
    suspend fun updateComment(comment: Comment)
    suspend fun getAllCountForEpisode(episodeId: Int): Int
    suspend fun getAllForEpisode(episodeId: Int): List<Comment>
    suspend fun getComment(commentId: Long): Comment?
    suspend fun deleteComment(commentId: Long)
    suspend fun deleteAllComments(episodeId: Int)
    suspend fun deleteAllCommentsWith(episodeId: Int, type: Int)
    /**
     * Returns LiveData, so callers observe the episode id cached for externalId rather than
     * reading it once; insertEpisodeIdCache writes the value it reports.
     */
    fun getEpisodeIdCache(externalId: String): LiveData<Int>
    suspend fun insertEpisodeIdCache(externalId: String, episodeId: Int)
    suspend fun insertPageMeta(meta: Meta)
    /**
     * The result is nullable, so callers must handle the case where no Meta is cached for this
     * episode and filter.
     */
    suspend fun getLastMeta(episodeId: Int, filter: Comment.Filter): Meta?
    suspend fun deleteMeta(episodeId: Int, filter: Comment.Filter)

    /**
     * Campaigns
     */
    suspend fun insertCampaigns(campaigns: List<Campaign>)
    suspend fun getAllCampaigns(slot: String): List<Campaign>
    suspend fun deleteAllCampaigns()

    /**
     * Quiz
     */
    suspend fun insertQuiz(quiz: Quiz)
    /**
     * Looks up the quiz by both the episode id and the quiz id; the nullable result means callers
     * must handle a missing quiz.
     */
    suspend fun getQuiz(episodeId: Int, quizId: Int): Quiz?

    /**
     * Chat Rules Tracker
     */
    suspend fun insertChatRulesTrackerModel(chatRulesTrackerModel: ChatRulesTrackerModel)

    suspend fun getChatRulesTrackerModel(userId: Int): ChatRulesTrackerModel?

    suspend fun updateChatRulesTrackerModel(chatRulesTrackerModel: ChatRulesTrackerModel)

    /**
     * Runs [block] as one cache transaction and returns its result.
     */
    suspend fun <R> transaction(block: suspend () -> R): R
}
