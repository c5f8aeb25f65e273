/*
 * Loads the channel list and today's programme guide for those channels, and publishes each as a
 * Resource through its own LiveData. getChannels fetches channels, publishes them and then calls
 * getChannelsEPGs, which groups the fetched programmes by channel and hands back the caller's
 * optional callback with the map. getTodaysData skips the channel request when the repository
 * already holds live channels. The three FromOtherPage functions copy flag changes made on other
 * screens onto the programme models held in epgsResult, then empty the matching pending list in
 * the repository.
 */
package com.lanvalio.ui.epg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.api.AddReminderBody
import com.lanvalio.data.models.api.npvr.AddNpvrBody
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.base.view_models.BaseReposViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EPGViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : BaseReposViewModel(lanvaLioRepository, dataRepository) {

    /**
     * Pending favorite changes from other screens; manipulatedFavoritesFromOtherPage empties this
     * store after handling a non-empty list.
     */
    val manipulatedFavoritesAssets = lanvaLioRepository.getManipulatedFavoriteAssets()

    /**
     * Pending reminder changes, emptied by manipulatedRemindersFromOtherPage.
     */
    val manipulatedRemindedAssets = lanvaLioRepository.getManipulatedReminderAssets()

    /**
     * Pending recording changes, emptied by manipulatedNpvrFromOtherPage.
     */
    val manipulatedNpvrAssets = lanvaLioRepository.getManipulatedNpvrAssets()

    //region Data Vars
    //region Live Response
    private val _channelsResult = MutableLiveData<Resource<List<ChannelDetailsItemModel>>>()
    val channelsResult: LiveData<Resource<List<ChannelDetailsItemModel>>> = _channelsResult
    /**
     * The callback travels inside the pair, so the observer gets it with the exact map it belongs
     * to; the FromOtherPage functions change models inside this map in place.
     */
    private val _epgsResult =
        MutableLiveData<Resource<Pair<Map<ChannelDetailsItemModel, List<EpgModel>>, (() -> Unit)?>>>()
    val epgsResult: LiveData<Resource<Pair<Map<ChannelDetailsItemModel, List<EpgModel>>, (() -> Unit)?>>> =
        _epgsResult
    //endregion

    //region Data Vars
    //region Local
    // Missing, unparsable or negative values count as no past days
    private val calendarBeforeDays: Int
        get() = lanvaLioRepository.getDictionariesMap()?.get(
            "CALENDAR_NUM_OF_PAST_DAYS"
        )?.toIntOrNull()?.takeIf { it >= 0 } ?: 0

    /**
     * Default channel list for getChannelsEPGs; before channels load successfully it is empty, so
     * a call then requests no channel ids.
     */
    private val channels get() = channelsResult.value?.data ?: emptyList()
    //endregion

    //region Callback
    override fun fetchData() {
        // Same steps as refresh: flag pull-to-refresh, then reload channels, which in turn reloads
        // the programme guide.
        isPullToRefresh = true
        getChannels()
    }
    //endregion

    //region Data Functions
    //region Getters
    var selectedDate: Date = Date()
    //endregion

    //region Functions
    fun getChannelsEPGs(
        startTimeEpoch: Long,
        endTimeEpoch: Long,
        channels: List<ChannelDetailsItemModel> = this.channels,
        functionToPass: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // The loading state and the fetched EPGs both go to epgsResult, so channelsResult
            // keeps whatever state it already holds.
            _epgsResult.setLoading()
            //region Work
            val startDate = DateUtilities.getDateWithFormatFromEpoch(startTimeEpoch, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            // The repository takes the end date before the start date, so keep this argument
            // order.
            val endDate = DateUtilities.getDateWithFormatFromEpoch(endTimeEpoch, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            // Channels without an id are sent as -1.
            dataRepository.getChannelsEpg(
                FlowUtilities.isUserLoggedIn(),
                channels.map { it.id ?: -1 },
                endDate,
                startDate,
                TenantManager.tenantId
            ).onSuccess {
                val epgs = it.map { epg -> epg.toEpgModel() }
                // Every channel gets a key, even with an empty list, and programmes whose
                // channelId matches no channel are dropped; channels 1 and 2 with programmes for
                // 1, 1 and 3 give {1: two items, 2: empty}.
                val channelsWithEPGs = channels.associateWith { channel ->
                    epgs.filter { epg ->
                        epg.channelId == channel.id
                    }
                }
                // The callback is not invoked here; it is passed on for the observer to run.
                _epgsResult.setSuccess(channelsWithEPGs to functionToPass)
            }.onFailure {
                // Message text is kept as written.
                crashLog("getChannelsSPGs Error: ", it)
                _epgsResult.setErrorWithException(it)
            }
        }
    }

    fun getTodaysData(functionToPass: (() -> Unit)? = null) {
        // Reuses the repository's live channel list when present, avoiding a network call; an
        // empty or null list falls back to getChannels.
        val ch = lanvaLioRepository.getLiveChannels().value ?: emptyList()
        if (ch.isEmpty()) {
            getChannels(functionToPass)
        } else {
            // Direct assignment rather than posting, so LiveData requires this to run on the main
            // thread.
            _channelsResult.value = Resource(
                ResourceState.SUCCESS,
                ch
            )
            // The window ends at today's end of day UTC; it starts at start of day when past days
            // are configured, else at now. With CALENDAR_NUM_OF_PAST_DAYS "3" finished programmes
            // from this morning are included; with the key missing they are not.
            getChannelsEPGs(
                if (isThereBeforeDays()) DateUtilities.todayStartOfDayUTCEpoch else DateUtilities.nowUTCEpoch,
                DateUtilities.todayEndOfDayUTCEpoch,
                ch,
                functionToPass
            )
        }
    }

    fun isThereBeforeDays(): Boolean {
        // calendarBeforeDays is never negative, so this is true for any positive count; the count
        // itself is not used elsewhere here.
        return calendarBeforeDays != 0
    }
    fun manipulatedFavoritesFromOtherPage(manipulatedAssets: List<ManipulationModel>){
        if (manipulatedAssets.isNotEmpty()){
            // Only the first entry's exceptionViewModel is checked; if it names this class the
            // whole list is skipped, yet still cleared below.
            if (manipulatedAssets.firstOrNull()?.exceptionViewModel != EPGViewModel::class.java.canonicalName){
                val resource = _epgsResult.value
                val objects = resource?.data?.first ?: mapOf()
                manipulatedAssets.forEach {manipulatedAssetModel ->
                    objects.forEach { (_, value) ->
                        val epgModel = value.firstOrNull { it.vodAssetId == manipulatedAssetModel.id }
                        epgModel?.apply {
                            hasFavorite = manipulatedAssetModel.flag
                            if (hasFavorite){
                                // One event is emitted per matched programme, so one asset can
                                // produce several events when it appears in several channels.
                                _addFavoritesResult.setSuccess(
                                    AddFavoriteBody(manipulatedAssetModel.id))
                            } else{
                                _removeFavoritesResult.setSuccess(Unit)
                            }
                        }
                    }
                }
            }
            // Runs for any non-empty list, including skipped ones, so the same changes are not
            // applied twice.
            lanvaLioRepository.setManipulatedFavoriteAssets(listOf())
        }
    }

    fun manipulatedNpvrFromOtherPage(manipulatedAssets: List<ManipulationModel>){
        if (manipulatedAssets.isNotEmpty()){
            if (manipulatedAssets.firstOrNull()?.exceptionViewModel != EPGViewModel::class.java.canonicalName){
                val resource = _epgsResult.value
                val objects = resource?.data?.first ?: mapOf()
                manipulatedAssets.forEach {manipulatedAssetModel ->
                    objects.forEach { (_, value) ->
                        val epgModel = value.firstOrNull { it.vodAssetId == manipulatedAssetModel.id }
                        epgModel?.apply {
                            hasNpvr = manipulatedAssetModel.flag
                            // A single result carries the flag, covering both adding and removing
                            // a recording.
                            _addNpvrFromAnotherPageResult.setSuccess(
                                AddNpvrBody(manipulatedAssetModel.id, manipulatedAssetModel.flag))
                        }
                    }
                }
            }
            lanvaLioRepository.setManipulatedNpvrAssets(listOf())
        }
    }

    fun manipulatedRemindersFromOtherPage(manipulatedAssets: List<ManipulationModel>){
        if (manipulatedAssets.isNotEmpty()){
            if (manipulatedAssets.firstOrNull()?.exceptionViewModel != EPGViewModel::class.java.canonicalName){
                val resource = _epgsResult.value
                val objects = resource?.data?.first ?: mapOf()
                manipulatedAssets.forEach {manipulatedAssetModel ->
                    objects.forEach { (_, value) ->
                        val epgModel = value.firstOrNull { it.vodAssetId == manipulatedAssetModel.id }
                        epgModel?.apply {
                            // Same matching as favorites; the flag picks between the add and
                            // remove reminder results.
                            hasNotification = manipulatedAssetModel.flag
                            if (hasNotification){
                                _addRemindersResult.setSuccess(
                                    AddReminderBody(manipulatedAssetModel.id))
                            } else {
                                _removeRemindersResult.setSuccess(Unit)
                            }
                        }
                    }
                }
            }
            lanvaLioRepository.setManipulatedReminderAssets(listOf())
        }
    }
    //endregion
    //endregion

    //region UI Callbacks

    override fun refresh() {
        isPullToRefresh = true
        getChannels()
    }
    //endregion

    //region Calls
    private fun getChannels(functionToPass: (() -> Unit)? = null) {
        viewModelScope.launch {
            // On failure no EPG request is made, so epgsResult keeps its previous state.
            _channelsResult.setLoading()
            //region Work
            dataRepository.getChannels().onSuccess { channels ->
                val chs = channels.map { it.toChannelItemModel() }
                // The fresh list is passed below explicitly instead of relying on the channels
                // getter.
                _channelsResult.setSuccess(chs)
                //region Call EPGs
                getChannelsEPGs(
                    if (isThereBeforeDays()) DateUtilities.todayStartOfDayUTCEpoch else DateUtilities.nowUTCEpoch,
                    DateUtilities.todayEndOfDayUTCEpoch,
                    chs,
                    functionToPass
                )
                //endregion
            }.onFailure {
                crashLog("getChannels Error: ", it)
                _channelsResult.setErrorWithException(it)
            }
            //endregion
        }
    }
    //endregion
}
