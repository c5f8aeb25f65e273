/*
 * Makes a new ProfileBadgeMapper whenever it is invoked with a Koin scope and parameters, and
 * reads neither of them.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.ProfileBadgeMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileBadgeMapperFactory : (Scope, ParametersHolder) -> ProfileBadgeMapper {
    fun create(scope: Scope, parameters: ParametersHolder): ProfileBadgeMapper = ProfileBadgeMapper()
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileBadgeMapper = create(scope, parameters)
    /**
     * Reusing this shared instance does not reuse mappers.
     */
    companion object { val instance = ProfileBadgeMapperFactory() }
}
