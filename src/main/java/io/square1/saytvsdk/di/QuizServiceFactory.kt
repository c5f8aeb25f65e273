/*
 * Builds QuizService objects, which need both a Retrofit and a dependency qualified as
 * ioDispatcher; invoke resolves both from the given scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.services.IQuizService
import io.square1.saytvsdk.data.services.QuizService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object QuizServiceFactory : Function2<Scope, ParametersHolder, IQuizService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IQuizService =
        QuizService(
            retrofit = scope.get(),
            ioDispatcher = scope.get(named("ioDispatcher"))
        )

    /**
     * Only the Retrofit comes from the caller here; the dispatcher is still looked up in
     * koinRootScope under the same qualifier that invoke uses.
     */
    fun instance(retrofit: Retrofit): IQuizService =
        QuizService(retrofit = retrofit, ioDispatcher = koinRootScope.get(named("ioDispatcher")))
}
