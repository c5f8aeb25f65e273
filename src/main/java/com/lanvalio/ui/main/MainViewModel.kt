/*
 * Holds the main screen's shared state: the app configuration, categories, side drawer, bottom
 * bar, ad placement rules, chat and player flags, and one-off UI events that screens observe. On
 * creation it loads the configuration and categories in one coroutine, one after the other, and
 * may load the bottom bar. The config step parses the first content item's JSON and saves each
 * section to the repository. Categories set ids in CategoriesManager. The drawer needs the
 * dashboard id from gettingDrawerDashboardElements, then the top-level items, then their sub
 * items, and publishes the result on drawerItemsResult. Ad lookups read the repository on every
 * call, so they follow the latest saved configuration.
 */
package com.lanvalio.ui.main

import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lanvalio.AppNavigationDirections
import com.lanvalio.data.models.api.AddFollowBody
import com.lanvalio.data.models.api.ConfigurationResponse
import com.lanvalio.data.models.api.InterstitialAds
import com.lanvalio.data.models.api.PublicLinksResponse
import com.lanvalio.data.models.api.StickyAds
import com.lanvalio.data.models.api.following.CategoryContent
import com.lanvalio.data.models.api.following.FollowResponse
import com.lanvalio.data.models.dtos.DrawerModel
import com.lanvalio.data.models.dtos.RecentSearchDto
import com.lanvalio.data.models.dtos.SayTvInfo
import com.lanvalio.data.models.dtos.TornerenCommentModel
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.data.models.ui_models.BottomBarModel
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.data.room_database.entities.ConsentEntity
import com.lanvalio.data.room_database.entities.RecentSearchesEntity
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.executeAsync
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.isPremiumNonDigicelUser
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceFlowState
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.SingleLiveEvent
import com.lanvalio.ui.components.chat_components.SayTVChatFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Hilt provides the local repository, used for saved settings and configuration, and the data
 * repository, used for network or cached content. Most loaders run in viewModelScope, which runs
 * on the main thread, so they can set LiveData values directly.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : ViewModel() {

    // PUBLIC LINKS
    private val _configResult = MutableLiveData<Resource<PublicLinksResponse>>()

    // CATEGORIES
    private val _categoriesResult = MutableLiveData<Resource<List<CategoryContent>>>()

    /**
     * Success here means both the configuration and categories steps were handled, whether or not
     * each one succeeded. It gets an error only when something is thrown.
     */
    private val _combinedCategoriesAndPublicLinks = SingleLiveEvent<Resource<Unit>>()

    //SideMenu
    private val _drawerItemsResult = MutableLiveData<Resource<List<DrawerModel>>>()

    val drawerItemsResult: LiveData<Resource<List<DrawerModel>>>
        get() = _drawerItemsResult

    /**
     * Clearing this makes getAllCategories fetch the drawer again, and it makes
     * gettingDrawerDashboardElements load the top-level items instead of reusing the old ones.
     */
    fun resetDrawerItemsResult() {
        _drawerItemsResult.value = null
    }

    /**
     * Set to true by refreshFollowingList and back to null by refreshedFollowingList. A LiveData
     * gives its latest value to each new observer, so without the reset an observer attached later
     * would see the old true.
     */
    private val _refreshFollowingList = MutableLiveData<Boolean>()

    val refreshFollowingList: LiveData<Boolean>
        get() = _refreshFollowingList

    private val _refreshBottomBar = MutableLiveData<Boolean>()

    val refreshBottomBar: LiveData<Boolean>
        get() = _refreshBottomBar

    //DRM
    private val _drmResponse = MutableLiveData<Resource<String>>()

    val drmResponse: LiveData<Resource<String>>
        get() = _drmResponse

    private val _swrveLeaguesTeams = SingleLiveEvent<List<FollowedAssetDto>>()

    val swrveLeaguesTeams: LiveData<List<FollowedAssetDto>>
        get() = _swrveLeaguesTeams

    /**
     * Carries the navigation action the screen should open for login. It is posted, so it can be
     * triggered from any thread.
     */
    private val _logInBottomSheet = SingleLiveEvent<AppNavigationDirections.ActionGlobalLandingFragment>()

    val logInBottomSheet: LiveData<AppNavigationDirections.ActionGlobalLandingFragment>
        get() = _logInBottomSheet

    /**
     * The first value is always true when triggered. The second is the channel id, or null when
     * none applies.
     */
    private val _upgradePremiumBottomSheet = SingleLiveEvent<Pair<Boolean, Int?>>()

    val upgradePremiumBottomSheet: LiveData<Pair<Boolean, Int?>>
        get() = _upgradePremiumBottomSheet

    private val _premiumChannelBottomSheet = SingleLiveEvent<Pair<Boolean, Int?>>()

    val premiumChannelBottomSheet: LiveData<Pair<Boolean, Int?>>
        get() = _premiumChannelBottomSheet

    private val _navigateToDeeplink = SingleLiveEvent<String>()

    val navigateToDeeplink: LiveData<String>
        get() = _navigateToDeeplink

    private val _loadFantasy = SingleLiveEvent<Boolean>()

    val loadFantasy: LiveData<Boolean>
        get() = _loadFantasy

    private val _initiateAndShowCommentsSection = SingleLiveEvent<TornerenCommentModel>()

    val initiateAndShowCommentsSection: LiveData<TornerenCommentModel>
        get() = _initiateAndShowCommentsSection

    private val _initiateAndShowChat = SingleLiveEvent<Unit>()

    val initiateAndShowChat: LiveData<Unit>
        get() = _initiateAndShowChat

    private val _searchQueryText = MutableLiveData<String>()

    val searchQueryText: LiveData<String>
        get() = _searchQueryText

    private val _clearSearchFocus = MutableLiveData<Unit>()
    val clearSearchFocus: LiveData<Unit>
        get() = _clearSearchFocus


    /**
     * Only refetchDashboardsData fires this, with a direct set, so it must be called on the main
     * thread.
     */
    private val _shouldRefetchData = SingleLiveEvent<Unit>()

    val shouldRefetchData: LiveData<Unit>
        get() = _shouldRefetchData

    /**
     * Fetches categories only when none are held, whether loaded, loading or failed. Otherwise it
     * uses the moment to load the drawer if a logged-in user has none yet.
     */
    private fun getAllCategories() {
        if (_categoriesResult.value == null) {
            viewModelScope.launch {
                setLoading(_categoriesResult)
                val tenantId = TenantManager.getTenantId()
                dataRepository.getCategoriesFromCacheOrServer(tenantId).onSuccess {
                    processGetAllCategoriesResult(it)
                }.onFailure { error ->
                    crashLog(this, message = "get categories Items Error: ", error)
                    setError(_categoriesResult, error.message)
                }
            }
        } else if (_drawerItemsResult.value == null && FlowUtilities.isUserLoggedIn()) {
            getDrawerItems()
        }
    }

    /**
     * Both requests run one after the other in a single coroutine, so the categories request
     * starts only after the configuration has been handled. An exception thrown in either step,
     * such as a Gson JsonSyntaxException from malformed config JSON, skips everything after it and
     * goes to the catch.
     */
    private fun getCategoriesAndConfiguration() {
        viewModelScope.launch {
            try {
                val tenantId = TenantManager.getTenantId()
                // The cache key holds the tenant id, so each tenant keeps its own cached
                // configuration. For tenant 3 the key is "LANVALIO_CONFIG_3_V1".
                val key = "LANVALIO_CONFIG_${TenantManager.getTenantId()}_V1"
                // First API request (configuration)
                dataRepository.getLanvaLioConfigurationsFromCacheOrServer(tenantId, key)
                    .onSuccess { getConfigurationResult ->
                        processStickyAdsConfiguration(getConfigurationResult)
                        processInterstitialAdsConfiguration(getConfigurationResult)
                        processContentAdsConfiguration(getConfigurationResult)
                        processWebLinks(getConfigurationResult)
                        processCacheResults(getConfigurationResult)
                        processSportsStatistics(getConfigurationResult)
                        processChatThreshold(getConfigurationResult)
                    }.onFailure { error ->
                        crashLog(
                            this,
                            message = "get public links Error: ",
                            error
                        )
                        // The configuration failure is recorded only here. The categories request
                        // still runs and the combined result still ends in success.
                        setError(_configResult, error.message)
                    }

                // Second API request (getCategories)
                dataRepository.getCategoriesFromCacheOrServer(TenantManager.getTenantId())
                    .onSuccess {
                        processGetAllCategoriesResult(it)
                    }.onFailure { error ->
                        crashLog(
                            this,
                            message = "get categories Items Error: ",
                            error
                        )
                        setError(_categoriesResult, error.message)
                    }

                // Mark the combined result as done once both requests have been handled
                setSuccess(_combinedCategoriesAndPublicLinks, Unit)

            } catch (e: Exception) {
                // Only thrown exceptions reach this point. Failures reported through onFailure
                // have already been stored on their own LiveData.
                e.printStackTrace()
                setErrorWithException(_combinedCategoriesAndPublicLinks, e)
            }
        }
    }

    /**
     * Runs the same configuration steps as getCategoriesAndConfiguration, except the chat
     * threshold, and fetches no categories. It still marks the combined result as done.
     */
    private fun getConfiguration() {

        viewModelScope.launch {
            try {
                val tenantId = TenantManager.getTenantId()
                val key = "LANVALIO_CONFIG_${TenantManager.getTenantId()}_V1"
                dataRepository.getLanvaLioConfigurationsFromCacheOrServer(tenantId, key)
                    .onSuccess { getConfigurationResult ->
                        processStickyAdsConfiguration(getConfigurationResult)
                        processInterstitialAdsConfiguration(getConfigurationResult)
                        processContentAdsConfiguration(getConfigurationResult)
                        processWebLinks(getConfigurationResult)
                        processCacheResults(getConfigurationResult)
                        processSportsStatistics(getConfigurationResult)

                    }.onFailure { error ->
                        crashLog(
                            this,
                            message = "get public links Error: ",
                            error
                        )
                        setError(_configResult, error.message)
                    }

                // Set after the configuration step alone, since this path has no categories
                // request.
                setSuccess(_combinedCategoriesAndPublicLinks, Unit)

            } catch (e: Exception) {
                e.printStackTrace()
                setErrorWithException(_combinedCategoriesAndPublicLinks, e)
            }
        }
    }


    /**
     * Fetches the sub items for every drawer id in one request and attaches each one to its
     * parents in drawerItemsMap. It changes those DrawerModel objects in place, so when the models
     * come from drawerItemsResult the published list is refreshed through the same instances.
     */
    private fun getDrawerSubItems(
        drawerItemsMap: Map<Int, DrawerModel>,
        drawerIds: List<Int>
    ) {
        viewModelScope.launch {
            dataRepository.getDrawerSubItems(
                drawerIds,
                TenantManager.getTenantId(),
            ).onSuccess { result ->
                fastLog(this, "SUCCESS getDrawerSubItems")

                // Each sub item is built once. If it lists several parents, the same object is
                // added to each of them.
                val subItems = result.content.map { it.toFollowedAssetDto() }
                val pinnedCatId = mutableListOf<Int>()

                // For a logged-in user the local pinned list is emptied and none of it is used.
                // For a guest, the ids pinned on this device mark favorites.
                val localFavs = if (FlowUtilities.isUserLoggedIn()) {
                    FlowUtilities.pinnedCat = emptyList()
                    emptyList()
                } else {
                    FlowUtilities.pinnedCat
                }

                // reset subitems
                drawerItemsMap.values.forEach { it.subItems.clear() }

                // process subitems
                subItems.forEach { subItem ->
                    subItem.parentIds?.forEach { parentId ->
                        val parentIdInt = parentId.toInt()
                        // Parent ids that are not in the map, for example one for a banner or an
                        // id from another drawer, are skipped, so the sub item is not added to
                        // that parent.
                        if (drawerItemsMap.containsKey(parentIdInt)) {

                            // favorite mark
                            when {
                                !FlowUtilities.isUserLoggedIn() -> {
                                    if (localFavs.contains(subItem.id)) {
                                        subItem.favorite = true
                                    }
                                }

                                else -> {
                                    if (localFavs.contains(subItem.id)) {
                                        subItem.favorite = true
                                    }
                                    if (subItem.favorite) {
                                        pinnedCatId.add(subItem.id)
                                    }
                                }
                            }

                            // An entry with this description stands for the whole parent. It takes
                            // the parent's localized title when the titles object exists,
                            // otherwise the plain title, and the parent's image.
                            if (subItem.description == "ALL_SECTION") {
                                val parentData = drawerItemsMap[parentIdInt]!!
                                subItem.name = if (parentData.titles != null) parentData.titles?.localizedTitle
                                    else parentData.title
                                subItem.imageUrl = parentData.image
                            }

                            // The parent was checked above, so this safe call always finds it.
                            drawerItemsMap[parentIdInt]?.subItems?.add(subItem)
                        }
                    }
                }

                // associateBy builds a LinkedHashMap, so the values come back in the same order as
                // the list given to getMainSportsChildren.
                val updatedMainItems = drawerItemsMap.values.toList()

                // The stored pinned list is replaced only when at least one favorite was found, so
                // an empty result leaves the previous list in place.
                if (pinnedCatId.isNotEmpty())
                    FlowUtilities.pinnedCat = pinnedCatId

                // Hidden parents are dropped only here, after their sub items have been filled, so
                // they are never published.
                setSuccess(_drawerItemsResult, updatedMainItems.filter { it.isHidden.not() })
            }.onFailure {
                fastLog(this, "FAILURE getDrawerItems")
                setErrorWithException(_drawerItemsResult, it)
            }
        }
    }

    /**
     * Every item, banners included, goes into the parent map and stays in the published list. Only
     * non-banner ids are sent for sub items. If two items share an id, associateBy keeps the last
     * one.
     */
    private fun getMainSportsChildren(mainItems: List<DrawerModel>) {

        val parentMap = mainItems.associateBy { it.id }
        val subItemsList =
            mainItems.filter { it.type != "BANNER" }
        val drawerIds = subItemsList.map { it.id }
        getDrawerSubItems(parentMap, drawerIds)

    }

    /**
     * First fetches the drawer dashboard's components to find the drawer id, then loads the
     * top-level items for that id, then loads their sub items through getMainSportsChildren.
     */
    fun gettingDrawerDashboardElements(dashboardId: Int, detailsUrl: String) {
        viewModelScope.launch {
            try {
                dataRepository.getDashboardElementsFromCacheOrServerCoroutine(
                    "DRAWER_DASHBOARD",
                    detailsUrl,
                    dashboardId,
                    TenantManager.getTenantId()
                ).onSuccess { components ->
                   val coomposeSections = components.map { it.toSection() }

                    // The drawer id comes from the first section only. On an empty component list,
                    // first() throws, the catch below only prints it, and drawerItemsResult stays
                    // as it was.
                    val drawerId = coomposeSections.first().carouselId
                    CategoriesManager.updateDrawerId(drawerId)

                    // When the top-level items are already loaded, only the sub items are fetched
                    // again, and the loading state is not shown.
                    if (drawerItemsResult.value?.data != null) {
                        val mainItems = drawerItemsResult.value?.data
                        getMainSportsChildren(mainItems ?: emptyList())
                        return@launch
                    }

                    // The loading state stays until getDrawerSubItems publishes success or an
                    // error, or the items request below fails.
                    setLoading(_drawerItemsResult)

                    dataRepository.getDrawerItems(
                        TenantManager.getTenantId(),
                        drawerId
                    ).onSuccess { result ->
                        fastLog(this, "SUCCESS getDrawerItems")
                        val mainItemsFiler =
                            result.content.map { it.toDrawerModel() }
                        getMainSportsChildren(mainItemsFiler)
                    }.onFailure { error ->
                        fastLog(this, "ERROR getDrawerItems")
                        crashLog(
                            this,
                            message = "get Drawer Items Error: ",
                            error
                        )
                        setError(_drawerItemsResult, error.message)
                    }

                }.onFailure { error ->
                    crashLog(
                        this,
                        message = "pageSectionsResult Error: ",
                        error
                    )
                    setErrorWithException(_drawerItemsResult, error)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Each process step parses the first content item's title as a ConfigurationResponse on its
     * own. An empty content list or a null title skips the step. This one sends the cache sizing
     * to CacheManager.
     */
    private fun processCacheResults(result: PublicLinksResponse) {
        val cacheConfigJson = result.content.firstOrNull()?.title
        val cacheConfig =
            if (cacheConfigJson != null) {
                Gson().fromJson(
                    cacheConfigJson,
                    ConfigurationResponse::class.java
                )
            } else null
        if (cacheConfig != null) {
            val cacheSizing = cacheConfig.cacheSizing
            CacheManager.setCacheConfigurationValues(cacheSizing)
        }
    }

    /**
     * Saves the chat users threshold, which chatUsersThreshold reads back. Only
     * getCategoriesAndConfiguration calls this.
     */
    private fun processChatThreshold(result: PublicLinksResponse) {
        val cacheConfig =
            if (result.content.firstOrNull()?.title != null) {
                Gson().fromJson(result.content.firstOrNull()?.title,ConfigurationResponse::class.java)
            } else null
        if (cacheConfig != null)
            lanvaLioRepository.setChatUsersThresholdConfiguration(cacheConfig.chatUsersThreshold)

    }

    /**
     * Saves the content ads section of the configuration in the local repository.
     */
    private fun processContentAdsConfiguration(result: PublicLinksResponse) {

        val adUnitConfig = if (result.content.firstOrNull()?.title != null)
            Gson().fromJson(
                result.content.firstOrNull()?.title,
                ConfigurationResponse::class.java
            ) else null

        if (adUnitConfig != null) {
            lanvaLioRepository.setContentAdsConfiguration(adUnitConfig.contentAds)
        }
    }

    /**
     * For each known title, looks up the first category with that exact title and gives its id as
     * an Int to CategoriesManager. A title that is missing leaves the manager's current value
     * alone. The full list is published either way.
     */
    private fun processGetAllCategoriesResult(result: FollowResponse) {
        result.content.firstOrNull { it.title == "SMAX_SPORTS_CATEGORIES" }?.id?.toInt()
            ?.let {
                CategoriesManager.updateSportsCategoriesId(it)
            }
        result.content.firstOrNull { it.title == "SMAX_SIDEBAR_CATEGORIES" }?.id?.toInt()
            ?.let {
                CategoriesManager.updateSportsSidebarId(it)
            }
        result.content.firstOrNull { it.title == "SMAX_LEAGUES_TEAMS_CATEGORIES" }?.id?.toInt()
            ?.let {
                CategoriesManager.updateSportsLeaguesTeamsId(it)
            }
        result.content.firstOrNull { it.title == "SMAX_CONTENSTANTS_CATEGORIES" }?.id?.toInt()
            ?.let {
                CategoriesManager.updateSportsContestantsId(it)
            }
        result.content.firstOrNull { it.title == "SMAX_COMPETITIONS_CATEGORIES" }?.id?.toInt()
            ?.let {
                CategoriesManager.updateSportsCompetitionsId(it)
            }
        setSuccess(_categoriesResult, result.content)
    }

    /**
     * Saves the interstitial ads section, which interstitialAds reads back through the repository.
     */
    private fun processInterstitialAdsConfiguration(result: PublicLinksResponse) {
        val adUnitConfig = if (result.content.firstOrNull()?.title != null)
            Gson().fromJson(
                result.content.firstOrNull()?.title,
                ConfigurationResponse::class.java
            ) else null

        if (adUnitConfig != null)
            lanvaLioRepository.setInterstitialAdsConfiguration(adUnitConfig.interstitialAds)
    }

    /**
     * Unlike the other process steps, this reads the English and French title fields, each holding
     * its own JSON. Each language's league and match statistics are saved only when present.
     */
    private fun processSportsStatistics(result: PublicLinksResponse) {
        result.content.firstOrNull()?.titles?.englishTitle?.let { statsJson ->
            val statsContent =
                Gson().fromJson(statsJson, ConfigurationResponse::class.java)?.sportStatistics

            // Save league statistics if available
            statsContent?.leagueStatistics?.leagues?.let { leagues ->
                lanvaLioRepository.setEnglishSportsLeagues(leagues)
            }

            // Save match statistics if available
            statsContent?.matchStatistics?.leagues?.let { leagues ->
                lanvaLioRepository.setEnglishMatchStatsLeagues(leagues)
            }
        }

        // Saves the French statistics in the same way as the English ones above, into their own
        // repository slots.
        result.content.firstOrNull()?.titles?.frenchTitle?.let { statsJson ->
            val statsContent =
                Gson().fromJson(statsJson, ConfigurationResponse::class.java)?.sportStatistics

            // Save league statistics if available
            statsContent?.leagueStatistics?.leagues?.let { leagues ->
                lanvaLioRepository.setFrenchSportsLeagues(leagues)
            }

            // Save match statistics if available
            statsContent?.matchStatistics?.leagues?.let { leagues ->
                lanvaLioRepository.setFrenchMatchStatsLeagues(leagues)
            }
        }

    }

    /**
     * Saves the sticky ads section, which stickyAds reads back through the repository.
     */
    private fun processStickyAdsConfiguration(result: PublicLinksResponse) {
        val adUnitConfig = if (result.content.firstOrNull()?.title != null)
            Gson().fromJson(
                result.content.firstOrNull()?.title,
                ConfigurationResponse::class.java
            ) else null

        if (adUnitConfig != null)
            lanvaLioRepository.setStickyAdsConfiguration(adUnitConfig.stickyAds)
    }

    /**
     * Saves the whole parsed response as the dictionaries map. getDeepLink does not use it, but
     * getPlayerSeekingValue reads from it.
     */
    private fun processWebLinks(result: PublicLinksResponse) {
        val dictionaryAndConsents = if (result.content.firstOrNull()?.title != null) Gson().fromJson(
            result.content.firstOrNull()?.title,
            ConfigurationResponse::class.java
        ) else null

        if (dictionaryAndConsents != null)
            lanvaLioRepository.setDictionariesMap(dictionaryAndConsents)
    }

    // Bottom Bar
    private val _bottomBarItems = MutableLiveData<Resource<List<BottomBarModel>>>()

    val bottomBarItems: LiveData<Resource<List<BottomBarModel>>>
        get() = _bottomBarItems

    /**
     * Set and read by screens. Nothing in this class fills it.
     */
    var channelsConsentList: List<ConsentEntity>? = null

    /**
     * The id of the selected bottom bar tab. It is 0 until a screen sets it.
     */
    private var selectedFragmentId: Int = 0

    val bottomBarFragmentId: Int
        get() = selectedFragmentId

    fun setFragmentId(fragmentId: Int) {
        selectedFragmentId = fragmentId
    }

    // The screens set the selected tab in property form too.
    var fragmentId: Int
        get() = selectedFragmentId
        /**
         * The setter gets its own JVM name because the default setFragmentId(int) would clash with
         * the setFragmentId function above.
         */
        @JvmName("fragmentIdValue") set(value) = setFragmentId(value)

    var isAutoOpenDrawer = false

    var isDrawerOpened = false

    /**
     * Read from the repository each time, so it is null until processChatThreshold has saved a
     * value, if the repository returns null for a missing value.
     */
    val chatUsersThreshold : Int?
        get() = lanvaLioRepository.getChatUsersThresholdConfiguration()

    var sayTvInfo: SayTvInfo? = null


    var sayTVChatFragment: SayTVChatFragment? = null

    var isPlayerStreaming = false

    private val _insufficientSpaceBottomSheet = SingleLiveEvent<Boolean>()

    // Bottom Bar state
    private val _bottombarsStateFlow =
        MutableStateFlow<ResourceFlowState>(ResourceFlowState.Idle)

    // Login Process
    private val _loginStateFlow =
        MutableStateFlow<ResourceFlowState>(ResourceFlowState.Idle)

    private val _isPortraitChatVisible = MutableLiveData<Boolean>()

    private val _refreshChat = SingleLiveEvent<Unit>()

    /**
     * Config and categories load only once a tenant is chosen. The bottom bar loads at once for
     * guests who have landed. For a logged-in user it loads only while the cached dashboards are
     * still valid. Otherwise it waits for an explicit fetchBottomBarItemsFromCacheOrServer call.
     */
    init {
        if (TenantManager.isTenantSelected())
            getCategoriesAndConfiguration()

        if (FlowUtilities.isLanded())
            if (!FlowUtilities.isUserLoggedIn()) {
                fetchBottomBarItemsFromCacheOrServer()
            } else {
                if (CacheManager.isDashboardsCachedDataExpired().not()) {
                    fetchBottomBarItemsFromCacheOrServer()
                }
            }
        // Posted rather than set, so the value is delivered on the main thread whichever thread
        // builds the view model.
        _clearSearchFocus.postValue(Unit)  // clear focus of search here
    }

    val insufficientSpaceBottomSheet: LiveData<Boolean>
        get() = _insufficientSpaceBottomSheet

    private var _updateLiveRatioForPIPMode = SingleLiveEvent<Unit>()

    val updateLiveRatioForPIPMode: LiveData<Unit>
        get() = _updateLiveRatioForPIPMode

    private var _updateVideoRatioForPIPMode = SingleLiveEvent<Unit>()

    val updateVideoRatioForPIPMode: LiveData<Unit>
        get() = _updateVideoRatioForPIPMode

    /**
     * Only setIsCasting can change this. Screens read it, for example to decide how the player
     * behaves.
     */
    var isCastingContent = false
        private set

    fun setIsCasting(value: Boolean) {
        isCastingContent = value
    }


    /**
     * Null until initializeLiveRect gives it an empty Rect. Callers are expected to fill that Rect
     * in place.
     */
    private var liveScreenRect: Rect? = null

    fun getLiveRect(): Rect? {
        return liveScreenRect
    }

    fun initializeLiveRect() {
        liveScreenRect = Rect()
    }

    /**
     * Not cached here. Each read asks the repository, so a configuration refresh takes effect on
     * the next ad lookup.
     */
    private val interstitialAds: InterstitialAds? get() = lanvaLioRepository.getInterstitialAdUsConfiguration()

    private val stickyAds: StickyAds? get() = lanvaLioRepository.getStickyAdsConfiguration()

    private var _updateStickyAdVisibility = SingleLiveEvent<Boolean>()

    val updateStickyAdVisibility: LiveData<Boolean>
        get() = _updateStickyAdVisibility

    /**
     * Has a private setter but is never reassigned here. Callers change the same Rect instance.
     */
    var videoDetailsRect = Rect()
        private set

    var isOnStopCalled = false
        private set

    /**
     * Records whether the screen's onStop has run. It is read through isOnStopCalled.
     */
    fun setIsnStopCalled(value: Boolean) {
        isOnStopCalled = value
    }

    /**
     * functionToPass runs only after a successful load. It is not run on failure, and it is not
     * run when the call is skipped because items are already held.
     */
    fun fetchBottomBarItemsFromCacheOrServer(
        functionToPass: (() -> Unit)? = null,
    ) {
        // Skipped whenever any value is held, including loading or error. reInitBottomBar clears
        // the value so the next call fetches again.
        if (bottomBarItems.value == null) {
            viewModelScope.launch {
                setLoading(_bottomBarItems)
                updateBottombarState(ResourceFlowState.Loading)

                val userLoggedIn = FlowUtilities.isUserLoggedIn()
                val tenantId = TenantManager.getTenantId()
                dataRepository.getBottomBarItemsFromCacheOrServer(
                    userLoggedIn, tenantId
                ).onSuccess { results ->
                    // bottom bar dashboards have a position of 1000 or more
                    val bottomBarDashboards = results.filter { it.position >= 1000 }
                    // Only dashboards for the current tenant are kept, sorted by position, and at
                    // most five are taken. For example, six valid entries at 1000 to 1005 leave
                    // 1000 to 1004.
                    val finalNumber =
                        bottomBarDashboards.filter { it.tenantIds.contains(TenantManager.getTenantId()) }
                            .sortedBy { it.position }.take(5)
                    setSuccess(_bottomBarItems, finalNumber.map { it.toBottomBarModel() })
                    updateBottombarState(ResourceFlowState.Done)
                    // Guests have no categories-driven drawer load, so the drawer is loaded here
                    // once the bottom bar is ready.
                    if (!FlowUtilities.isUserLoggedIn()) {
                        getDrawerItems()
                    }
                    functionToPass?.let { it() }
                }.onFailure { error ->
                    crashLog(this, message = "getBottomBarItems Error: ", error)
                    updateBottombarState(ResourceFlowState.Error)
                    setError(_bottomBarItems, error.message)
                }
            }
        }
    }

    /**
     * flowOn puts the repository's upstream work on the IO dispatcher while the collector runs on
     * the main thread. collectLatest cancels the collector's work for a value when a newer value
     * comes.
     */
    fun fetchConsentsFromCacheOrServer() {
        viewModelScope.launch {
            try {
                dataRepository.getConsentsFromCacheOrServer().flowOn(Dispatchers.IO).collectLatest(
                    fetchConsentsCollector(this@MainViewModel, this)
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    // Chat
    val refreshChat: LiveData<Unit>
        get() = _refreshChat

    fun refreshChat() {
        _refreshChat.postValue(Unit)
    }

    /**
     * A job launched with NonCancellable is not a child of viewModelScope's job, so the
     * unsubscribe still finishes when the view model is cleared and its scope is cancelled.
     */
    fun unsubscribeChat() {
        viewModelScope.launch(NonCancellable) {
            unsubscribeChatOnIo()
        }
    }

    val isPortraitChatVisible: LiveData<Boolean>
        get() = _isPortraitChatVisible

    fun setIsPortraitChatVisible(isVisible: Boolean) {
        _isPortraitChatVisible.value = isVisible
    }

    // Bottom Bar
    val bottombarsStateFlow: StateFlow<ResourceFlowState>
        get() = _bottombarsStateFlow.asStateFlow()

    /**
     * Kept alongside the bottomBarItems LiveData so flow-based screens can follow the same load
     * through Idle, Loading, Done or Error.
     */
    private fun updateBottombarState(state: ResourceFlowState) {
        _bottombarsStateFlow.value = state
    }

    // Login Process
    val loginStateFlow: StateFlow<ResourceFlowState>
        get() = _loginStateFlow.asStateFlow()

    /**
     * Screens drive the login progress themselves. Nothing in this class changes it.
     */
    fun updateLoginState(state: ResourceFlowState) {
        _loginStateFlow.value = state
    }

    // Current page tracking
    private val _currentPageStream = SingleLiveEvent<String>()

    val currentPageStream: LiveData<String>
        get() = _currentPageStream

    /**
     * Holds screen tags such as those checked by isCurrentPageADashboard. The default empty string
     * matches none of them, so no ads are chosen until a screen sets it.
     */
    var currentPage: String = ""

    // The screens set and read the current page in call form too.
    @JvmName("currentPageOf")
    fun setCurrentPage(page: String?) {
        currentPage = page.orEmpty()
    }

    @JvmName("currentPageOf")
    fun getCurrentPage(): String = currentPage

    var currentPageTagStream: String?
        get() = currentPageStream.value
        /**
         * The setter is renamed so it does not clash with the setCurrentPageTagStream function.
         * The getter reads the stream's latest posted value.
         */
        @JvmName("currentPageTagStreamValue") set(value) = setCurrentPageTagStream(value)

    fun setCurrentPageTagStream(screenTag: String? = null) {
        _currentPageStream.postValue(screenTag)
    }

    /**
     * On a dashboard the lookup key gets an ADS_ prefix. For example, currentPage home_screen with
     * tag HOME looks up ADS_HOME, while a details screen looks up HOME unchanged.
     */
    fun getInterstitialAdUnitByScreen(screenTag: String): String? {
        val screenName = if (isCurrentPageADashboard()) {
            "ADS_".plus(screenTag)
        } else {
            screenTag
        }
        val unitValue: String? = interstitialAds?.getAdUnitValue(screenName)
        // Turns an empty unit into null, so callers need to test only for null.
        // getStickyAdUnitByScreen does not do this and can return an empty string.
        return if (unitValue.isNullOrEmpty()) {
            null
        } else {
            unitValue
        }
    }

    /**
     * Builds its lookup key the same way as getInterstitialAdUnitByScreen but reads the sticky ads
     * configuration.
     */
    fun getStickyAdUnitByScreen(screenTag: String): String? {
        val screenName = if (isCurrentPageADashboard()) {
            "ADS_".plus(screenTag)
        } else {
            screenTag
        }
        return stickyAds?.getAdUnitValue(screenName)
    }

    /**
     * True only when all three hold: the premium check fails, the interstitial cache has expired,
     * and the current page is a dashboard.
     */
    fun isShouldLoadInterstitialAd(): Boolean {
        return if (isPremiumNonDigicelUser().not() && CacheManager.isInterstitialAdCacheExpired()) {
            when {
                isCurrentPageADashboard() -> true
                else -> false
            }
        } else false
    }

    /**
     * Matches eight exact screen tags. Any other tag, including the empty default, returns false.
     */
    fun isCurrentPageADashboard(currPage: String = currentPage): Boolean {
        return when {
            currPage == "home_screen" -> true
            currPage == "categories_dashboard_screen" -> true
            currPage == "live_tv_screen" -> true
            currPage == "videos_screen" -> true
            currPage == "epl_screen" -> true
            currPage == "fantasy_screen" -> true
            currPage == "stories_screen" -> true
            currPage == "games_predictions_screen" -> true
            else -> false
        }
    }

    /**
     * Allows sticky ads on every dashboard and on five more detail and statistics screens. The
     * premium check turns them off everywhere.
     */
    fun isShouldLoadStickyAds(): Boolean {
        return if (isPremiumNonDigicelUser().not()) {
            when {
                isCurrentPageADashboard() -> true
                currentPage == "story_details_screen" -> true
                currentPage == "video_details_screen" -> true
                currentPage == "view_all_list_screen" -> true
                currentPage == "statistics_leagues_screen" -> true
                currentPage == "statistics_widget_screen" -> true
                else -> false
            }
        } else false
    }

    fun isFirstAppLaunch(): Boolean {
        return lanvaLioRepository.isFirstAppLaunch()
    }

    fun setNotFirstLaunch() {
        lanvaLioRepository.setFirstAppLaunch(false)
    }

    fun resetFirstLaunch() {
        lanvaLioRepository.setFirstAppLaunch(true)
    }

    private val _pinDrawerItemResult = SingleLiveEvent<Resource<String>>()

    private val _unpinDrawerItemResult = SingleLiveEvent<Resource<String>>()

    val pinDrawerItemResult: LiveData<Resource<String>>
        get() = _pinDrawerItemResult

    val unpinDrawerItemResult: LiveData<Resource<String>>
        get() = _unpinDrawerItemResult


    /**
     * Following a category drops the cached favorites so the next read loads them fresh.
     */
    fun pinDrawerItem(id: Int) {
        viewModelScope.launch {
            setLoading(_pinDrawerItemResult)

            val dto = AddFollowBody(id = id)
            dataRepository.addToFollowedCategories(dto).onSuccess {
                dataRepository.deleteUserFavoriteCategoriesFromCache()
                // Set, not posted: a post still pending would be replaced by the next item's
                // answer, and the screen would never hear of this one.
                _pinDrawerItemResult.value = Resource(ResourceState.SUCCESS, id.toString())
            }.onFailure {
                crashLog(this, message = "Pin Drawer Item Error: ", it)
                // The error carries the item id in its message field, so the screen can tell which
                // item failed.
                _pinDrawerItemResult.value = Resource(ResourceState.ERROR, message = id.toString())
            }
        }
    }

    /**
     * Sends the id as a string to the unfollow request. It reports the result in the same way as
     * pinDrawerItem.
     */
    fun unpinDrawerItem(id: Int) {
        viewModelScope.launch {
            setLoading(_unpinDrawerItemResult)
            val ids = id.toString()
            dataRepository.removeFromFollowedCategories(ids).onSuccess {
                dataRepository.deleteUserFavoriteCategoriesFromCache()
                _unpinDrawerItemResult.value = Resource(ResourceState.SUCCESS, id.toString())
            }.onFailure {
                crashLog(this, message = "Unpin Drawer Item Error: ", it)
                // Like the pin result, the id is set directly, not posted, and it goes in the
                // message field on failure.
                _unpinDrawerItemResult.value = Resource(ResourceState.ERROR, message = id.toString())
            }
        }
    }


    /**
     * Clears the refresh flag after a screen has handled it, so observers attached later do not
     * react again.
     */
    fun refreshedFollowingList() {
        _refreshFollowingList.value = null
    }

    /**
     * Emptying the items lets the next fetchBottomBarItemsFromCacheOrServer call pass its guard
     * and load again.
     */
    fun reInitBottomBar() {
        _bottomBarItems.value = null
    }

    fun refreshedBottomBar() {
        _refreshBottomBar.value = null
    }

    /**
     * On success, reads the drmtoken response header. OkHttp header names are not case sensitive.
     * The header is parsed, and a null parse result or any exception ends in an error.
     */
    fun refreshDrmToken() {
        setLoading(_drmResponse)
        executeAsync(dataRepository.refreshDrmToken(), onSuccessCall = {
            fastLog(this@MainViewModel, message = "Drm Token Refreshed Successfully")
            try {
                val drmToken = it.headers().get("drmtoken")
                CommonUtilities.getDrmToken(drmToken)?.let { parsedDrmToken ->
                    setSuccess(_drmResponse, parsedDrmToken)
                } ?: setError(_drmResponse, "Drm EXCEPTION ")
            } catch (e: Exception) {
                fastLog(this@MainViewModel, message = "Drm EXCEPTION ${e.message}")
                e.printStackTrace()
                setError(_drmResponse, "Drm EXCEPTION ${e.message}")
            }
        }, onFailureCall = {
            setError(_drmResponse, "Drm EXCEPTION ${it.message}")
        })
    }

    /**
     * Sets the flag straight away, without waiting for the cache deletion launched above to
     * finish.
     */
    fun refreshFollowingList() {
        viewModelScope.launch {
            dataRepository.deleteUserFavoriteCategoriesFromCache()
        }
        _refreshFollowingList.value = true
    }

    fun updateTheFollowedTeamsLeaguesProperties() {
        viewModelScope.launch {
            dataRepository.getFollowedAssets(0).onSuccess { contentList ->
                _swrveLeaguesTeams.postValue(contentList.map { it.toFollowedAssetDto() })
            }.onFailure {
                crashLog(this, message = "get Followed Leagues Error: ", it)
            }
        }
    }

    fun updateLiveRatioForPipMode() {
        _updateLiveRatioForPIPMode.postValue(Unit)
    }

    fun updateVideoRatioForPipMode() {
        _updateVideoRatioForPIPMode.postValue(Unit)
    }

    fun updateStickyAdVisibility(isVisible: Boolean) {
        _updateStickyAdVisibility.postValue(isVisible)
    }


    /**
     * A null query is ignored. The insert runs on a new thread so it stays off the main thread.
     */
    fun addToRecentSearches(query: String?) {
        query?.let {
            val thread = Thread {
                RoomManager.recentSearchesRepository.insert(RecentSearchesEntity(it, 0))
            }
            thread.start()
        }
    }

    /**
     * Deletes by the entry's id on a new thread, for the same reason as addToRecentSearches.
     */
    fun deletedSearchEntry(entry: RecentSearchDto) {
        val thread = Thread {
            RoomManager.recentSearchesRepository.deleteById(entry.id)
        }
        thread.start()
    }

    fun setSearchQueryText(queryText: String?) {
        _searchQueryText.postValue(queryText)
    }


    /**
     * Set directly, not posted, so this must be called on the main thread.
     */
    fun refetchDashboardsData() {
        _shouldRefetchData.value = Unit
    }

    // DeepLink
    fun getDeepLink() =
        lanvaLioRepository.getDeepLink().let {
            // Treats null, blank, and the literal text null all as no link. The last case comes
            // from setDeepLink, where a null Uri formats as null.
            if (!it.isNullOrBlank() && it != "null")
                it
            else
                null
        }

    /**
     * Only an empty string stores null. A null uri formats as the text null and is stored as that
     * text, which getDeepLink then reads as no link.
     */
    fun setDeepLink(uri: Uri?) {
        if ("$uri".isEmpty())
            lanvaLioRepository.setDeepLink(null)
        else
            lanvaLioRepository.setDeepLink("$uri")
    }

    // The screens read and clear the deep link in property form too.
    var deepLink: String?
        @JvmName("deepLinkValue") get() = getDeepLink()
        /**
         * Both accessors are renamed so they do not clash with getDeepLink and setDeepLink. Unlike
         * setDeepLink, this setter stores the given value unchanged.
         */
        @JvmName("deepLinkValue") set(value) = lanvaLioRepository.setDeepLink(value)

    fun triggerLogInBottomSheet(loginDestination: AppNavigationDirections.ActionGlobalLandingFragment) {
        _logInBottomSheet.postValue(loginDestination)
    }

    fun triggerUpgradePlanBottomSheet(channelId: Int?) {
        _upgradePremiumBottomSheet.postValue(Pair(true, channelId))
    }

    fun triggerPremiumChannelBottomSheet(channelId: Int?) {
        _premiumChannelBottomSheet.postValue(Pair(true, channelId))
    }


    fun triggerInsufficientSpaceBottomSheet() {
        _insufficientSpaceBottomSheet.postValue(true)
    }

    fun navigateToDeeplink(href: String?) {
        _navigateToDeeplink.postValue(href)
    }

    fun shouldLoadFantasy(shouldLoad: Boolean) {
        _loadFantasy.postValue(shouldLoad)
    }

    fun initiateAndShowCommentsSection(tornerenCommentModel: TornerenCommentModel) {
        _initiateAndShowCommentsSection.value = tornerenCommentModel
    }

    fun initiateAndShowChat() {
        _initiateAndShowChat.postValue(Unit)
    }

    fun triggerUpgradePlanBottomSheet() {
        _upgradePremiumBottomSheet.postValue(Pair(true, null))
    }

    /**
     * Reloads only the configuration, through the path without the chat threshold.
     */
    fun refreshConfiguration() {
        getConfiguration()
    }

    /**
     * Loads the drawer dashboard from the repository flow. The upstream runs on the IO dispatcher
     * and collectLatest hands each value to the collector built for this view model.
     */
    fun getDrawerItems() {
        viewModelScope.launch {
            dataRepository.getDrawerDashboard()
                .flowOn(Dispatchers.IO)
                .collectLatest(getDrawerItemsCollector(this,this@MainViewModel))
        }
    }


    fun clearSearchViewFocus() {
        _clearSearchFocus.postValue(Unit)
    }

    /**
     * Uses the drawer items already held and fetches only their sub items again, so favorite marks
     * are refreshed without reloading the top-level list. With no items, it sends a request with
     * no ids.
     */
    fun forceRefreshDrawerFavorites() {
        val mainItems = drawerItemsResult.value?.data ?: emptyList()

        getMainSportsChildren(mainItems)
    }

    /**
     * When neither configuration nor categories data is held, both run through the one combined
     * call. Otherwise only the missing part is fetched. For example, categories already loaded
     * with no configuration leads only to getConfiguration.
     */
    fun retrieveCategoriesAndDictionaryAndCache () {
        if (_configResult.value?.data == null && _categoriesResult.value?.data == null) {
            getCategoriesAndConfiguration()
            return
        }

        if (_configResult.value?.data == null) {
            getConfiguration()
        }
        if (_categoriesResult.value?.data == null) {
            getAllCategories()
        }
    }

    val playerSeekingValue: Int
        /**
         * The getter is renamed so it does not clash with the getPlayerSeekingValue function.
         */
        @JvmName("playerSeekingValueOf") get() = getPlayerSeekingValue()

    /**
     * Reads a tenant-specific entry from the dictionaries map. For tenant 3, the key is
     * VIDEO_PLAYER_SEEK_VALUE_3, and the text 15 gives 15.
     */
    fun getPlayerSeekingValue(): Int {
        val key = "VIDEO_PLAYER_SEEK_VALUE_${TenantManager.getTenantId()}"

        return lanvaLioRepository.getDictionariesMap()?.let {
            try {
                // A missing entry, a missing map, or text that is not a number, which makes toInt
                // throw, all fall back to 10.
                it[key]?.toInt() ?: 10
            } catch (ex: Exception) {
                10
            }
        } ?: 10
    }

}
