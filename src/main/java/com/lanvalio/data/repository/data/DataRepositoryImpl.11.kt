package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.SearchResultResponse
import com.lanvalio.data.models.api.video_details.vod_item.VodItemDetailsResponse
import com.lanvalio.data.network.services.DataService
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.FlowUtilities
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DataRepositoryImpl @Inject constructor(
    private val dataService: DataService
) : DataRepository {

    override suspend fun getVodContent(
        tenantId: Int,
        type: String,
        title: String,
        vodContentType: String?,
        page: Int
    ): Result<SearchResultResponse> = withContext(Dispatchers.IO) {
        try {
            // Logged-in state is read on every call, so the same arguments can hit different
            // endpoints. Only the public endpoint is given the tenantId parameter; the logged-in
            // branch drops it.
            val response = if (FlowUtilities.isUserLoggedIn()) {
                // The same title value is sent as title, vods, genres and matches; only playlists
                // takes vodContentType, which may be null.
                dataService.getVodContent(
                    title = title,
                    contentType = type,
                    vods = title,
                    genres = title,
                    matches = title,
                    playlists = vodContentType,
                    page = page
                )
            } else {
                 dataService.getPublicVodContent(
                    tenantId = tenantId,
                    title = title,
                    contentType = type,
                    vods = title,
                    genres = title,
                    matches = title,
                    playlists = vodContentType,
                    page = page
                )
            }
            Result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * There is no logged-in check here, and the tenant comes from TenantManager rather than from a
     * parameter.
     */
    override suspend fun getVodItem(url: String): Result<VodItemDetailsResponse> = withContext(Dispatchers.IO) {
        try {
            val response = dataService.getVodAsset(
                url = url,
                tenantId = TenantManager.getTenantId()
            )
            Result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Both branches pass the same arguments; only the endpoint differs with logged-in state.
     */
    override suspend fun getVodItemById(vodAssetId: Int): Result<VodItemDetailsResponse> = withContext(Dispatchers.IO) {
        try {
            val response = if (FlowUtilities.isUserLoggedIn()) {
                dataService.getVodAssetById(
                    vodAssetId = vodAssetId,
                    tenantId = TenantManager.getTenantId()
                )
            } else {
                dataService.getPublicVodAssetById(
                    vodAssetId = vodAssetId,
                    tenantId = TenantManager.getTenantId()
                )
            }
            Result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
