/*
 * Stores the given consents through RoomManager's consents repository, records the fetch time,
 * then returns the same list as a single-emission flow.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.room_database.entities.ConsentEntity
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.RoomManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

suspend fun fetchConsents(consentEntitiesList: List<ConsentEntity>): Flow<List<ConsentEntity>> {
    RoomManager.consentsRepository.insertList(consentEntitiesList)
    CacheManager.updateLastSuccessfulConsentsFetchTime()
    return flowOf(consentEntitiesList)
}
