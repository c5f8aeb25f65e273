package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.ArticleDetailsResponse
import com.lanvalio.data.models.api.product.ProductItem
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.utilities.FlowUtilities
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DataRepositoryImpl(
    private val dataService: DataService,
) : DataRepository {

    override suspend fun getArticleDetails(articleDetailsUrl: String): kotlin.Result<ArticleDetailsResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = dataService.getArticleDetails(articleDetailsUrl)
                kotlin.Result.success(response)
            } catch (error: Exception) {
                error.printStackTrace()
                kotlin.Result.failure(error)
            }
        }

    override suspend fun getArticleDetailsById(
        tenantId: Int,
        assetId: Int,
    ): kotlin.Result<ArticleDetailsResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Logged-in users get the authenticated endpoint and everyone else gets the public
                // one. The login state is read on each call, so a change takes effect on the next
                // request.
                if (FlowUtilities.isUserLoggedIn()) {
                    val response = dataService
                        .getArticleDetailsById(assetId, tenantId)
                    kotlin.Result.success(response)
                } else {
                    val publicResponse = dataService
                        .getPublicArticleDetailsById(assetId, tenantId)
                    kotlin.Result.success(publicResponse)
                }
            } catch (error: Exception) {
                error.printStackTrace()
                kotlin.Result.failure(error)
            }
        }


    override suspend fun getAvailableProducts(channelId: Int?): kotlin.Result<List<ProductItem>> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val response = dataService.getAvailableProducts(channelId)
                kotlin.Result.success(response)
            } catch (error: Exception) {
                error.printStackTrace()
                kotlin.Result.failure(error)
            }
        }

    override suspend fun deleteSearchEntry(searchText: String): kotlin.Result<Unit> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                dataService.deleteSearchEntry(searchText)
                // The service's return value is discarded, and success only means the call did not
                // throw.
                kotlin.Result.success(Unit)
            } catch (error: Exception) {
                error.printStackTrace()
                kotlin.Result.failure(error)
            }
        }

    /**
     * This runs on the caller's dispatcher, because no IO switch is made here, unlike the other
     * methods.
     */
    override suspend fun getAllDashboards(): List<DashboardEntity> {
        return RoomManager.dashboardsRepository.getAllDashboards()
    }

    override suspend fun deleteUserFavoriteCategoriesFromCache() {
        // The cache deletion runs on the IO dispatcher and finishes before this function returns.
        withContext(Dispatchers.IO) {
            deleteUserFavoriteCategoriesFromCacheWork()
        }
    }
}
