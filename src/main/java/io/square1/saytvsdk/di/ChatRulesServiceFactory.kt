/*
 * Creates ChatRulesService objects in two ways: invoke resolves the Retrofit from the given Koin
 * scope and ignores the parameters, while instance takes a Retrofit from the caller.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.data.services.ChatRulesService
import io.square1.saytvsdk.data.services.IChatRulesService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ChatRulesServiceFactory : Function2<Scope, ParametersHolder, IChatRulesService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IChatRulesService =
        ChatRulesService(scope.get())

    fun instance(retrofit: Retrofit): IChatRulesService = ChatRulesService(retrofit)
}
