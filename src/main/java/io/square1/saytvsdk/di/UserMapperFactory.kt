/*
 * Creates a new UserMapper on each invocation; the Koin scope and parameters it gets are not
 * consulted.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.UserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserMapperFactory : (Scope, ParametersHolder) -> UserMapper {
    fun create(scope: Scope, parameters: ParametersHolder): UserMapper = UserMapper()
    /**
     * invoke forwards to create so that the object fits a function type taking a scope and
     * parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserMapper = create(scope, parameters)
    companion object { val instance = UserMapperFactory() }
}
