/*
 * Builds a new LogoutMapper on each call; the Koin scope and parameters are there only to satisfy
 * the function signature.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.LogoutMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogoutMapperFactory : (Scope, ParametersHolder) -> LogoutMapper {
    fun create(scope: Scope, parameters: ParametersHolder): LogoutMapper = LogoutMapper()
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogoutMapper = create(scope, parameters)
    companion object { val instance = LogoutMapperFactory() }
}
