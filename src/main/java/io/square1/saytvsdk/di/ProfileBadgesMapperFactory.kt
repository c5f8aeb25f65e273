/*
 * Builds a ProfileBadgesMapper on each call from a badge mapper plus links and meta mappers taken
 * from the Koin scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.LinksMapper
import io.square1.saytvsdk.mapper.MetaMapper
import io.square1.saytvsdk.mapper.ProfileBadgeMapper
import io.square1.saytvsdk.mapper.ProfileBadgesMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileBadgesMapperFactory : (Scope, ParametersHolder) -> ProfileBadgesMapper {
    /**
     * The lookups follow the constructor order of ProfileBadgeMapper, LinksMapper and MetaMapper;
     * a missing definition for any of them makes Koin's get fail, and the parameters are ignored.
     */
    fun create(scope: Scope, parameters: ParametersHolder): ProfileBadgesMapper = ProfileBadgesMapper(
        scope.get(ProfileBadgeMapper::class), scope.get(LinksMapper::class), scope.get(MetaMapper::class)
    )
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileBadgesMapper = create(scope, parameters)
    companion object { val instance = ProfileBadgesMapperFactory() }
}
