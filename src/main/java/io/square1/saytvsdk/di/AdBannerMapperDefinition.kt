/*
 * Builds an AdBannerMapper for Koin, resolving the AdBannerDataMapper it wraps from the scope the
 * definition is invoked with.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.AdBannerDataMapper
import io.square1.saytvsdk.mapper.AdBannerMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdBannerMapperDefinition : Function2<Scope, ParametersHolder, AdBannerMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AdBannerMapper {
        return AdBannerMapper(
            p1.get<AdBannerDataMapper>()
        )
    }

}
