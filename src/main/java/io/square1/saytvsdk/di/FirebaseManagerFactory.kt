/*
 * Builds a FirebaseManager with no constructor arguments; create reads neither its scope nor its
 * parameters.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.core.platform.FirebaseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.platform.event.EventManager
import org.koin.core.parameter.emptyParametersHolder

internal object FirebaseManagerFactory {
    fun create(scope: Scope, parameters: ParametersHolder): FirebaseManager {
        return FirebaseManager()
    }

    /**
     * Delegates to create with the root scope and empty parameters, so each call returns a new
     * FirebaseManager however the arguments are set.
     */
    @Suppress("UNUSED_PARAMETER")
    fun instance(sessionManager: SessionManager, eventManager: EventManager): FirebaseManager =
        create(koinRootScope, emptyParametersHolder())
}
