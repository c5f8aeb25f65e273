/*
 * Builds a ChatViewModel for Koin by resolving every constructor argument from the scope it is
 * invoked with, and never reads the definition parameters. The shared companion instance is the
 * function object that a registration can hand to Koin.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.app.scenes.chat.ChatViewModel
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.platform.event.EventManager
import io.square1.saytvsdk.data.repositories.IAnalyticsRepository
import io.square1.saytvsdk.data.repositories.IAuthRepository
import io.square1.saytvsdk.data.repositories.ICacheRepository
import io.square1.saytvsdk.data.repositories.ICommentRepository
import io.square1.saytvsdk.data.repositories.IEpisodeRepository
import io.square1.saytvsdk.data.repositories.IEventRepository
import io.square1.saytvsdk.data.repositories.IProfileRepository
import io.square1.saytvsdk.data.repositories.IQuickReactionsRepository
import io.square1.saytvsdk.data.repositories.IQuizRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChatViewModelDefinition : (Scope, ParametersHolder) -> ChatViewModel {
    /**
     * Each call constructs a fresh ChatViewModel. If a binding is missing from the scope, the
     * matching get throws before the view model is built.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ChatViewModel {
        // Every argument is resolved by type alone, with no qualifier, so each of these types
        // needs an unqualified binding in the graph.
        return ChatViewModel(
            sessionManager = viewModel.get<SessionManager>(),
            eventRepository = viewModel.get<IEventRepository>(),
            authRepository = viewModel.get<IAuthRepository>(),
            episodeRepository = viewModel.get<IEpisodeRepository>(),
            commentRepository = viewModel.get<ICommentRepository>(),
            profileRepository = viewModel.get<IProfileRepository>(),
            cacheRepository = viewModel.get<ICacheRepository>(),
            quizRepository = viewModel.get<IQuizRepository>(),
            quickReactionsRepository = viewModel.get<IQuickReactionsRepository>(),
            analyticsRepository = viewModel.get<IAnalyticsRepository>(),
            eventManager = viewModel.get<EventManager>()
        )
    }

    companion object {
        val instance = ChatViewModelDefinition()
    }
}
