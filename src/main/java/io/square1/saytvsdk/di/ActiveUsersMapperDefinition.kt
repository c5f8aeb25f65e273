/*
 * Builds an ActiveUsersMapper for the Koin container by resolving its ActiveUserMapper dependency
 * from the requesting scope and passing it to the constructor.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.ActiveUserMapper
import io.square1.saytvsdk.mapper.ActiveUsersMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActiveUsersMapperDefinition : Function2<Scope, ParametersHolder, ActiveUsersMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ActiveUsersMapper {
        return ActiveUsersMapper(
            p1.get<ActiveUserMapper>()
        )
    }

}
