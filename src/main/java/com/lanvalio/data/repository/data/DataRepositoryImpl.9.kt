package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.RelatedItem
import com.lanvalio.data.models.api.common_models.Quota
import com.lanvalio.data.models.api.favorites.FavoritesRemindersResponseItem
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.network.services.DataService
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DataRepositoryImpl @Inject constructor(
    private val dataService: DataService,
) : DataRepository {

    /**
     * Unlike the calls below, this one runs on the caller's dispatcher.
     */
    override suspend fun getNewEpg(
        channelId: Int,
        date: String,
        hour: String
    ): Result<List<EpgModel>> {

        // Any exception from the service or the mapping is caught and returned as Result.failure,
        // so callers never see it thrown.
        return try {
            val epgResponse = dataService.getNewEpg(channelId, TenantManager.tenantId, date, hour)

            // If user is not logged in, return EPG data without user relations
            if (!FlowUtilities.isUserLoggedIn()) {
                val listOfEpg = epgResponse.map {
                    it.toEpgModel()
                }
                return Result.success(listOfEpg)
            }

            // Fetch user relations from cache or server
            val userRelations = getUserRelationsFromCacheOrServer().getOrNull()
            fastLog("User Relations = $userRelations")

            val listOfEpg = epgResponse.map {
                val epgModel = it.toEpgModel()
                // Flags are matched on vodAssetId, so an item appears as notified, favorited or
                // recorded only when its id is in the matching relations list.
                epgModel.hasNotification = userRelations?.notifications?.contains(epgModel.vodAssetId) ?: false
                epgModel.hasFavorite = userRelations?.favorites?.contains(epgModel.vodAssetId) ?: false
                epgModel.hasNpvr = userRelations?.npvrs?.contains(epgModel.vodAssetId) ?: false
                epgModel
            }

            Result.success(listOfEpg)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun getNpvr(): Result<List<FavoritesRemindersResponseItem>> {
        // The network call runs on the IO dispatcher, so this is safe to call from the main
        // thread; the same applies to the quota and related calls.
        return withContext(Dispatchers.IO) {
            try {
                val response = dataService.getNpvr(CommonUtilities.userDeviceType)

                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    override suspend fun getNpvrQuota(): Result<Quota> {
        return withContext(Dispatchers.IO) {
            try {
                val response = dataService.getNpvrQuota()

                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    override suspend fun getRelatedArticlesOrMovies(relatedIds: List<Int>): Result<RelatedItem> {

        // Joins the ids into one comma-separated string with no spaces, e.g. [12, 45, 7] becomes
        // "12,45,7"; an empty list gives an empty string.
        val ids = relatedIds.joinToString(",")
        val epgId = ids

        return withContext(Dispatchers.IO) {
            fetchRelatedArticlesOrMovies(
                epgId = epgId,
                dataRepository = this@DataRepositoryImpl
            )
        }
    }

}
