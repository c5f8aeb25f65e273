/*
 * Delegates chatroom comment operations (posting, paging, reporting, upvoting) to a Retrofit proxy
 * of ICommentService, made from the injected Retrofit instance on first use. No argument is
 * checked or changed here. The HTTP shape of each call comes entirely from the interface's
 * annotations.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.requests.ChatCommentRequest
import io.square1.saytvsdk.data.model.responses.CommentPageResponse
import io.square1.saytvsdk.data.model.responses.CommentResponse
import io.square1.saytvsdk.data.model.responses.ReportCommentResponse
import io.square1.saytvsdk.data.services.resource.Resource
import javax.inject.Inject
import retrofit2.Retrofit

class CommentService @Inject constructor(private val retrofit: Retrofit) : ICommentService {

    private val serviceLazy = lazy {
        retrofit.create(ICommentService::class.java)
    }

    val service: ICommentService by serviceLazy

    override suspend fun commentToChatroom(episodeId: Int, chatCommentRequest: ChatCommentRequest): Resource<CommentResponse> {
        return service.commentToChatroom(episodeId, chatCommentRequest)
    }

    override suspend fun getChatroomComments(
        episodeId: Int,
        page: Int,
        mostVoted: Int,
        myActivity: Int
    ): Resource<CommentPageResponse> {
        return service.getChatroomComments(episodeId, page, mostVoted, myActivity)
    }

    /**
     * The comment id comes first here and in the interface, but the path annotations, not the
     * argument order, place it after the episode in the URL.
     */
    override suspend fun reportComment(comment: Long, episode: Int): Resource<ReportCommentResponse> {
        return service.reportComment(comment, episode)
    }

    override suspend fun upvoteComment(comment: Long, episode: Int): Resource<CommentResponse> {
        return service.upvoteComment(comment, episode)
    }
}
