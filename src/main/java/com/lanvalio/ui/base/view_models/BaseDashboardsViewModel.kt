/*
 * Loads a dashboard page in two stages and keeps its carousels and favorite and reminder flags up
 * to date. fetchData or refresh resolves the dashboard for fragmentIndex, and getPageItems
 * publishes its section list. getSectionsItems then fills the sections with items one window at a
 * time, and loadMoreCarousels moves that window forward. Each batch's items go into map, keyed by
 * section detailsUrl, so later batches keep what earlier ones loaded, and isAllLoaded compares
 * that map with the section count. Favorite and reminder changes are sent to lanvaLioRepository
 * tagged with the concrete class name, and changes made on other pages are applied by the
 * manipulated...FromOtherPage methods.
 */
package com.lanvalio.ui.base.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.FavoritesReorderBody
import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.DashboardManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.Connectivity
import com.lanvalio.internal.utilities.ItemModelType
import com.lanvalio.internal.utilities.NoConnectivityException
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.SingleLiveEvent
import com.lanvalio.internal.extensions.getDashboardCarouselCountByDeviceType
import com.lanvalio.internal.extensions.getUserFavoriteCategoryItemsSections
import com.lanvalio.internal.extensions.safeSublist
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Subclasses supply pageTag, fragmentIndex and optionally categoryId; all network and cache work
 * goes through dataRepository, and manipulation lists go through lanvaLioRepository.
 */
abstract class BaseDashboardsViewModel(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : BaseViewModel() {

    /**
     * Cache key for the dashboard elements, passed to CacheManager and to the repository's
     * dashboard request.
     */
    abstract val pageTag: String

    /**
     * Key used to look up this page's dashboard in DashboardManager.
     */
    abstract val fragmentIndex: String

    private var dashboard: DashboardEntity? = null
    private var dashboardFETag: String? = null
    private var dashboardId: Int? = null
    private var dashboardName: String? = null
    private var detailsUrl: String? = null
    /**
     * Sent with every carousel-items request; protected so subclasses can narrow the carousels to
     * a category.
     */
    protected var categoryId: Int = 0
    /**
     * Start of the window of sections whose items are requested; reset to 0 whenever the section
     * list is reloaded.
     */
    private var startIndex = 0
    /**
     * Exclusive end of that window, grown by the device's carousel count on each load more; with a
     * count of 5 the first window is sections 0 to 4.
     */
    private var limit = getDashboardCarouselCountByDeviceType()
    /**
     * Only filled when the dashboard has sub-dashboards; it then replaces the section flow
     * entirely.
     */
    private val _subDashboards =
        MutableLiveData<Resource<List<DashboardEntity>>>()
    fun getSubDashboards(): LiveData<Resource<List<DashboardEntity>>> {
        return _subDashboards
    }

    private val _pageSectionsResult = MutableLiveData<Resource<List<Section>>>()
    val pageSectionsResult: LiveData<Resource<List<Section>>>
        get() = _pageSectionsResult

    /**
     * Exposes the mutable holder itself, so callers can post to it directly.
     */
    fun get_pageSectionsResult(): MutableLiveData<Resource<List<Section>>> {
        return _pageSectionsResult
    }

    private val _sectionsItemsResult = MutableLiveData<Resource<List<Section>>>()
    fun getSectionsItemsResult(): LiveData<Resource<List<Section>>> {
        return _sectionsItemsResult
    }

    /**
     * Mutable access to the published carousel list, used by removeFromReminders to restore a flag
     * in place.
     */
    fun get_sectionsItemsResult(): MutableLiveData<Resource<List<Section>>> {
        return _sectionsItemsResult
    }

    /**
     * Items per section, keyed by detailsUrl, with the raw sub-carousel responses used for the
     * favorites carousel. Sections that share a detailsUrl, or have none, share one entry. Failed
     * sections are stored with an empty list so they still count as loaded.
     */
    private val map: MutableMap<String?, Pair<List<BaseItem>, List<CarouselItemsResponseModel>?>?> =
        LinkedHashMap()

    /**
     * One-shot events, so an add result is not redelivered to an observer that subscribes again.
     */
    private val _addFavoritesResult = SingleLiveEvent<Resource<BaseItem>>()
    val addFavoritesResult: LiveData<Resource<BaseItem>>
        get() = _addFavoritesResult

    private val _removeFavoritesResult = SingleLiveEvent<Resource<BaseItem>>()
    val removeFavoritesResult: LiveData<Resource<BaseItem>>
        get() = _removeFavoritesResult

    private val _reorderFavoritesResult =
        SingleLiveEvent<Resource<List<FavoritesReorderBody>>>()
    val reorderFavoritesResult: LiveData<Resource<List<FavoritesReorderBody>>>
        get() = _reorderFavoritesResult

    /**
     * Reminder changes recorded in the repository; its entries have the type that
     * manipulatedRemindersFromOtherPage takes.
     */
    val manipulatedRemindedAssets: LiveData<List<ManipulationModel>> =
        lanvaLioRepository.getManipulatedReminderAssets()

    private val _addRemindersResult = SingleLiveEvent<Resource<BaseItem>>()
    val addRemindersResult: LiveData<Resource<BaseItem>>
        get() = _addRemindersResult

    private val _removeRemindersResult = SingleLiveEvent<Resource<BaseItem>>()
    val removeRemindersResult: LiveData<Resource<BaseItem>>
        get() = _removeRemindersResult
    

    /**
     * Starting point for dashboard related calls
     * @param shouldClearCache whether cached dashboard and carousel data is cleared first
     */
    private suspend fun getDashboardPageItems(shouldClearCache: Boolean) {
        // Sub-dashboards are not stored by fragment, so the one set on a tab's view model stays.
        dashboard = DashboardManager.getDashboard(fragmentIndex) ?: dashboard
        // Without sub-dashboards the page loads its own sections. The name is lowercased with
        // Locale.ENGLISH so the result does not depend on the device locale.
        if (!hasSubDashboards()) {
            detailsUrl = DashboardManager.getSanitizedDashboardUrl(dashboard)
            dashboardId = dashboard?.id
            dashboardName = dashboard?.title?.lowercase(Locale.ENGLISH)

            // Clearing both caches first makes the repository go to the server instead of
            // returning cached elements.
            if (shouldClearCache) {
                CacheManager.clearDashboardCache(pageTag)
                CacheManager.clearCarouselsForDashboard(dashboardId)
            }
            // Launches its own coroutine, so this method returns before the sections arrive.
            getPageItems()
        } else {
            // Dashboard with sub dashboards
            val subDashboards = dashboard?.subDashboards.orEmpty()

            // Each sub-dashboard keeps its own cache tag and carousel cache, so each is cleared
            // separately.
            if (shouldClearCache) {
                subDashboards.forEach {
                    CacheManager.clearDashboardCache(DashboardManager.getSubDashboardCacheTag(it))
                    CacheManager.clearCarouselsForDashboard(it.id)
                }
            }

            // The sub-dashboards come from the stored entity, but they are still reported as an
            // error while offline.
            if (!Connectivity.isConnected(LanvaLioApplication.getContext())) {
                _subDashboards.setErrorWithException(NoConnectivityException())
            } else
                _subDashboards.setSuccess(subDashboards)
        }
    }

    private fun getPageItems() {
        viewModelScope.launch {
            try {
                // With no usable URL the coroutine ends without setting loading or error, leaving
                // the previous value in place.
                val sanitizedDashboardUrl =
                    DashboardManager.getSanitizedDashboardUrl(getDashboard()) ?: return@launch
                // A section list already present is reused unless isPullToRefresh is set;
                // fetchData and refresh both set it, so they always reload.
                if (_pageSectionsResult.value != null && !isPullToRefresh) return@launch
                // Only the start is reset. After fetchData, limit keeps its grown value, so the
                // first batch covers every section already paged in, while refresh resets limit
                // too.
                startIndex = 0
                _pageSectionsResult.setLoading()
                dataRepository.getDashboardElementsFromCacheOrServerCoroutine(
                    pageTag = pageTag,
                    url = sanitizedDashboardUrl,
                    dashboardId = getDashboardId(),
                    tenantId = TenantManager.getTenantId()
                ).also { result ->
                    if (result.isSuccess) {
                        // Sub-sections of the favorite-categories carousel are removed from the
                        // top-level list and attached to that carousel. For example, [A, Fav, s1,
                        // s2], where s1 and s2 are picked out by the extension, publishes [A, Fav]
                        // with Fav.subSections = [s1, s2].
                        result.getOrThrow().map { it.toSection() }.let { allSections ->
                            val userFavoriteSubSections =
                                allSections.getUserFavoriteCategoryItemsSections()
                            (allSections - userFavoriteSubSections.toSet()).onEach { section ->
                                if (section.isUserFavoriteCategoriesCarousel) {
                                    // Every favorite-categories carousel gets its own copy of the
                                    // same sub-section list.
                                    section.subSections = userFavoriteSubSections.toMutableList()
                                }
                            }
                        }.also { sections ->
                            _pageSectionsResult.setSuccess(sections)
                            // Item loading starts 250 ms after the section list is published.
                            delay(250L)
                            debug("Start Index = $startIndex, limit = $limit")
                            // The first batch covers the window startIndex to limit of the list
                            // just published.
                            getSectionsItems(sections.safeSublist(startIndex, limit))
                        }
                    }
                    // The failure is published as an error state carrying the exception.
                    result.onFailure {
                        _pageSectionsResult.setErrorWithException(it)
                    }
                }
            } catch (e: Exception) {
                // Also catches getOrThrow and mapping failures, which are reported through the
                // same error state.
                crashLog("getHomePageItems Error: ", e)
                _pageSectionsResult.setErrorWithException(e)
            }
        }
    }

    private fun getPageSections(): List<Section>? {
        return pageSectionsResult.value?.data
    }


    private fun getSectionsItems(sections: List<Section>) {
            viewModelScope.launch {
                try {
                    // The repository returns one result per requested section, in the same order,
                    // which is why the index is used to find each section's key.
                    dataRepository.getSectionsCarouselsItemsFromCacheOrServerCoroutine(
                        sections = sections,
                        dashboardId = getDashboardId(),
                        categoryId = categoryId
                    ).onEachIndexed { index, result ->
                        result.onSuccess {
                            // Top-level items are converted now; the sub-carousel responses are
                            // kept raw and converted below for the favorites carousel only.
                            map[sections[index].detailsUrl] = it.contents.map { it.toItem() } to it.subCarouselItems
                        }.onFailure {
                            fastLog("onFailure ${it.message}")
                            // An empty entry marks a failed section as loaded, so isAllLoaded can
                            // still become true.
                            map[sections[index].detailsUrl] = listOf<BaseItem>() to null
                        }
                    }

                    // Applies map to every published section, not only this batch. Earlier batches
                    // keep their items, and sections not yet loaded get an empty list.
                    getPageSections()?.let { sectionList ->
                        sectionList.forEach { section ->
                            section.items = map[section.detailsUrl]?.first.orEmpty()
                            // The favorite carousel's sub-sections are matched by position to the
                            // sub-carousel responses; a missing index or empty contents gives an
                            // empty list.
                            if (section.isUserFavoriteCategoriesCarousel) {
                                val subCarouselItems = map[section.detailsUrl]?.second.orEmpty()
                                section.subSections
                                    ?.forEachIndexed { index, favoriteSection ->
                                        if (subCarouselItems.getOrNull(index)?.contents.isNullOrEmpty())
                                            favoriteSection.items = listOf<BaseItem>()
                                        else {
                                            favoriteSection.items =
                                                subCarouselItems[index].contents.map { it.toItem() }
                                        }

                                    }
                            } else {
                                // Non-favorite sections never keep sub-sections.
                                section.subSections = null
                            }
                        }

                            // Hidden sections still get items above but are left out of the
                            // published list.
                            val filteredSectionList = sectionList.filter {
                                !it.isHidden
                            }.toMutableList()
                            val filterByCategoryCarousels = arrayListOf<Section>()
                            val userFavoriteCarousel =
                                filteredSectionList.firstOrNull { it.isUserFavoriteCategoriesCarousel }
                            // Filter carousels are inserted after the first visible section tagged
                            // with the user-favorite-categories type; if there is none,
                            // indexOf(null) gives -1 and nothing is inserted.
                            val carouselBeforeFirst =
                                filteredSectionList.firstOrNull { it.tags?.contains(ItemModelType.USER_FAVORITE_CATEGORIES.value) == true }
                            val indexOfInsertVOD =
                                filteredSectionList.indexOf(carouselBeforeFirst)
                            // One filter-by-category carousel per favorite category, built from the favorite sub carousels' items
                            if (userFavoriteCarousel != null) {
                                // The categories are the CategoryItem entries of the favorite
                                // carousel; other item types are ignored here.
                                val userFavoriteCategories =
                                    userFavoriteCarousel.items.orEmpty()
                                        .filterIsInstance<CategoryItem>()
                                // Every item of every favorite sub-carousel is searched for each
                                // category.
                                val mainCarouselsItems =
                                    userFavoriteCarousel
                                        .subSections
                                        .orEmpty()
                                        .flatMap { it.items.orEmpty() }

                                // Builds one FILTER_BY_CATEGORY section per category, in the order
                                // the categories appear in the favorite carousel.
                                for (category in userFavoriteCategories) {
                                    val vodsByCategory = arrayListOf<BaseItem>()
                                    mainCarouselsItems
                                        .forEach { videoAsset ->
                                            val vodCategoryList = when (videoAsset) {
                                                is VideoItem -> videoAsset.vodCategories
                                                else -> (videoAsset as ArticleItem).vodCategories
                                            }
                                            // Items with no category list never match.
                                            vodCategoryList?.let {
                                                if (it.any { vodCategory ->
                                                        vodCategory.id == category.id
                                                    }) {
                                                    vodsByCategory.add(videoAsset)
                                                }
                                            }


                                        }
                                    // At most three matching items are kept, then a banner for the
                                    // category is appended. Five matches give 4 items, and none
                                    // gives the banner alone.
                                    val vodList =
                                        vodsByCategory.toMutableList().take(3).toMutableList()
                                    // The banner reuses the category's contentUrl as its image
                                    // URL.
                                    vodList.add(
                                        BannerItem(
                                            idBanner = category.id,
                                            sourceCarouselIdBanner = category.sourceCarouselId,
                                            titleBanner = category.title,
                                            titlesBanner = category.titles,
                                            contentUrlBanner = category.contentUrl,
                                            detailsUrlBanner = category.detailsUrl,
                                            favoriteBanner = false,
                                            hasNotificationBanner = false,
                                            hasNpvrBanner = false,
                                            imageUrlBanner = category.contentUrl,
                                            adUnitId = null,
                                            imageUrls = null,
                                            summaryShorts = null
                                        )
                                    )
                                    // FILTER_BY_CATEGORY in the title, detailsUrl and tags is how
                                    // reorderFavoriteItems finds and removes these sections, and
                                    // id equals the category id so it can look them up by
                                    // category.
                                    val filterSection = Section(
                                        id = category.id,
                                        carouselId = category.id,
                                        name = category.name,
                                        title = "FILTER_BY_CATEGORY",
                                        titles = category.titles,
                                        detailsUrl = "FILTER_BY_CATEGORY",
                                        tags = listOf("FILTER_BY_CATEGORY"),
                                        items = vodList
                                    )
                                    // The list is rebuilt on every batch, so filter carousels are
                                    // never duplicated in what is published.
                                    filterByCategoryCarousels.add(filterSection)
                                }

                            }
                            // The carousels are added directly after the anchor section, in
                            // category order.
                            if (indexOfInsertVOD != -1) {
                                filteredSectionList.addAll(
                                    indexOfInsertVOD + 1,
                                    filterByCategoryCarousels
                                )
                            }
                            // The whole list is republished after every batch, not just the newly
                            // loaded sections.
                            _sectionsItemsResult.setSuccess(filteredSectionList.toList())
                    }
                } catch (e: Exception) {
                    // No error state is set, so observers keep the last published list.
                    e.printStackTrace()
                    crashLog("Section items Exception", e)
                }
            }
    }

    private fun reorderFavoriteItems(categoryIds: List<Int>) {
        viewModelScope.launch {
            // Cached favorite categories are dropped so the next load does not return the old
            // order.
            dataRepository.deleteUserFavoriteCategoriesFromCache()
            // Works on the list already published, so it reorders locally without waiting for the
            // server.
            val data = _sectionsItemsResult.value?.data.orEmpty()
            val carousels = data.filter { !it.isHidden }.toMutableList()
            // The favorite carousel is found here by the USER_CATEGORY tag.
            val favCarousel = carousels.firstOrNull { it.tags?.contains("USER_CATEGORY") == true }
            val firstFilterByCategoryCarousel =
                carousels.firstOrNull { it.title.contains("FILTER_BY_CATEGORY") }
            // The position is taken in the published list, which getSectionsItems already filtered
            // of hidden sections.
            val indexOfFirstCategoryCarousel =
                data.indexOf(firstFilterByCategoryCarousel)
            val filterCategoryIndexLocation = indexOfFirstCategoryCarousel
            // Without any filter carousel the list is republished as it is.
            if (filterCategoryIndexLocation != -1) {
                val favItems = arrayListOf<BaseItem>()
                val favSections = arrayListOf<Section>()
                // Walks the ids in the requested order and collects the filter section whose id
                // matches, plus the matching category item; the favorite carousel's items are cast
                // to CategoryItem.
                categoryIds.forEach { categoryId ->
                    carousels.firstOrNull { it.id == categoryId }?.let {
                        favSections.add(it)
                    }
                    favCarousel?.items
                        ?.firstOrNull { (it as CategoryItem).id == categoryId }?.let {
                            favItems.add(it)
                        }
                }
                // Categories not named in categoryIds disappear from the favorite carousel.
                favCarousel?.items = emptyList()
                favCarousel?.items = favItems
                // Removes all filter carousels and the favorite carousel before putting them back
                // in the new order.
                carousels.removeIf { it.title == "FILTER_BY_CATEGORY" }
                carousels.removeIf { it.tags?.contains("USER_CATEGORY") == true }
                // Example: [A, Fav, F1, F2, B] with the first filter at 2 becomes [A, B], then Fav
                // at 1 gives [A, Fav, B], then the reordered filters at 2 give [A, Fav, F2, F1,
                // B]. This assumes Fav sits just before the first filter carousel.
                favCarousel?.let { carousels.add(filterCategoryIndexLocation - 1, it) }
                carousels.addAll(indexOfFirstCategoryCarousel, favSections)
            }
            // Published even when nothing was reordered.
            _sectionsItemsResult.setSuccess(carousels)
        }
    }

    /**
     * Adds the item to favorites, then publishes the updated item and records the change for other
     * pages.
     */
    fun addToFavorites(baseItem: BaseItem) {
        viewModelScope.launch {
            _addFavoritesResult.setLoading()
            // On success the change is tagged with this class's name, so this view model's own
            // manipulatedFavoritesFromOtherPage skips it.
            dataRepository.addToFavorites(baseItem.toAddFavoriteModel())
                .also { result ->
                    result.onSuccess {
                        baseItem.favorite = true
                        _addFavoritesResult.setSuccess(baseItem)
                        lanvaLioRepository.setManipulatedFavoriteAssets(
                            listOf(
                                ManipulationModel(
                                    baseItem.id,
                                    true,
                                    javaClass.canonicalName
                                )
                            )
                        )
                    }
                    // Observers receive the error and then the item with favorite reset to false,
                    // so the UI can restore the toggle.
                    result.onFailure {
                        crashLog("Add to favorites Error: ", it)
                        _addFavoritesResult.setError(it.message)
                        baseItem.favorite = false
                        _addFavoritesResult.setSuccess(baseItem)
                    }
                }
        }
    }

    /**
     * Same flow as addToFavorites, applied to hasNotification and the reminder manipulation list.
     */
    fun addToReminders(baseItem: BaseItem) {
        viewModelScope.launch {
            _addRemindersResult.setLoading()
            dataRepository.addReminder(baseItem.toAddReminderModel())
                .also { result ->
                    result.onSuccess {
                        baseItem.hasNotification = true
                        _addRemindersResult.setSuccess(baseItem)
                        lanvaLioRepository.setManipulatedReminderAssets(
                            listOf(
                                ManipulationModel(
                                    baseItem.id,
                                    true,
                                    javaClass.canonicalName
                                )
                            )
                        )
                    }
                    // The error is followed by the item with hasNotification reset to false.
                    result.onFailure {
                        crashLog("Add reminder Error: ", it)
                        _addRemindersResult.setError(it.message)
                        baseItem.hasNotification = false
                        _addRemindersResult.setSuccess(baseItem)
                    }
                }
        }
    }


    /**
     * After clearing, isAllLoaded stays false until the sections are loaded again.
     */
    fun clearMap() {
        map.clear()
    }

    /**
     * Reloads the section list without clearing any cache.
     */
    override fun fetchData() {
        viewModelScope.launch {
            isPullToRefresh = true
            getDashboardPageItems(shouldClearCache = false)
        }
    }

    fun getDashboard(): DashboardEntity? {
        return dashboard
    }

    fun getDashboardFETag(): String? {
        return dashboardFETag
    }

    fun getDashboardId(): Int? {
        return dashboardId
    }

    fun getDashboardName(): String? {
        return dashboardName
    }

    /**
     * Derived from the dashboard only once and then reused; while the dashboard is null it stays
     * null and is retried on the next call.
     */
    suspend fun getFragmentDashboardFETag(): String? {
        if (dashboardFETag == null) dashboardFETag = dashboard?.let { DashboardManager.getDashboardFETag(it) }
        return dashboardFETag
    }

    /**
     * Returns the current value at once. The launched lookup only sets it later, so the first call
     * on a new instance returns null.
     */
    fun getFragmentDashboardId(): Int? {
        if (dashboardId == null) {
            viewModelScope.launch {
                setDashboardId(getDashboard()?.let { DashboardManager.getDashboardId(it) })
            }
        }
        return dashboardId
    }

    fun hasSubDashboards(): Boolean {
        return dashboard?.subDashboards.orEmpty().isNotEmpty()
    }

    /**
     * Counts map entries against the published sections. With 12 sections loaded in windows of 5,
     * the map holds 10 entries after two batches, so this is false. Sections that share a
     * detailsUrl can keep it false.
     */
    fun isAllLoaded(): Boolean {
        return map.size >= _pageSectionsResult.value?.data.orEmpty().size
    }

    /**
     * Sub-dashboard pages are never treated as expired here. Otherwise expired elements clear the
     * dashboard cache at once and the carousel cache in a launched coroutine that may finish after
     * this returns. Missing or expired carousels also count as expired.
     */
    suspend fun isCacheExpired(): Boolean {
            val isDashboardElementsExpire = isDashboardElementsExpired()
            return if (hasSubDashboards()) {
                false
            } else if (isDashboardElementsExpire) {
                CacheManager.clearDashboardCache(pageTag)
                viewModelScope.launch {
                    CacheManager.clearCarouselsForDashboard(getDashboardId())
                }
                true
            } else if (CacheManager.hasNotCachedCarousels(dashboardId)) true
            else CacheManager.isCarouselElementsExpire(dashboardId)
    }

    fun isDashboardElementsExpired(): Boolean {
        return CacheManager.isDashboardElementsCachedDataExpired(pageTag)
    }

    /**
     * This class only ever publishes success on _sectionsItemsResult, so this is true only if
     * another caller sets a loading state through get_sectionsItemsResult.
     */
    fun isLoadingCarousels(): Boolean {
        return _sectionsItemsResult.value?.state == ResourceState.LOADING
    }

    /**
     * The window moves forward by one device count, clamped to the list size. With a count of 5
     * and 12 sections, 0 to 5 becomes 5 to 10, then 10 to 12. Calling again before a batch stores
     * its results still moves the window forward.
     */
    fun loadMoreCarousels() {
        val data = _pageSectionsResult.value?.data.orEmpty()
        val favoriteSubSections = data.getUserFavoriteCategoryItemsSections()
        val filteredData = data - favoriteSubSections.toSet()
        if (!isAllLoaded()) {
            startIndex = limit
            limit += getDashboardCarouselCountByDeviceType()
            if (limit >= filteredData.size) limit = filteredData.size
            debug("Load more Start Index = $startIndex, limit = $limit")
            getSectionsItems(filteredData.safeSublist(startIndex, limit))
        } else {
            debug("All Carousels from $startIndex to ${filteredData.size} were loaded")
        }
    }

    /**
     * Applies favorite changes from other pages to matching items in the published carousels. Each
     * matching item is emitted on _addFavoritesResult, even when the flag is false. Only the first
     * entry's origin is checked to skip changes this class made itself.
     */
    fun manipulatedFavoritesFromOtherPage(removedAssets: List<ManipulationModel>) {
        if (removedAssets.isNotEmpty()) {
            if (removedAssets.firstOrNull()?.exceptionViewModel != javaClass.canonicalName) {
                val data = _sectionsItemsResult.value?.data.orEmpty()
                removedAssets.forEach { deletedAsset ->
                    val sections = data.filter {
                        it.items.orEmpty().map { it.id }.contains(deletedAsset.id)
                    }
                    sections.forEach {
                        val item = it.items.orEmpty().firstOrNull { it.id == deletedAsset.id }
                        if (item != null) {
                            item.favorite = deletedAsset.flag
                            item.manipulatedFromOtherPage = true
                            _addFavoritesResult.setSuccess(item)
                        }
                    }
                }
            }
            // The shared list is emptied whenever it had entries, including this class's own
            // changes, so each change is applied once.
            lanvaLioRepository.setManipulatedFavoriteAssets(emptyList())
        }
    }

    /**
     * Same as manipulatedFavoritesFromOtherPage, for hasNotification and the reminder list,
     * emitting on _addRemindersResult.
     */
    fun manipulatedRemindersFromOtherPage(removedAssets: List<ManipulationModel>) {
        if (removedAssets.isNotEmpty()) {
            if (removedAssets.firstOrNull()?.exceptionViewModel != javaClass.canonicalName) {
                val data = _sectionsItemsResult.value?.data.orEmpty()
                removedAssets.forEach { deletedAsset ->
                    val sections = data.filter {
                        it.items.orEmpty().map { it.id }.contains(deletedAsset.id)
                    }
                    sections.forEach {
                        val item = it.items.orEmpty().firstOrNull { it.id == deletedAsset.id }
                        if (item != null) {
                            item.hasNotification = deletedAsset.flag
                            item.manipulatedFromOtherPage = true
                            _addRemindersResult.setSuccess(item)
                        }
                    }
                }
            }
            lanvaLioRepository.setManipulatedReminderAssets(emptyList())
        }
    }

    /**
     * Resets the paging window.
     */
    override fun onCleared() {
        startIndex = 0
        limit = getDashboardCarouselCountByDeviceType()
        super.onCleared()
    }

    /**
     * Unlike fetchData, this forgets loaded items, resets the window size and clears the caches
     * before reloading.
     */
    override fun refresh() {
        map.clear()
        isPullToRefresh = true
        limit = getDashboardCarouselCountByDeviceType()
        viewModelScope.launch {
            getDashboardPageItems(true)
        }
    }

    /**
     * Mirror of addToFavorites. A failure restores favorite to true and publishes the item, and
     * success records a false flag for other pages.
     */
    fun removeFromFavorites(baseItem: BaseItem) {
        viewModelScope.launch {
            _removeFavoritesResult.setLoading()
            dataRepository.removeFromFavorites(baseItem.id.toString())
                .also { result ->
                    result.onSuccess {
                        baseItem.favorite = false
                        _removeFavoritesResult.setSuccess(baseItem)
                        lanvaLioRepository.setManipulatedFavoriteAssets(
                            listOf(
                                ManipulationModel(
                                    baseItem.id,
                                    false,
                                    javaClass.canonicalName.orEmpty()
                                )
                            )
                        )
                    }
                    result.onFailure {
                        crashLog("Remove from favorites Error: ", it)
                        _removeFavoritesResult.setError(it.message)
                        baseItem.favorite = true
                        _removeFavoritesResult.setSuccess(baseItem)
                    }
                }
        }
    }

    /**
     * On success, hasNotification is cleared and a false flag is recorded for other pages.
     */
    fun removeFromReminders(baseItem: BaseItem) {
        viewModelScope.launch {
            _removeRemindersResult.setLoading()
            dataRepository.removeReminders(baseItem.id.toString())
                .also { result ->
                    result.onSuccess {
                        baseItem.hasNotification = false
                        _removeRemindersResult.setSuccess(baseItem)
                        lanvaLioRepository.setManipulatedReminderAssets(
                            listOf(
                                ManipulationModel(
                                    baseItem.id,
                                    false,
                                    javaClass.canonicalName.orEmpty()
                                )
                            )
                        )
                    }
                    // A failure does not emit the item. It sets hasNotification back on the
                    // matching item in the published list, found by sourceCarouselId and item id,
                    // and republishes the whole list.
                    result.onFailure {
                        crashLog("Remove reminder Error: ", it)
                        _removeRemindersResult.setError(it.message)
                        val data = get_sectionsItemsResult().value?.data.orEmpty()
                        data.firstOrNull { baseItem.sourceCarouselId == it.carouselId }
                            ?.items?.firstOrNull { item -> item.id == baseItem.id }
                            ?.hasNotification = true
                        _sectionsItemsResult.setSuccess(data)
                    }
                }
        }
    }

    /**
     * The local reorder runs first and is not undone if the server call fails. The server gets the
     * ids with duplicates removed, while the local reorder uses them as given.
     */
    fun reorderFavorites(categoryIds: List<Int>) {
        reorderFavoriteItems(categoryIds)
        viewModelScope.launch {
            _reorderFavoritesResult.setLoading()
            dataRepository.reorderFavorites(categoryIds.distinct())
                .also { result ->
                    result.onSuccess {
                        _reorderFavoritesResult.setSuccess(it)
                    }
                    result.onFailure {
                        crashLog("Reorder favorites Error: ", it)
                        _reorderFavoritesResult.setError(it.message)
                    }
                }
        }
    }

    /**
     * getDashboardPageItems replaces this value whenever DashboardManager has a dashboard for
     * fragmentIndex.
     */
    fun setDashboard(dashboard: DashboardEntity?) {
        this.dashboard = dashboard
    }

    fun setDashboardFETag(dashboardFETag: String?) {
        this.dashboardFETag = dashboardFETag
    }

    fun setDashboardId(dashboardId: Int?) {
        this.dashboardId = dashboardId
    }
}
