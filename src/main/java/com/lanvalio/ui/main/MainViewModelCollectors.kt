package com.lanvalio.ui.main

import com.lanvalio.data.room_database.entities.ConsentEntity
import com.lanvalio.data.room_database.entities.DashboardEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Each emission of the stored or fetched channel consents replaces the view model's list.
 */
internal fun fetchConsentsCollector(viewModel: MainViewModel, scope: CoroutineScope): suspend (List<ConsentEntity>?) -> Unit =
    { viewModel.updateChannelsConsentList(scope, it) }

/**
 * The drawer dashboard, once found, starts the fetch of its elements and ends the collection.
 */
internal fun getDrawerItemsCollector(scope: CoroutineScope, viewModel: MainViewModel): suspend (DashboardEntity?) -> Unit =
    { viewModel.handleDrawerEntity(scope, it) }
