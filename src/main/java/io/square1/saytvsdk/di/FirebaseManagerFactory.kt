package io.square1.saytvsdk.di

import io.square1.saytvsdk.core.platform.FirebaseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory; takes no dependencies and ignores parameters.
 */
object FirebaseManagerFactory {
    fun create(scope: Scope, parameters: ParametersHolder): FirebaseManager {
        return FirebaseManager()
    }
}
