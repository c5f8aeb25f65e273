/*
 * Loads pages of an episode's chat comments from the comment service for Paging and, for the ALL
 * filter only, stores them in the local cache. The next page number comes from the last stored
 * meta for this episode and filter, REFRESH always starts at page 1 and PREPEND never fetches.
 * Responses go through the mapper via toUI, and error results, IO failures and HTTP failures all
 * become MediatorResult.Error. Cache writes run in one transaction, and on REFRESH that
 * transaction first clears the episode's meta and comments.
 */
package io.square1.saytvsdk.data.page

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.extension.toUI
import io.square1.saytvsdk.data.repositories.ICacheRepository
import io.square1.saytvsdk.data.services.ICommentService
import io.square1.saytvsdk.mapper.CommentPageMapper
import retrofit2.HttpException
import java.io.IOException

@ExperimentalPagingApi
internal class RemotePageMediator(
    private val filter: Comment.Filter,
    private val episodeId: Int,
    private val cacheRepository: ICacheRepository,
    private val commentService: ICommentService,
    private val commentsMapper: CommentPageMapper,
) : RemoteMediator<Int, Comment>() {


    /**
     * Paging starts with a REFRESH right away, without first checking whether the cache is stale.
     */
    override suspend fun initialize() = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Comment>): MediatorResult {
        return try {
            val nextPage = when (loadType) {
                LoadType.REFRESH -> {
                    1
                }
                LoadType.PREPEND -> {
                    // Nothing is ever loaded ahead of the first page, so the list only grows at
                    // its end.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    // The stored meta holds the last fetched currentPage and lastPage. For
                    // example, currentPage 3 and lastPage 5 request page 4, while currentPage 5
                    // and lastPage 5 end paging with no request. With no meta stored, loading
                    // restarts at page 1.
                    val meta = cacheRepository.getLastMeta(episodeId, filter)
                    when (meta) {
                        null -> 1
                        else -> {
                            if (meta.currentPage == meta.lastPage) {
                                return MediatorResult.Success(endOfPaginationReached = true)
                            }
                            meta.currentPage + 1
                        }
                    }
                }
            }

            val commentsResponse = commentService.getChatroomComments(
                episodeId,
                nextPage,
                if (filter == Comment.Filter.TOP) 1 else 0,
                if (filter == Comment.Filter.MY_ACTIVITY) 1 else 0
            )

            when (val result = commentsResponse.toUI { commentsMapper }) {
                is Result.Error<*> -> {
                    return MediatorResult.Error(result.throwable)
                }
                is Result.Success -> {
                    // Only ALL results are cached; other filters report success without storing
                    // anything.
                    if (filter == Comment.Filter.ALL) {
                        // save data to cache database
                        cacheRepository.transaction {
                            // Deleting inside the same transaction as the inserts keeps a
                            // refreshed list from mixing with pages from an earlier load.
                            if (loadType == LoadType.REFRESH) {
                                cacheRepository.deleteMeta(episodeId, filter)
                                cacheRepository.deleteAllComments(episodeId)
                            }
                            // The response meta is tagged with the episode and filter so that
                            // getLastMeta can find it on the next APPEND.
                            result.content.meta.copy(episodeId = episodeId, filter = filter).let { m ->
                                cacheRepository.insertPageMeta(m)
                            }

                            cacheRepository.insertComments(result.content.data)
                        }
                    }

                    MediatorResult.Success(endOfPaginationReached = result.content.meta.currentPage == result.content.meta.lastPage)
                }
            }
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
