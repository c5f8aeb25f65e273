/*
 * Constructs QuickReactionsService objects from one Retrofit, which invoke resolves from a Koin
 * scope and instance receives as an argument; the ParametersHolder argument is never read.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.services.IQuickReactionsService
import io.square1.saytvsdk.data.services.QuickReactionsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object QuickReactionsServiceFactory : Function2<Scope, ParametersHolder, IQuickReactionsService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IQuickReactionsService =
        QuickReactionsService(retrofit = scope.get())

    fun instance(retrofit: Retrofit): IQuickReactionsService = QuickReactionsService(retrofit = retrofit)
}
