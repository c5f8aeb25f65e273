/*
 * Holds the state for a video details screen. It loads one channel or VOD item into a LiveData of
 * Resource, copies that item into a StateFlow, and derives EPG and live flags from it. Playback
 * events go through trackAsset, which picks an event type, an asset type and an id, logs analytics
 * and posts a tracking request; the result gives the next reporting interval in milliseconds.
 * Match statistics tabs are built from league lists held by the local repository, and age consent
 * is recorded for channelId. The loaders act only while no result is stored, so the first call
 * wins.
 */
package com.lanvalio.ui.video_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.api.AddConsentBody
import com.lanvalio.data.models.api.Leagues
import com.lanvalio.data.models.api.TrackAssetBody
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.data.models.video_details.PlayerBaseItem
import com.lanvalio.data.models.video_details.VodItemDetailsModel
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.managers.AnalyticsManager
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.base.view_models.BaseReposViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies both repositories, which are also passed to the base class. fetchData and refresh
 * do nothing here, so loading starts only from getStreamingItem or getStreamingItemById.
 */
@HiltViewModel
class VideoDetailsViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : BaseReposViewModel(lanvaLioRepository, dataRepository) {

    /**
     * Set only through saveSelectedIndex, and null until an index is saved.
     */
    var selectedIndex: Int? = null
        private set

    /**
     * Base address for the statistics widgets; getTabsMap appends query parameters to it.
     */
    private val widgetBaseUrl = "https://www.lanvalio.tv/statistics/match.php"

    /**
     * Sent as the themeId query parameter of every widget URL, and stays 0 unless a caller sets
     * it.
     */
    var themeId: Int = 0

    /**
     * Receives the same loaded item as _streamingItemResult, but only on success, for collectors
     * that need a StateFlow.
     */
    private val _tabsStateFlow = MutableStateFlow<PlayerBaseItem?>(null)

    /**
     * Always reads the English league list, whatever the user's language. Returns the widget
     * titles, in widget order, of the league named by the text before the first underscore; an
     * unknown league or a null list gives an empty list.
     */
    fun getEnglishTabs(refId: String): ArrayList<String> {
        // e.g : EPL_1234
        val leagueName = refId.split("_")[0]
        val leagues = lanvaLioRepository.getEnglishMatchStatsLeagues()
        val tabs = arrayListOf<String>()
        leagues?.firstOrNull { it.name == leagueName }?.widgets?.forEach {
            tabs.add(it.title)
        }
        return tabs
    }

    /**
     * Holds the single loaded item, and any non-null value here makes later load calls return
     * early.
     */
    private val _streamingItemResult = MutableLiveData<Resource<PlayerBaseItem>>()

    /**
     * Carries the next tracking interval in milliseconds, or null after a STOP event. trackAsset
     * checks whether it is still null to choose START.
     */
    private val _trackingResult = MutableLiveData<Resource<Long?>>()

    /**
     * Entity id for the consent calls; when it is null, both consent methods do nothing.
     */
    var channelId: Int? = null
    var chatId: String? = null
    var chatName: String? = null

    /**
     * Returns the loaded VOD item only when it is an EPG item that is not FUTURE. Channels, other
     * VODs and a missing result all give null.
     */
    val epg: VodItemDetailsModel?
        get() {
            return if (_streamingItemResult.value?.data is VodItemDetailsModel) {
                val vodItem = _streamingItemResult.value?.data as VodItemDetailsModel
                if (vodItem.isEpg && vodItem.videoType != VideoItemType.FUTURE) vodItem
                else null
            } else if (_streamingItemResult.value?.data is ChannelDetailsItemModel) {
                null
            } else {
                null
            }
        }

    /**
     * Narrower than epg, because the EPG item must be LIVE or LIVE_CATCHUP.
     */
    val liveEpg: VodItemDetailsModel?
        get() {
            return if (_streamingItemResult.value?.data is VodItemDetailsModel) {
                val vodItem = _streamingItemResult.value?.data as VodItemDetailsModel
                if (vodItem.isEpg && (vodItem.videoType == VideoItemType.LIVE || vodItem.videoType == VideoItemType.LIVE_CATCHUP)) vodItem
                else null
            } else if (_streamingItemResult.value?.data is ChannelDetailsItemModel) {
                null
            } else {
                null
            }
        }

    val asset: PlayerBaseItem?
        get() = _streamingItemResult.value?.data

    /**
     * Only one load runs per ViewModel: any stored value, including loading or an error, makes it
     * return at once. Otherwise the URL is rewritten to match the login state, then the channel or
     * VOD endpoint is called.
     */
    fun getStreamingItem(detailsUrl: String, isVideo: Boolean) {
        if (_streamingItemResult.value != null) return
        viewModelScope.launch {
            _streamingItemResult.setLoading()

            // Logged-in users get the public segment removed. Guests get it added at the first
            // "sb/" match, so "a/sb/vod/7" becomes "a/sb/public/vod/7". A URL without "sb/" is
            // left as it is.
            val postfix =
                if (FlowUtilities.isUserLoggedIn()) {
                    if (detailsUrl.contains("sb/public/")) {
                        detailsUrl.replaceFirst("sb/public/","sb/")
                    } else detailsUrl
                } else {
                    if (!detailsUrl.contains("sb/public/")) {
                        detailsUrl.replaceFirst("sb/","sb/public/")
                    } else detailsUrl
                }

            if (!isVideo) {
                // CHANNEL
                dataRepository.getChannelItem(postfix).onSuccess {
                    _tabsStateFlow.value = it.toChannelItemModel()
                    _streamingItemResult.setSuccess(
                        it.toChannelItemModel()
                    )
                }.onFailure {
                    crashLog("getStreamingItem Error: ", it)
                    _streamingItemResult.setErrorWithException(it)
                }
            } else {
                // VOD
                dataRepository.getVodItem(postfix).onSuccess {
                    _tabsStateFlow.value = it.toVodItemModel()
                    _streamingItemResult.setSuccess(
                        it.toVodItemModel()
                    )
                }.onFailure {
                    crashLog("getStreamingItem Error: ", it)
                    _streamingItemResult.setErrorWithException(it)
                }
            }
        }
    }

    /**
     * Uses the same single-load guard and result handling as getStreamingItem, but fetches a VOD
     * by numeric id with no URL rewriting.
     */
    fun getStreamingItemById(vodAssetId: Int) {
        if (_streamingItemResult.value != null) return
        viewModelScope.launch {
            _streamingItemResult.setLoading()
            dataRepository.getVodItemById(vodAssetId).onSuccess {
                _tabsStateFlow.value = it.toVodItemModel()
                _streamingItemResult.setSuccess(
                    it.toVodItemModel()
                )
            }.onFailure {
                crashLog("getDeepLinkStreamingItem Error: ", it)
                _streamingItemResult.setErrorWithException(it)
            }
        }
    }

    val streamingItemResult: LiveData<Resource<PlayerBaseItem>>
        get() = _streamingItemResult

    /**
     * Posts a tracking event. The server interval is in minutes, so 2 becomes 120000 ms, while a
     * STOP event stores null whatever the response holds.
     */
    private fun trackingApiCall(trackAssetBodyData: TrackAssetBody) {
        viewModelScope.launch {
            _trackingResult.setLoading()
            dataRepository.trackAsset(trackAssetBodyData).onSuccess {
                // interval is given in minutes, converted to milliseconds
                val interval = if (trackAssetBodyData.eventType == "STOP") null
                else it.interval * 60 * 1000
                _trackingResult.setSuccess(
                    interval?.toLong()
                )
            }.onFailure {
                crashLog("tracking result Error: ", it)
                _trackingResult.setErrorWithException(it)
            }
        }
    }

    /**
     * Picks the league list by comparing the user's selected language with English; every other
     * language uses the French list.
     */
    private fun getTabs(refId: String): List<Leagues>? {
        return if (Locale.ENGLISH.language == Locale(LocalizationManager.getUserSelectedLanguage()).language) {
            lanvaLioRepository.getEnglishMatchStatsLeagues()
        } else {
            lanvaLioRepository.getFrenchMatchStatsLeagues()
        }
    }

    /**
     * Builds title-to-URL entries for the league's widgets. For "EPL_1234" the league is "EPL" and
     * matchId is "1234". Each URL gets widgetId and themeId, then a widgetType parameter if the
     * league has a widget type, then &matchId=1234. Without an underscore the whole refId is the
     * league name and matchId is left out.
     */
    fun getTabsMap(refId: String): Map<String, String> {
        // e.g : EPL_1234
        val leagueName = refId.split("_")[0]
        val matchId = if (refId.contains("_")) refId.split("_")[1] else ""

        val leagues = getTabs(refId)
        val tabsMap = mutableMapOf<String, String>()
        val widgetType = leagues?.firstOrNull { it.name == leagueName }?.widgetType

        leagues?.firstOrNull { it.name == leagueName }?.widgets?.forEach {
            var finalUrl = "$widgetBaseUrl?widgetId=${it.widgetId}&themeId=$themeId"
            if (!widgetType.isNullOrEmpty()) {
                // GSW passes its own name as widgetType, and every other league with a widget type
                // gets legacy.
                finalUrl +=  (if (leagueName == "GSW") "&widgetType=$leagueName" else "&widgetType=legacy")
            }
            if (matchId.isNotEmpty()) {
                finalUrl += "&matchId=$matchId"
            }
            tabsMap[it.title] = finalUrl
        }

        // Returns a read-only copy; when titles repeat, the last URL is kept.
        return tabsMap.toMap()
    }
    fun getTabsStateFlow(): StateFlow<PlayerBaseItem?> {
        return _tabsStateFlow.asStateFlow()
    }

    val trackingResult: LiveData<Resource<Long?>>
        get() = _trackingResult

    override fun fetchData() {
    }

    override fun refresh() {
    }

    /**
     * Looks up the ad tag in the dictionaries map under a key ending with the current tenant id,
     * and is null if the map or the key is absent.
     */
    val vastAdsLink: String?
        get() = lanvaLioRepository.getDictionariesMap()?.get("VAST_TAG_URL_${TenantManager.tenantId}")

    /**
     * True only for a loaded VOD whose EPG event start and end, parsed with the given pattern,
     * enclose the current date. Channels and a missing result give false.
     */
    val isEpgStillLive: Boolean
        get() = asset?.run {
            this is VodItemDetailsModel && DateUtilities.checkInRange(
                DateUtilities.today(),
                DateUtilities.getDateFromString(this.epgEvent?.startTime, "yyyy-MM-dd'T'HH:mm:ssZ"),
                DateUtilities.getDateFromString(this.epgEvent?.endTime, "yyyy-MM-dd'T'HH:mm:ssZ")
            )
        } ?: false

    /**
     * Same test as liveEpg, returned as a Boolean.
     */
    val isPlayedAssetALiveEpg: Boolean
        get() = _streamingItemResult.value?.data?.run {
            this is VodItemDetailsModel && this.isEpg && (this.videoType == VideoItemType.LIVE || this.videoType == VideoItemType.LIVE_CATCHUP)
        } ?: false

    fun saveSelectedIndex(index: Int) {
        selectedIndex = index
    }

    /**
     * For logged-in users the permanent AGE_PERM consent is sent through addPermanentConsent; for
     * guests it is kept only locally.
     */
    fun setUserConsentPermanently() {
        channelId?.let {
            viewModelScope.launch {
                if (FlowUtilities.isUserLoggedIn()) {
                    dataRepository.addPermanentConsent(
                        AddConsentBody(
                            entityId = it,
                            type = "AGE_PERM"
                        )
                    )
                } else {
                    dataRepository.addPermanentConsentLocallyOnly(
                        AddConsentBody(
                            entityId = it,
                            type = "AGE_PERM"
                        )
                    )
                }
            }
        }
    }

    /**
     * Temporary AGE consent is recorded only for logged-in users, and nothing is stored for
     * guests.
     */
    fun setUserConsentTemporarily() {
        channelId?.let {
            viewModelScope.launch {
                if (FlowUtilities.isUserLoggedIn()) {
                    dataRepository.addTemporaryConsent(
                        AddConsentBody(
                            entityId = it,
                            type = "AGE"
                        )
                    )
                }
            }
        }
    }


    /**
     * Call on each playback change. eventTypePlaying overrides the derived type. Otherwise playing
     * gives START before any tracking result exists and RESUME after, and not playing gives STOP.
     * The analytics event is logged even when no tracking request follows.
     */
    fun trackAsset(
        isPlaying: Boolean,
        position: Long,
        videoDuration: Long,
        eventTypePlaying: String? = null,
        baseItem: PlayerBaseItem,
        analyticsManager: AnalyticsManager
    ) {
        val eventType = eventTypePlaying ?: if (isPlaying) {
            if (_trackingResult.value == null) "START"
            else "RESUME"
        } else "STOP"

        analyticsManager.logVideoPlayerEvent(baseItem, eventType, position, videoDuration)


        // A LIVE VOD is reported as a channel. Any item that is neither channel nor VOD gets an
        // empty string, which skips the request below.
        val assetType = when (baseItem) {
            is ChannelDetailsItemModel -> "CHANNEL"
            is VodItemDetailsModel -> {
                if (VideoItemType.LIVE == baseItem.videoType) "CHANNEL"
                else "VOD"
            }
            else -> ""
        }

        // The age group is sent only for non-live VODs.
        val ageGroupType = if (baseItem is ChannelDetailsItemModel) null else if (baseItem is VodItemDetailsModel) {
             if (baseItem.videoType != VideoItemType.LIVE) baseItem.visibilityVodType
             else null
        } else null

        // Channels prefer channelId and LIVE VODs prefer their EPG channel id. Every fallback uses
        // id with !!, so a null id there throws.
        val assetId = if (baseItem is ChannelDetailsItemModel) baseItem.channelId ?: baseItem.id!!
        else if (baseItem is VodItemDetailsModel) {
            if (baseItem.videoType == VideoItemType.LIVE)
                baseItem.epgEvent?.channel?.id ?: baseItem.id!!
            else baseItem.id!!
        }
        else baseItem.id!!

        if (assetType.isNotEmpty()) trackingApiCall(
            TrackAssetBody(
                assetId,
                position,
                assetType,
                ageGroupType,
                CommonUtilities.getDeviceID(),
                eventType
            )
        )
    }

}
