/*
 * Builds the quiz repository for Koin, resolving its QuizMapper and IQuizService from the calling
 * scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.repositories.IQuizRepository
import io.square1.saytvsdk.data.repositories.QuizRepository
import io.square1.saytvsdk.data.services.IQuizService
import io.square1.saytvsdk.mapper.QuizMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuizRepositoryDefinition : Function2<Scope, ParametersHolder, IQuizRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): IQuizRepository {
        // The mapper is passed first and the service second, matching the constructor's positional
        // parameters.
        return QuizRepository(
            p1.get<QuizMapper>(),
            p1.get<IQuizService>()
        )
    }

}
