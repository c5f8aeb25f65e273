/*
 * Builds the in-app notification manager from the Android context of the Koin scope, so that scope
 * must have been given an Android context or the lookup fails.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.app.scenes.notification.InAppNotificationManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.platform.event.EventManager
import org.koin.core.parameter.emptyParametersHolder

internal object InAppNotificationManagerFactory {
    fun create(scope: Scope, parameters: ParametersHolder): InAppNotificationManager {
        return InAppNotificationManager(
            scope.androidContext()
        )
    }

    /**
     * Goes through create on the root scope, so each call builds a new manager from the root
     * scope's Android context, whatever arguments are passed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun instance(sessionManager: SessionManager, eventManager: EventManager): InAppNotificationManager =
        create(koinRootScope, emptyParametersHolder())
}
