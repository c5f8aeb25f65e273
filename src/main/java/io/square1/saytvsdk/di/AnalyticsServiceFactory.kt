/*
 * Builds the analytics service on a Retrofit instance. create resolves Retrofit from the given
 * scope and does not read the parameters; instance takes it from the caller.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.services.AnalyticsService
import io.square1.saytvsdk.data.services.IAnalyticsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AnalyticsServiceFactory {
    fun create(scope: Scope, parameters: ParametersHolder): IAnalyticsService {
        return AnalyticsService(
            scope.get<Retrofit>()
        )
    }

    fun instance(retrofit: Retrofit): IAnalyticsService = AnalyticsService(retrofit)
}
