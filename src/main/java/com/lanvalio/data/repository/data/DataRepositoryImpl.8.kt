package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.carousel_items.StatisticsWidgetsItemsResponseModel
import com.lanvalio.data.models.api.epg_response.EpgResponse
import com.lanvalio.data.models.api.favorites.FavoritesRemindersResponseItem
import com.lanvalio.data.models.api.following.CategoryContent
import com.lanvalio.data.network.services.DataService
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.FlowUtilities
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspending calls that fetch EPG, favorites, followed assets and league data on the IO
// dispatcher, each returning its outcome wrapped in a Result.
@Singleton
class DataRepositoryImpl @Inject constructor(
    private val dataService: DataService,
) : DataRepository {

    override suspend fun getEpg(
        channelId: Int,
        endTime: String,
        startTime: String
    ): Result<List<EpgResponse>> {
        return withContext(Dispatchers.IO) {
            try {
                // Logged-in users get their own EPG; everyone else gets the tenant's public one
                val response = if (FlowUtilities.isUserLoggedIn())
                    dataService.getEpg(channelId, endTime, startTime)
                else
                    dataService.getPublicEpg(channelId, TenantManager.getTenantId(), endTime, startTime)
                Result.success(response)
            } catch (e: Exception) {
                // Errors are only printed. Callers must check the Result, because nothing is
                // thrown past this point.
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    /**
     * The page number is passed through unchecked, so its range and starting index are set by the
     * service.
     */
    override suspend fun getFavorites(page: Int,vodContentType: String): Result<List<FavoritesRemindersResponseItem>> {
        return withContext(Dispatchers.IO) {
            try {
                    val response= dataService.getFavorites(page = page, vodContentType = vodContentType)
                    Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    /**
     * The try wraps the dispatcher switch, so anything thrown inside the IO block is turned into a
     * failed Result here rather than inside the block. The outcome is the same as in the other
     * calls.
     */
    override suspend fun getFollowedAssets(page: Int): Result<List<CategoryContent>> {
        return try {
            withContext(Dispatchers.IO) {
                // The category id list is read on the IO thread each time, so a page request
                // always uses the current sports, leagues and teams selection.
                val response = dataService.getFollowedAssets(
                    CategoriesManager.getSportsLeaguesTeamsId(), page
                )
                Result.success(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun getLeagues(
        targetId: Int,
        tenantId: Int,
    ): Result<StatisticsWidgetsItemsResponseModel> {

        return  withContext(Dispatchers.IO){
            try {
                // The tenant comes from the caller here, unlike the public EPG call, which reads
                // it from TenantManager.
                val response=dataService.getLeagues(targetId, tenantId)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }

        }
    }
}
