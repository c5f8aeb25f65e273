/*
 * Supplies Koin with a new QuickReactionMapper that takes no constructor arguments and ignores
 * both the scope and the parameter holder.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.QuickReactionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuickReactionMapperDefinition : Function2<Scope, ParametersHolder, QuickReactionMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): QuickReactionMapper {
        return QuickReactionMapper()
    }

}
