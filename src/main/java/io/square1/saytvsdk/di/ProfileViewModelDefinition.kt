package io.square1.saytvsdk.di

import io.square1.saytvsdk.app.scenes.profile.ProfileViewModel
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.repositories.IEventRepository
import io.square1.saytvsdk.data.repositories.IProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ProfileViewModel; parameters passed by the caller are ignored.
 */
class ProfileViewModelDefinition : (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
            authUserId = viewModel.get<Int>(),
            profileRepo = viewModel.get<IProfileRepository>(),
            eventRepo = viewModel.get<IEventRepository>(),
            sessionManager = viewModel.get<SessionManager>()
        )
    }

    companion object {
        val instance = ProfileViewModelDefinition()
    }
}
