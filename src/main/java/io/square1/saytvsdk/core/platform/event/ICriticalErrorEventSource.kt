/*
 * Narrow contract that lets callers raise the service-inactive critical error.
 */
package io.square1.saytvsdk.core.platform.event

internal interface ICriticalErrorEventSource {
    fun postServiceInactive()
}
