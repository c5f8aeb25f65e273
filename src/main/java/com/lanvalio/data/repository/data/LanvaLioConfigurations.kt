/*
 * Returns the configuration response for a key, chosen by cache freshness: an expired key is
 * fetched from the data service, stored in Room as Gson JSON and timestamped, while a fresh key is
 * read back from Room. Any exception becomes a failed Result.
 */
package com.lanvalio.data.repository.data

import com.google.gson.Gson
import com.lanvalio.data.models.api.PublicLinksResponse
import com.lanvalio.data.room_database.entities.DictionariesCacheEntity
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.RoomManager

internal suspend fun DataRepositoryImpl.getLanvaLioConfigurationsFromCacheOrServer(
    fName: String,
    tenantId: Int
): Result<PublicLinksResponse> =
    try {
        if (CacheManager.isDictionariesCachedDataExpired(fName)) {
            val freshData = dataService.getConfigurations(fName, tenantId = tenantId)

            // Store the fresh data in Room
            val jsonString = Gson().toJson(freshData)
            val cacheEntity = DictionariesCacheEntity(fName, jsonString)
            RoomManager.dictionariesCacheRepository.insert(cacheEntity)

            // Update the last successful fetch time
            CacheManager.updateLastSuccessfulDictionariesFetchTime(fName)

            Result.success(freshData)
        } else {
            // Retrieve from Room cache
            val cachedEntity = RoomManager.dictionariesCacheRepository.getDictionaryByKey(fName)
            if (cachedEntity != null) {
                Result.success(cachedEntity.toDictionaryCache())
            } else {
                // A key that is not expired but has no Room row fails here and is not fetched from
                // the server.
                Result.failure(Exception())
            }

        }
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }
