package com.lanvalio.data.repository.data

import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.carousel_items.DashboardElementResponseModel
import com.lanvalio.data.models.api.epg_response.EpgResponse
import com.lanvalio.data.models.api.video_details.channel_item.ChannelDetailsResponseItem
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.room_database.entities.ConsentEntity
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.Connectivity
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.NoConnectivityException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

@Singleton
class DataRepositoryImpl
@Inject constructor(
    private val dataService: DataService
) : DataRepository {

    override suspend fun getChannelItem(url: String): Result<ChannelDetailsResponseItem> {
        return try {
            Result.success(dataService.getChannelAsset(url, TenantManager.getTenantId()))
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun getChannels(): Result<List<ChannelDetailsResponseItem>> {
        return withContext(Dispatchers.IO) {
            try {
                // Logged-in users get their own channel list without a tenant id; everyone else
                // gets the tenant's public channels.
                val response: List<ChannelDetailsResponseItem> = if (FlowUtilities.isUserLoggedIn()) {
                    dataService.getUserChannels()
                } else {
                    dataService.getPublicChannels(TenantManager.getTenantId())
                }
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    override suspend fun getChannelsEpg(isLoggedIn: Boolean,
                                        channelIds: List<Int>,
                                        endTime: String,
                                        startTime: String,
                                        tenantId: Int
    ): Result<List<EpgResponse>> {
        return withContext(Dispatchers.IO){
            loadChannelsEpg(isLoggedIn,channelIds, endTime, startTime, tenantId)
        }
    }

    // Serves cached consents while they are fresh; otherwise fetches them from the server and caches them.
    override suspend fun getConsentsFromCacheOrServer(): Flow<List<ConsentEntity>?> {
        // Consents are per user, so a logged-out session gets a single null instead of any cached
        // rows.
        if (!FlowUtilities.isUserLoggedIn()) {
            return flowOf(null)
        }
        return if (!CacheManager.isConsentsDataExpired()) {
            RoomManager.consentsRepository.getAll()
        } else {
            if (Connectivity.isConnected(LanvaLioApplication.getContext())) {
                try {
                    dataService.getConsents().map {
                        ConsentEntity(entity = it.entity,
                            type = it.type,
                            userId = it.userId,
                            createdDate = it.createdDate,
                            entityId = it.entityId
                        )
                    }.also {
                        // The early return exits getConsentsFromCacheOrServer from inside the also
                        // block, so the fetched list is cached and the result of cacheConsents is
                        // returned; the try expression's own value is only used when an exception
                        // occurs.
                        return withContext(Dispatchers.IO) {
                            cacheConsents(it)
                        }
                    }
                } catch (e: Exception) {
                    // A fetch or caching failure is logged and turned into a null flow, the same
                    // value emitted for a logged-out user.
                    fastLog("Exception ${e.message}")
                    flowOf(null)
                }
            } else {
                // When consents are stale and there is no connection, this throws instead of
                // falling back to the expired cache, so callers must handle
                // NoConnectivityException.
                throw NoConnectivityException()
            }
        }
    }

    override suspend fun getDashboardElements(
        url: String, tenantId: Int
    ): Result<List<DashboardElementResponseModel>> {
        return try {
            // The tenantId parameter is not sent; only the url selects the dashboard items.
            Result.success(dataService.getDashboardItemsCoroutine(url))
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
