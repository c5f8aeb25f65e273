/*
 * Loads drawer elements from the entity's id and detailsUrl when present, then cancels the scope's
 * Job, even for null.
 */
package com.lanvalio.ui.main

import com.lanvalio.data.room_database.entities.DashboardEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal fun MainViewModel.handleDrawerEntity(scope: CoroutineScope, entity: DashboardEntity?) {
    if (entity != null) {
        gettingDrawerDashboardElements(entity.id, entity.detailsUrl)
    }
    scope.coroutineContext[Job]?.cancel()
}
