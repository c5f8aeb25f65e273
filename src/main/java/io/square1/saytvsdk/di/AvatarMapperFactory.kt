/*
 * Returns a new AvatarMapper whenever it is invoked; the Koin scope and parameters are accepted
 * only to fit the function type.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.AvatarMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AvatarMapperFactory : (Scope, ParametersHolder) -> AvatarMapper {
    fun create(scope: Scope, parameters: ParametersHolder): AvatarMapper = AvatarMapper()
    override fun invoke(scope: Scope, parameters: ParametersHolder): AvatarMapper = create(scope, parameters)
    /**
     * Reusing this shared instance still gives a new mapper on each call.
     */
    companion object { val instance = AvatarMapperFactory() }
}
