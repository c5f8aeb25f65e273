/*
 * Builds an AuthMapper on each call, taking the AuthUserMapper it wraps from the Koin scope passed
 * in.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.AuthMapper
import io.square1.saytvsdk.mapper.AuthUserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthMapperFactory : (Scope, ParametersHolder) -> AuthMapper {
    /**
     * Koin's get fails here if the scope has no AuthUserMapper definition; the parameters go
     * unused.
     */
    fun create(scope: Scope, parameters: ParametersHolder): AuthMapper = AuthMapper(scope.get<AuthUserMapper>(AuthUserMapper::class))
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthMapper = create(scope, parameters)
    companion object { val instance = AuthMapperFactory() }
}
