/*
 * Fetches drawer sub-items for the given parent ids, using the signed-in or tenant-scoped public
 * endpoint, and returns a Result holding the response or the caught exception.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.following.FollowResponse
import com.lanvalio.internal.utilities.FlowUtilities

suspend fun DataRepositoryImpl.getDrawerSubItemsCoroutine(parentIds: List<Int>, tenantId: Int): Result<FollowResponse> {
    return try {
        // Ids [3, 7] become "3,7"; an empty list sends an empty string.
        val queryParent = if (parentIds.isEmpty()) "" else parentIds.joinToString(",")
        val response = if (FlowUtilities.isUserLoggedIn()) {
            dataService.getDrawerSubItems(queryParent)
        } else {
            dataService.getPublicDrawerSubItems(queryParent, tenantId = tenantId)
        }
        Result.success(response)
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }
}
