/*
 * Assembles a UsersMapper on each call from user, links and meta mappers resolved in the given
 * Koin scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.LinksMapper
import io.square1.saytvsdk.mapper.MetaMapper
import io.square1.saytvsdk.mapper.UserMapper
import io.square1.saytvsdk.mapper.UsersMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UsersMapperFactory : (Scope, ParametersHolder) -> UsersMapper {
    /**
     * The dependencies are fetched in constructor order; Koin's get fails if the scope lacks any
     * one of them, and the parameters go unused.
     */
    fun create(scope: Scope, parameters: ParametersHolder): UsersMapper = UsersMapper(
        scope.get(UserMapper::class), scope.get(LinksMapper::class), scope.get(MetaMapper::class)
    )
    override fun invoke(scope: Scope, parameters: ParametersHolder): UsersMapper = create(scope, parameters)
    companion object { val instance = UsersMapperFactory() }
}
