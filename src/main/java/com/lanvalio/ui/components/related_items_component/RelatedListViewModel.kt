/*
 * Holds related content for a details screen in two separate lists: carousel sections fetched from
 * several URLs, and a flat list of related articles or movies fetched by id with ads possibly
 * mixed in. Favorite, follow and reminder toggles change the flag on the matching item in place,
 * republish the same list at once, then call the repository and set the flag back if the call
 * fails. Each toggle also reports its own progress through a one-shot event stream. Flags changed
 * on other screens arrive through the repository's manipulated-asset streams and are applied by
 * the manipulated*FromOtherPage methods, which then clear those stored lists.
 */
package com.lanvalio.ui.components.related_items_component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.api.AddFollowBody
import com.lanvalio.data.models.api.AddReminderBody
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.CategoryItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.injectAdsToListIfPossible
import com.lanvalio.internal.extensions.isShouldLoadContentAd
import com.lanvalio.internal.extensions.mapToContainerList
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import com.lanvalio.ui.base.view_models.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * lanvaLioRepository is used here only for the manipulated-asset lists and content ad units; every
 * fetch, add and remove call goes to dataRepository.
 */
@HiltViewModel
class RelatedListViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : BaseViewModel() {
    /**
     * Sections built by getRelatedStories; the toggle methods mutate items inside this list and
     * re-post the same instance, so the list and its items are shared with every observer.
     */
    private val _relatedDataResult = MutableLiveData<Resource<List<Section>>>()
    val relatedDataResult: LiveData<Resource<List<Section>>> get() = _relatedDataResult

    /**
     * Related articles or movies, possibly with ad entries, as built by
     * getRelatedArticlesorMovies; only its ContainerItem.Item entries are touched by the related
     * favorite methods.
     */
    private val _relatedResult = MutableLiveData<Resource<List<ContainerItem<Any, Any>>>>()
    val relatedResult: LiveData<Resource<List<ContainerItem<Any, Any>>>> get() = _relatedResult


    /**
     * Taken from the repository once at construction and exposed unchanged;
     * manipulatedFollowsFromOtherPage clears the stored list through the repository after applying
     * it.
     */
    val manipulatedFollowAssets = lanvaLioRepository.getManipulatedFollowedAssets()
    /**
     * A SingleLiveEvent, so each add-follow outcome is delivered as a one-shot event; on success
     * it carries the category title.
     */
    private val _addFollowResult = SingleLiveEvent<Resource<String>>()
    val addFollowResult: LiveData<Resource<String>> get() = _addFollowResult

    private val _removeFollowResult = SingleLiveEvent<Resource<String>>()
    val removeFollowResult: LiveData<Resource<String>> get() = _removeFollowResult

    val manipulatedFavoriteAssets = lanvaLioRepository.getManipulatedFavoriteAssets()
    /**
     * Shared by addToFavorites and addRelatedToFavorites, so an observer cannot tell which of the
     * two lists a result belongs to.
     */
    private val _addFavoritesResult = SingleLiveEvent<Resource<AddFavoriteBody>>()
    val addFavoritesResult: LiveData<Resource<AddFavoriteBody>> get() = _addFavoritesResult

    /**
     * Shared by removeFromFavorites and removeRelatedFromFavorites in the same way.
     */
    private val _removeFavoritesResult = SingleLiveEvent<Resource<Unit>>()
    val removeFavoritesResult: LiveData<Resource<Unit>> get() = _removeFavoritesResult

    val manipulatedRemindedAssets = lanvaLioRepository.getManipulatedReminderAssets()
    private val _addRemindersResult = SingleLiveEvent<Resource<AddReminderBody>>()
    val addRemindersResult: LiveData<Resource<AddReminderBody>> get() = _addRemindersResult

    private val _removeRemindersResult = SingleLiveEvent<Resource<Unit>>()
    val removeRemindersResult: LiveData<Resource<Unit>> get() = _removeRemindersResult


    /**
     * True whenever the current Resource carries no data, for example before the first call to
     * getRelatedStories.
     */
    val shouldFetchRelatedStories: Boolean get() = _relatedDataResult.value?.data == null
    /**
     * Loads one section per url. Failed urls are logged and skipped, so a partial failure still
     * ends in success with the sections that did load.
     */
    fun getRelatedStories(relatedDataUrls: List<String>) {
        viewModelScope.launch {
            try {
                // Drops the old sections before reloading, so observers see a null value first and
                // the old list is not carried into the reload.
                if (_relatedDataResult.value?.data?.isNotEmpty() == true)
                    _relatedDataResult.value = null
                val data = mutableListOf<Section>()
                _relatedDataResult.setLoading()
                // Returns one Result per url.
                val relatedStoriesResult = dataRepository.getSectionsRelatedStories(relatedDataUrls)
                // Results are matched to urls by position, so the repository must return them in
                // url order and no more of them than there are urls; an extra result makes the url
                // lookup throw, which the catch below turns into an error.
                relatedStoriesResult.forEachIndexed { index, result ->
                    val url = relatedDataUrls[index]
                    if (result.isSuccess) {
                        val section = result.getOrThrow()
                        val items = section.contents.map { it.toItem() }
                        // The toggle methods find a section by comparing item.sourceCarouselId
                        // with this value, so it is taken from the first item; an empty section
                        // gets -1.
                        val sourceCarouselId = items.firstOrNull()?.sourceCarouselId ?: -1
                        data.add(
                            Section(
                                id = index,
                                carouselId = sourceCarouselId,
                                title = section.title,
                                titles = section.titles,
                                detailsUrl = url,
                                items = items
                            )
                        )
                    }
                    // Runs only for a failed result, because exceptionOrNull is null on success.
                    result.exceptionOrNull()?.let { throwable ->
                        crashLog(this, "getRelatedStories: $url", throwable)
                        // Only a section already in data with this url is emptied; a failed result
                        // itself adds no section.
                        data.firstOrNull { it.detailsUrl == url }?.items = emptyList()
                    }
                }
                // Error is reported only when nothing loaded and something failed. Example: three
                // urls with the second failing give success with two sections whose ids are 0 and
                // 2, since id is the url's index. An empty url list gives success with an empty
                // list.
                if (data.isEmpty() && relatedStoriesResult.any { it.isFailure })
                    _relatedDataResult.setError(
                        relatedStoriesResult.firstOrNull { it.isFailure }?.exceptionOrNull()?.message
                    )
                else
                    _relatedDataResult.setSuccess(data)
            } catch (e: Exception) {
                // Catches exceptions thrown outside the Results, such as the positional url
                // lookup.
                e.printStackTrace()
                crashLog(this, "getRelatedStories Error: ", e)
                _relatedDataResult.setError(e.message)
            }
        }
    }

    /**
     * Optimistic favorite on a section item. The lookup takes the first section whose carouselId
     * equals the item's sourceCarouselId, then the first item in it with the same id; if either is
     * missing, no flag changes but the list is still republished.
     */
    fun addToFavorites(item: BaseItem) {
        // When nothing has loaded yet this is an empty list, so the setSuccess below publishes an
        // empty success.
        val data = _relatedDataResult.value?.data ?: listOf()
        data
            .firstOrNull { item.sourceCarouselId == it.carouselId }
            ?.items
            ?.firstOrNull { item.id == it.id }
            ?.isFavorite = true
        // Re-posts the same list instance so observers redraw with the new flag before the network
        // call finishes.
        _relatedDataResult.setSuccess(data)

        viewModelScope.launch {
            _addFavoritesResult.setLoading()
            val result = dataRepository.addToFavorites(item.toAddFavoriteModel())
            // For a Kotlin Result exactly one of the two blocks runs: getOrThrow cannot throw
            // after isSuccess, and exceptionOrNull is non-null only on failure.
            if (result.isSuccess) {
                val favoriteModel = result.getOrThrow()
                _addFavoritesResult.setSuccess(favoriteModel)
            }
            result.exceptionOrNull()?.let { throwable ->
                crashLog(this, "Add favorites Error: ", throwable)
                _addFavoritesResult.setError(throwable.message)
                // Reads the list again rather than reusing data, since a reload during the call
                // may have replaced it; if the item is gone the revert changes nothing.
                val newData = _relatedDataResult.value?.data ?: listOf()
                newData.firstOrNull { item.sourceCarouselId == it.carouselId }
                    ?.items?.firstOrNull { item.id == it.id }?.isFavorite =
                    false
                _relatedDataResult.setSuccess(newData)
            }
        }
    }

    /**
     * Mirror of addToFavorites: clears the flag first and sets it back to true if the removal
     * fails.
     */
    fun removeFromFavorites(item: BaseItem) {
        val data = _relatedDataResult.value?.data ?: listOf()
        data
            .firstOrNull { item.sourceCarouselId == it.carouselId }
            ?.items
            ?.firstOrNull { item.id == it.id }?.isFavorite = false
        _relatedDataResult.setSuccess(data)
        viewModelScope.launch {
            _removeFavoritesResult.setLoading()
            // Removal sends only the id as a string, while adding sends the model built by
            // toAddFavoriteModel.
            val result = dataRepository.removeFromFavorites(item.id.toString())
            if (result.isSuccess) {
                result.getOrThrow()
                _removeFavoritesResult.setSuccess(Unit)
            }
            result.exceptionOrNull()?.let { throwable ->
                crashLog(this, "Remove Favorites Error: ", throwable)
                _removeFavoritesResult.setError(throwable.message)
                val newData = _relatedDataResult.value?.data ?: listOf()
                newData.firstOrNull { item.sourceCarouselId == it.carouselId }
                    ?.items?.firstOrNull { item.id == it.id }?.isFavorite =
                    true
                _relatedDataResult.setSuccess(newData)
            }

        }
    }

    /**
     * Optimistic favorite for the related list. Every Item whose RelatedMovieOrArticle has the
     * same id is flagged, not only the first as in the section methods.
     */
    fun addRelatedToFavorites(item: RelatedMovieOrArticle) {
        val data = _relatedResult.value?.data ?: listOf()
        data
            .filterIsInstance<ContainerItem.Item<*, *>>()
            .forEach {
                // The cast requires every ContainerItem.Item in this list to wrap a
                // RelatedMovieOrArticle; any other payload throws ClassCastException here, before
                // the coroutine starts.
                if ((it.item as RelatedMovieOrArticle).id == item.id) {
                    (it.item as RelatedMovieOrArticle).isFavorite = true
                }
            }
        // Same list instance republished so the change shows at once.
        _relatedResult.setSuccess(data)
        viewModelScope.launch {
            _addFavoritesResult.setLoading()
            val result = dataRepository.addToFavorites(AddFavoriteBody(item.id))
            if (result.isSuccess) {
                val favoriteModel = result.getOrThrow()
                _addFavoritesResult.setSuccess(favoriteModel)
            }
            result.exceptionOrNull()?.let { throwable ->
                crashLog(this, "Add Favorite Error: ", throwable)
                _addFavoritesResult.setError(throwable.message)
                // Re-read for the revert, since the list may have been replaced while the call
                // ran.
                val newData = _relatedResult.value?.data ?: listOf()
                newData
                    .filterIsInstance<ContainerItem.Item<*, *>>()
                    .forEach {
                        if ((it.item as RelatedMovieOrArticle).id == item.id) {
                            (it.item as RelatedMovieOrArticle).isFavorite = false
                        }
                    }
                _relatedResult.setSuccess(newData)
            }
        }
    }

    /**
     * Mirror of addRelatedToFavorites: clears the flag first and sets it back to true if the
     * removal fails.
     */
    fun removeRelatedFromFavorites(item: RelatedMovieOrArticle) {
        val data = _relatedResult.value?.data ?: listOf()
        data
            .filterIsInstance<ContainerItem.Item<*, *>>()
            .forEach {
                if ((it.item as RelatedMovieOrArticle).id == item.id) {
                    (it.item as RelatedMovieOrArticle).isFavorite = false
                }
            }
        _relatedResult.setSuccess(data)
        viewModelScope.launch {
            _removeFavoritesResult.setLoading()
            val result = dataRepository.removeFromFavorites(item.id.toString())
            if (result.isSuccess) {
                result.getOrThrow()
                _removeFavoritesResult.setSuccess(Unit)
            }
            result.exceptionOrNull()?.let { throwable ->
                crashLog(this, "Remove Favorites Error: ", throwable)
                _removeFavoritesResult.setError(throwable.message)
                val newData = _relatedResult.value?.data ?: listOf()
                newData
                    .filterIsInstance<ContainerItem.Item<*, *>>()
                    .forEach {
                        if ((it.item as RelatedMovieOrArticle).id == item.id) {
                            (it.item as RelatedMovieOrArticle).isFavorite = true
                        }
                    }
                _relatedResult.setSuccess(newData)
            }
        }
    }

    /**
     * Follow state is kept in the same isFavorite flag that favorites use; otherwise the set, call
     * and revert sequence matches addToFavorites.
     */
    fun addToFollowing(item: CategoryItem) {
        val data = _relatedDataResult.value?.data ?: listOf()
        data
            .firstOrNull { item.sourceCarouselId == it.carouselId }
            ?.items
            ?.firstOrNull { it.id == item.id }
            ?.isFavorite = true
        _relatedDataResult.setSuccess(data)

        viewModelScope.launch {
            _addFollowResult.setLoading()
            val result = dataRepository.addToFollowedCategories(AddFollowBody(item.id))
            if (result.isSuccess) {
                result.getOrThrow()
                // The success value is the category title rather than the repository's result.
                _addFollowResult.setSuccess(item.title)
            }
            result.exceptionOrNull()?.let { throwable ->
                crashLog(this, "Add fp;;pw Error: ", throwable)
                _addFollowResult.setError(throwable.message)
                val newData = _relatedDataResult.value?.data ?: listOf()
                newData.firstOrNull { item.sourceCarouselId == it.carouselId }
                    ?.items?.firstOrNull { item.id == it.id }?.isFavorite =
                    false
                _relatedDataResult.setSuccess(newData)
            }
        }
    }

    /**
     * Mirror of addToFollowing: clears isFavorite first and sets it back to true if the unfollow
     * fails.
     */
    fun removeFromFollowing(item: CategoryItem) {
        val data = _relatedDataResult.value?.data ?: listOf()
        data
            .firstOrNull { item.sourceCarouselId == it.carouselId }
            ?.items
            ?.firstOrNull { item.id == it.id }?.isFavorite = false
        _relatedDataResult.setSuccess(data)
        viewModelScope.launch {
            _removeFollowResult.setLoading()
            val result = dataRepository.removeFromFollowedCategories(item.id.toString())
            if (result.isSuccess) {
                result.getOrThrow()
                _removeFollowResult.setSuccess(item.title)
            }
            result.exceptionOrNull()?.let { throwable ->
                crashLog(this, "Remove Follow Error: ", throwable)
                _removeFollowResult.setError(throwable.message)
                val newData = _relatedDataResult.value?.data ?: listOf()
                newData.firstOrNull { item.sourceCarouselId == it.carouselId }
                    ?.items?.firstOrNull { item.id == it.id }?.isFavorite =
                    true
                _relatedDataResult.setSuccess(newData)
            }
        }
    }

    /**
     * Reminders use hasNotification instead of isFavorite; otherwise the same optimistic set, call
     * and revert sequence.
     */
    fun addToReminders(item: BaseItem) {
        val data = _relatedDataResult.value?.data ?: listOf()
        data
            .firstOrNull { item.sourceCarouselId == it.carouselId }
            ?.items
            ?.firstOrNull { item.id == it.id }
            ?.hasNotification = true
        _relatedDataResult.setSuccess(data)
        viewModelScope.launch {
            _addRemindersResult.setLoading()
            // The success value is the AddReminderBody the repository returns.
            val result = dataRepository.addReminder(item.toAddReminderModel())
            if (result.isSuccess) {
                val reminderModel = result.getOrThrow()
                _addRemindersResult.setSuccess(reminderModel)
            }
            result.exceptionOrNull()?.let { throwable ->
                crashLog(this, "Add reminder Error: ", throwable)
                _addRemindersResult.setError(throwable.message)
                val newData = _relatedDataResult.value?.data ?: listOf()
                newData.firstOrNull { item.sourceCarouselId == it.carouselId }
                    ?.items?.firstOrNull { item.id == it.id }?.hasNotification =
                    false
                _relatedDataResult.setSuccess(newData)
            }
        }
    }

    /**
     * Mirror of addToReminders: clears hasNotification first and sets it back to true if the
     * removal fails.
     */
    fun removeFromReminders(item: BaseItem) {
        val data = _relatedDataResult.value?.data ?: listOf()
        data
            .firstOrNull { item.sourceCarouselId == it.carouselId }
            ?.items
            ?.firstOrNull { item.id == it.id }?.hasNotification = false
        _relatedDataResult.setSuccess(data)
        viewModelScope.launch {
            _removeRemindersResult.setLoading()
            val result = dataRepository.removeReminders(item.id.toString())
            if (result.isSuccess) {
                result.getOrThrow()
                _removeRemindersResult.setSuccess(Unit)
            }
            result.exceptionOrNull()?.let { throwable ->
                crashLog(this, "Remove Reminder Error: ", throwable)
                _removeRemindersResult.setError(throwable.message)
                val newData = _relatedDataResult.value?.data ?: listOf()
                newData.firstOrNull { item.sourceCarouselId == it.carouselId }
                    ?.items?.firstOrNull { item.id == it.id }?.hasNotification =
                    true
                _relatedDataResult.setSuccess(newData)
            }
        }
    }

    /**
     * Applies follow flags changed elsewhere. Unlike the toggles it matches by item id alone
     * across all sections, so an id present in three sections is updated in all three. Example: a
     * model with id 7 and flag false clears isFavorite on every item with id 7.
     */
    fun manipulatedFollowsFromOtherPage(removedAssets: List<ManipulationModel>) {
        // On an empty list nothing is applied and the stored list is left as it is.
        if (removedAssets.isNotEmpty()) {
            val sections = _relatedDataResult.value?.data ?: listOf()
            removedAssets.forEach { manipulationModel ->
                val containerList = sections
                    .filter { section ->
                        section.items.orEmpty().map { it.id }.contains(manipulationModel.id)
                    }
                containerList.forEach {
                    val item =
                        it.items.orEmpty().firstOrNull { it.id == manipulationModel.id }
                    // Changed in place without re-posting, so observers are not notified until the
                    // list is next published.
                    item?.isFavorite = manipulationModel.flag
                }
            }
            // Clears the stored list so the same changes are not applied a second time.
            lanvaLioRepository.setManipulatedFollowedAssets(emptyList())
        }
    }

    /**
     * Same as manipulatedFollowsFromOtherPage but for favorites; both write isFavorite.
     */
    fun manipulatedFavoritesFromOtherPage(removedAssets: List<ManipulationModel>) {
        if (removedAssets.isNotEmpty()) {
            val sections = _relatedDataResult.value?.data ?: listOf()
            removedAssets.forEach { manipulationModel ->
                val containerList = sections
                    .filter { section ->
                        section.items.orEmpty().map { it.id }.contains(manipulationModel.id)
                    }
                containerList.forEach {
                    val item =
                        it.items.orEmpty().firstOrNull { it.id == manipulationModel.id }
                    item?.isFavorite = manipulationModel.flag
                }
            }
            lanvaLioRepository.setManipulatedFavoriteAssets(emptyList())
        }
    }

    /**
     * Same matching by id across all sections, but it writes hasNotification.
     */
    fun manipulatedRemindersFromOtherPage(removedAssets: List<ManipulationModel>) {
        if (removedAssets.isNotEmpty()) {
            val sections = _relatedDataResult.value?.data ?: listOf()
            removedAssets.forEach { manipulationModel ->
                val containerList = sections
                    .filter { section ->
                        section.items.orEmpty().map { it.id }.contains(manipulationModel.id)
                    }
                containerList.forEach {
                    val item =
                        it.items.orEmpty().firstOrNull { it.id == manipulationModel.id }
                    item?.hasNotification = manipulationModel.flag
                }
            }
            // Clears the stored reminder changes once they have been applied.
            lanvaLioRepository.setManipulatedReminderAssets(emptyList())
        }
    }

    /**
     * Loads related articles or movies for the ids, with ads when allowed. Unlike
     * getRelatedStories, the reset happens before the coroutine starts and there is no try/catch,
     * so only failures returned inside the Result are reported.
     */
    fun getRelatedArticlesorMovies(relatedDataIds: List<Int>) {
        if (_relatedResult.value?.data?.isNotEmpty() == true)
            _relatedResult.value = null

        viewModelScope.launch {
            _relatedResult.setLoading()

            val result = dataRepository.getRelatedArticlesOrMovies(relatedDataIds)
            if (result.isSuccess) {
                val data = result.getOrThrow()
                // A var because ad injection may replace it with a new list.
                var containerList = data.contents.mapToContainerList()

                if (isShouldLoadContentAd()) {
                    // A null ad list means no ads for this tag; a null result from
                    // injectAdsToListIfPossible keeps the plain list.
                    lanvaLioRepository.getContentAdUnitsByTag("RELATED_NEWS")?.let { adList ->
                        containerList.injectAdsToListIfPossible(adList)?.let { containerList = it }
                    }
                }
                _relatedResult.setSuccess(containerList)
            }
            result.exceptionOrNull()?.let { throwable ->
                crashLog(this, "relatedListMovie or Article Error: ", throwable)
                // Keeps the whole throwable, whereas the sections list stores only the message.
                _relatedResult.setErrorWithException(throwable)
            }
        }
    }

    /**
     * Does nothing; both lists load only through their get methods, which need urls or ids from
     * the caller.
     */
    override fun refresh() {

    }

    /**
     * Does nothing for the same reason as refresh.
     */
    override fun fetchData() {

    }
}
