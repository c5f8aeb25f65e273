/*
 * Builds a SessionManager on the Koin scope's Android context. instance uses the root scope, so
 * Koin must be started with an Android context before it is called.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.core.functional.SessionManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.emptyParametersHolder

object SessionManagerFactory {
    fun create(scope: Scope, parameters: ParametersHolder): SessionManager {
        return SessionManager(
            scope.androidContext()
        )
    }

    fun instance(): SessionManager = create(koinRootScope, emptyParametersHolder())
}
