/*
 * Builds a QuickReactionsMapper for Koin around a QuickReactionMapper resolved from the scope, the
 * same type that QuickReactionMapperDefinition constructs.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.QuickReactionMapper
import io.square1.saytvsdk.mapper.QuickReactionsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuickReactionsMapperDefinition : Function2<Scope, ParametersHolder, QuickReactionsMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): QuickReactionsMapper {
        return QuickReactionsMapper(
            p1.get<QuickReactionMapper>()
        )
    }

}
