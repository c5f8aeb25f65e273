/*
 * Declares the Retrofit contract for the app's backend: each method becomes one HTTP request whose
 * path, query, headers and body come from its annotations, and the converted response body is its
 * return value. Many endpoints come in pairs: a "/sb/public/..." variant that takes an explicit
 * tenantId, and an otherwise similar "/sb/..." variant without it. Default arguments fill in the
 * fixed query values (page 0, page sizes, sort orders, stream format), so callers pass only what
 * varies. For the suspend methods, a non-2xx status surfaces as a Retrofit HttpException at the
 * call site.
 */
package com.lanvalio.data.network.services

import com.lanvalio.data.models.api.AddConsentBody
import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.api.AddFollowBody
import com.lanvalio.data.models.api.AddReminderBody
import com.lanvalio.data.models.api.ArticleDetailsResponse
import com.lanvalio.data.models.api.BottomBarResponse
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
import com.lanvalio.data.models.api.UserRelationsResponse
import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.api.carousel_items.DashboardElementResponseModel
import com.lanvalio.data.models.api.carousel_items.StatisticsWidgetsItemsResponseModel
import com.lanvalio.data.models.api.common_models.Quota
import com.lanvalio.data.models.api.epg_response.EpgResponse
import com.lanvalio.data.models.api.epg_response.NewEpgResponse
import com.lanvalio.data.models.api.favorites.FavoritesRemindersResponseItem
import com.lanvalio.data.models.api.following.CategoryContent
import com.lanvalio.data.models.api.following.FollowResponse
import com.lanvalio.data.models.api.npvr.AddNpvrBody
import com.lanvalio.data.models.api.npvr.AddNpvrResponse
import com.lanvalio.data.models.api.product.ProductItem
import com.lanvalio.data.models.api.user.UpdateUserBody
import com.lanvalio.data.models.api.user.UserResponse
import com.lanvalio.data.models.api.video_details.channel_item.ChannelDetailsResponseItem
import com.lanvalio.data.models.api.video_details.vod_item.VodItemDetailsResponse
import com.lanvalio.internal.extensions.getDeviceType

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Holds no state, so every call builds a fresh request. Kotlin evaluates default arguments at each
 * call, so defaults such as getDeviceType() run once per request.
 */
interface DataService {

	/**
	 * userId fills the path segment; for example, 42 requests /sb/user/42.
	 */
	@GET("/sb/user/{userId}")
	suspend fun getUser(@Path("userId") userId: Int): UserResponse

	/**
	 * Sends the UpdateUserBody as the PATCH body and receives a full UserResponse back.
	 */
	@PATCH("/sb/user")
	suspend fun updateUser(@Body updateUserBody: UpdateUserBody): UserResponse

	@GET("/sb/product/available")
	suspend fun getAvailableProducts(@Query("channelId")channelId: Int?=null): List<ProductItem>

	/**
	 * The defaults request MOBILE device type, PREVIEW visibility and the dash stream format. The
	 * public variant below uses PUBLIC_MOBILE and sends no vf.
	 */
	@GET("/sb/channel/all")
	suspend fun getUserChannels(
		@Query("deviceType") deviceType: String = "MOBILE",
		@Query("visibilityRights") visibilityRights: String = "PREVIEW",
		@Query("vf") vf: String = "dash"
	): List<ChannelDetailsResponseItem>

	/**
	 * tenantId has no default here, so every caller must supply it.
	 */
	@GET("/sb/public/channel/all")
	suspend fun getPublicChannels(
		@Query("tenantId") tenantId: Int,
		@Query("deviceType") deviceType: String = "PUBLIC_MOBILE",
		@Query("visibilityRights") visibilityRights: String = "PREVIEW",
	): List<ChannelDetailsResponseItem>

	/**
	 * The dashboard type is fixed in the path. subDashboards defaults to true, so the request
	 * always asks for sub-dashboards unless a caller overrides it.
	 */
	@GET("/sb/public/dashboard/type/PUBLIC_MOBILE")
	suspend fun getPublicBottomBarItems(
		@Query("tenantId") tenantId: Int,
		@Query("subDashboards") subDashboards: Boolean = true,
	): List<BottomBarResponse>

	/**
	 * Uses the same fixed PUBLIC_MOBILE type and query shape as the public call, but on the
	 * non-public path and without any tenant default.
	 */
	@GET("/sb/dashboard/type/PUBLIC_MOBILE")
	suspend fun getBottomBarItems(
		@Query("tenantId") tenantId: Int,
		@Query("subDashboards") subDashboards: Boolean = true,
	): List<BottomBarResponse>

	/**
	 * Paging is zero-based, starting at page 0 with 20 items per page. Passing size = null drops
	 * the size parameter. getSummaryShort has no default, so each caller chooses it explicitly.
	 */
	@GET("/sb/public/dashboard/carousel/elements/{carouselId}")
	suspend fun getPublicCarouselByIdItems(
		@Path("carouselId") id: Int,
		@Query("categoriesEnabled") categoriesEnabled: Boolean = true,
		@Query("page") page: Int = 0,
		@Query("tenantId") tenantId: Int,
		@Query("size") size: Int? = 20,
		@Query("getSummaryShort") getSummaryShort: Boolean,
	): CarouselItemsResponseModel

	/**
	 * Identical to the public carousel call except that no tenantId is sent.
	 */
	@GET("/sb/dashboard/carousel/elements/{carouselId}")
	suspend fun getCarouselByIdItems(
		@Path("carouselId") id: Int,
		@Query("categoriesEnabled") categoriesEnabled: Boolean = true,
		@Query("page") page: Int = 0,
		@Query("size") size: Int? = 20,
		@Query("getSummaryShort") getSummaryShort: Boolean,
	): CarouselItemsResponseModel

	/**
	 * The caller supplies the whole endpoint in url. Retrofit then appends the paging parameters
	 * listed here to any query the url already has, so a url that already carries page would send
	 * it twice.
	 */
	@GET
	suspend fun getCarouselItemsCoroutine(
		@Url url: String,
		@Query("categoriesEnabled") categoriesEnabled: Boolean = true,
		@Query("page") page: Int = 0,
		@Query("size") size: Int? = 20,
		@Query("getSummaryShort") getSummaryShort: Boolean,
	): CarouselItemsResponseModel

	/**
	 * Each element of categoryIds becomes its own parameter; for example, ["3","9"] sends
	 * categoryIds=3&categoryIds=9, and the default empty list sends none. parentId is required.
	 */
	@GET
	suspend fun getCategorizedCarouselItemsCoroutine(
		@Url url: String,
		@Query("page") page: Int = 0,
		@Query("categoriesEnabled") categoriesEnabled: Boolean = true,
		@Query("categoryIds") categoryIds: List<String> = emptyList(),
		@Query("parentId") parentId: Int,
		@Query("size") size: Int? = 20,
		@Query("getSummaryShort") getSummaryShort: Boolean,
	): CarouselItemsResponseModel

	/**
	 * Fetches a caller-supplied URL with no extra parameters and returns the element list as
	 * parsed.
	 */
	@GET
	suspend fun getDashboardItemsCoroutine(
		@Url url: String,
	): List<DashboardElementResponseModel>

	/**
	 * name defaults to a fixed category name. The result uses the same FollowResponse model as the
	 * other category lookups.
	 */
	@GET("/sb/public/category/sub/name")
	suspend fun getCategories(
		@Query("name") name: String = "SMAX_MAIN_CATEGORY",
		@Query("tenantId") tenantId: Int
	): FollowResponse

	/**
	 * targetId goes into the path. The default size of 1000 requests up to 1000 children in a
	 * single page.
	 */
	@GET("/sb/public/category/sub/{targetId}")
	suspend fun getLeagues(
		@Path("targetId")targetId: Int,
		@Query("tenantId") tenantId: Int,
		@Query("size") size: Int = 1000
	): StatisticsWidgetsItemsResponseModel

	/**
	 * Filters by category id through f_id and keeps only entries whose position is set
	 * (f_position=isNotNull). Results are ordered ascending by position, 100 per page by default.
	 */
	@GET("/sb/category/search")
	suspend fun getCategoriesItems(
		@Query("f_id") id: String,
		@Query("page") page: Int = 0,
		@Query("f_position") f_position: String = "isNotNull",
		@Query("size") size: Int = 100,
		@Query("sort") sort: String = "position,asc"
	): FollowResponse

	/**
	 * Same filter, ordering and paging as getCategoriesItems, plus a required tenantId.
	 */
	@GET("/sb/public/category/search")
	suspend fun getPublicCategoriesItems(
		@Query("f_id") id: String,
		@Query("page") page: Int = 0,
		@Query("f_position") f_position: String = "isNotNull",
		@Query("size") size: Int = 100,
		@Query("tenantId") tenantId: Int,
		@Query("sort") sort: String = "position,asc"
	): FollowResponse


	/**
	 * Posts the purchase payload with an explicit JSON content type. The response is a list, not a
	 * single object.
	 */
	@Headers("Content-Type: application/json")
	@POST("/sb/google/purchase/product")
	suspend fun purchaseProduct(
		@Body purchaseSubscriptionBody: PurchaseBody,
	): List<PurchaseSubscriptionResponse>

	/**
	 * Uses the same body and response types as purchaseProduct, but on the subscription path.
	 */
	@Headers("Content-Type: application/json")
	@POST("/sb/google/purchase/subscription")
	suspend fun purchaseSubscription(
		@Body purchaseSubscriptionBody: PurchaseBody,
	): List<PurchaseSubscriptionResponse>

	//vod
	@GET("/sb/videoContent/search")
	suspend fun getVodContent(
		@Query("f_metadata.contentType") f_metadata_contentType: String = "ARTICLE,MOVIE",
		@Query("page") page: Int = 0,
		@Query("size") size: Int = 20,
		@Query("type") type: String = "VOD_ASSET",
		@Query("searchMetadata") searchMetadata: Boolean = true,
		@Query("detailed") detailed: Boolean = true,
		@Query("sort") sort: String = "createdDate,DESC"
	): RelatedItem

	/**
	 * Without filters, this returns the newest ARTICLE and MOVIE assets first (createdDate,DESC),
	 * 20 per page. It needs a tenantId, unlike the non-public overload with the same name.
	 */
	@GET("/sb/public/videoContent/search")
	suspend fun getPublicVodContent(
		@Query("f_metadata.contentType") f_metadata_contentType: String = "ARTICLE,MOVIE",
		@Query("page") page: Int = 0,
		@Query("size") size: Int = 20,
		@Query("type") type: String = "VOD_ASSET",
		@Query("tenantId") tenantId: Int,
		@Query("searchMetadata") searchMetadata: Boolean = true,
		@Query("detailed") detailed: Boolean = true,
		@Query("sort") sort: String = "createdDate,DESC"
	): RelatedItem

	/**
	 * Adds a required f_categoryIds filter. All other defaults match the parameterless
	 * getVodContent.
	 */
	@GET("/sb/videoContent/search")
	suspend fun getVodContentByIds(
		@Query("f_categoryIds") f_categoryIds: String,
		@Query("f_metadata.contentType") f_metadata_contentType: String = "ARTICLE,MOVIE",
		@Query("page") page: Int = 0,
		@Query("size") size: Int = 20,
		@Query("type") type: String = "VOD_ASSET",
		@Query("searchMetadata") searchMetadata: Boolean = true,
		@Query("detailed") detailed: Boolean = true,
		@Query("sort") sort: String = "createdDate,DESC"
	): RelatedItem

	/**
	 * Public form of getVodContentByIds, with a required tenantId.
	 */
	@GET("/sb/public/videoContent/search")
	suspend fun getPublicVodContentByIds(
		@Query("f_categoryIds") f_categoryIds: String,
		@Query("f_metadata.contentType") f_metadata_contentType: String = "ARTICLE,MOVIE",
		@Query("page") page: Int = 0,
		@Query("size") size: Int = 20,
		@Query("type") type: String = "VOD_ASSET",
		@Query("tenantId") tenantId: Int,
		@Query("searchMetadata") searchMetadata: Boolean = true,
		@Query("detailed") detailed: Boolean = true,
		@Query("sort") sort: String = "createdDate,DESC"
	): RelatedItem

	/**
	 * Returns at most 6 suggestions unless size is overridden. tenantId is required here.
	 */
	@GET("/sb/videoContent/search/suggestions")
	suspend fun getVodSuggestion(
		@Query("tenantId") tenantId: Int,
		@Query("searchString") searchString: String,
		@Query("size") size: Int = 6
	): SuggestionResponseModel

	/**
	 * tenantId defaults to 0 and searchString comes first, so a caller can pass only the text.
	 */
	@GET("/sb/public/videoContent/search/suggestions")
	suspend fun getPublicVodSuggestion(
		@Query("searchString") searchString: String,
		@Query("tenantId") tenantId: Int=0,
		@Query("size") size: Int = 6
	): SuggestionResponseModel

	/**
	 * This overload of getVodContent is told apart by its parameters and returns
	 * SearchResultResponse rather than RelatedItem. contentType is nullable, and null drops
	 * f_metadata.contentType. The stream format defaults to hls instead of dash, and page has no
	 * default.
	 */
	@GET("/sb/videoContent/search")
	suspend fun getVodContent(
		@Query("type") type: String,
		@Query("f_originalLanguages.title") f_originalLanguages_title: String,
		@Query("f_title.titleORtitle.titleBriefORtitle.summaryShortORtitle.summaryLong") f_title: String,
		@Query("f_cast.title") f_cast_title: String,
		@Query("vf") vf: String = "hls",
		@Query("sort") sort: String = "createdDate,DESC",
		@Query("searchText") searchText: String,
		@Query("f_metadata.contentType") contentType: String?,
		@Query("size") size: Int = 20,
		@Query("page") page: Int,
		@Query("searchMetadata") searchMetadata: Boolean = true,
		@Query("detailed") detailed: Boolean = true
	): SearchResultResponse

	/**
	 * Mirrors the search overload above with tenantId added first. Its return type also differs
	 * from the parameterless getPublicVodContent.
	 */
	@GET("/sb/public/videoContent/search")
	suspend fun getPublicVodContent(
		@Query("tenantId") tenantId: Int,
		@Query("type") type: String,
		@Query("f_originalLanguages.title") f_originalLanguages_title: String,
		@Query("f_title.titleORtitle.titleBriefORtitle.summaryShortORtitle.summaryLong") f_title: String,
		@Query("f_cast.title") f_cast_title: String,
		@Query("vf") vf: String = "hls",
		@Query("sort") sort: String = "createdDate,DESC",
		@Query("searchText") searchText: String,
		@Query("f_metadata.contentType") contentType: String?,
		@Query("size") size: Int = 20,
		@Query("page") page: Int,
		@Query("searchMetadata") searchMetadata: Boolean = true,
		@Query("detailed") detailed: Boolean = true
	): SearchResultResponse



	/**
	 * A null tenantId omits the parameter. deviceType has no default, and the tracking data
	 * travels in the JSON body.
	 */
	@POST("/sb/tracking")
	suspend fun trackAsset(
		@Query("tenantId") tenantId: Int?,
		@Query("deviceType") deviceType: String,
		@Body sbVodTrackingDTO: TrackAssetBody
	): TrackAssetResponse

	@POST("/sb/drmtoken/refresh")
	fun refreshDrmToken(
		@Header("DrmToken") drmToken: String?
	): Call<Void?>

	/**
	 * vf defaults to dash. deviceType comes from getDeviceType() on each call unless passed
	 * explicitly.
	 */
	@GET("/sb/asset/{vodAssetId}")
	suspend fun getVodAssetById(
		@Path("vodAssetId") vodAssetId: Int,
		@Query("tenantId") tenantId: Int,
		@Query("vf") vf: String = "dash",
		@Query("deviceType") deviceType: String = getDeviceType()
	): VodItemDetailsResponse

	/**
	 * Same query defaults as getVodAssetById, but on the public asset path.
	 */
	@GET("/sb/public/asset/{vodAssetId}")
	suspend fun getPublicVodAssetById(
		@Path("vodAssetId") vodAssetId: Int,
		@Query("tenantId") tenantId: Int,
		@Query("vf") vf: String = "dash",
		@Query("deviceType") deviceType: String = getDeviceType()
	): VodItemDetailsResponse

	/**
	 * Loads a caller-supplied URL and parses it with the same carousel model used by
	 * getCarouselItemsCoroutine.
	 */
	@GET
	suspend fun getRelatedStoriesCoroutine(
		@Url url: String,
	): CarouselItemsResponseModel

	/**
	 * Requests the same carousel-elements path as getPublicCarouselByIdItems but parses the reply
	 * as FollowResponse, and sends no paging parameters.
	 */
	@GET("/sb/public/dashboard/carousel/elements/{id}")
	suspend fun getPublicDrawerItems(
		@Path("id") id: Int,
		@Query("tenantId") tenantId: Int,
		@Query("categoriesEnabled") categoriesEnabled: Boolean = true
	): FollowResponse

	/**
	 * tenantId defaults to 1 here, whereas the public drawer call requires it.
	 */
	@GET("/sb/dashboard/carousel/elements/{id}")
	suspend fun getDrawerItems(
		@Path("id") id: Int,
		@Query("tenantId") tenantId: Int = 1,
		@Query("categoriesEnabled") categoriesEnabled: Boolean = true
	): FollowResponse

	/**
	 * Selects children through f_parents.id instead of f_id. It keeps the same position filter,
	 * ascending order and 100-item pages as getPublicCategoriesItems.
	 */
	@GET("/sb/public/category/search")
	suspend fun getPublicDrawerSubItems(
		@Query("f_parents.id") parent_ids: String,
		@Query("page") page: Int = 0,
		@Query("f_position") f_position: String = "isNotNull",
		@Query("size") size: Int = 100,
		@Query("tenantId") tenantId: Int,
		@Query("sort") sort: String = "position,asc"
	): FollowResponse

	/**
	 * Non-public form of getPublicDrawerSubItems; no tenantId is sent.
	 */
	@GET("/sb/category/search")
	suspend fun getDrawerSubItems(
		@Query("f_parents.id") parent_ids: String,
		@Query("page") page: Int = 0,
		@Query("f_position") f_position: String = "isNotNull",
		@Query("size") size: Int = 100,
		@Query("sort") sort: String = "position,asc"
	): FollowResponse

	/**
	 * parent_id is an Int here. No position filter or sort is applied, and up to 1000 entries come
	 * back per page.
	 */
	@GET("/sb/category/search")
	suspend fun searchLeaguesTeams(
		@Query("f_parents.id") parent_id: Int,
		@Query("page") page: Int = 0,
		@Query("size") size: Int = 1000
	): FollowResponse

	/**
	 * Returns a plain list instead of a paged wrapper, with up to 1000 entries.
	 */
	@GET("/sb/category/favorites")
	suspend fun getFollowedAssets(
		@Query("f_parents.id") f_parents_id: Int,
		@Query("page") page: Int = 0,
		@Query("size") size: Int = 1000
	): List<CategoryContent>

	/**
	 * Posts the follow request as JSON. The declared response type is nullable.
	 */
	@POST("/sb/category/favorites")
	@Headers("Content-Type: application/json")
	suspend fun addToFollowedCategories(
		@Body addFollowBody: AddFollowBody
	): AddFollowBody?

	@DELETE("/sb/category/favorites/{assetsIds}")
	@Headers("Content-Type: application/json")
	suspend fun removeFromFollowing(
		@Path("assetsIds") assetIds: String
	)

	/**
	 * Reads favorites through the VOD search with f_userData=favorites. size defaults to 4, and
	 * the content type filter is required.
	 */
	@GET("/sb/videoContent/search")
	suspend fun getFavorites(
		@Query("type") type: String = "VOD_ASSET",
		@Query("page") page: Int = 0,
		@Query("size") size: Int = 4,
		@Query("f_userData") f_userData: String = "favorites",
		@Query("detailed") detailed: Boolean = true,
		@Query("f_metadata.contentType") vodContentType: String
	): List<FavoritesRemindersResponseItem>

	/**
	 * Sends the ids as a JSON array in the order given; for example, [12, 7, 30] is sent exactly
	 * as that list.
	 */
	@PUT("/sb/category/favorites")
	@Headers("Content-Type: application/json")
	suspend fun reorderFavorites(
		@Body data: List<Int>
	): List<FavoritesReorderBody>

	/**
	 * One of five methods on the public dictionary search. This one filters on f_type, while the
	 * others filter on f_name.
	 */
	@GET("/sb/public/dictionary/search")
	suspend fun getPublicLinks(
		@Query("f_type") f_type: String,
		@Query("tenantId") tenantId: Int,
		@Query("size") pageSize: Int = 1000,
	): PublicLinksResponse

	/**
	 * Filters the dictionary by f_name with a required tenantId and a default size of 1000.
	 */
	@GET("/sb/public/dictionary/search")
	suspend fun getMatchStatistics(
		@Query("f_name") name: String,
		@Query("size") size: Int = 1000,
		@Query("tenantId") tenantId: Int
	): PublicLinksResponse

	/**
	 * Uses the same query shape as getMatchStatistics and differs only in the method name and
	 * parameter name.
	 */
	@GET("/sb/public/dictionary/search")
	suspend fun getConfigurations(
		@Query("f_name") f_name: String,
		@Query("size") size: Int = 1000,
		@Query("tenantId") tenantId: Int
	): PublicLinksResponse

	/**
	 * Same dictionary query again, with tenantId declared before size.
	 */
	@GET("/sb/public/dictionary/search")
	suspend fun getCache(
		@Query("f_name") f_name: String,
		@Query("tenantId") tenantId: Int,
		@Query("size") size: Int = 1000
	): PublicLinksResponse

	/**
	 * startTime and endTime are passed through as plain strings, so this interface enforces no
	 * date format or ordering.
	 */
	@GET("/sb/epg/channel/{channelId}")
	suspend fun getEpg(
		@Path("channelId") channelId: Int,
		@Query("endTime") endTime: String,
		@Query("startTime") startTime: String,
	): List<EpgResponse>

	/**
	 * Public EPG for one channel, with a required tenantId.
	 */
	@GET("/sb/public/epg/channel/{channelId}")
	suspend fun getPublicEpg(
		@Path("channelId") channelId: Int,
		@Query("tenantId") tenantId: Int,
		@Query("endTime") endTime: String,
		@Query("startTime") startTime: String,
	): List<EpgResponse>

	/**
	 * Each id becomes its own parameter; for example, [3, 7] sends channelIds=3&channelIds=7, and
	 * an empty list sends none.
	 */
	@GET("/sb/epg/channels")
	suspend fun getChannelsEpg(
		@Query("channelIds") channelIds: List<Int>,
		@Query("endTime") endTime: String,
		@Query("startTime") startTime: String,
	): List<EpgResponse>

	/**
	 * Public multi-channel EPG; the channelIds expand the same way, plus a tenantId.
	 */
	@GET("/sb/public/epg/channels")
	suspend fun getPublicChannelsEpg(
		@Query("channelIds") channelIds: List<Int>,
		@Query("endTime") endTime: String,
		@Query("startTime") startTime: String,
		@Query("tenantId") tenantId: Int
	): List<EpgResponse>

	/**
	 * The grid EPG is keyed by date and h, both sent as plain strings.
	 */
	@GET("/sb/public/epg/grid/channel/{channelId}")
	suspend fun getNewEpg(
		@Path("channelId") channelId: Int,
		@Query("tenantId") tenantId: Int,
		@Query("date") date: String,
		@Query("h") h: String,
	): List<NewEpgResponse>

	/**
	 * deviceType has no default, unlike the asset lookups.
	 */
	@GET("/sb/asset/notification")
	suspend fun getReminders(
		@Query("deviceType") deviceType: String,
	): List<FavoritesRemindersResponseItem>

	/**
	 * Posts the reminder as JSON and parses the reply as an AddReminderBody.
	 */
	@POST("/sb/asset/notification")
	@Headers("Content-Type: application/json")
	suspend fun addReminder(
		@Body addFavoriteBody: AddReminderBody
	): AddReminderBody

	/**
	 * assetIds fills a single path segment. Retrofit percent-encodes it, so a "/" inside becomes
	 * %2F rather than a new segment.
	 */
	@DELETE("/sb/asset/notification/{assetsIds}")
	@Headers("Content-Type: application/json")
	suspend fun removeReminder(
		@Path("assetsIds") assetIds: String
	)

	/**
	 * Lists recordings for the given device type, up to 1000 per request.
	 */
	@GET("/sb/asset/npvr")
	suspend fun getNpvr(
		@Query("deviceType") deviceType: String,
		@Query("size") size: Int = 1000
	): List<FavoritesRemindersResponseItem>

	/**
	 * Takes no parameters and returns the current Quota.
	 */
	@GET("/sb/asset/npvr/quota")
	suspend fun getNpvrQuota(): Quota

	/**
	 * Posts the recording request as JSON and returns an AddNpvrResponse.
	 */
	@POST("/sb/asset/npvr")
	@Headers("Content-Type: application/json")
	suspend fun addNpvr(
		@Body addNpvrBody: AddNpvrBody
	): AddNpvrResponse

	/**
	 * Unlike the other DELETE calls here, this one parses a Quota from the response body.
	 */
	@DELETE("/sb/asset/npvr/{vodAssetIds}")
	@Headers("Content-Type: application/json")
	suspend fun removeNpvr(
		@Path("vodAssetIds") vodAssetIds: String,
	): Quota

	/**
	 * Requests the same /sb/asset/{id} path as getVodAssetById but parses it as
	 * ArticleDetailsResponse, and sends no vf or deviceType.
	 */
	@GET("/sb/asset/{assetId}")
	suspend fun getArticleDetailsById(
		@Path("assetId") assetId: Int,
		@Query("tenantId")tenantId: Int
	): ArticleDetailsResponse

	/**
	 * Public form of getArticleDetailsById, on /sb/public/asset.
	 */
	@GET("/sb/public/asset/{assetId}")
	suspend fun getPublicArticleDetailsById(
		@Path("assetId") assetId: Int,
		@Query("tenantId")tenantId: Int
	): ArticleDetailsResponse

	@GET()
	suspend fun getArticleDetails(
		@Url url: String,
	): ArticleDetailsResponse

	/**
	 * Takes no parameters and returns a single UserRelationsResponse.
	 */
	@GET("/sb/user/asset/relations")
	suspend fun getUserRelations(): UserRelationsResponse

	/**
	 * Posts the favorite as JSON and parses the reply back into an AddFavoriteBody.
	 */
	@POST("/sb/asset/favorites")
	@Headers("Content-Type: application/json")
	suspend fun addToFavorites(
		@Body addFavoriteBody: AddFavoriteBody
	): AddFavoriteBody

	/**
	 * The ids form one percent-encoded path segment, as with the other DELETE calls here.
	 */
	@DELETE("/sb/asset/favorites/{assetsIds}")
	@Headers("Content-Type: application/json")
	suspend fun removeFromFavorites(
		@Path("assetsIds") assetIds: String
	)

	/**
	 * Uses a caller-supplied URL, to which tenantId, vf and deviceType are appended.
	 */
	@GET
	suspend fun getVodAsset(
		@Url url: String,
		@Query("tenantId")tenantId: Int,
		@Query("vf") vf: String = "dash",
		@Query("deviceType") deviceType: String = getDeviceType()
	): VodItemDetailsResponse

	/**
	 * Same query as getVodAsset, but the reply is parsed as ChannelDetailsResponseItem.
	 */
	@GET()
	suspend fun getChannelAsset(
		@Url url: String,
		@Query("tenantId")tenantId: Int,
		@Query("vf") vf: String = "dash",
		@Query("deviceType") deviceType: String = getDeviceType()
	): ChannelDetailsResponseItem

	/**
	 * Returns the history as a plain list of strings.
	 */
	@GET("/sb/user/searchHistory")
	suspend fun getSearchHistory(): List<String>

	/**
	 * Takes no path value, so the whole history is cleared in one request.
	 */
	@DELETE("/sb/user/searchHistory")
	@Headers("Content-Type: application/json")
	suspend fun clearSearchHistory()

	/**
	 * Removes one entry. searchText is percent-encoded into the path, so spaces and slashes stay
	 * inside a single segment.
	 */
	@DELETE("/sb/user/searchHistory/{searchText}")
	@Headers("Content-Type: application/json")
	suspend fun deleteSearchEntry(
		@Path("searchText") searchText: String
	)

	/**
	 * Defaults to CHANNEL entities and AGE_PERM consents.
	 */
	@GET("/sb/consent/search")
	suspend fun getConsents(
		@Query("f_entity")entity: String = "CHANNEL",
		@Query("f_type")type: String = "AGE_PERM"
	): List<ConsentResponseModel>

	/**
	 * Posts the consent as JSON and returns the stored ConsentResponseModel.
	 */
	@POST("/sb/consent")
	@Headers("Content-Type: application/json")
	suspend fun addConsent(
		@Body addConsentBody: AddConsentBody
	): ConsentResponseModel

	/**
	 * This is the only dictionary search here that sends no tenantId. pageSize maps to the size
	 * parameter.
	 */
	@GET("/sb/public/dictionary/search")
	suspend fun getSportsStatistics(
		@Query("f_name")f_name: String,
		@Query("size") pageSize: Int = 1000
	): PublicLinksResponse

}
