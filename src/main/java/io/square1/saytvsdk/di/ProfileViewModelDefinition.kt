package io.square1.saytvsdk.di

import io.square1.saytvsdk.app.scenes.profile.ProfileViewModel
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.repositories.IEventRepository
import io.square1.saytvsdk.data.repositories.IProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ProfileViewModel; the Int user id is resolved from the parameters the caller passes
 * (parametersOf(userId)), the rest from the graph.
 */
class ProfileViewModelDefinition : (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
            userId = viewModel.get<Int>(),
            profileRepository = viewModel.get<IProfileRepository>(),
            eventRepository = viewModel.get<IEventRepository>(),
            sessionManager = viewModel.get<SessionManager>()
        )
    }

    companion object {
        val instance = ProfileViewModelDefinition()
    }
}
