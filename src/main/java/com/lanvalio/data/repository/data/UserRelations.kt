/*
 * Caches user relations that are already built: stores the entity in Room, stamps the fetch time
 * and returns it as a DTO, with no server call.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.models.dtos.UserRelationsDto
import com.lanvalio.data.room_database.entities.UserRelationsEntity
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.RoomManager

internal suspend fun getUserRelationsFromCacheOrServer(
    entityToBeCached: UserRelationsEntity
): Result<UserRelationsDto> {

    // An insert exception propagates to the caller and skips the timestamp.
    RoomManager.userRelationsRepository.insert(entityToBeCached)
    CacheManager.updateLastSuccessfulUserRelationsFetchTime()
    return Result.success(entityToBeCached.toUserRelationsDto())
}
