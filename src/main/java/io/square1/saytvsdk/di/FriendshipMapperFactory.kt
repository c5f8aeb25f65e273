/*
 * Produces a new FriendshipMapper every time it is invoked, without reading the scope or the
 * parameters.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.FriendshipMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FriendshipMapperFactory : (Scope, ParametersHolder) -> FriendshipMapper {
    fun create(scope: Scope, parameters: ParametersHolder): FriendshipMapper = FriendshipMapper()
    /**
     * invoke forwards to create, so both entry points return the same kind of newly built mapper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FriendshipMapper = create(scope, parameters)
    companion object { val instance = FriendshipMapperFactory() }
}
