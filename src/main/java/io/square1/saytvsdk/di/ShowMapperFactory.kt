/*
 * Supplies a new ShowMapper on every call; the scope and parameters are accepted but not used.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.ShowMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShowMapperFactory : (Scope, ParametersHolder) -> ShowMapper {
    fun create(scope: Scope, parameters: ParametersHolder): ShowMapper = ShowMapper()
    /**
     * Because invoke delegates to create, a change to create also changes what Koin receives.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShowMapper = create(scope, parameters)
    companion object { val instance = ShowMapperFactory() }
}
