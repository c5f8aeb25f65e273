/*
 * Holds the state of a live TV screen. It loads the channel list, marks one channel as selected,
 * and loads that channel's programme guide for today and yesterday, optionally mixed with content
 * ad units. Channel and guide results reach observers as Resource values set to loading, success
 * or error. Today's list is also mirrored into a timestamped StateFlow and cached in
 * LanvaLioRepository. selectedChannelId ties these steps together: reloadEpgs sends no request
 * until it is set, and setChannelId either re-marks the loaded list or triggers a fresh channel
 * load. Playback tracking, reminders, favourites, recordings and stats-widget addresses build on
 * the streamed channel or on ids passed in.
 */
package com.lanvalio.ui.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.api.AddConsentBody
import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.api.AddReminderBody
import com.lanvalio.data.models.api.TrackAssetBody
import com.lanvalio.data.models.api.common_models.Quota
import com.lanvalio.data.models.api.npvr.AddNpvrBody
import com.lanvalio.data.models.api.npvr.AddNpvrResponse
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.dtos.EpgsSelectedTab
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.data.models.video_details.PlayerBaseItem
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.appendListWithTS
import com.lanvalio.internal.extensions.injectAdsToListIfPossible
import com.lanvalio.internal.extensions.isShouldLoadContentAd
import com.lanvalio.internal.extensions.mapToContainerList
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.TimeStampedData
import com.lanvalio.internal.managers.AnalyticsManager
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.base.view_models.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies both repositories. DataRepository calls return Result-style values, checked with
 * isSuccess and onFailure. LanvaLioRepository is used here for getters and setters of cached
 * lists, ad units, leagues and dictionaries.
 */
@HiltViewModel
class LiveViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : BaseViewModel() {
    /**
     * Compared against each channel's id, not its channelId. Null means the first channel gets
     * picked once a list is loaded.
     */
    private var selectedChannelId: Int? = null
    /**
     * Only stored by saveSelectedIndex and returned by getSelectedIndex.
     */
    private var selectedIndex: Int? = null
    /**
     * Base address that getTabsMap extends with query parameters. The local var of the same name
     * in that method shadows this field.
     */
    private val widgetBaseUrl: String = "https://www.match-stats.example/statistics/match.php"
    /**
     * Appended as themeId to every widget address. It stays 0 until setThemeId runs, so call that
     * before getTabsMap.
     */
    private var themeId: Int = 0
    /**
     * channelsLiveData, streamedChannel and the id lookups all read the current value of this
     * holder. After resetChannels clears it, those lookups return null.
     */
    private val _channels = SingleLiveEvent<Resource<List<ChannelDetailsItemModel>>>()
    /**
     * Holds container items that may mix ad entries with EPG items. For that reason, readers
     * filter to ContainerItem.Item before casting to EpgModel.
     */
    private val _todaysEpgs = SingleLiveEvent<Resource<List<ContainerItem<Any, Any>>>>()
    private val _yesterdaysEpgs = SingleLiveEvent<Resource<List<ContainerItem<Any, Any>>>>()
    private val _videoDetailsItemResult = SingleLiveEvent<Resource<PlayerBaseItem>>()
    /**
     * Starts null. Only reloadEpgs and removePastEpgs write to it, each with the wrapper from
     * appendListWithTS.
     */
    private val _tabsStateFlow = MutableStateFlow<TimeStampedData<List<ContainerItem<Any, Any>>>?>(null)

    /**
     * trackAsset reads the current value to choose between START and RESUME. clearTracking sets it
     * back to null so the next play sends START.
     */
    private val _trackingResult = MutableLiveData<Resource<Long?>>()
    /**
     * Data of the latest channel Resource. It is null while nothing is loaded, during loading if
     * the Resource carries no data, and after resetChannels.
     */
    private val channelsLiveData: List<ChannelDetailsItemModel>?
        get() = _channels.value?.data

    override fun fetchData() {
    }

    override fun refresh() {
    }

    fun setThemeId(themeId: Int) {
        this.themeId = themeId
    }

    /**
     * Loads channels, marks one as selected and publishes the list sorted by channelId. With no
     * selection yet, the first channel in server order is chosen before sorting, so it may not be
     * first afterwards. E.g. server order [id 7, channelId 3], [id 2, channelId 1] selects id 7
     * but publishes channelId 1 first.
     */
    fun getChannels_2() {
        viewModelScope.launch {
            // Loading is published before the suspend call, so observers see it whether the
            // request later succeeds or fails.
            _channels.setLoading()
            val response = dataRepository.getChannels()

            if (response.isSuccess) {
                val result = response.getOrThrow().map {
                    it.toChannelItemModel()
                }.toMutableList()
                // An empty list is published as success rather than error, so observers must
                // handle an empty data list.
                if (result.isNotEmpty()) {
                    if (selectedChannelId == null) {
                        result[0].selected = true
                        selectedChannelId = result[0].id
                    } else {
                        // Channels are matched here by id, as getStreamedChannel also matches
                        // selectedChannelId against id.
                        result.listIterator().forEach {
                            it.selected = it.id == selectedChannelId
                        }
                    }
                    _channels.setSuccess(result.sortedBy { it.channelId })
                } else {
                    _channels.setSuccess(result)
                }
            }
            // onFailure only runs when isSuccess was false, so each request publishes exactly one
            // of success or error.
            response.onFailure {
                crashLog("getChannels Error: ", it)
                _channels.setErrorWithException(it)
            }
        }
    }

    /**
     * Requests today's guide for the selected channel, drops entries whose state is PAST,
     * optionally inserts EPG ad units, then caches and publishes the result. showLoader is
     * nullable, and only true shows loading. With no selected channel, no request is made.
     */
    fun reloadEpgs(showLoader: Boolean? = false) {
        if (showLoader == true) {
            _todaysEpgs.setLoading()
        }
        if (selectedChannelId != null) {
            // Date and hour come from the same UTC instant. The H pattern gives an unpadded 0–23
            // hour, e.g. 09:15 sends hour "9".
            val currentDateTime = DateUtilities.getTodayDateUTC(true)
            val today = DateUtilities.getDateWithFormat(currentDateTime, "yyyy-MM-dd")
            val hours = DateUtilities.getDateWithFormat(currentDateTime, "H")
            viewModelScope.launch {
                val response =
                    dataRepository.getNewEpg(selectedChannelId!!, today, hours)

                if (response.isSuccess) {
                    val result =
                        response.getOrThrow().filter { it.state != VideoItemType.PAST.value }
                            .mapToContainerList().let {
                                // Ads are added only when isShouldLoadContentAd allows it. If no
                                // EPG ad units exist, or injection returns null, the plain list is
                                // kept.
                                if (isShouldLoadContentAd()) {
                                    lanvaLioRepository.getContentAdUnitsByTag("EPG")?.let { adUnits ->
                                        injectAdsToListIfPossible(it, adUnits) ?: it
                                    } ?: it
                                } else {
                                    it
                                }
                            }
                    // Cached in the repository, then published to LiveData and mirrored into the
                    // StateFlow, so all three end up holding the same list.
                    lanvaLioRepository.setTodayEpgs(result)
                    _todaysEpgs.setSuccess(result)
                    _tabsStateFlow.value = result.appendListWithTS()
                }
                response.onFailure {
                    // On failure the cache is cleared to null, while the StateFlow keeps its
                    // previous value.
                    lanvaLioRepository.setTodayEpgs(null)
                    _todaysEpgs.setErrorWithException(it)
                }
            }
        }
    }

    /**
     * Requests yesterday's guide for the selected channel, or for the first channel when none is
     * selected. Loading is shown first in every case. If no channels are loaded, or the selected
     * id is not in the list, no request follows and the loading state stays.
     */
    fun reloadYesterdaysEpgs() {
        _yesterdaysEpgs.setLoading()

        if (_channels.value?.data?.isNotEmpty() == true) {
            // Both branches set selected on the channel object itself, without republishing the
            // channel list.
            val selectedChannel = if (selectedChannelId != null) {
                _channels.value!!.data
                    ?.firstOrNull { it.id == selectedChannelId }?.apply { selected = true }
                    .let { _channels.value!!.data?.firstOrNull { it.id == selectedChannelId } }
            } else {
                _channels.value!!.data!![0].apply {
                    selected = true
                }
            }
            // One day is subtracted from the current UTC instant. At 02:00, for example, the
            // request uses the previous day's date and hour "2".
            val yesterdayDate =
                DateUtilities.dateByAddingDays(
                    -1,
                    DateUtilities.getTodayDateUTC(true)
                )
            val today = DateUtilities.getDateWithFormat(yesterdayDate, "yyyy-MM-dd")
            val hours = DateUtilities.getDateWithFormat(yesterdayDate, "H")
            selectedChannel?.let {
                viewModelScope.launch {
                    val response =
                        dataRepository.getNewEpg(selectedChannel.channelId!!, today, hours)

                    if (response.isSuccess) {
                        // apply returns the same list, so the loop mutates these models and the
                        // chain continues with them into mapToContainerList.
                        val result = response.getOrThrow().apply {
                            forEach {
                                // Enriching EPG model with channel details model
                                it.channelDetailsItemModel = selectedChannel
                            }
                        }.mapToContainerList().let {
                            // Same ad step as in reloadEpgs.
                            if (isShouldLoadContentAd()) {
                                lanvaLioRepository.getContentAdUnitsByTag("EPG")?.let { adUnits ->
                                    injectAdsToListIfPossible(it, adUnits) ?: it
                                } ?: it
                            } else {
                                it
                            }
                        }
                        // Yesterday's list is cached and published but never pushed into
                        // tabsStateFlow.
                        lanvaLioRepository.setYesterdayEpgs(result)
                        _yesterdaysEpgs.setSuccess(result)
                    }
                    response.onFailure {
                        lanvaLioRepository.setYesterdayEpgs(null)
                        _yesterdaysEpgs.setErrorWithException(it)
                    }
                }
            }
        }
    }

    /**
     * With a loaded, non-empty list and a non-null id, it re-marks the selection locally and
     * republishes with no network call. Otherwise it stores the id, which may be null, and reloads
     * channels. getChannels_2 then selects that id, or the first channel if the id is null.
     */
    fun setChannelId(channelId: Int?) {
        if (_channels.value?.data?.isNotEmpty() == true && channelId != null) {
            selectedChannelId = channelId
            // toMutableList copies the list but not the models. The selected flags therefore
            // change on the same objects the previous Resource holds.
            val channelsList = _channels.value!!.data!!.toMutableList()
            val listIterator = channelsList.listIterator()
            listIterator.forEach {
                it.selected = it.id == selectedChannelId
                listIterator.set(it)
            }
            if (channelsList.isNotEmpty())
                // Republished sorted by channelId, matching the order getChannels_2 produces.
                _channels.setSuccess(channelsList.sortedBy { it.channelId })
        } else {
            selectedChannelId = channelId
            getChannels_2()
        }
    }

    /**
     * Records permanent age consent for the selected channel. It calls addPermanentConsent when
     * logged in and addPermanentConsentLocallyOnly otherwise. It does nothing without a selection,
     * and the call's result is not observed.
     */
    fun setUserConsentPermanently() {
        selectedChannelId?.let { id ->
            viewModelScope.launch {
                if (FlowUtilities.isUserLoggedIn()) {
                    dataRepository.addPermanentConsent(
                        AddConsentBody(
                            type = "AGE_PERM",
                            entityId = id
                        )
                    )
                } else {
                    dataRepository.addPermanentConsentLocallyOnly(
                        AddConsentBody(
                            type = "AGE_PERM",
                            entityId = id
                        )
                    )
                }
            }
        }
    }

    /**
     * Temporary consent is sent only for logged-in users. For guests, or with no selected channel,
     * nothing happens, and the result is not observed.
     */
    fun setUserConsentTemporarily() {
        selectedChannelId?.let { id ->
            viewModelScope.launch {
                if (FlowUtilities.isUserLoggedIn()) {
                    dataRepository.addTemporaryConsent(
                        AddConsentBody(
                            type = "AGE",
                            entityId = id
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends one tracking event. On success it publishes null for STOP and interval times 60000 as
     * a Long otherwise, e.g. interval 5 gives 300000. A success carrying null is still a non-null
     * Resource, so a later trackAsset picks RESUME rather than START.
     */
    private fun trackingApiCall(trackAssetBody: TrackAssetBody) {
        viewModelScope.launch {
            _trackingResult.setLoading()
            val response = dataRepository.trackAsset(trackAssetBody)

            if (response.isSuccess) {
                val result = response.getOrThrow()
                if (trackAssetBody.eventType == "STOP") {
                    _trackingResult.setSuccess(null)
                } else {
                    _trackingResult.setSuccess(result.interval.times(60000).toLong())
                }
            }

            // exceptionOrNull covers the same failure case that onFailure handles in the other
            // methods.
            val exception = response.exceptionOrNull()
            if (exception != null) {
                crashLog("tracking result Error: ", exception)
                _trackingResult.setErrorWithException(exception)
            }
        }
    }

    /**
     * Chooses an event type, logs it to analytics with the current live programme, and sends a
     * CHANNEL tracking call. An explicit eventTypePlaying wins. Otherwise, playing gives RESUME
     * only when a tracking result exists and position is not 0, else START, and not playing gives
     * STOP. E.g. a first play at 0 gives START, and a play at 42000 after an earlier event gives
     * RESUME.
     */
    fun trackAsset(
        isPlaying: Boolean, position: Long, videoDuration: Long,
        eventTypePlaying: String? = null, analyticsManager: AnalyticsManager
    ) {
        val eventType = eventTypePlaying ?: if (isPlaying) {
            if (_trackingResult.value != null && position != 0L)
                "RESUME"
            else
                "START"
        } else {
            "STOP"
        }
        // getStreamedChannel also sets the selected flag. With no matching channel loaded, nothing
        // is logged or sent.
        getStreamedChannel()?.let { currentChannel ->
            analyticsManager.logVideoPlayerEvent(
                currentChannel,
                _todaysEpgs.value?.data?.filterIsInstance<ContainerItem.Item<Any, Any>>()?.map { it.item as EpgModel }
                    ?.firstOrNull {
                        it.state == VideoItemType.LIVE.value || it.state == VideoItemType.LIVE_CATCHUP.value
                    },
                eventType,
                position,
                videoDuration
            )

            // A channel without a channelId is still logged to analytics but produces no tracking
            // call.
            currentChannel.channelId?.let { channelId ->
                val body = TrackAssetBody(
                    assetId = channelId,
                    position = position,
                    assetType = "CHANNEL",
                    campaignId = null,
                    deviceId = CommonUtilities.getDeviceID(),
                    eventType = eventType
                )
                fastLog("Track Asset = $body")
                trackingApiCall(body)
            }
        }
    }

    /**
     * postValue applies later on the main thread. A trackAsset call made immediately after may
     * still see the old value and choose RESUME.
     */
    fun clearTracking() {
        _trackingResult.postValue(null)
    }

    /**
     * Clearing makes isChannelsFetched false and the channel lookups null. selectedChannelId is
     * kept, so the next load reselects that id.
     */
    fun resetChannels() {
        _channels.value = null
    }

    fun saveSelectedIndex(index: Int) {
        selectedIndex = index
    }

    /**
     * Resets only the repository caches and the selected tab. The LiveData and StateFlow in this
     * class keep their values.
     */
    fun resetEpgInfo() {
        lanvaLioRepository.setEpgsSelectedTab(EpgsSelectedTab.TODAY)
        lanvaLioRepository.setYesterdayEpgs(null)
        lanvaLioRepository.setTodayEpgs(null)
    }

    fun getChannelId() = selectedChannelId
    /**
     * Returns widget titles for the league named by the refId text before the first underscore,
     * always from the English leagues. E.g. "ABC_123" looks up league "ABC". The list is empty
     * when nothing matches.
     */
    fun getEnglishTabs(refId: String): ArrayList<String> {


        val currentMatchType = refId.split("_")[0]
        val notesList = ArrayList<String>()
        val mapOfLeagues = lanvaLioRepository.getEnglishMatchStatsLeagues()
        mapOfLeagues?.find { leagues -> leagues.name == currentMatchType }?.widgets?.forEach {
            notesList.add(it.title)
        }
        return notesList
    }

    /**
     * Builds a title-to-address map of stats widgets for the league and match encoded in refId. It
     * uses the English leagues when the user's language is English and the French leagues
     * otherwise.
     */
    fun getTabsMap(refId: String): Map<String, String> {
        val widgetType: String
        val splitStrings = refId.split("_")

        val currentMatchType = splitStrings[0]
        // Without an underscore, no matchId is appended. With several underscores, only the second
        // part is used, e.g. "ABC_12_x" gives "12".
        val matchId = if (refId.contains("_")) splitStrings[1] else ""
        // Building a Locale from the stored language lets its language code be compared with that
        // of Locale.ENGLISH.
        val mapOfLeagues = if (Locale.ENGLISH.language == Locale(
                LocalizationManager.userSelectedLanguage
            ).language
        ) {
            lanvaLioRepository.getEnglishMatchStatsLeagues()
        } else {
            lanvaLioRepository.getFrenchMatchStatsLeagues()
        }
        // An empty widgetType, whether missing or no league found, means no widgetType parameter
        // is added.
        widgetType =
            mapOfLeagues?.find { leagues -> leagues.name == currentMatchType }?.widgetType ?: ""
        val mutableMap: MutableMap<String, String> = mutableMapOf()

        mapOfLeagues?.find { leagues -> leagues.name == currentMatchType }?.widgets?.map {
            // Each widget starts from the field's base address. For league GSW with a widgetType,
            // match 12 and theme 0, the parameters become widgetId, themeId=0, widgetType=GSW,
            // then matchId=12. Other leagues with a widgetType get widgetType=legacy.
            var widgetBaseUrl =
                widgetBaseUrl.plus("?widgetId=${it.widgetId}")
                    .plus("&themeId=${themeId}")
            if (widgetType.isNotEmpty()) {
                widgetBaseUrl = widgetBaseUrl.plus(
                    if (currentMatchType == "GSW")
                        "&widgetType=$currentMatchType"
                    else {
                        "&widgetType=legacy"
                    }
                )
            }
            if (matchId.isNotEmpty())
                widgetBaseUrl = widgetBaseUrl.plus("&matchId=$matchId")
            // Titles serve as keys, so if two widgets share a title the later address replaces the
            // earlier one.
            mutableMap[it.title] = widgetBaseUrl
        }
        return mutableMap.toMap()
    }

    /**
     * Returns the first of today's items in LIVE or LIVE_CATCHUP state, or null. Ad entries are
     * skipped by the filterIsInstance step before the cast.
     */
    val liveEpg: EpgModel?
        get() = _todaysEpgs.value?.data?.filterIsInstance<ContainerItem.Item<Any, Any>>()
            ?.firstOrNull {
                (it.item as EpgModel).state == VideoItemType.LIVE.value ||
                        (it.item as EpgModel).state == VideoItemType.LIVE_CATCHUP.value
            }?.item as EpgModel?
    val trackingResult: LiveData<Resource<Long?>>
        get() = _trackingResult
    val channels: LiveData<Resource<List<ChannelDetailsItemModel>>>
        get() = _channels

    val tabsStateFlow: StateFlow<TimeStampedData<List<ContainerItem<Any, Any>>>?>
        get() = _tabsStateFlow.asStateFlow()

    val todaysEpgs: LiveData<Resource<List<ContainerItem<Any, Any>>>>
        get() = _todaysEpgs
    val yesterdaysEpgs: LiveData<Resource<List<ContainerItem<Any, Any>>>>
        get() = _yesterdaysEpgs

    /**
     * Writes the loaded channels to the repository when the stored list is null, empty or not
     * equal to them. Nothing is written while no channels are loaded.
     */
    fun saveChannelsLocally() {
        val localChannels = lanvaLioRepository.getLiveChannels().value

        if (localChannels.isNullOrEmpty() || localChannels != channelsLiveData) {
            channelsLiveData?.let {
                lanvaLioRepository.setLiveChannels(it)
            }
        }
    }

    private val _addRemindersResult = SingleLiveEvent<Resource<AddReminderBody>>()
    val addRemindersResult: LiveData<Resource<AddReminderBody>>
        get() = _addRemindersResult

    /**
     * Adds a reminder and records the change as a ManipulationModel with flag true and this
     * class's canonical name. It then publishes the server's body. On failure, only the exception
     * message is published.
     */
    fun addToReminders(vodItemId: Int) {
        viewModelScope.launch {
            _addRemindersResult.setLoading()
            val body = AddReminderBody(
                assetId = vodItemId
            )
            val response = dataRepository.addReminder(body)

            if (response.isSuccess) {
                val result = response.getOrThrow()
                lanvaLioRepository.setManipulatedReminderAssets(
                    listOf(
                        ManipulationModel(
                            vodItemId,
                            true,
                            this::class.java.canonicalName ?: ""
                        )
                    )
                )
                _addRemindersResult.setSuccess(result)
            }

            response.onFailure {
                crashLog("Add Reminder Error: ", it)
                _addRemindersResult.setError(it.message)
            }
        }
    }

    private val _removeRemindersResult = SingleLiveEvent<Resource<Unit>>()
    val removeRemindersResult: LiveData<Resource<Unit>>
        get() = _removeRemindersResult

    /**
     * Works like addToReminders with the flag set to false. The id is sent as a string, and
     * success carries Unit.
     */
    fun removeFromReminders(vodItemId: Int) {
        viewModelScope.launch {
            _removeRemindersResult.setLoading()
            val response = dataRepository.removeReminders(vodItemId.toString())

            if (response.isSuccess) {
                // The value is discarded. getOrThrow runs only after isSuccess, so it cannot throw
                // here.
                response.getOrThrow()
                lanvaLioRepository.setManipulatedReminderAssets(
                    listOf(
                        ManipulationModel(
                            vodItemId,
                            false,
                            this::class.java.canonicalName ?: ""
                        )
                    )
                )
                _removeRemindersResult.setSuccess(Unit)
            }

            response.onFailure {
                crashLog("Remove Reminder Error: ", it)
                _removeRemindersResult.setError(it.message)
            }
        }
    }


    private val _addFavoritesResult = SingleLiveEvent<Resource<AddFavoriteBody>>()
    val addFavoritesResult: LiveData<Resource<AddFavoriteBody>>
        get() = _addFavoritesResult

    /**
     * Same flow as addToReminders, but the change is recorded in the favourite manipulation list.
     */
    fun addToFavorite(vodItemId: Int) {
        viewModelScope.launch {
            _addFavoritesResult.setLoading()
            val body = AddFavoriteBody(
                assetId = vodItemId
            )
            val response = dataRepository.addToFavorites(body)

            if (response.isSuccess) {
                val result = response.getOrThrow()
                lanvaLioRepository.setManipulatedFavoriteAssets(
                    listOf(
                        ManipulationModel(
                            vodItemId,
                            true,
                            this::class.java.canonicalName ?: ""
                        )
                    )
                )
                _addFavoritesResult.setSuccess(result)
            }

            response.onFailure {
                crashLog("Add Reminder Error: ", it)
                _addFavoritesResult.setError(it.message)
            }
        }
    }

    private val _removeFavoritesResult = SingleLiveEvent<Resource<Unit>>()
    val removeFavoritesResult: LiveData<Resource<Unit>>
        get() = _removeFavoritesResult

    /**
     * Same flow as removeFromReminders, recorded in the favourite manipulation list with flag
     * false.
     */
    fun removeFromFavorite(vodItemId: Int) {
        viewModelScope.launch {
            _removeFavoritesResult.setLoading()
            val response = dataRepository.removeFromFavorites(vodItemId.toString())

            if (response.isSuccess) {
                response.getOrThrow()
                lanvaLioRepository.setManipulatedFavoriteAssets(
                    listOf(
                        ManipulationModel(
                            vodItemId,
                            false,
                            this::class.java.canonicalName ?: ""
                        )
                    )
                )
                _removeFavoritesResult.setSuccess(Unit)
            }

            response.onFailure {
                crashLog("Remove Reminder Error: ", it)
                _removeFavoritesResult.setError(it.message)
            }
        }
    }
    private val _addNpvrResult = SingleLiveEvent<Resource<AddNpvrResponse>>()
    val addNpvrResult: LiveData<Resource<AddNpvrResponse>>
        get() = _addNpvrResult

    /**
     * Same flow for network recordings. Success publishes the server's AddNpvrResponse after
     * recording the change with flag true.
     */
    fun addToNpvr(vodItemId: Int) {
        viewModelScope.launch {
            _addNpvrResult.setLoading()
            val body = AddNpvrBody(
                assetId = vodItemId
            )
            val response = dataRepository.addNpvr(body)

            if (response.isSuccess) {
                val result = response.getOrThrow()
                lanvaLioRepository.setManipulatedNpvrAssets(
                    listOf(
                        ManipulationModel(
                            vodItemId,
                            true,
                            this::class.java.canonicalName!!
                        )
                    )
                )
                _addNpvrResult.setSuccess(result)
            }

            response.onFailure {
                crashLog("Add Npvr Error: ", it)
                _addNpvrResult.setError(it.message)
            }
        }
    }

    private val _removeNpvrResult = SingleLiveEvent<Resource<Quota>>()
    val removeNpvrResult: LiveData<Resource<Quota>>
        get() = _removeNpvrResult

    /**
     * On success, records the removal with flag false and publishes the returned Quota.
     */
    fun removeFromNpvr(vodItemId: Int) {
        viewModelScope.launch {
            _removeNpvrResult.setLoading()
            val response = dataRepository.removeNpvr(vodItemId.toString())

            if (response.isSuccess) {
                val result = response.getOrThrow()
                lanvaLioRepository.setManipulatedNpvrAssets(
                    listOf(
                        ManipulationModel(
                            vodItemId,
                            false,
                            this::class.java.canonicalName!!
                        )
                    )
                )
                _removeNpvrResult.setSuccess(result)
            }

            response.onFailure {
                crashLog("Remove npvr Error: ", it)
                _removeNpvrResult.setError(it.message)
            }
        }
    }

    /**
     * Becomes true as soon as any Resource is set, including loading or error, not only after a
     * success.
     */
    val isChannelsFetched: Boolean
        get() = _channels.value != null
    /**
     * Returns false when today's list has no data. Otherwise it checks whether now falls between
     * the live programme's start and end, both parsed with an ISO offset pattern. With no live
     * programme, null strings are passed to the parser.
     */
    val isFetchedLiveEpgStillLive: Boolean
        get() {
            val epgs = _todaysEpgs.value?.data?.filterIsInstance<ContainerItem.Item<Any, Any>>() ?: return false
            val epg = epgs.firstOrNull {
                (it.item as EpgModel).state == VideoItemType.LIVE.value ||
                        (it.item as EpgModel).state == VideoItemType.LIVE_CATCHUP.value
            }?.item as EpgModel?
            return DateUtilities.checkInRange(
                DateUtilities.today(),
                DateUtilities.getDateFromString(epg?.startTime, "yyyy-MM-dd'T'HH:mm:ssZ"),
                DateUtilities.getDateFromString(epg?.endTime, "yyyy-MM-dd'T'HH:mm:ssZ")
            )
        }
    /**
     * Looks up the dictionary key VAST_TAG_URL_ followed by the tenant id, e.g. tenant 4 gives
     * VAST_TAG_URL_4. The result is null when the dictionary or the key is missing.
     */
    val vastAdsLink: String?
        get() = lanvaLioRepository.getDictionariesMap()?.get(
            StringBuilder()
                .append("VAST_TAG_URL").append("_").append(TenantManager.tenantId)
                .toString()
        )
    val videoDetailsItemResult: LiveData<Resource<PlayerBaseItem>>
        get() = _videoDetailsItemResult

    /**
     * Returns today's on-air and upcoming programmes, with ads re-added when allowed. The result
     * is cached in the repository but not republished to observers. When there are no EPG items,
     * it returns the filtered items as they are: an empty list, or null when no data is loaded.
     */
    fun getTodayLiveAndFutureEpgs(): List<ContainerItem<Any, Any>>? {
        val epgs = if (_todaysEpgs.value?.data?.filterIsInstance<ContainerItem.Item<Any, Any>>()?.isNotEmpty() == true) {
            val currentTime = Date()
            // Keeps programmes that are on air now or start later
            _todaysEpgs.value!!.data!!.filterIsInstance<ContainerItem.Item<Any, Any>>().filter { item ->
                val startTime = DateUtilities.getDateFromString(
                    (item.item as EpgModel).startTime,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
                val endTime = DateUtilities.getDateFromString(
                    (item.item as EpgModel).endTime,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
                // The range is half-open, so a programme ending exactly now is dropped, while one
                // starting now passes. E.g. at 20:00, 19:00–20:00 is removed and 20:00–21:00 is
                // kept.
                currentTime in startTime..<endTime || currentTime <= startTime
            }.let {
                if (isShouldLoadContentAd()) {
                    lanvaLioRepository.getContentAdUnitsByTag("EPG")?.let { adUnits ->
                        injectAdsToListIfPossible(it, adUnits) ?: it
                    } ?: it
                } else
                    it
            }
        } else _todaysEpgs.value?.data?.filterIsInstance<ContainerItem.Item<Any, Any>>()
        lanvaLioRepository.setTodayEpgs(epgs)
        return epgs
    }

    /**
     * Applies the same filter as getTodayLiveAndFutureEpgs, but also republishes the result to
     * todaysEpgs and tabsStateFlow. Nothing happens when there are no EPG items.
     */
    fun removePastEpgs() {
        if (_todaysEpgs.value?.data?.filterIsInstance<ContainerItem.Item<Any, Any>>()?.isNotEmpty() == true) {
            val currentTime = Date()
            // Keeps programmes that are on air now or start later
            val result: List<ContainerItem<Any, Any>> =
                _todaysEpgs.value!!.data!!.filterIsInstance<ContainerItem.Item<Any, Any>>().filter { item ->
                    val startTime = DateUtilities.getDateFromString(
                        (item.item as EpgModel).startTime,
                        "yyyy-MM-dd'T'HH:mm:ssZ"
                    )
                    val endTime = DateUtilities.getDateFromString(
                        (item.item as EpgModel).endTime,
                        "yyyy-MM-dd'T'HH:mm:ssZ"
                    )
                    currentTime in startTime..<endTime || currentTime <= startTime
                }.let {
                    if (isShouldLoadContentAd()) {
                        lanvaLioRepository.getContentAdUnitsByTag("EPG")?.let { adUnits ->
                            injectAdsToListIfPossible(it, adUnits) ?: it
                        } ?: it
                    } else
                        it
                }
            lanvaLioRepository.setTodayEpgs(result)
            _todaysEpgs.setSuccess(result)
            _tabsStateFlow.value = result.appendListWithTS()
        }
    }

    /**
     * Returns the same value as getChannelId.
     */
    fun getSelectedChannelId(): Int? = selectedChannelId
    fun getSelectedIndex(): Int? = selectedIndex

    // The screen reads the streamed channel in property form too.
    val streamedChannel: ChannelDetailsItemModel?
        @JvmName("streamedChannelValue") get() = getStreamedChannel()
    fun getStreamedChannel(): ChannelDetailsItemModel? {
        val firstChannel = channelsLiveData?.getOrNull(0)
        return if (selectedChannelId == null) {
            firstChannel?.apply { selected = true }
        } else
            channelsLiveData
                ?.firstOrNull { it.id == selectedChannelId }?.apply { selected = true }
    }
}
