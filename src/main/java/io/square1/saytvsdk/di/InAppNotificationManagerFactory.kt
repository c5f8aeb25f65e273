package io.square1.saytvsdk.di

import io.square1.saytvsdk.app.scenes.notification.InAppNotificationManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory; needs the Android context registered with Koin, otherwise resolving this manager
 * throws.
 */
object InAppNotificationManagerFactory {
    fun create(scope: Scope, parameters: ParametersHolder): InAppNotificationManager {
        return InAppNotificationManager(
            scope.androidContext()
        )
    }
}
