/*
 * Supplies the dispatcher from createCoroutineIODispatcher. instance passes the root scope and
 * empty parameters to create, which reads neither of them.
 */
package io.square1.saytvsdk.di

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.emptyParametersHolder

object CoroutineIODispatcherFactory {
    fun create(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher {
        return createCoroutineIODispatcher()
    }

    fun instance(): CoroutineDispatcher = create(koinRootScope, emptyParametersHolder())
}
