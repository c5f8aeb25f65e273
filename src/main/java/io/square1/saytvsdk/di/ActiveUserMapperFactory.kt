/*
 * Builds a new ActiveUserMapper each time it is invoked with a Koin scope and parameters, and
 * reads neither of them.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.ActiveUserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ActiveUserMapperFactory : (Scope, ParametersHolder) -> ActiveUserMapper {
    fun create(scope: Scope, parameters: ParametersHolder): ActiveUserMapper = ActiveUserMapper()
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActiveUserMapper = create(scope, parameters)
    /**
     * The factory object is shared, but every call through it still returns a new mapper.
     */
    companion object { val instance = ActiveUserMapperFactory() }
}
