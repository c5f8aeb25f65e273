/*
 * Creates a new AuthUserMapper on each invocation; the scope and parameters it receives play no
 * part.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.AuthUserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthUserMapperFactory : (Scope, ParametersHolder) -> AuthUserMapper {
    fun create(scope: Scope, parameters: ParametersHolder): AuthUserMapper = AuthUserMapper()
    /**
     * invoke only forwards to create, so the object can be passed wherever a function of a scope
     * and parameters is expected.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthUserMapper = create(scope, parameters)
    companion object { val instance = AuthUserMapperFactory() }
}
