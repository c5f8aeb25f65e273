/*
 * Builds the comment repository for Koin from the session manager, the comment service, the cache
 * repository and the comment and comment-page mappers, each looked up in the calling scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.repositories.CommentRepository
import io.square1.saytvsdk.data.repositories.ICacheRepository
import io.square1.saytvsdk.data.repositories.ICommentRepository
import io.square1.saytvsdk.data.services.ICommentService
import io.square1.saytvsdk.mapper.CommentMapper
import io.square1.saytvsdk.mapper.CommentPageMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommentRepositoryDefinition : Function2<Scope, ParametersHolder, ICommentRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ICommentRepository {
        // The constructor receives these arguments positionally, so the lookups must stay in the
        // constructor's parameter order.
        return CommentRepository(
            p1.get<SessionManager>(),
            p1.get<ICommentService>(),
            p1.get<ICacheRepository>(),
            p1.get<CommentMapper>(),
            p1.get<CommentPageMapper>()
        )
    }

}
