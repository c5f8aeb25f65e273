/*
 * Produces CommentService objects: invoke pulls the Retrofit out of the Koin scope so it can serve
 * as a definition lambda, and instance wraps a Retrofit supplied outside Koin.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.services.CommentService
import io.square1.saytvsdk.data.services.ICommentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CommentServiceFactory : Function2<Scope, ParametersHolder, ICommentService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ICommentService =
        CommentService(retrofit = scope.get())

    fun instance(retrofit: Retrofit): ICommentService = CommentService(retrofit = retrofit)
}
