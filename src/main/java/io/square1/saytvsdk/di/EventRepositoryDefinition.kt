/*
 * Creates the event repository for Koin, pulling the session manager, the event manager, the
 * cross-event comment and event mappers, the cache repository and the quiz repository from the
 * calling scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.platform.event.EventManager
import io.square1.saytvsdk.data.repositories.EventRepository
import io.square1.saytvsdk.data.repositories.ICacheRepository
import io.square1.saytvsdk.data.repositories.IEventRepository
import io.square1.saytvsdk.data.repositories.IQuizRepository
import io.square1.saytvsdk.mapper.CrossEventCommentMapper
import io.square1.saytvsdk.mapper.EventMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EventRepositoryDefinition : Function2<Scope, ParametersHolder, IEventRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): IEventRepository {
        // Because IQuizRepository is resolved here, a quiz repository definition must also be
        // registered, or Koin throws when this repository is first requested.
        return EventRepository(
            p1.get<SessionManager>(),
            p1.get<EventManager>(),
            p1.get<CrossEventCommentMapper>(),
            p1.get<EventMapper>(),
            p1.get<ICacheRepository>(),
            p1.get<IQuizRepository>()
        )
    }

}
