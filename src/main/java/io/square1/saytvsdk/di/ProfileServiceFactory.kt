/*
 * Builds the profile service on a Retrofit instance. create pulls Retrofit from the given scope,
 * and instance uses the Retrofit passed in by the caller.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.services.IProfileService
import io.square1.saytvsdk.data.services.ProfileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ProfileServiceFactory {
    fun create(scope: Scope, parameters: ParametersHolder): IProfileService {
        return ProfileService(
            scope.get<Retrofit>()
        )
    }

    fun instance(retrofit: Retrofit): IProfileService = ProfileService(retrofit)
}
