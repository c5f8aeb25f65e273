/*
 * Declares the comment operations of an episode chat: posting, upvoting and reporting, each
 * returned as a Result; local storage through insert, get, update and delete; and comments read
 * either one page at a time or as a paging Flow.
 */
package io.square1.saytvsdk.data.repositories

import androidx.paging.PagingData
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.CommentPage
import io.square1.saytvsdk.app.model.ReportComment
import io.square1.saytvsdk.app.model.Result
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface ICommentRepository {

    suspend fun commentToChatroom(episodeId: Int, message: String): Result<Comment>
    suspend fun upvoteComment(commentId: Long, episodeId: Int): Result<Comment>
    suspend fun reportComment(commentId: Long, episodeId: Int): Result<ReportComment>
    suspend fun insertNewComment(comment: Comment): Long
    /**
     * This name differs from getChatRoomComments below only in letter case. This one fetches one
     * numbered page as a Result, not a paging stream.
     */
    suspend fun getChatroomComments(episodeId: Int, page: Int, pageSize: Int): Result<CommentPage>
    suspend fun getComment(commentId: Long): Comment?
    suspend fun updateComment(comment: Comment)
    suspend fun deleteAllCommentsWith(episodeId: Int, type: Int)
    /**
     * pageSize defaults to 150 when callers omit it.
     */
    suspend fun getChatRoomComments (episodeId: Int, pageSize: Int = 150, timeLimit: Date, filter: Comment.Filter):
            Flow<PagingData<Comment>>

}
