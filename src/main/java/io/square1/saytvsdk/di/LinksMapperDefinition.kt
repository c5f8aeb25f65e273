/*
 * Koin calls this definition to get a LinksMapper; invoke skips both arguments and returns a
 * freshly constructed mapper each time.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.LinksMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for LinksMapper; takes no dependencies.
 */
object LinksMapperDefinition : Function2<Scope, ParametersHolder, LinksMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LinksMapper {
        return LinksMapper()
    }
}
