/*
 * Supplies a new ChannelMapper each time it is invoked with a Koin scope and parameters, and uses
 * neither.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.ChannelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChannelMapperFactory : (Scope, ParametersHolder) -> ChannelMapper {
    fun create(scope: Scope, parameters: ParametersHolder): ChannelMapper = ChannelMapper()
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChannelMapper = create(scope, parameters)
    /**
     * The shared instance keeps no mapper, so each call builds its own.
     */
    companion object { val instance = ChannelMapperFactory() }
}
