/*
 * Koin definition for WebsocketConfigMapper, visible only inside this module: invoke returns a new
 * mapper on each call without reading the scope or parameters.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.WebsocketConfigMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for WebsocketConfigMapper; takes no dependencies.
 */
internal object WebsocketConfigMapperDefinition : Function2<Scope, ParametersHolder, WebsocketConfigMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WebsocketConfigMapper {
        return WebsocketConfigMapper()
    }
}
