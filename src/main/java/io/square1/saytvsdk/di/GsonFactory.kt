/*
 * Supplies Gson from provideGson. instance sends the root scope and empty parameters through
 * create, which ignores them and returns whatever provideGson yields.
 */
package io.square1.saytvsdk.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.emptyParametersHolder

object GsonFactory {
    fun create(scope: Scope, parameters: ParametersHolder): Gson {
        return provideGson()
    }

    fun instance(): Gson = create(koinRootScope, emptyParametersHolder())
}
