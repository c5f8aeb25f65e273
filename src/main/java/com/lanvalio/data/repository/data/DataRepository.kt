/*
 * Defines one interface for the app's remote and stored data: carousels, dashboards, VOD and
 * channel details, EPG, favorites, reminders, NPVR recordings, purchases, follows, search history
 * and consents. Most operations are suspend functions returning a Kotlin Result, so a failure
 * arrives as a value the caller unwraps rather than as an exception, though several methods also
 * declare exceptions with @Throws. Two methods return a Flow of stored entities, and one returns a
 * Retrofit Call that does nothing until the caller runs it. Callers see only these signatures and
 * their default arguments.
 */
package com.lanvalio.data.repository.data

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
import com.lanvalio.data.models.api.user.UserResponse
import com.lanvalio.data.models.api.video_details.channel_item.ChannelDetailsResponseItem
import com.lanvalio.data.models.api.video_details.vod_item.VodItemDetailsResponse
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.dtos.UserRelationsDto
import com.lanvalio.data.room_database.entities.ConsentEntity
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.utilities.NoConnectivityException
import kotlinx.coroutines.flow.Flow
import retrofit2.Call

/**
 * Overriding functions in Kotlin cannot redeclare default values, so the defaults below govern
 * every implementation when it is called through this type.
 */
interface DataRepository {

    /**
     * With only the two required ids, a call resolves to categoryId 0, parentId 0, page 0, size 20
     * and getSummaryShort false. Because size is nullable, passing null on purpose is not the same
     * call as omitting it.
     */
    suspend fun getCarouselItemsById(
        carouselId: Int,
        tenantId: Int,
        categoryId: Int = 0,
        parentId: Int = 0,
        page: Int = 0,
        size: Int? = 20,
        getSummaryShort: Boolean = false
    ): Result<CarouselItemsResponseModel>

    suspend fun getVodItem(url: String): Result<VodItemDetailsResponse>

    suspend fun getVodItemById(vodAssetId: Int): Result<VodItemDetailsResponse>

    /**
     * carouselId and dashboardId are nullable and have no default, so callers must pass them, even
     * as null. isStatisticsItemCarousel and carouselSubSections default to false and null.
     */
    suspend fun getCarouselItemsFromCacheOrServerCoroutine(
        url: String,
        refreshTag: String?,
        carouselId: Int?,
        dashboardId: Int?,
        tenantId: Int,
        categoryId: Int = 0,
        parentId: Int = 0,
        page: Int = 0,
        size: Int? = 20,
        getSummaryShort: Boolean = false,
        isStatisticsItemCarousel: Boolean = false,
        carouselSubSections: List<Section>? = null
    ) : Result<CarouselItemsResponseModel>

    /**
     * categoryIds defaults to the one-element list [0], which matches the single categoryId = 0 of
     * the method above. The type still allows an empty list.
     */
    suspend fun getCategorizedCarouselItemsFromCacheOrServerCoroutine(
        url: String,
        refreshTag: String?,
        carouselId: Int?,
        dashboardId: Int?,
        tenantId: Int,
        categoryIds: List<Int> = listOf(0),
        parentId: Int = 0,
        page: Int = 0,
        size: Int? = 20,
        getSummaryShort: Boolean = false
    ) : Result<CarouselItemsResponseModel>

    suspend fun getLanvaLioConfigurationsFromCacheOrServer(
        tenantId: Int,
        f_name: String
    ): Result<PublicLinksResponse>

    suspend fun getDashboardElements(
        url: String,
        tenantId: Int
    ) : Result<List<DashboardElementResponseModel>>

    @Throws(NoConnectivityException::class)
    suspend fun getDashboardElementsFromCacheOrServerCoroutine(
        pageTag: String,
        url: String,
        dashboardId: Int? = null,
        tenantId: Int
    ) : Result<List<DashboardElementResponseModel>>

    /**
     * The element type is nullable, so collectors must expect null emissions. The call suspends
     * once to obtain the Flow, and nothing is emitted until the Flow is collected.
     */
    suspend fun getDrawerDashboard() : Flow<DashboardEntity?>

    suspend fun getAllDashboards() : List<DashboardEntity>

    suspend fun getDrawerItems(
        tenantId: Int,
        drawerCarouselId: Int
    ) : Result<FollowResponse>

    suspend fun getDrawerSubItems(
        parentIds: List<Int>,
        tenantId: Int
    ) : Result<FollowResponse>

    suspend fun getVodContent(
        tenantId: Int = 0,
        type: String,
        query: String,
        linkedType: String? = null,
        page: Int
    ) : Result<SearchResultResponse>

    suspend fun getChannels() : Result<List<ChannelDetailsResponseItem>>

    suspend fun getChannelItem(url: String) : Result<ChannelDetailsResponseItem>

    /**
     * Returns separate Results rather than a single one, so each entry in the list can succeed or
     * fail on its own.
     */
    @Throws(InterruptedException::class)
    suspend fun getSectionsCarouselsItemsFromCacheOrServerCoroutine(
        sections: List<Section>,
        dashboardId: Int?,
        categoryId: Int = 0
    ) : List<Result<CarouselItemsResponseModel>>

    /**
     * overrideRefreshTag defaults to null, and every other argument past dashboardId also has a
     * default.
     */
    suspend fun getCategorizedSectionsCarouselsItemsFromCacheOrServerCoroutine(
        sections: List<Section>,
        dashboardId: Int?,
        categoryIds: List<Int> = listOf(0),
        parentId: Int = 0,
        overrideRefreshTag: String? = null
    ) : List<Result<CarouselItemsResponseModel>>

    suspend fun getVodSuggestion(
        searchString: String,
        tenantId: Int
    ) : Result<SuggestionResponseModel>

    /**
     * endTime comes before startTime. Positional calls must keep that order, and named arguments
     * avoid swapping the two strings.
     */
    suspend fun getChannelsEpg(
        isLoggedIn: Boolean,
        channelIds: List<Int>,
        endTime: String,
        startTime: String,
        tenantId: Int = 0
    ) : Result<List<EpgResponse>>

    /**
     * Same endTime-then-startTime order as getChannelsEpg.
     */
    suspend fun getEpg(
        channelId: Int,
        endTime: String,
        startTime: String
    ) : Result<List<EpgResponse>>

    /**
     * Not a suspend function: the Retrofit Call sends nothing until execute() or enqueue() is
     * called. execute() blocks the calling thread.
     */
    fun refreshDrmToken() : Call<Void?>

    suspend fun addToFavorites(addFavoriteBody: AddFavoriteBody) : Result<AddFavoriteBody>

    suspend fun addReminder(addReminderBody: AddReminderBody) : Result<AddReminderBody>

    suspend fun reorderFavorites(categoryIds: List<Int>) : Result<List<FavoritesReorderBody>>

    /**
     * page has a default but vodContentType does not, so skipping page needs a named argument, as
     * in getFavorites(vodContentType = type).
     */
    suspend fun getFavorites(page: Int = 0, vodContentType: String) : Result<List<FavoritesRemindersResponseItem>>

    suspend fun getReminders() : Result<List<FavoritesRemindersResponseItem>>

    suspend fun getNewEpg(channelId: Int, date: String, hour: String) : Result<List<EpgModel>>

    suspend fun getArticleDetailsById(
        tenantId: Int,
        assetId: Int
    ) : Result<ArticleDetailsResponse>

    /**
     * The ids come as one String, not a list. This interface does not fix how several ids are
     * joined.
     */
    suspend fun removeFromFavorites(assetsIds: String) : Result<Unit>

    suspend fun removeReminders(assetsIds: String) : Result<Unit>

    suspend fun getArticleDetails(articleDetailsUrl: String) : Result<ArticleDetailsResponse>

    suspend fun getAvailableProducts(channelId: Int? = null): Result<List<ProductItem>>

    suspend fun purchaseProduct(purchaseBody: PurchaseBody) : Result<List<PurchaseSubscriptionResponse>>

    suspend fun purchaseSubscription(purchaseBody: PurchaseBody) : Result<List<PurchaseSubscriptionResponse>>

    suspend fun updateTheme(
        theme: String
    ) : Result<UserResponse>

    suspend fun getLeagues(
        targetId: Int,
        tenantId: Int
    ) : Result<StatisticsWidgetsItemsResponseModel>

    @Throws(InterruptedException::class)
    suspend fun getSectionsRelatedStories(relatedUrls: List<String>) : List<Result<CarouselItemsResponseModel>>

    suspend fun getRelatedArticlesOrMovies(relatedIds: List<Int>) : Result<RelatedItem>

    /**
     * Unlike the other add operations, this returns a dedicated response type rather than echoing
     * its body.
     */
    suspend fun addNpvr(addNpvrBody: AddNpvrBody) : Result<AddNpvrResponse>

    suspend fun getNpvr() : Result<List<FavoritesRemindersResponseItem>>

    suspend fun getNpvrQuota() : Result<Quota>

    /**
     * The removal result carries a Quota, the same type getNpvrQuota returns, so a successful
     * removal also gives the caller a quota value.
     */
    suspend fun removeNpvr(vodAssetIds: String) : Result<Quota>

    suspend fun getFollowedAssets(page: Int = 0) : Result<List<CategoryContent>>

    suspend fun getUser() : Result<UserResponse>

    /**
     * The success value is nullable, so a successful Result can still hold null.
     */
    suspend fun addToFollowedCategories(addFollowBody: AddFollowBody) : Result<AddFollowBody?>

    suspend fun removeFromFollowedCategories(assetsIds: String) : Result<Unit>

    suspend fun getCategoriesFromCacheOrServer(tenantId: Int) : Result<FollowResponse>

    suspend fun getCategoriesItems(
        listOfIds: List<Int>,
        tenantId: Int
    ) : Result<FollowResponse>

    suspend fun getSearchHistory() : Result<List<String>>

    suspend fun searchLeaguesTeams(page: Int = 0) : Result<FollowResponse>

    suspend fun deleteSearchEntry(searchText: String) : Result<Unit>

    suspend fun clearSearchHistory() : Result<Unit>

    /**
     * isLoggedIn is passed in by the caller rather than read by the method.
     */
    suspend fun getBottomBarItemsFromCacheOrServer(isLoggedIn: Boolean, tenantId: Int) : Result<List<DashboardEntity>>

    suspend fun trackAsset(trackAssetBody: TrackAssetBody) : Result<TrackAssetResponse>

    /**
     * The list is nullable inside the Flow. The method may also throw NoConnectivityException
     * before the Flow is returned.
     */
    @Throws(NoConnectivityException::class)
    suspend fun getConsentsFromCacheOrServer() : Flow<List<ConsentEntity>?>

    /**
     * A success may carry null, and a NoConnectivityException may be thrown besides a failed
     * Result.
     */
    @Throws(NoConnectivityException::class)
    suspend fun getUserRelationsFromCacheOrServer() : Result<UserRelationsDto?>

    suspend fun addTemporaryConsent(addConsentBody: AddConsentBody) : Result<ConsentResponseModel>

    suspend fun addPermanentConsent(addConsentBody: AddConsentBody) : Result<ConsentResponseModel>

    /**
     * Returns no Result, so a failure can only surface as a thrown exception.
     */
    suspend fun addPermanentConsentLocallyOnly(addConsentBody: AddConsentBody)

    /**
     * Also returns nothing, so callers cannot tell from the return value whether anything was
     * deleted.
     */
    suspend fun deleteUserFavoriteCategoriesFromCache()

    /**
     * Returns Result<UserResponse>, like updateTheme, so the caller gets a user object back after
     * the change.
     */
    suspend fun updateNotifications(isEnabled: Boolean) :  Result<UserResponse>
}
