/*
 * Runs chat comment operations against both a remote comment service and a local cache. Sending
 * and upvoting change the cache first, then call the service, and then either store the server's
 * copy or undo the local change. Paged comment lists come from a Pager: its remote mediator fills
 * the cache, and a cache paging source chosen by filter feeds the pages. Simple reads and writes
 * go straight to the cache.
 */
package io.square1.saytvsdk.data.repositories

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import io.square1.saytvsdk.app.model.AuthUser
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.CommentPage
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.ReportComment
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.fromUTC
import io.square1.saytvsdk.core.extension.now
import io.square1.saytvsdk.core.extension.toUI
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.model.requests.ChatCommentRequest
import io.square1.saytvsdk.data.page.RemotePageMediator
import io.square1.saytvsdk.data.services.ICommentService
import io.square1.saytvsdk.mapper.CommentMapper
import io.square1.saytvsdk.mapper.CommentPageMapper

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class CommentRepository @Inject constructor(
    private val sessionManager: SessionManager,
    private val commentService: ICommentService,
    private val cacheRepository: ICacheRepository,
    private val commentMapper: CommentMapper,
    private val commentPageMapper: CommentPageMapper
) : ICommentRepository {
    override suspend fun commentToChatroom(episodeId: Int, message: String): Result<Comment> {
        // The placeholder id is the hash of a random UUID string, so it fits in Int range. It is
        // stored as both commentId and localId so the placeholder can be deleted by that id later.
        val localId = UUID.randomUUID().toString().hashCode().toLong()

        // Local placeholder shown until the server copy replaces it
        cacheRepository.transaction {
            // With no cached user, AuthUser.DEFAULT supplies the author id, name and colour for
            // the placeholder.
            val userCache = sessionManager.userCache ?: AuthUser.DEFAULT
            cacheRepository.insertComment(
                Comment(
                    commentId = localId,
                    episodeId = episodeId,
                    totalUpvotes = 0,
                    message = message,
                    createdAt = now().fromUTC(),
                    userId = userCache.id,
                    username = userCache.username,
                    userColor = userCache.userColor,
                    localId = localId,
                    type = Event.Type.COMMENT.typeId
                )
            )
        }

        val result = commentService.commentToChatroom(
            episodeId = episodeId,
            chatCommentRequest = ChatCommentRequest(message)
        ).toUI { commentMapper.responseMapper }

        // The placeholder is removed on both success and failure, so a failed send leaves no local
        // copy of the message.
        cacheRepository.deleteComment(localId)

        return when(result) {
            is Result.Success -> {
                // Only the cached copy carries the placeholder's localId. The returned result
                // still holds the uncopied server content.
                result.content.copy(localId = localId).apply {
                    cacheRepository.insertComment(this)
                }
                result
            }
            is Result.Error<*> -> {
                // Any error from the service is wrapped as a server error whose cause is
                // UnableToSendMessage around the original throwable.
                Result.Error.Server(_throwable = SayException.UnableToSendMessage(result.throwable))
            }
        }
    }

    override suspend fun deleteAllCommentsWith(episodeId: Int, type: Int) =
        cacheRepository.deleteAllCommentsWith(episodeId, type)

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getChatRoomComments(
        episodeId: Int,
        pageSize: Int,
        timeLimit: Date,
        filter: Comment.Filter
    ): Flow<PagingData<Comment>> =
        Pager(
            config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize),
            remoteMediator = RemotePageMediator(
                filter,
                episodeId,
                cacheRepository,
                commentService,
                commentPageMapper
            )
        ) {
            // The same filter also goes to the mediator. TOP, MY_ACTIVITY and PAUSED restrict the
            // query by timeLimit, and MY_ACTIVITY falls back to Int.DEFAULT as the user id when no
            // user is cached.
            return@Pager when (filter) {
                Comment.Filter.ALL -> cacheRepository.getCommentsPaged(episodeId)
                Comment.Filter.TOP -> cacheRepository.getTopPaged(episodeId, timeLimit)
                Comment.Filter.MY_ACTIVITY -> cacheRepository.getMyActivityPaged(
                    episodeId,
                    sessionManager.userCache?.id ?: Int.DEFAULT,
                    timeLimit
                )

                Comment.Filter.PAUSED -> cacheRepository.getCommentsPagedPaused(
                    episodeId,
                    timeLimit
                )
            }
        }.flow

    /**
     * Fetches one page straight from the service and maps it, without touching the cache.
     */
    override suspend fun getChatroomComments(
        episodeId: Int,
        page: Int,
        pageSize: Int
    ): Result<CommentPage> = commentService.getChatroomComments(
        episodeId = episodeId,
        page = page,
        0,
        0
    )
        .toUI { commentPageMapper }

    override suspend fun getComment(commentId: Long): Comment? =
        cacheRepository.getComment(commentId)

    override suspend fun insertNewComment(comment: Comment): Long =
        cacheRepository.insertNewComment(comment)

    override suspend fun reportComment(commentId: Long, episodeId: Int): Result<ReportComment> =
        commentService.reportComment(
            comment = commentId,
            episode = episodeId
        ).toUI { commentMapper.reportCommentMapper }

    override suspend fun updateComment(comment: Comment) =
        cacheRepository.updateComment(comment)

    override suspend fun upvoteComment(commentId: Long, episodeId: Int): Result<Comment> {
        // The like is toggled locally before the request. A null likedByMe counts as not liked, so
        // it becomes true. For example, 5 upvotes with likedByMe false become 6 with true. The
        // transaction yields the comment's orderedUpvotes, or null when the comment isn't cached.
        val orderedUpvotes = cacheRepository.transaction {
            getComment(commentId).let { comment ->
                comment?.run {
                    likedByMe = likedByMe?.not() ?: true
                    totalUpvotes += if (likedByMe == true) 1 else -1
                    updateComment(this)
                    return@transaction this.orderedUpvotes
                }
            }
            return@transaction null
        }

        return commentService.upvoteComment(comment = commentId, episode = episodeId)
            .toUI { commentMapper.responseMapper }
            .apply {
                if (this is Result.Success) {
                    // The server's copy gets the orderedUpvotes read before the call, or 0 when
                    // the comment wasn't cached, and then replaces the cached row.
                    content.copy().apply {
                        this.orderedUpvotes = orderedUpvotes ?: 0
                        cacheRepository.updateComment(this)
                    }
                } else {
                    // The server did not accept the upvote, so the local toggle is undone.
                    cacheRepository.transaction {
                        // The undo reads the current cached state and reverses it. For example, 6
                        // upvotes with likedByMe true go back to 5 with false. A null likedByMe
                        // stays at the same count plus one and becomes false. Nothing happens if
                        // the comment is no longer cached.
                        getComment(commentId)?.run {
                            totalUpvotes += if (likedByMe == true) -1 else 1
                            likedByMe = likedByMe?.not() ?: false
                            updateComment(this)
                        }
                    }
                }
            }
    }
}
