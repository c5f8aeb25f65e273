/*
 * Loads related video content as a Result: sign-in state picks the private or public tenant-scoped
 * endpoints, and a blank id string picks the unfiltered call over the by-ids one; exceptions are
 * printed and returned as failures.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.RelatedItem
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.FlowUtilities

suspend fun DataRepositoryImpl.getRelatedArticlesOrMoviesCoroutine(ids: String): Result<RelatedItem> {
    return try {
        val response = if (FlowUtilities.isUserLoggedIn()) {
            if (ids.isBlank()) {
                dataService.getVodContent()
            } else {
                dataService.getVodContentByIds(ids)
            }
        } else {
            if (ids.isBlank()) {
                // Public calls read the tenant from TenantManager, not from a parameter.
                dataService.getPublicVodContent(tenantId = TenantManager.tenantId)
            } else {
                dataService.getPublicVodContentByIds(ids, tenantId = TenantManager.tenantId)
            }
        }
        Result.success(response)
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }
}
