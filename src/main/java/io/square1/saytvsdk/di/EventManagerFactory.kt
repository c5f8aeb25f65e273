package io.square1.saytvsdk.di

import io.square1.saytvsdk.app.scenes.notification.InAppNotificationManager
import io.square1.saytvsdk.core.platform.event.EventManager
import io.square1.saytvsdk.core.platform.event.FirebaseEventSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory; resolves the event source first, then the notification manager, so both must be
 * registered in this scope or resolution fails.
 */
object EventManagerFactory {
    fun create(scope: Scope, parameters: ParametersHolder): EventManager {
        return EventManager(
            scope.get<FirebaseEventSource>(),
            scope.get<InAppNotificationManager>()
        )
    }
}
