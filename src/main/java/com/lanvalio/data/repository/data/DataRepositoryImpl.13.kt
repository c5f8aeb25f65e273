package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.FavoritesReorderBody
import com.lanvalio.data.models.api.common_models.Quota
import com.lanvalio.data.network.services.DataService
import com.lanvalio.internal.managers.RoomManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DataRepositoryImpl @Inject constructor(
    private val dataService: DataService
) : DataRepository {

    override suspend fun removeFromFollowedCategories(assetsIds: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Any exception, including a network error, is returned as Result.failure instead of
            // thrown, so callers must check the Result.
            try {
                dataService.removeFromFollowing(assetsIds)
                Result.success(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }

    /**
     * The server call runs first and the local Room rows are popped only after it returns, so a
     * failed request leaves the local NPVR list unchanged; if the Room pop throws, the method
     * returns a failure even though the server already removed the recordings.
     */
    override suspend fun removeNpvr(
       vodAssetIds: String
    ): Result<Quota> =
        withContext(Dispatchers.IO) {
            try {
                val response = dataService.removeNpvr(vodAssetIds)
                val result = Result.success(response)

                // Remove from Room
                RoomManager.userRelationsRepository.popNpvrs(vodAssetIds)

                result
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }

    /**
     * Same order as removeNpvr: the reminders are popped from Room only after the server call
     * succeeds, so local state never runs ahead of the server.
     */
    override suspend fun removeReminders(assetsIds: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                dataService.removeReminder(assetsIds)
                val result = Result.success(Unit)

                // Remove from Room
                RoomManager.userRelationsRepository.popReminders(assetsIds)

                result
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }

    override suspend fun reorderFavorites(
        categoryIds: List<Int>
    ): Result<List<FavoritesReorderBody>> =
        withContext(Dispatchers.IO) {
            try {
                val response = dataService.reorderFavorites(categoryIds)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
}
