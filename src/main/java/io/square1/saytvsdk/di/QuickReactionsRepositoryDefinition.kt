/*
 * Assembles the quick reactions repository for Koin from the quick reactions service, the
 * reactions mapper and the mapper for sending a reaction, each resolved from the calling scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.repositories.IQuickReactionsRepository
import io.square1.saytvsdk.data.repositories.QuickReactionsRepository
import io.square1.saytvsdk.data.services.IQuickReactionsService
import io.square1.saytvsdk.mapper.QuickReactionsMapper
import io.square1.saytvsdk.mapper.SendQuickReactionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuickReactionsRepositoryDefinition : Function2<Scope, ParametersHolder, IQuickReactionsRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): IQuickReactionsRepository {
        // QuickReactionsMapper in turn needs a QuickReactionMapper, so both must be registered for
        // this lookup to succeed.
        return QuickReactionsRepository(
            p1.get<IQuickReactionsService>(),
            p1.get<QuickReactionsMapper>(),
            p1.get<SendQuickReactionMapper>()
        )
    }

}
