/*
 * Supplies Koin with a new CloseAccountMapper, which needs nothing from the scope or the
 * parameters.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.CloseAccountMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CloseAccountMapperDefinition : Function2<Scope, ParametersHolder, CloseAccountMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CloseAccountMapper {
        return CloseAccountMapper()
    }

}
