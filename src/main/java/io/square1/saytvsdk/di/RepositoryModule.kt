/*
 * Defines a Koin module that registers each repository interface as a single, so every consumer in
 * one Koin application shares one instance. Most bindings call Definition functions, passing the
 * scope and parameters. Three private factories here build the Room comments database, the cache
 * repository and the chat rules repository. Koin creates singles lazily on first get by default,
 * so declaration order in the module does not decide whether a dependency is found.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.page.RoomCommentsDatabase
import io.square1.saytvsdk.data.repositories.IAnalyticsRepository
import io.square1.saytvsdk.data.repositories.IAuthRepository
import io.square1.saytvsdk.data.repositories.ICacheRepository
import io.square1.saytvsdk.data.repositories.IChatRulesRepository
import io.square1.saytvsdk.data.repositories.ICommentRepository
import io.square1.saytvsdk.data.repositories.IEpisodeRepository
import io.square1.saytvsdk.data.repositories.IEventRepository
import io.square1.saytvsdk.data.repositories.IProfileRepository
import io.square1.saytvsdk.data.repositories.IQuickReactionsRepository
import io.square1.saytvsdk.data.repositories.IQuizRepository
import io.square1.saytvsdk.data.repositories.IWebsocketRepository
import io.square1.saytvsdk.data.repositories.CacheRepository
import io.square1.saytvsdk.data.repositories.ChatRulesRepository
import io.square1.saytvsdk.data.services.IChatRulesService
import io.square1.saytvsdk.mapper.ChatRulesMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Reads the Android context from the scope, so Koin must have been started with androidContext or
 * creation fails.
 */
private object RoomCommentsDatabaseFactory : Function2<Scope, ParametersHolder, RoomCommentsDatabase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RoomCommentsDatabase =
        RoomCommentsDatabase.create(scope.androidContext())
}

/**
 * Resolves the RoomCommentsDatabase single, so the cache shares that one database object with any
 * other consumer of it.
 */
private object CacheRepositoryFactory : Function2<Scope, ParametersHolder, ICacheRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ICacheRepository =
        CacheRepository(roomDatabase = scope.get<RoomCommentsDatabase>())
}

/**
 * Both the service and the mapper are resolved once, when the single is first created, and they
 * must be registered in some loaded module.
 */
private object ChatRulesRepositoryFactory : Function2<Scope, ParametersHolder, IChatRulesRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IChatRulesRepository =
        ChatRulesRepository(
            chatRulesService = scope.get<IChatRulesService>(),
            chatRulesMapper = scope.get<ChatRulesMapper>()
        )
}

val RepositoryModule = module {

    single<IProfileRepository> { ProfileRepositoryDefinition(this, it) }
    single<ICommentRepository> { CommentRepositoryDefinition(this, it) }
    single<IEpisodeRepository> { EpisodeRepositoryDefinition(this, it) }
    single<IAuthRepository> { AuthRepositoryDefinition(this, it) }
    single<IEventRepository> { EventRepositoryDefinition(this, it) }
    single<IQuizRepository> { QuizRepositoryDefinition(this, it) }
    // Registered so that CacheRepositoryFactory can resolve it by type.
    single<RoomCommentsDatabase> { RoomCommentsDatabaseFactory.invoke(this, it) }
    single<ICacheRepository> { CacheRepositoryFactory.invoke(this, it) }
    single<IChatRulesRepository> {
        ChatRulesRepositoryFactory.invoke(this, it)
    }
    single<IQuickReactionsRepository> {
        io.square1.saytvsdk.di.QuickReactionsRepositoryDefinition(this, it)
    }
    single<IAnalyticsRepository> {
        io.square1.saytvsdk.di.AnalyticsRepositoryDefinition(this, it)
    }
    single<IWebsocketRepository> { WebsocketRepositoryDefinition(this, it) }

}
