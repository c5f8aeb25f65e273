/*
 * Koin definition for LinkMapper: invoke constructs a new one on every call and never reads its
 * arguments.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.LinkMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for LinkMapper; takes no dependencies.
 */
object LinkMapperDefinition : Function2<Scope, ParametersHolder, LinkMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LinkMapper {
        return LinkMapper()
    }
}
