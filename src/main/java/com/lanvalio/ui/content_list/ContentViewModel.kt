/*
 * Loads a paged list of carousel content and lets the user toggle favorites, follows and reminders
 * on the listed items. Items come from a carousel url (optionally filtered by category) or by
 * carousel id. Each page is merged into the single `itemsResult` list, skipping duplicate ids, and
 * ad entries may be inserted. A toggle first flips the listed item's flag, then calls the server;
 * on failure it flips the flag back, and each outcome is also sent to its own result event. A
 * successful toggle is recorded in the local repository as a ManipulationModel list, and the
 * manipulated...FromOtherPage methods apply such lists and then clear them.
 * `setCarouselUrlAndCategoryIdAndCarouselId` stores the source that `incrementPage` and `refresh`
 * reuse later.
 */
package com.lanvalio.ui.content_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.api.AddFollowBody
import com.lanvalio.data.models.api.AddReminderBody
import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.injectAdsToListIfPossible
import com.lanvalio.internal.extensions.isShouldLoadContentAd
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.SingleLiveEvent
import com.lanvalio.ui.base.view_models.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ContentViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository,
) : BaseViewModel() {

    private val subscribeScheduler: Scheduler = Schedulers.io()
    private val observeScheduler: Scheduler = Schedulers.io()

    /**
     * Zero-based page index sent with every request. `incrementPage` raises it, `refresh` resets
     * it to 0, and a failed load steps it back.
     */
    private var page = 0
    /**
     * Total element count from the latest successful response; `incrementPage` compares it with
     * the pages already requested.
     */
    private var totalElements = 0

    /**
     * Fetches page 0 of followed assets and posts them, mapped to FollowedAssetDto, to
     * `swrveLeaguesTeams`; a failure is only logged. Follow and unfollow call it after the server
     * call succeeds.
     */
    private fun getFollowedAssets() {
        viewModelScope.launch {
            dataRepository.getFollowedAssets(0)
            .onSuccess {
                _swrveLeaguesTeams.postValue(it.map { it.toFollowedAssetDto() })
            }.onFailure {
                crashLog("get Followed Leagues Error: ", it)
            }
        }
    }

    private val _swrveLeaguesTeams = SingleLiveEvent<List<FollowedAssetDto>>()
    val swrveLeaguesTeams: LiveData<List<FollowedAssetDto>>
        get() = _swrveLeaguesTeams

    private val _addRemindersResult = SingleLiveEvent<Resource<AddReminderBody>>()
    val addRemindersResult: LiveData<Resource<AddReminderBody>>
        get() = _addRemindersResult

    private val _removeRemindersResult = SingleLiveEvent<Resource<Unit>>()
    val removeRemindersResult: LiveData<Resource<Unit>>
        get() = _removeRemindersResult

    /**
     * These three lists are read from the local repository, which the toggle methods write to on
     * success.
     */
    val manipulatedFollowAssets: LiveData<List<ManipulationModel>> = lanvaLioRepository.getManipulatedFollowedAssets()

    val manipulatedFavoriteAssets: LiveData<List<ManipulationModel>> =
        lanvaLioRepository.getManipulatedFavoriteAssets()

    val manipulatedRemindedAssets: LiveData<List<ManipulationModel>> =
        lanvaLioRepository.getManipulatedReminderAssets()

    private val _addFollowResult = SingleLiveEvent<Resource<String>>()
    val addFollowResult: LiveData<Resource<String>>
        get() = _addFollowResult

    private val _removeFollowResult = SingleLiveEvent<Resource<String>>()
    val removeFollowResult: LiveData<Resource<String>>
        get() = _removeFollowResult

    private val _addFavoritesResult = SingleLiveEvent<Resource<AddFavoriteBody>>()
    val addFavoritesResult: LiveData<Resource<AddFavoriteBody>>
        get() = _addFavoritesResult

    private val _removeFavoritesResult = SingleLiveEvent<Resource<Unit>>()
    val removeFavoritesResult: LiveData<Resource<Unit>>
        get() = _removeFavoritesResult

    /**
     * -1 means no category: `loadCarouselItems` then sends 0 for both category arguments.
     */
    private var categoryId = -1

    private var carouselId = -1

    /**
     * An empty url selects the by-id request in `incrementPage`, `refresh` and the setter.
     */
    private var carouselUrl = ""

    /**
     * Holds the list built from every page loaded so far, plus any ad entries. Each load reads its
     * current data and appends to it, so the order of loads and resets matters.
     */
    private val _itemsResult = MutableLiveData<Resource<List<ContainerItem<Any, Any>>>>()
    val itemsResult: LiveData<Resource<List<ContainerItem<Any, Any>>>>
        get() = _itemsResult

    /**
     * Requests one page of 20 items by url. When `categoryId` is set, it is passed in both
     * category positions; for example, categoryId 7 sends 7, 7, and -1 sends 0, 0. On success, the
     * new items are appended to the current list; on failure, the error is published instead.
     */
    private fun loadCarouselItems() {
        viewModelScope.launch {
            _itemsResult.setLoading()
            if (categoryId!=-1) {
                dataRepository.getCarouselItemsFromCacheOrServerCoroutine(
                    carouselUrl, null, null, null, TenantManager.tenantId, categoryId, categoryId, page, 20, false
                )
            } else {
                dataRepository.getCarouselItemsFromCacheOrServerCoroutine(
                    carouselUrl, null, null, null, TenantManager.tenantId, 0, 0, page, 20, false
                )
            }.onSuccess { carouselResponse: CarouselItemsResponseModel ->
                var resultItems: MutableList<ContainerItem<BaseItem, Any>> = _itemsResult.value?.data?.filterIsInstance<ContainerItem.Item<BaseItem, Any>>()?.toMutableList<ContainerItem<BaseItem, Any>>() ?: mutableListOf()
                // Each response content is converted to a BaseItem with `toItem` before merging.
                val newItems = carouselResponse.contents.map { content -> content.toItem() }
                totalElements = carouselResponse.totalElements
                // Append only items whose id is not already listed
                newItems.forEach { newItem ->
                    val ids = resultItems.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().map { it.item.id }
                    if (newItem.id !in ids) {
                        resultItems.add(ContainerItem.Item(newItem))
                    }
                }
                // Cleared on both the success and failure paths.
                isPullToRefresh = false
                // Ads are added only when `isShouldLoadContentAd` allows it and the new page has
                // no ChannelItem. If the repository has no "VIEW_ALL" ad units, or injection
                // returns null, the merged list stays as it is.
                if (isShouldLoadContentAd() && newItems.none { it is ChannelItem }) {
                    lanvaLioRepository.getContentAdUnitsByTag("VIEW_ALL")?.let { adUnits ->
                        resultItems.injectAdsToListIfPossible(adUnits)?.let {
                            resultItems = it.toMutableList()
                        }
                    }
                }
                _itemsResult.setSuccess(resultItems)
            }.onFailure { e ->
                crashLog("Carousel: $carouselUrl", e)
                isPullToRefresh = false
                // Undoes the page step that started this load. For example, if `incrementPage`
                // moved page from 2 to 3 and the load fails, page returns to 2, so the next call
                // requests page 3 again. Page 0 stays 0.
                if (page > 0) page--
                _itemsResult.setErrorWithException(e)
            }
        }
    }

    /**
     * Same merge, ad and error handling as `loadCarouselItems`, but it requests by `carouselId`.
     * It always sends 0 for both category arguments, whatever `categoryId` holds.
     */
    private fun loadCarouselItemsById() {
        viewModelScope.launch {
            _itemsResult.setLoading()
            dataRepository.getCarouselItemsById(carouselId, TenantManager.tenantId, 0, 0, page, 20, false)
            .onSuccess { carouselResponse ->
                var resultItems: MutableList<ContainerItem<BaseItem, Any>> = _itemsResult.value?.data?.filterIsInstance<ContainerItem.Item<BaseItem, Any>>()?.toMutableList<ContainerItem<BaseItem, Any>>() ?: mutableListOf()
                val newItems = carouselResponse.contents.map { content -> content.toItem() }
                totalElements = carouselResponse.totalElements
                // Append only items whose id is not already listed
                newItems.forEach { newItem ->
                    val ids = resultItems.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().map { it.item.id }
                    if (newItem.id !in ids) {
                        resultItems.add(ContainerItem.Item(newItem))
                    }
                }
                isPullToRefresh = false
                if (isShouldLoadContentAd() && newItems.none { it is ChannelItem }) {
                    lanvaLioRepository.getContentAdUnitsByTag("VIEW_ALL")?.let { adUnits ->
                        resultItems.injectAdsToListIfPossible(adUnits)?.let {
                            resultItems = it.toMutableList()
                        }
                    }
                }
                _itemsResult.setSuccess(resultItems)
            }.onFailure { e ->
                crashLog("Carousel: $carouselUrl", e)
                isPullToRefresh = false
                if (page > 0) page--
                _itemsResult.setErrorWithException(e)
            }
        }
    }


    /**
     * The listed item's flag is changed in place and the same list is set again, so observers see
     * the change before the server answers.
     */
    fun addToFavorites(vodItem: BaseItem) {
        val items = _itemsResult.value?.data ?: listOf()
        val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == vodItem.id }
        item?.item?.favorite = true
        _itemsResult.setSuccess(items)
         viewModelScope.launch {
             _addFavoritesResult.setLoading()
             // The item is sent in the form built by `toAddFavoriteModel`. On success, the change
             // is stored as a ManipulationModel with flag true.
             dataRepository.addToFavorites(vodItem.toAddFavoriteModel())
                 .onSuccess { addFavoriteBody ->
                     lanvaLioRepository.setManipulatedFavoriteAssets(
                         listOf(ManipulationModel(
                             vodItem.id,
                             true,
                             this.javaClass.canonicalName?:""
                         ))
                     )
                     _addFavoritesResult.setSuccess(addFavoriteBody)
                 }.onFailure {
                     crashLog("Add Favorites Error: ", it)
                     _addFavoritesResult.setError(it.message)
                     // The list is read again here rather than reusing the one above, because a
                     // page load or refresh may have replaced it while the request was running.
                     val items = _itemsResult.value?.data ?: listOf()
                     val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == vodItem.id }
                     item?.item?.favorite = false
                     _itemsResult.setSuccess(items)
                 }
         }
    }

    /**
     * For categories, following is shown through the same `favorite` flag that favorites use.
     */
    fun addToFollowing(catItem: CategoryItem) {
        val items = _itemsResult.value?.data ?: listOf()
        val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == catItem.id }
        item?.item?.favorite = true
        _itemsResult.setSuccess(items)
        viewModelScope.launch {
            _addFollowResult.setLoading()
            dataRepository.addToFollowedCategories(AddFollowBody(catItem.id))
                .onSuccess { addFollowBody ->
                    getFollowedAssets()
                    _addFollowResult.setSuccess(catItem.title)
                    lanvaLioRepository.setManipulatedFollowedAssets(
                        listOf(
                            ManipulationModel(
                                catItem.id,
                                true,
                                this.javaClass.canonicalName?:""
                            )
                        )
                    )
                }.onFailure {
                    crashLog("Add follow Error: ", it)
                    _addFollowResult.setError(it.message)
                    // Reverts the optimistic flag on whatever list is current when the failure
                    // arrives; if the item is no longer listed, nothing changes.
                    val items = _itemsResult.value?.data ?: listOf()
                    val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == catItem.id }
                    item?.item?.favorite = false
                    _itemsResult.setSuccess(items)
                }
        }
    }

    /**
     * Reminders use the `hasNotification` flag. Otherwise, they follow the same optimistic-update,
     * server-call and revert steps as favorites.
     */
    fun addToReminders(vodItem: VideoItem) {
        val items = _itemsResult.value?.data ?: listOf()
        val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == vodItem.id }
        item?.item?.hasNotification = true
        _itemsResult.setSuccess(items)
        viewModelScope.launch {
            _addRemindersResult.setLoading()
            dataRepository.addReminder(vodItem.toAddReminderModel())
                .onSuccess { addFavoriteLiveEvent ->
                    lanvaLioRepository.setManipulatedReminderAssets(
                        listOf(
                            ManipulationModel(
                                vodItem.id,
                                true,
                                this.javaClass.canonicalName?:""
                            )
                        )
                    )
                    _addRemindersResult.setSuccess(addFavoriteLiveEvent)
                }
                .onFailure {
                    // On failure, the error message goes to the reminder event and the item's flag
                    // is set back to false.
                    crashLog("Add Reminder Error: ", it)
                    _addRemindersResult.setError(it.message)
                    val items = _itemsResult.value?.data ?: listOf()
                    val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == vodItem.id }
                    item?.item?.hasNotification = false
                    _itemsResult.setSuccess(items)
                }
        }
    }

    /**
     * Loads through the url request only; it does not reset page or clear the list, so the result
     * is merged into what is already shown.
     */
    override fun fetchData() {
        isPullToRefresh = true
        loadCarouselItems()
    }

    /**
     * Requests the next page if the list is not loading and more elements remain. For example,
     * with totalElements 45: page 0 checks 20 < 45 and moves to 1, page 1 checks 40 < 45 and moves
     * to 2, and page 2 checks 60 >= 45 and stops. Pages 0 to 2 cover all 45.
     */
    fun incrementPage() {
        val value = itemsResult.value
        // With no value yet, no first load has published anything. While loading, a second request
        // would read the same page index.
        if (value == null || value.state is ResourceState.LOADING) {
            return
        }
        // Stops paging once the pages requested so far cover the total elements of the last
        // response; 20 is also the page size sent with each request.
        if ((page + 1) * 20 >= totalElements) {
            return
        }
        // Paging uses the by-id request when the carousel url is empty, as on the first load.
        page++
        if (carouselUrl.isNotEmpty()) {
            loadCarouselItems()
        } else {
            loadCarouselItemsById()
        }
    }

    /**
     * Each model's flag is copied onto the listed item with the same id, and ids that are not
     * listed are ignored. The list is set again so observers update, then the stored favorite
     * changes are cleared in the repository.
     */
    fun manipulatedFavoritesFromOtherPage(removedAssets: List<ManipulationModel> ) {
        // An empty list returns early without touching the list or the repository.
        if (removedAssets.isNullOrEmpty()) return
        val items = _itemsResult.value?.data ?: listOf()
        removedAssets.forEach { model ->
            val containerItem = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == model.id }
            containerItem?.item?.favorite = model.flag
            containerItem?.item?.manipulatedFromOtherPage = true
        }
        _itemsResult.setSuccess(items)
        lanvaLioRepository.setManipulatedFavoriteAssets(listOf())
    }

    /**
     * Follow changes are applied to the `favorite` flag, as `addToFollowing` does.
     */
    fun manipulatedFollowsFromOtherPage(removedAssets: List<ManipulationModel> ) {
        if (removedAssets.isNullOrEmpty()) return
        val items = _itemsResult.value?.data ?: listOf()
        removedAssets.forEach { model ->
            val containerItem = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == model.id }
            containerItem?.item?.favorite = model.flag
            containerItem?.item?.manipulatedFromOtherPage = true
        }
        _itemsResult.setSuccess(items)
        // Clears the stored follow changes after they have been applied to the list.
        lanvaLioRepository.setManipulatedFollowedAssets(listOf())
    }

    /**
     * Reminder changes set `hasNotification` on matching items, mark them as changed from another
     * page, and then clear the stored reminder changes.
     */
    fun manipulatedRemindersFromOtherPage(removedAssets: List<ManipulationModel> ) {
        if (removedAssets.isNullOrEmpty()) return
        val items = _itemsResult.value?.data ?: listOf()
        removedAssets.forEach { model ->
            val containerItem = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == model.id }
            containerItem?.item?.hasNotification = model.flag
            containerItem?.item?.manipulatedFromOtherPage = true
        }
        _itemsResult.setSuccess(items)
        lanvaLioRepository.setManipulatedReminderAssets(listOf())
    }

    /**
     * The list is emptied before loading because each load appends to the current data. Without
     * this, page 0 would merge into the old list and its ids would be skipped as duplicates.
     */
    override fun refresh() {
        page = 0
        isPullToRefresh = true
        _itemsResult.setSuccess(listOf())
        if (carouselUrl.isNotEmpty()) {
            loadCarouselItems()
        } else {
            loadCarouselItemsById()
        }
    }

    /**
     * Optimistically clears `favorite`, then removes the item on the server by its id as a string.
     * On failure, the flag is set back to true on the current list.
     */
    fun removeFromFavorites(vodItem: BaseItem) {
        val items = _itemsResult.value?.data ?: listOf()
        val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == vodItem.id }
        item?.item?.favorite = false
        _itemsResult.setSuccess(items)
        viewModelScope.launch {
            _removeFavoritesResult.setLoading()
            dataRepository.removeFromFavorites(vodItem.id.toString())
                .onSuccess {
                    // A false flag records the removal, so other screens applying this list clear
                    // the item's favorite.
                    lanvaLioRepository.setManipulatedFavoriteAssets(
                        listOf(
                            ManipulationModel(
                                vodItem.id,
                                false,
                                this.javaClass.canonicalName?:""
                            )
                        )
                    )
                    _removeFavoritesResult.setSuccess(Unit)
                }.onFailure {
                    crashLog("Remove Favorites Error: ", it)
                    _removeFavoritesResult.setError(it.message)
                    val items = _itemsResult.value?.data ?: listOf()
                    val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == vodItem.id }
                    item?.item?.favorite = true
                    _itemsResult.setSuccess(items)
                }
        }
    }

    /**
     * Optimistically clears `favorite` for the category, then removes the follow on the server by
     * id. On success, followed assets are fetched again and the change is stored before the
     * success event carries the title.
     */
    fun removeFromFollowing(catItem: CategoryItem) {
        val items = _itemsResult.value?.data ?: listOf()
        val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == catItem.id }
        item?.item?.favorite = false
        _itemsResult.setSuccess(items)
        viewModelScope.launch {
            _removeFollowResult.setLoading()
            dataRepository.removeFromFollowedCategories(catItem.id.toString())
                .onSuccess {
                    getFollowedAssets()
                    lanvaLioRepository.setManipulatedFollowedAssets(
                        listOf(
                            ManipulationModel(
                                catItem.id,
                                false,
                                this.javaClass.canonicalName?:""
                            )
                        )
                    )
                    _removeFollowResult.setSuccess(catItem.title)
                }.onFailure {
                    crashLog("Remove Follow Error: ", it)
                    _removeFollowResult.setError(it.message)
                    val items = _itemsResult.value?.data ?: listOf()
                    val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == catItem.id }
                    // Restores `favorite` to true on the current list when the unfollow fails.
                    item?.item?.favorite = true
                    _itemsResult.setSuccess(items)
                }
        }
    }

    /**
     * Optimistically clears `hasNotification`, then removes the reminder by id. On success, it
     * stores a false ManipulationModel; on failure, it sets the flag back to true.
     */
    fun removeFromReminders(vodItem: VideoItem) {
        val items = _itemsResult.value?.data ?: listOf()
        val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == vodItem.id }
        item?.item?.hasNotification = false
        _itemsResult.setSuccess(items)
        viewModelScope.launch {
            _removeRemindersResult.setLoading()
            dataRepository.removeReminders(vodItem.id.toString())
                .onSuccess { getFavoritesBody ->
                    lanvaLioRepository.setManipulatedReminderAssets(
                        listOf(
                            ManipulationModel(
                                vodItem.id,
                                false,
                                this.javaClass.canonicalName?:""
                            )
                        )
                    )
                    _removeRemindersResult.setSuccess(Unit)
                }.onFailure {
                    crashLog("Remove Reminder Error: ", it)
                    _removeRemindersResult.setError(it.message)
                    val items = _itemsResult.value?.data ?: listOf()
                    val item = items.filterIsInstance<ContainerItem.Item<BaseItem, Any>>().find { it.item.id == vodItem.id }
                    item?.item?.hasNotification = true
                    _itemsResult.setSuccess(items)
                }
        }
    }

    /**
     * Must be called before paging or refreshing: these three values decide which request and
     * arguments every later load uses. It also starts the first load, choosing the url request if
     * the url is not empty and the by-id request otherwise.
     */
    fun setCarouselUrlAndCategoryIdAndCarouselId(carouselUrl: String, categoryId: Int, carouselId: Int) {
        this.carouselUrl = carouselUrl
        this.categoryId = categoryId
        this.carouselId = carouselId
        if (carouselUrl.isNotEmpty()) {
            loadCarouselItems()
        } else {
            loadCarouselItemsById()
        }
    }
}
