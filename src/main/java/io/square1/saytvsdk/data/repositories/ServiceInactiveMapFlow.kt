/*
 * Exposes resource-layer service-inactive errors as result-layer ones; each collect runs the
 * source and pipes it through a new ServiceInactiveMapCollector around the caller's collector.
 */
package io.square1.saytvsdk.data.repositories

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.data.services.resource.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ServiceInactiveMapFlow(
    private val flow: Flow<Resource.Error.ServiceInactive>
) : Flow<Result.Error.ServiceInactive> {
    override suspend fun collect(collector: FlowCollector<Result.Error.ServiceInactive>) {
        flow.collect(ServiceInactiveMapCollector(collector))
    }
}
