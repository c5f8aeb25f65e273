/*
 * Builds an AvatarsMapper on each call around an AvatarMapper resolved from the given Koin scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.AvatarMapper
import io.square1.saytvsdk.mapper.AvatarsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AvatarsMapperFactory : (Scope, ParametersHolder) -> AvatarsMapper {
    /**
     * The scope must be able to supply an AvatarMapper, or get fails before anything is
     * constructed; the parameters are ignored.
     */
    fun create(scope: Scope, parameters: ParametersHolder): AvatarsMapper = AvatarsMapper(scope.get(AvatarMapper::class))
    override fun invoke(scope: Scope, parameters: ParametersHolder): AvatarsMapper = create(scope, parameters)
    companion object { val instance = AvatarsMapperFactory() }
}
