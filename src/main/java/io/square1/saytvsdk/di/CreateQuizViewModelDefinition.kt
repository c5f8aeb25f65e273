/*
 * Builds a CreateQuizViewModel for Koin, resolving its only dependency, the quiz repository, from
 * the calling scope and ignoring the definition parameters.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.app.scenes.quiz.CreateQuizViewModel
import io.square1.saytvsdk.data.repositories.IQuizRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateQuizViewModelDefinition : (Scope, ParametersHolder) -> CreateQuizViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): CreateQuizViewModel {
        return CreateQuizViewModel(
            quizRepository = viewModel.get<IQuizRepository>()
        )
    }

    companion object {
        val instance = CreateQuizViewModelDefinition()
    }
}
