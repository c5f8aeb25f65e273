package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.PurchaseBody
import com.lanvalio.data.models.api.PurchaseSubscriptionResponse
import com.lanvalio.data.models.api.SuggestionResponseModel
import com.lanvalio.data.network.services.DataService
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.utilities.FlowUtilities
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Each method runs its network call on Dispatchers.IO, so callers may invoke these from the main
 * thread.
 */
@Singleton
class DataRepositoryImpl @Inject constructor(
    private val dataService: DataService,
) : DataRepository {

    override suspend fun getVodSuggestion(searchString: String, tenantId: Int): Result<SuggestionResponseModel> =
        withContext(Dispatchers.IO) {
            // Any Exception from the service is printed and wrapped in Result.failure rather than
            // thrown, so callers must check the Result.
            try {
                // Logged-in users use the authenticated endpoint, others the public one
                val data = if (FlowUtilities.isUserLoggedIn())
                    // The authenticated call takes tenantId first and the public call takes
                    // searchString first, so the argument order differs between the two branches.
                    dataService.getVodSuggestion(tenantId, searchString)
                else
                    dataService.getPublicVodSuggestion(searchString, tenantId)
                Result.success(data)
            } catch (exp: Exception) {
                exp.printStackTrace()
                Result.failure(exp)
            }
        }

    override suspend fun purchaseProduct(purchaseBody: PurchaseBody): Result<List<PurchaseSubscriptionResponse>> =
        withContext(Dispatchers.IO) {
            try {
                val data = dataService.purchaseProduct(purchaseBody)
                Result.success(data)
            } catch (exp: Exception) {
                exp.printStackTrace()
                Result.failure(exp)
            }
        }

    override suspend fun purchaseSubscription(purchaseBody: PurchaseBody): Result<List<PurchaseSubscriptionResponse>> =
        withContext(Dispatchers.IO) {
            try {
                val data = dataService.purchaseSubscription(purchaseBody)
                Result.success(data)
            } catch (exp: Exception) {
                exp.printStackTrace()
                Result.failure(exp)
            }
        }

    /**
     * Returns the Call without running it and without switching dispatcher, so the caller chooses
     * whether to execute or enqueue it and on which thread.
     */
    override fun refreshDrmToken(): Call<Void> = dataService.refreshDrmToken(null)

    override suspend fun removeFromFavorites(assetsIds: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                dataService.removeFromFavorites(assetsIds)
                // The local favorites list is changed only after the remote removal returns
                // without throwing, so a failed request leaves local state untouched.
                Result.success(Unit).also {
                    // Update the local favorites list as well
                    RoomManager.userRelationsRepository.popFavorites(assetsIds)
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
                Result.failure(exp)
            }
        }
 }
