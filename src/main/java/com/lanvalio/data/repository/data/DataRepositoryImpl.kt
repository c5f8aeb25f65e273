/*
 * Implements the app's data repository on top of a Retrofit DataService, keeping selected results
 * in Room through RoomManager. Most methods switch to Dispatchers.IO, choose a logged-in or public
 * endpoint with FlowUtilities.isUserLoggedIn, and wrap the value or the caught exception in a
 * Result. The cache-aware loaders for categories, carousels, dashboard elements, consents and user
 * relations check freshness through CacheManager or a stored expiry time. When the data is fresh
 * they read Room; otherwise they fetch, store and record the fetch. Each add or remove of
 * favorites, reminders and NPVR entries updates the local user relations only after its server
 * call returns, and several cache paths check Connectivity and throw NoConnectivityException.
 */
package com.lanvalio.data.repository.data

import com.google.gson.Gson
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.AddConsentBody
import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.api.AddFollowBody
import com.lanvalio.data.models.api.AddReminderBody
import com.lanvalio.data.models.api.ArticleDetailsResponse
import com.lanvalio.data.models.api.ConsentResponseModel
import com.lanvalio.data.models.api.FavoritesReorderBody
import com.lanvalio.data.models.api.PublicLinksResponse
import com.lanvalio.data.models.api.PurchaseBody
import com.lanvalio.data.models.api.PurchaseSubscriptionResponse
import com.lanvalio.data.models.api.RelatedItem
import com.lanvalio.data.models.api.SearchResultResponse
import com.lanvalio.data.models.api.SuggestionResponseModel
import com.lanvalio.data.models.api.TrackAssetBody
import com.lanvalio.data.models.api.TrackAssetResponse
import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.api.carousel_items.DashboardElementResponseModel
import com.lanvalio.data.models.api.carousel_items.StatisticsWidgetsItemsResponseModel
import com.lanvalio.data.models.api.common_models.Quota
import com.lanvalio.data.models.api.epg_response.EpgResponse
import com.lanvalio.data.models.api.favorites.FavoritesRemindersResponseItem
import com.lanvalio.data.models.api.following.CategoryContent
import com.lanvalio.data.models.api.following.FollowResponse
import com.lanvalio.data.models.api.npvr.AddNpvrBody
import com.lanvalio.data.models.api.npvr.AddNpvrResponse
import com.lanvalio.data.models.api.product.ProductItem
import com.lanvalio.data.models.api.user.NotificationPreferences
import com.lanvalio.data.models.api.user.UpdateUserBody
import com.lanvalio.data.models.api.user.UserResponse
import com.lanvalio.data.models.api.user.UserSettingsBody
import com.lanvalio.data.models.api.video_details.channel_item.ChannelDetailsResponseItem
import com.lanvalio.data.models.api.video_details.vod_item.VodItemDetailsResponse
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.dtos.UserRelationsDto
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.room_database.entities.CarouselElementsEntity
import com.lanvalio.data.room_database.entities.CategoriesCacheEntity
import com.lanvalio.data.room_database.entities.ConsentEntity
import com.lanvalio.data.room_database.entities.DashboardElementsEntity
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.extensions.deviceType
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.sanitizeResponseFromCategoryItemsIfNeeded
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Connectivity
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.NoConnectivityException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Every call returns a Result instead of throwing, so callers must check isFailure; caught
 * exceptions are only printed, not rethrown.
 *
 * One shared instance, because every cache helper receives this repository to reach the data
 * service.
 *
 * Network and parsing errors come back as Result.failure; only missing connectivity escapes as an
 * exception.
 *
 * Each method runs its network call on Dispatchers.IO, so callers may invoke these from the main
 * thread.
 *
 * A single shared instance is provided through injection.
 */
// Suspending calls that fetch EPG, favorites, followed assets and league data on the IO
// dispatcher, each returning its outcome wrapped in a Result.
@Singleton
class DataRepositoryImpl @Inject constructor(
    val dataService: DataService
) : DataRepository {

    /**
     * Shared by addPermanentConsent and addTemporaryConsent. Adding NonCancellable to the context
     * means that once the consent request has started, cancelling the caller's coroutine does not
     * interrupt it, so the server call and its Result complete either way. Any exception from the
     * call is printed and returned as a failure.
     */
    private suspend fun addConsentAPI(addConsentBody: AddConsentBody): Result<ConsentResponseModel> {
        return withContext(Dispatchers.IO + NonCancellable) {
            try {
                val response = dataService.addConsent(addConsentBody)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    /**
     * Stores one carousel response in Room with an absolute expiry. Gson serializes the response
     * before the switch to IO, and the expiry is now plus expiryTimeInMinutes, stored as epoch
     * milliseconds. For example, 15 minutes requested at 10:00 gives an expiry of 10:15, and the
     * categorized carousel loader serves this row until then. The categorized loader passes its
     * parentId as categoryId, which is the key that getCarouselItem looks up.
     */
    internal suspend fun cacheTheCarouselLocally(response: CarouselItemsResponseModel, expiryTimeInMinutes: Int, carouselId: Int, categoryId: Int, dashboardId: Int?) {
        val theResponse = Gson().toJson(response)
        val expiryAt = DateUtilities.dateByAdding(Calendar.MINUTE, expiryTimeInMinutes)
        withContext(Dispatchers.IO) {
            RoomManager.carouselElementsRepository.insert(
                CarouselElementsEntity(carouselId, expiryTime = expiryAt.time, responseText = theResponse).also {
                    it.categoryId = categoryId
                    it.dashboardId = dashboardId
                    it.responseText = theResponse
                    it.expiryTime = expiryAt.time
                }
            )
        }
    }

    /**
     * runBlocking blocks the calling thread until the Room lookup returns, even when this is
     * called from a coroutine. Returns null when no row matches both the carousel id and the
     * category id.
     */
    private fun getCarouselItem(carouselId: Int, categoryId: Int): CarouselElementsEntity? = runBlocking {
        RoomManager.carouselElementsRepository.getByCarouselItemByCarouselIdAndCategoryId(
            carouselId, categoryId
        )
    }

    // Reads the minute count from tags of the form "REFRESH_<minutes>"
    internal fun getExpiryTimeInMinutes(refreshTag: String?): Int? {
        // A null or empty tag means the response is not cached at all.
        if (refreshTag.isNullOrEmpty()) return null
        try {
            // replace removes every occurrence of the prefix and toInt parses what is left.
            // "REFRESH_30" gives 30, while "REFRESH_0" and "REFRESH_-5" give null through takeIf.
            // A tag like "REFRESH_x" throws NumberFormatException, which the empty catch swallows,
            // so the method returns null.
            val time = refreshTag.replace("REFRESH_", "").toInt()
            return time.takeIf { it > 0 }
        } catch (e: Exception) { }
        return null
    }

    /**
     * A null list and an empty list both count as having no sub-sections.
     */
    internal fun isHasCarouselSubSections(carouselSubSections: List<Section>?): Boolean = carouselSubSections?.isNotEmpty() == true

    /**
     * Mutates and returns the same response object. It loads one sub-carousel per section and
     * stores them in subCarouselItems in section order.
     */
    internal suspend fun loadCarouselSubSections(
        carouselSubSections: List<Section>?,
        response: CarouselItemsResponseModel,
        dashboardId: Int?,
        refreshTag: String?
    ): CarouselItemsResponseModel {
        // Collects the ids of the contents that convert to CategoryItem and drops every other item
        // type. A response with no category items therefore sends an empty id list to the section
        // loader.
        val categoryIds = response.contents.map {
            it.toItem()
        }.filterIsInstance<CategoryItem>().map {
            it.id
        }
        return response.also {
            val responsePairs = getCategorizedSectionsCarouselsItemsFromCacheOrServerCoroutine(
                carouselSubSections.orEmpty(), dashboardId, categoryIds, overrideRefreshTag = refreshTag
            )
            val subCarouselItems = mutableListOf<CarouselItemsResponseModel>()
            // Results arrive one per section and in order, so index always equals the list's
            // current size and add(index, ...) appends. A success adds its model and a failure
            // adds an empty CarouselItemsResponseModel, which keeps positions aligned with the
            // sections.
            responsePairs.forEachIndexed { index, result ->
                result.onSuccess {
                    subCarouselItems.add(index, it)
                }
                // A failed sub-carousel keeps its position with an empty model
                result.exceptionOrNull()?.let {
                    subCarouselItems.add(index, CarouselItemsResponseModel())
                }
            }
            // The list is copied to a read-only list before it is assigned.
            it.subCarouselItems = subCarouselItems.toList()
        }
    }

    /**
     * Order matters here. The dashboard's cached carousels are cleared first, then the serialized
     * elements are written, and only then is the fetch time for pageTag recorded. CacheManager
     * therefore treats the elements as fresh only once they are stored. This runs on the caller's
     * thread; both callers invoke it inside withContext(Dispatchers.IO).
     */
    internal fun parseDashboardElementResponse(dashboardId: Int, response: List<DashboardElementResponseModel>, pageTag: String) {
        RoomManager.carouselElementsRepository.clearCarouselsForDashboard(dashboardId)
        val theResponse = Gson().toJson(response)
        val tempElement = DashboardElementsEntity(dashboardId, theResponse)
        tempElement.dashboardId = dashboardId
        tempElement.responseText = theResponse
        RoomManager.dashboardElementsRepository.insert(
            tempElement
        )
        CacheManager.updateLastSuccessfulDashboardElementsFetchTime(pageTag)
    }

    /**
     * The asset id is appended to the local NPVR list only after the server call returns, so a
     * throwing server call leaves Room unchanged. If the append itself throws, the same catch
     * returns a failure even though the server call succeeded.
     */
    override suspend fun addNpvr(addNpvrBody: AddNpvrBody): Result<AddNpvrResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = dataService.addNpvr(addNpvrBody)
                RoomManager.userRelationsRepository.appendNpvr(addNpvrBody.assetId)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    /**
     * Writes the consent to Room first and then calls the server, so the local consent remains
     * even when addConsentAPI returns a failure.
     */
    override suspend fun addPermanentConsent(addConsentBody: AddConsentBody): Result<ConsentResponseModel> {
        withContext(Dispatchers.IO) { RoomManager.consentsRepository.addConsent(addConsentBody) }
        return addConsentAPI(addConsentBody)
    }

    /**
     * No server call is made; only the Room consents store changes.
     */
    override suspend fun addPermanentConsentLocallyOnly(addConsentBody: AddConsentBody) {
        withContext(Dispatchers.IO) {
            RoomManager.consentsRepository.addConsent(addConsentBody)
        }
    }

    /**
     * Clears the history on the server only; no local store is touched.
     */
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

    /**
     * Unlike addPermanentConsent, this writes nothing to Room.
     */
    override suspend fun addTemporaryConsent(addConsentBody: AddConsentBody): Result<ConsentResponseModel> {
        return addConsentAPI(addConsentBody)
    }

    /**
     * Returns the body the server sends back. The local append follows the same rule as addNpvr
     * and happens only after a successful server call.
     */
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

    /**
     * Follows the same pattern: server first, then appendFavorite with the body's asset id. A
     * throw from either step becomes a failure.
     */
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

    /**
     * The try wraps withContext rather than sitting inside it. An exception thrown on the IO
     * thread propagates out of withContext and is caught here, so the outcome matches the other
     * methods. Nothing is mirrored to Room.
     */
    override suspend fun addToFollowedCategories(addFollowBody: AddFollowBody): Result<AddFollowBody?> {
        return try {
            withContext(Dispatchers.IO) {
                val response = dataService.addToFollowedCategories(addFollowBody)
                Result.success(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Fetches by a full URL through a single endpoint, without choosing between logged-in and
     * public variants.
     */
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
                // Logged-in users go to the authenticated endpoint and guests to the public one.
                // Both calls take the asset id first and the tenant id second.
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


    /**
     * channelId may be null and is passed through unchanged.
     */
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
                kotlin.Result.success(Unit)
            } catch (error: Exception) {
                error.printStackTrace()
                kotlin.Result.failure(error)
            }
        }

    /**
     * Reads Room directly on the caller's dispatcher, with no Result wrapper, so a Room exception
     * reaches the caller.
     */
    override suspend fun getAllDashboards(): List<DashboardEntity> {
        return RoomManager.dashboardsRepository.getAllDashboards()
    }

    /**
     * Runs the deletion helper on IO; nothing is returned, and a failure is not wrapped.
     */
    override suspend fun deleteUserFavoriteCategoriesFromCache() {
        withContext(Dispatchers.IO) {
            deleteUserFavoriteCategoriesFromCacheWork()
        }
    }

    /**
     * Delegates to bottomBarItemsFromCacheOrServer on IO, and that helper produces the Result.
     */
    override suspend fun getBottomBarItemsFromCacheOrServer(
        isLoggedIn: Boolean,
        tenantId: Int
    ): Result<List<DashboardEntity>> {
        return withContext(Dispatchers.IO) {
            bottomBarItemsFromCacheOrServer(isLoggedIn, tenantId)
        }
    }

    /**
     * Uncached page load. Logged-in requests omit the tenant id, while guest requests send
     * tenantId.
     */
    override suspend fun getCarouselItemsById(
        carouselId: Int,
        tenantId: Int,
        categoryId: Int,
        parentId: Int,
        page: Int,
        size: Int?,
        getSummaryShort: Boolean
    ): Result<CarouselItemsResponseModel> {
        return withContext(Dispatchers.IO){
            try {
                val carouselItemsResponseModel = if (FlowUtilities.isUserLoggedIn()) {
                    // this@DataRepositoryImpl names the property's owner explicitly, because
                    // inside withContext the implicit receiver is the CoroutineScope.
                    this@DataRepositoryImpl.dataService.getCarouselByIdItems(carouselId, page = page, size = size, getSummaryShort = getSummaryShort)
                } else {
                    this@DataRepositoryImpl.dataService.getPublicCarouselByIdItems(carouselId, page = page, tenantId = tenantId, size = size, getSummaryShort = getSummaryShort)
                }
                Result.success(carouselItemsResponseModel)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    /**
     * Carousel items is loading using page
     */
    override suspend fun getCarouselItemsFromCacheOrServerCoroutine(
        url: String,
        refreshTag: String?,
        carouselId: Int?,
        dashboardId:Int?,
        tenantId: Int,
        categoryId: Int,
        parentId: Int,
        page: Int,
        size: Int?,
        getSummaryShort: Boolean,
        isStatisticsItemCarousel: Boolean,
        carouselSubSections: List<Section>?,
    ): Result<CarouselItemsResponseModel> {
        // Hands the IO coroutine scope to the helper. Coroutines launched in that scope are
        // children of this withContext, which waits for them before returning.
        return withContext(Dispatchers.IO) {
            getCarouselItemsFromCacheOrServer(
                scope = this,
                parentId = parentId,
                carouselId = carouselId,
                categoryId = categoryId,
                url = url,
                page = page,
                size = size,
                getSummaryShort = getSummaryShort,
                isStatisticsItemCarousel = isStatisticsItemCarousel,
                tenantId = tenantId,
                carouselSubSections = carouselSubSections,
                dashboardId = dashboardId,
                refreshTag = refreshTag
            )
        }
    }

    override suspend fun getCategoriesFromCacheOrServer(
        tenantId: Int
    ): Result<FollowResponse> {
        return withContext(Dispatchers.IO){
            try {
                // Categories are cached under one fixed key, so there is a single cached copy
                // whatever tenantId is passed.
                val cacheKey = "SMAX_MAIN_CATEGORY"
                // When expired, the method fetches, stores the JSON under the key and then records
                // the fetch time, in that order. A failed fetch or insert leaves the old
                // timestamp, so the next call tries the server again.
                return@withContext if (CacheManager.isCategoriesCachedDataExpired(cacheKey)) {
                    val serverResult = dataService.getCategories(tenantId = tenantId)
                    val response = serverResult
                    val jsonData = Gson().toJson(response)!!
                    val followCategoryResponseObj = CategoriesCacheEntity(cacheKey, jsonData)
                    RoomManager.categoriesCacheRepository.insert(followCategoryResponseObj)
                    CacheManager.updateLastSuccessfulCategoriesFetchTime(cacheKey)
                    Result.success(response)
                } else {
                    // When the cache is fresh but the row is missing, this returns a failure with
                    // a bare Exception and does not fall back to the server.
                    val cachedResult =  RoomManager.categoriesCacheRepository.getCategoryByKey(cacheKey)
                    if (cachedResult !=null) {
                        Result.success(cachedResult)
                    } else {
                        Result.failure(Exception())
                    }
                }
            }
            catch (e: Exception){
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    /**
     * Runs on the caller's dispatcher without switching to IO.
     */
    override suspend fun getCategoriesItems(
        listOfIds: List<Int>,
        tenantId: Int
    ): Result<FollowResponse> {
        return try {
            // [3, 7, 12] becomes "3,7,12", and an empty list sends an empty string.
            val ids = if (listOfIds.isNotEmpty())
                listOfIds.joinToString(",")
            else ""
            val response = if (FlowUtilities.isUserLoggedIn()) {
                dataService.getCategoriesItems(ids)
            } else {
                // The guest request takes its tenant from TenantManager.
                dataService.getPublicCategoriesItems(ids, tenantId = TenantManager.tenantId)
            }
            Result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Three paths. With no carouselId, the method fetches directly with no caching. A cached row
     * that has not expired is returned as is. Otherwise the server is called, and the response is
     * cached when refreshTag yields a positive minute count. Everything runs on the caller's
     * dispatcher except the Room lookup, which blocks through runBlocking, and the cache insert,
     * which moves to IO.
     */
    override suspend fun getCategorizedCarouselItemsFromCacheOrServerCoroutine(
        url: String,
        refreshTag: String?,
        carouselId: Int?,
        dashboardId: Int?,
        tenantId: Int,
        categoryIds: List<Int>,
        parentId: Int,
        page: Int,
        size: Int?,
        getSummaryShort: Boolean
    ): Result<CarouselItemsResponseModel> {
        try {
            // Without a carousel id there is no cache key, so the response is neither looked up
            // nor stored.
            if (carouselId == null) {
                try {
                    val response = dataService.getCategorizedCarouselItemsCoroutine(
                        url, page, categoryIds = categoryIds.map { it.toString() },
                        parentId = parentId, size = size, getSummaryShort = getSummaryShort
                    )
                    return Result.success(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fastLog("Exception: ${e.message}")
                    return Result.failure(e)
                }
            }
            // The cache row is keyed by carouselId and parentId, matching the categoryId that
            // cacheTheCarouselLocally stores.
            val carouselData = getCarouselItem(carouselId, parentId)
            if (carouselData != null) {
                // Connectivity is checked only when a cached row exists, and before its expiry is
                // checked. Being offline with a cached row stops here even if the row is still
                // fresh. The throw sits inside the outer try block.
                if (!Connectivity.isConnected(LanvaLioApplication.context))
                    throw NoConnectivityException()
                // A row is fresh while its stored expiry, in epoch milliseconds, is later than
                // now; an expired row falls through to the server call.
                if (carouselData.expiryTime > Date().getTime()) {
                    return Result.success(
                        carouselData.toCarouselElementsList() // Use cached content
                    )
                }
            }
            try {
                val response = dataService.getCategorizedCarouselItemsCoroutine(
                    url, page, categoryIds = categoryIds.map { it.toString() },
                    parentId = parentId, size = size, getSummaryShort = getSummaryShort
                )
                // With no usable refresh tag, the fresh response is returned but not cached, so
                // the next call fetches again.
                val expiryTimeInMinutes = getExpiryTimeInMinutes(refreshTag)
                if (expiryTimeInMinutes != null) {
                    cacheTheCarouselLocally(
                        response,
                        expiryTimeInMinutes,
                        carouselId,
                        parentId,
                        dashboardId
                    ) // Cache the response
                }
                return Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                fastLog("Exception: ${e.message}")
                return Result.failure(e)
            }
        } catch (e: Exception) {
            // The outer catch covers work outside the two inner try blocks, such as the Room
            // lookup and the connectivity check.
            e.printStackTrace()
            return Result.failure(e)
        }
    }


    /**
     * Delegates to fetchCategorizedSectionsCarousels on the caller's dispatcher. The argument
     * order differs: overrideRefreshTag is passed second there.
     */
    override suspend fun getCategorizedSectionsCarouselsItemsFromCacheOrServerCoroutine(
        sections: List<Section>,
        dashboardId: Int?,
        categoryIds: List<Int>,
        parentId: Int,
        overrideRefreshTag: String?
    ): List<Result<CarouselItemsResponseModel>> {
        // One Result per section, in the order of the sections: loadCarouselSubSections and the
        // dashboards read the sub-carousels by index.
        return fetchCategorizedSectionsCarousels(sections, overrideRefreshTag, dashboardId, categoryIds, parentId)
    }

    /**
     * Runs without switching to IO and always sends TenantManager.tenantId, whether or not the
     * user is logged in.
     */
    override suspend fun getChannelItem(url: String): Result<ChannelDetailsResponseItem> {
        return try {
            Result.success(dataService.getChannelAsset(url, TenantManager.tenantId))
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Logged-in users get their own channel list without a tenant id; guests get the tenant's
     * public list.
     */
    override suspend fun getChannels(): Result<List<ChannelDetailsResponseItem>> {
        return withContext(Dispatchers.IO) {
            try {
                val response: List<ChannelDetailsResponseItem> = if (FlowUtilities.isUserLoggedIn()) {
                    dataService.getUserChannels()
                } else {
                    dataService.getPublicChannels(TenantManager.tenantId)
                }
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    /**
     * isLoggedIn is passed through to fetchChannelsEpg rather than read from FlowUtilities here,
     * and the helper's Result is returned from IO.
     */
    override suspend fun getChannelsEpg(isLoggedIn: Boolean,
                                        channelIds: List<Int>,
                                        endTime: String,
                                        startTime: String,
                                        tenantId: Int
    ): Result<List<EpgResponse>> {
        return withContext(Dispatchers.IO){
            fetchChannelsEpg(isLoggedIn, channelIds, endTime = endTime, startTime = startTime, tenantId = tenantId)
        }
    }

    // Serves cached consents while they are fresh; otherwise fetches them from the server and caches them.
    override suspend fun getConsentsFromCacheOrServer(): Flow<List<ConsentEntity>?> {
        // Guests have no consents and get a flow that emits a single null.
        if (!FlowUtilities.isUserLoggedIn()) {
            return flowOf(null)
        }
        // When fresh, the Room flow is returned directly.
        return if (!CacheManager.isConsentsDataExpired()) {
            RoomManager.consentsRepository.getAll()
        } else {
            if (Connectivity.isConnected(LanvaLioApplication.getContext())) {
                try {
                    // The server call runs on the caller's dispatcher; only fetchConsents moves to
                    // IO. Each server item keeps only entity, type, userId, createdDate and
                    // entityId.
                    dataService.getConsents().map {
                        ConsentEntity(entity = it.entity,
                            type = it.type,
                            userId = it.userId,
                            createdDate = it.createdDate,
                            entityId = it.entityId
                        )
                    }.let {
                        // The early return exits getConsentsFromCacheOrServer from inside the let
                        // block, so the fetched list is cached and the result of fetchConsents is
                        // returned; the try expression's own value is only used when an exception
                        // occurs.
                        return withContext(Dispatchers.IO) {
                            fetchConsents(it)
                        }
                    }
                } catch (e: Exception) {
                    // A failure in the fetch, the mapping or fetchConsents yields a flow of a
                    // single null rather than an exception. Being offline instead throws below.
                    fastLog("Exception ${e.message}")
                    flowOf(null)
                }
            } else {
                throw NoConnectivityException()
            }
        }
    }

    /**
     * Uncached and unsanitized: the list is returned as the service parses it, without
     * sanitizeResponseFromCategoryItemsIfNeeded.
     */
    override suspend fun getDashboardElements(
        url: String, tenantId: Int
    ): Result<List<DashboardElementResponseModel>> {
        return try {
            Result.success(dataService.getDashboardItemsCoroutine(url))
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Decision order: with no dashboardId, the method fetches, sanitizes and returns without
     * storing. If the cache for pageTag has expired, it fetches, sanitizes and stores through
     * parseDashboardElementResponse. Otherwise it reads Room by dashboardId and fetches only if
     * that read is null or empty. Every path checks Connectivity first and throws
     * NoConnectivityException when offline, including the path that Room could serve.
     */
    override suspend fun getDashboardElementsFromCacheOrServerCoroutine(
        pageTag: String,
        url: String,
        dashboardId: Int?,
        tenantId: Int
    ): Result<List<DashboardElementResponseModel>> {

        // Without a dashboard id nothing can be cached, so always load from the server.
        if (dashboardId == null) {

            if (!Connectivity.isConnected(LanvaLioApplication.context))
                throw NoConnectivityException()

            return withContext(Dispatchers.IO) {
                try {
                    val response = dataService.getDashboardItemsCoroutine(url)
                    // The list is sanitized but not stored, and the fetch time for pageTag is not
                    // updated.
                    Result.success(response.sanitizeResponseFromCategoryItemsIfNeeded())
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Result.failure(exception)
                }
            }
        }

        if (CacheManager.isDashboardElementsCachedDataExpired(pageTag)) {

            if (!Connectivity.isConnected(LanvaLioApplication.context))
                throw NoConnectivityException()

            return withContext(Dispatchers.IO) {

                try {
                    val response =
                        dataService.getDashboardItemsCoroutine(url)
                            .sanitizeResponseFromCategoryItemsIfNeeded()

                    // Stores the sanitized list, so a later cache read returns the same shape as
                    // this response.
                    parseDashboardElementResponse(dashboardId, response, pageTag)

                    Result.success(response)

                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Result.failure(exception)
                }
            }
        }

        if (!Connectivity.isConnected(LanvaLioApplication.context))
            throw NoConnectivityException()

        // Read on the caller's dispatcher before the switch to IO; a Room exception here is
        // outside the try and reaches the caller.
        val cachedElements = RoomManager.dashboardElementsRepository
            .getByDashboardIdV2(dashboardId)

        return withContext(Dispatchers.IO) {
            try {
                // The timestamp for pageTag can be fresh while the stored row is null or empty; in
                // that case this fetches and stores again instead of returning nothing.
                if (cachedElements.isNullOrEmpty()) {
                    val response =
                        dataService.getDashboardItemsCoroutine(url)
                            .sanitizeResponseFromCategoryItemsIfNeeded()

                    parseDashboardElementResponse(dashboardId, response, pageTag)

                    Result.success(response)
                } else {
                    Result.success(cachedElements)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.failure(exception)
            }
        }
    }

    /**
     * Returns the Room flow without switching dispatcher or wrapping errors.
     */
    override suspend fun getDrawerDashboard(): Flow<DashboardEntity?> =
        RoomManager.dashboardsRepository.getDrawerDashboardFlow()

    /**
     * Runs without switching to IO. Both endpoints take the drawer carousel id and the tenant id
     * in the same order.
     */
    override suspend fun getDrawerItems(
        tenantId: Int,
        drawerCarouselId: Int
    ): Result<FollowResponse> {
        return try {
            val response = if (FlowUtilities.isUserLoggedIn())
                dataService.getDrawerItems(drawerCarouselId, tenantId)
            else
                dataService.getPublicDrawerItems(drawerCarouselId, tenantId)

            Result.success(response)
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.failure(exception)
        }
    }

    /**
     * getDrawerSubItemsCoroutine already returns a Result. getOrThrow rethrows its failure so that
     * it is printed here and wrapped again; a success is unwrapped and rewrapped unchanged.
     */
    override suspend fun getDrawerSubItems(
        parentIds: List<Int>,
        tenantId: Int
    ): Result<FollowResponse> =
        withContext(Dispatchers.IO) {
            try {
                Result.success(getDrawerSubItemsCoroutine(parentIds, tenantId).getOrThrow())
            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.failure(exception)
            }
        }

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
                    dataService.getPublicEpg(channelId, TenantManager.tenantId, endTime, startTime)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    /**
     * Always uses the logged-in endpoint; there is no public variant here.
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
     * The parent id always comes from CategoriesManager.sportsLeaguesTeamsId; only the page
     * varies.
     */
    override suspend fun getFollowedAssets(page: Int): Result<List<CategoryContent>> {
        return try {
            withContext(Dispatchers.IO) {
                val response = dataService.getFollowedAssets(
                    CategoriesManager.sportsLeaguesTeamsId, page
                )
                Result.success(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * targetId and tenantId are sent unchanged, whatever the login state.
     */
    override suspend fun getLeagues(
        targetId: Int,
        tenantId: Int,
    ): Result<StatisticsWidgetsItemsResponseModel> {

        return  withContext(Dispatchers.IO){
            try {
                val response=dataService.getLeagues(targetId, tenantId)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }

        }
    }

    /**
     * Runs on the caller's dispatcher. The EPG is fetched the same way for everyone, always with
     * TenantManager.tenantId; only logged-in users get the per-program relation flags.
     */
    override suspend fun getNewEpg(
        channelId: Int,
        date: String,
        hour: String
    ): Result<List<EpgModel>> {

        return try {
            val epgResponse = dataService.getNewEpg(channelId, TenantManager.tenantId, date, hour)

            // If user is not logged in, return EPG data without user relations
            if (!FlowUtilities.isUserLoggedIn()) {
                // On the guest path, each item is converted with toEpgModel and keeps whatever
                // flags that conversion sets.
                val listOfEpg = epgResponse.map {
                    it.toEpgModel()
                }
                return Result.success(listOfEpg)
            }

            // Fetch user relations from cache or server
            val userRelations = getUserRelationsFromCacheOrServer().getOrNull()
            fastLog("User Relations = $userRelations")

            // Each flag is true only when the program's vodAssetId appears in the matching
            // relations list. Relations that are null, for example from a failed load turned into
            // null by getOrNull, leave all three flags false. Example: with favorites [42, 77] and
            // vodAssetId 42, hasFavorite becomes true, while hasNotification and hasNpvr depend on
            // their own lists.
            val listOfEpg = epgResponse.map {
                val epgModel = it.toEpgModel()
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

    /**
     * Sends CommonUtilities.userDeviceType as the only argument.
     */
    override suspend fun getNpvr(): Result<List<FavoritesRemindersResponseItem>> {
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

    /**
     * Reads the NPVR quota; removeNpvr returns the same Quota type after a deletion.
     */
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

        // [10, 20] becomes "10,20", and an empty list gives an empty string.
        // getRelatedArticlesOrMoviesCoroutine receives the joined string on IO and produces the
        // Result.
        val ids = relatedIds.joinToString(",")
        val epgId = ids

        return withContext(Dispatchers.IO) {
            getRelatedArticlesOrMoviesCoroutine(epgId)
        }
    }

    // region user
    // -------------------------------------------------------------------------
    override suspend fun getReminders(): Result<List<FavoritesRemindersResponseItem>> {
        // Sends the same device type argument as getNpvr.
        return withContext(Dispatchers.IO) {
            try {
                Result.success(
                    dataService.getReminders(
                        CommonUtilities.userDeviceType
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    /**
     * Runs on the caller's dispatcher without switching to IO.
     */
    override suspend fun getSearchHistory(): Result<List<String>> {
        return try {
            Result.success(dataService.getSearchHistory())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }
    // -------------------------------------------------------------------------
    // endregion

    // region ---> workHousekeeping
    // WORK HOUSE KEEPING CALLS
    // -------------------------------------------------------------------------
    override suspend fun getSectionsCarouselsItemsFromCacheOrServerCoroutine(
        sections: List<Section>,
        dashboardId: Int?,
        categoryId: Int
    ): List<Result<CarouselItemsResponseModel>> {
        // The loads run on the IO dispatcher and this suspends until every section has loaded;
        // the result list holds one Result per load, so one failed section does not fail the rest.
        return withContext(Dispatchers.IO) {
            getSectionsCarouselsItemsCoroutine(sections, dashboardId, categoryId)
        }
    }

    override suspend fun getSectionsRelatedStories(relatedUrls: List<String>): List<Result<CarouselItemsResponseModel>> {
        // Same suspending pattern as the section loader; each related URL yields its own Result.
        return withContext(Dispatchers.IO) {
            loadSectionsRelatedStories(relatedUrls)
        }
    }
    // -------------------------------------------------------------------------
    // endregion


    // region ---> lanvaLioConfiguration
    // SPORTS MAX CONFIGURATIONS
    // -------------------------------------------------------------------------
    override suspend fun getLanvaLioConfigurationsFromCacheOrServer(
        tenantId: Int,
        f_name: String
    ): Result<PublicLinksResponse> = withContext(Dispatchers.IO) {
        // The named argument fName does not match this method's f_name parameter, so this call
        // resolves to a different function rather than recursing.
        getLanvaLioConfigurationsFromCacheOrServer(fName = f_name, tenantId = tenantId)
    }
    // -------------------------------------------------------------------------
    // endregion

    // region ---> user
    // USER
    // -------------------------------------------------------------------------
    override suspend fun getUser(): Result<UserResponse> {
        // Sends UserManager.userId and runs on the caller's dispatcher.
        return try {
            Result.success(dataService.getUser(UserManager.userId))
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Three outcomes. A fresh cache returns the Room row, which may be null. An expired cache
     * while offline throws NoConnectivityException rather than returning a failure. An expired
     * cache while online fetches, stores and returns the row read back from Room.
     */
    override suspend fun getUserRelationsFromCacheOrServer(): Result<UserRelationsDto?> {
        if (!CacheManager.isUserRelationsDataExpired()) {
            // Data is not expired, return from cache
            fastLog("from cache")
            return Result.success(RoomManager.userRelationsRepository.getUserRelations())
        }
        if (!Connectivity.isConnected(LanvaLioApplication.getContext())) {
            // If we are offline, really nothing much we can do anymore.
            throw NoConnectivityException()
        }
        // Getting and saving new data
        // Make API call to get new data
        fastLog("from api")
        return try {
            // The server call and the conversion to an entity run on the caller's dispatcher; only
            // the Room write and read move to IO.
            val entity = dataService.getUserRelations().toUserRelationsEntity()
            withContext(Dispatchers.IO) {
                // Store the fresh relations and hand back the cached copy
                RoomManager.userRelationsRepository.insert(entity)
                // Reading back from Room gives the caller what was stored, in the same form as the
                // cached path.
                Result.success(RoomManager.userRelationsRepository.getUserRelations())
            }
        } catch (e: Exception) {
            fastLog("Exception " + e.message)
            Result.failure(e)
        }
    }
    // -------------------------------------------------------------------------
    // endregion

    override suspend fun getVodContent(
        tenantId: Int,
        type: String,
        title: String,
        vodContentType: String?,
        page: Int
    ): Result<SearchResultResponse> = withContext(Dispatchers.IO) {
        try {
            val response = if (FlowUtilities.isUserLoggedIn()) {
                // The same title value is sent as the title, language, cast and search text
                // filters; only the content type filter takes vodContentType, which may be null.
                dataService.getVodContent(
                    f_title = title,
                    type = type,
                    f_originalLanguages_title = title,
                    f_cast_title = title,
                    searchText = title,
                    contentType = vodContentType,
                    page = page
                )
            } else {
                 // The public variant also sends tenantId, which the logged-in call does not.
                 dataService.getPublicVodContent(
                    tenantId = tenantId,
                    f_title = title,
                    type = type,
                    f_originalLanguages_title = title,
                    f_cast_title = title,
                    searchText = title,
                    contentType = vodContentType,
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
     * Always sends TenantManager.tenantId with the URL, for logged-in users and guests alike.
     */
    override suspend fun getVodItem(url: String): Result<VodItemDetailsResponse> = withContext(Dispatchers.IO) {
        try {
            val response = dataService.getVodAsset(
                url = url,
                tenantId = TenantManager.tenantId
            )
            Result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Both branches send TenantManager.tenantId; only the endpoint differs.
     */
    override suspend fun getVodItemById(vodAssetId: Int): Result<VodItemDetailsResponse> = withContext(Dispatchers.IO) {
        try {
            val response = if (FlowUtilities.isUserLoggedIn()) {
                dataService.getVodAssetById(
                    vodAssetId = vodAssetId,
                    tenantId = TenantManager.tenantId
                )
            } else {
                dataService.getPublicVodAssetById(
                    vodAssetId = vodAssetId,
                    tenantId = TenantManager.tenantId
                )
            }
            Result.success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * The argument order differs between the two endpoints: the logged-in call takes the tenant
     * first, the public one takes the search string first.
     */
    override suspend fun getVodSuggestion(searchString: String, tenantId: Int): Result<SuggestionResponseModel> =
        withContext(Dispatchers.IO) {
            try {
                // Logged-in users use the authenticated endpoint, others the public one
                val data = if (FlowUtilities.isUserLoggedIn())
                    dataService.getVodSuggestion(tenantId, searchString)
                else
                    dataService.getPublicVodSuggestion(searchString, tenantId)
                Result.success(data)
            } catch (exp: Exception) {
                exp.printStackTrace()
                Result.failure(exp)
            }
        }

    /**
     * Purchases with the given body and returns the server's list of responses; no local state
     * changes on success.
     */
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

    /**
     * Same pattern as purchaseProduct, against the subscription endpoint.
     */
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
     * Returns a Retrofit Call, built with a null argument, that has not been executed. The caller
     * must execute or enqueue it and handle its errors, because this method neither wraps a Result
     * nor switches dispatcher.
     */
    override fun refreshDrmToken(): Call<Void?> = dataService.refreshDrmToken(null)

    /**
     * assetsIds is one string passed unchanged to both the server and popFavorites. popFavorites
     * runs only after the server call returns, and if it throws, the catch returns a failure.
     */
    override suspend fun removeFromFavorites(assetsIds: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                dataService.removeFromFavorites(assetsIds)
                Result.success(Unit).also {
                    // Update the local favorites list as well
                    RoomManager.userRelationsRepository.popFavorites(assetsIds)
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
                Result.failure(exp)
            }
        }

    /**
     * Unlike removeFromFavorites, nothing local is removed.
     */
    override suspend fun removeFromFollowedCategories(assetsIds: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                dataService.removeFromFollowing(assetsIds)
                Result.success(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
        }

    /**
     * The Room NPVR entries are popped only after the server returns the quota; the quota Result
     * is built first and returned after the pop.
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
     * Follows the same order as removeNpvr, for reminders.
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

    /**
     * The order of categoryIds is sent as given, and the server's reordered list is returned.
     */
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

    /**
     * Uses the same parent id as getFollowedAssets, with only the page varying.
     */
    override suspend fun searchLeaguesTeams(page: Int): Result<FollowResponse> = withContext(Dispatchers.IO) {
        tryCatchBlock {
            dataService.searchLeaguesTeams(
                parent_id = CategoriesManager.sportsLeaguesTeamsId,
                page = page
            )
        }
    }

    override suspend fun trackAsset(trackAssetBody: TrackAssetBody): Result<TrackAssetResponse> {
        /* logged-in users are tracked without a tenant id, guests with the app's tenant id */
        val tenantId =
            if (FlowUtilities.isUserLoggedIn()) null
            else TenantManager.tenantId

        // The tenant is chosen on the caller's thread before the switch to IO; deviceType is the
        // imported extension property.
        return withContext(Dispatchers.IO) {
            tryCatchBlock {
                dataService.trackAsset(
                    tenantId = tenantId,
                    deviceType = deviceType,
                    sbVodTrackingDTO = trackAssetBody
                )
            }
        }
    }

    /**
     * The body carries only the notification preference. It is built inside tryCatchBlock, so an
     * exception while building it also comes back as a failure.
     */
    override suspend fun updateNotifications(isEnabled: Boolean): Result<UserResponse> = withContext(Dispatchers.IO) {
        tryCatchBlock {
            val body = UpdateUserBody(
                settings = UserSettingsBody(
                    notificationPreferences = NotificationPreferences(isEnabled)
                )
            )
            dataService.updateUser(body)
        }

    }

    /**
     * The body sets only the theme.
     */
    override suspend fun updateTheme(theme: String): Result<UserResponse> = withContext(Dispatchers.IO) {
        tryCatchBlock {
            val body = UpdateUserBody(theme = theme)
            dataService.updateUser(body)
        }
    }

    /**
     * Runs block and wraps its value, or the exception it throws, in a Result.
     */
    private inline fun <T> tryCatchBlock(block: () -> T): Result<T> = try {
        // Because the function is inline, block is inlined at each call site and may call suspend
        // functions, such as the dataService methods, from the enclosing coroutine.
        Result.success(block())
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }

    /**
     * Looks up a row by carousel id alone, blocking the calling thread through runBlocking;
     * returns null when no row matches.
     */
    private fun getCarouselItem(carouselId: Int): CarouselElementsEntity? {
        return runBlocking {
            RoomManager.carouselElementsRepository.getByCarouselItemById(carouselId)
        }
    }

}
