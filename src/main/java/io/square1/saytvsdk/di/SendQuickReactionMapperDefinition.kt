/*
 * Gives Koin a new SendQuickReactionMapper built with no arguments; the scope and parameter holder
 * it receives play no part.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.SendQuickReactionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SendQuickReactionMapperDefinition : Function2<Scope, ParametersHolder, SendQuickReactionMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SendQuickReactionMapper {
        return SendQuickReactionMapper()
    }

}
