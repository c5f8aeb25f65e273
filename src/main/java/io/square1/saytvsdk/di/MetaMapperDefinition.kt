/*
 * Builds a new MetaMapper whenever Koin invokes this definition; the scope and parameters are
 * accepted but not used.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.MetaMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for MetaMapper; takes no dependencies.
 */
object MetaMapperDefinition : Function2<Scope, ParametersHolder, MetaMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MetaMapper {
        return MetaMapper()
    }
}
