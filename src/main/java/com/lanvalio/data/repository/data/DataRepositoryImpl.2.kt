package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.AddConsentBody
import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.api.AddFollowBody
import com.lanvalio.data.models.api.AddReminderBody
import com.lanvalio.data.models.api.ConsentResponseModel
import com.lanvalio.data.network.services.DataService
import com.lanvalio.internal.managers.RoomManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call returns a Result instead of throwing, so callers must check isFailure; caught
 * exceptions are only printed, not rethrown.
 */
@Singleton
internal class DataRepositoryImpl @Inject constructor(
    private val dataService: DataService
) : DataRepository {
    override suspend fun clearSearchHistory(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                dataService.clearSearchHistory()
                Result.success(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    override suspend fun addTemporaryConsent(addConsentBody: AddConsentBody): Result<ConsentResponseModel> {
        // Delegates without switching to Dispatchers.IO here; any dispatcher switch and error
        // wrapping belong to addConsentAPI.
        return addConsentAPI(addConsentBody)
    }

    override suspend fun addReminder(addReminderBody: AddReminderBody): Result<AddReminderBody> {
        return withContext(Dispatchers.IO) {
            try {
                val response = dataService.addReminder(addReminderBody)
                // Mirror the new reminder in the local user relations store
                RoomManager.userRelationsRepository.appendReminder(addReminderBody.assetId)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    override suspend fun addToFavorites(addFavoriteBody: AddFavoriteBody): Result<AddFavoriteBody> {
        return withContext(Dispatchers.IO) {
            try {
                val response = dataService.addToFavorites(addFavoriteBody)
                // Mirror the new favorite in the local user relations store
                RoomManager.userRelationsRepository.appendFavorite(addFavoriteBody.assetId)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    override suspend fun addToFollowedCategories(addFollowBody: AddFollowBody): Result<AddFollowBody> {
        return try {
            // Unlike the other calls, no local store is updated for follows, and the try sits
            // outside withContext, so exceptions surface back on the caller's dispatcher before
            // being wrapped.
            withContext(Dispatchers.IO) {
                val response = dataService.addToFollowedCategories(addFollowBody)
                Result.success(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

}
