/*
 * Builds the Firebase event source around a Gson instance resolved from the given scope.
 */
package io.square1.saytvsdk.di

import com.google.gson.Gson
import io.square1.saytvsdk.core.platform.event.FirebaseEventSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.emptyParametersHolder

internal object FirebaseEventSourceFactory {
    fun create(scope: Scope, parameters: ParametersHolder): FirebaseEventSource {
        return FirebaseEventSource(
            scope.get<Gson>()
        )
    }

    /**
     * Gson comes from the root scope, which must already hold a Gson binding before this is
     * called.
     */
    fun instance(): FirebaseEventSource = create(koinRootScope, emptyParametersHolder())
}
