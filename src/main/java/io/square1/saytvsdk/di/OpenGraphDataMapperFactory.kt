/*
 * Returns a new OpenGraphDataMapper on each invocation and resolves nothing from the Koin scope it
 * receives.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.OpenGraphDataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OpenGraphDataMapperFactory : (Scope, ParametersHolder) -> OpenGraphDataMapper {
    fun create(scope: Scope, parameters: ParametersHolder): OpenGraphDataMapper = OpenGraphDataMapper()
    override fun invoke(scope: Scope, parameters: ParametersHolder): OpenGraphDataMapper = create(scope, parameters)
    /**
     * The factory object is shared, and its mappers are created anew on each call.
     */
    companion object { val instance = OpenGraphDataMapperFactory() }
}
