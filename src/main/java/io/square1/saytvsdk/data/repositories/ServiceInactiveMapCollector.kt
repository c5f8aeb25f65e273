/*
 * Converts service-inactive errors from the resource layer into the result layer by forwarding
 * each incoming value to the wrapped collector as Result.Error.ServiceInactive.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.data.services.resource.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ServiceInactiveMapCollector(
    private val collector: FlowCollector<Result.Error.ServiceInactive>
) : FlowCollector<Resource.Error.ServiceInactive> {
    override suspend fun emit(value: Resource.Error.ServiceInactive) {
        collector.emit(map(value))
    }

    /**
     * The argument is ignored, so every input yields the same Result.Error.ServiceInactive value
     * regardless of its contents.
     */
    private inline fun map(@Suppress("UNUSED_PARAMETER") data: Resource.Error.ServiceInactive) =
        Result.Error.ServiceInactive
}
