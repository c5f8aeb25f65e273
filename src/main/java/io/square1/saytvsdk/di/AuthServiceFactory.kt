/*
 * Builds AuthService objects from one Retrofit, which invoke resolves from the given Koin scope
 * and instance takes straight from the caller.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.services.AuthService
import io.square1.saytvsdk.data.services.IAuthService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AuthServiceFactory : Function2<Scope, ParametersHolder, IAuthService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IAuthService =
        AuthService(retrofit = scope.get())

    fun instance(retrofit: Retrofit): IAuthService = AuthService(retrofit = retrofit)
}
