package io.square1.saytvsdk.di

import io.square1.saytvsdk.app.scenes.notification.InAppNotificationManager
import io.square1.saytvsdk.core.platform.event.EventManager
import io.square1.saytvsdk.core.platform.event.FirebaseEventSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import io.square1.saytvsdk.core.functional.SessionManager
import org.koin.core.parameter.emptyParametersHolder

/**
 * Koin factory; resolves the event source first, then the notification manager, so both must be
 * registered in this scope or resolution fails.
 */
internal object EventManagerFactory {
    fun create(scope: Scope, parameters: ParametersHolder): EventManager {
        return EventManager(
            scope.get<FirebaseEventSource>(),
            scope.get<InAppNotificationManager>()
        )
    }

    /**
     * The notification manager is built here rather than resolved: its own binding asks for the
     * EventManager, so resolving it would recurse.
     */
    @Suppress("UNUSED_PARAMETER")
    fun instance(sessionManager: SessionManager, firebaseEventSource: FirebaseEventSource): EventManager =
        EventManager(firebaseEventSource, InAppNotificationManagerFactory.create(koinRootScope, emptyParametersHolder()))
}
