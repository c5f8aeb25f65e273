/*
 * Keeps app-wide state in memory so screens and view models can share it: channels, EPG lists, the
 * selected EPG tab, user, leagues, deep link and per-category asset flags are held in
 * MutableLiveData, while ad settings, the chat threshold and text lookups are held in plain
 * nullable fields. Setters write LiveData through postValue, so the new value reaches observers
 * and `.value` only after the main thread runs the posted task. Getters that return LiveData let
 * callers observe changes, but the few getters that return `.value` give a snapshot that can lag a
 * recent set. Nothing is persisted, so all state starts empty on each new instance.
 */
package com.lanvalio.data.repository.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanvalio.data.models.api.ConfigurationResponse
import com.lanvalio.data.models.api.ContentAds
import com.lanvalio.data.models.api.InterstitialAds
import com.lanvalio.data.models.api.Leagues
import com.lanvalio.data.models.api.StickyAds
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.dtos.EpgsSelectedTab
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.models.profile.UserDto
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.internal.managers.TenantManager

import javax.inject.Inject

/**
 * this repository will use for local saving, sharing and caching
 * */
class LanvaLioRepositoryImpl @Inject constructor() : LanvaLioRepository {

    /**
     * Backing holders stay private and mutable; each is exposed below as a read-only LiveData so
     * only this class can post new values. Each starts with a null value until something is posted
     * to it.
     */
    private val _channels = MutableLiveData<List<ChannelDetailsItemModel>>()
    private val _yesterdaysEpgs = MutableLiveData<List<ContainerItem<Any, Any>>>()
    private val _todaysEpgs = MutableLiveData<List<ContainerItem<Any, Any>>>()
    private val _epgSelectedTab = MutableLiveData<EpgsSelectedTab>()
    private val _manipulatedFavAssets = MutableLiveData<List<ManipulationModel>>()
    private val _manipulatedRemindedAssets = MutableLiveData<List<ManipulationModel>>()
    private val _manipulatedFollowAssets = MutableLiveData<List<ManipulationModel>>()
    private val _manipulatedNpvrAssets = MutableLiveData<List<ManipulationModel>>()
    private val _userDto = MutableLiveData<UserDto>()
    private val _englishLeagues = MutableLiveData<List<Leagues>>()
    private val _frenchLeagues = MutableLiveData<List<Leagues>>()
    private val _englishMatchStatsLeagues = MutableLiveData<List<Leagues>>()
    private val _frenchMatchStatsLeagues = MutableLiveData<List<Leagues>>()
    private val _deepLink = MutableLiveData<String>()

    /**
     * Read-only views over the holders above. Returning these instead of the MutableLiveData stops
     * callers from calling postValue or setValue themselves.
     */
    private val deepLinkLiveData: LiveData<String>
        get() = _deepLink
    private val userDto: LiveData<UserDto>
        get() = _userDto
    private val manipulatedRemindedAssets: LiveData<List<ManipulationModel>>
        get() = _manipulatedRemindedAssets
    private val manipulatedFollowAssets: LiveData<List<ManipulationModel>>
        get() = _manipulatedFollowAssets
    private val manipulatedFavAssets: LiveData<List<ManipulationModel>>
        get() = _manipulatedFavAssets
    private val manipulatedNPVRAssets: LiveData<List<ManipulationModel>>
        get() = _manipulatedNpvrAssets
    private val epgSelectedTab: LiveData<EpgsSelectedTab>
        get() = _epgSelectedTab
    private val channels: LiveData<List<ChannelDetailsItemModel>>
        get() = _channels
    private val todaysEpgs: LiveData<List<ContainerItem<Any, Any>>>
        get() = _todaysEpgs
    private val yesterdaysEpgs: LiveData<List<ContainerItem<Any, Any>>>
        get() = _yesterdaysEpgs
    private val englishLeagues: LiveData<List<Leagues>>
        get() = _englishLeagues
    private val frenchLeagues: LiveData<List<Leagues>>
        get() = _frenchLeagues
    private val englishMatchStatsLeaguesLiveData: LiveData<List<Leagues>>
        get() = _englishMatchStatsLeagues
    private val frenchMatchStatsLeaguesLiveData: LiveData<List<Leagues>>
        get() = _frenchMatchStatsLeagues

    /**
     * Starts true, so a fresh instance reports a first launch until setFirstAppLaunch changes it.
     */
    private var isAppLaunch = true
    /**
     * Ad, threshold and lookup settings are plain fields rather than LiveData, so writes are seen
     * at once by the next read but cannot be observed; they stay null until their setters run.
     */
    private var interstitialAdsConfiguration: InterstitialAds? = null
    private var stickyAdsConfiguration: StickyAds? = null
    private var contentAdsConfiguration: ContentAds? = null

    private var chatUsersThreshold: Int? = null
    private var dictionariesMap: Map<String, String?>? = null

    /**
     * The default tab is posted, not set, so `epgSelectedTab.value` is still null until the main
     * thread handles the post; observers then receive TODAY.
     */
    init {
        _epgSelectedTab.postValue(EpgsSelectedTab.TODAY)
    }

    override fun getLiveChannels(): LiveData<List<ChannelDetailsItemModel>> = channels

    /**
     * postValue may be called from any thread; if several posts happen before the main thread
     * runs, observers only see the last one.
     */
    override fun setLiveChannels(channels: List<ChannelDetailsItemModel>) =
        _channels.postValue(channels)

    override fun getTodayEpgs(): LiveData<List<ContainerItem<Any, Any>>> = todaysEpgs

    override fun isFirstAppLaunch(): Boolean = isAppLaunch

    override fun setFirstAppLaunch(value: Boolean) {
        isAppLaunch = value
    }

    override fun setTodayEpgs(list: List<ContainerItem<Any, Any>>?) = _todaysEpgs.postValue(list)

    override fun getYesterdayEpgs(): LiveData<List<ContainerItem<Any, Any>>> = yesterdaysEpgs

    override fun setYesterdayEpgs(list: List<ContainerItem<Any, Any>>?) = _yesterdaysEpgs.postValue(list)

    override fun setInterstitialAdsConfiguration(interstitialAdUnits: InterstitialAds?) {
        interstitialAdsConfiguration = interstitialAdUnits
    }

    override fun getInterstitialAdUsConfiguration(): InterstitialAds? = interstitialAdsConfiguration

    override fun setContentAdsConfiguration(contentAds: ContentAds?) {
        contentAdsConfiguration = contentAds
    }

    override fun getContentAdsConfiguration(): ContentAds? = contentAdsConfiguration

    /**
     * Returns null when no content ad settings are stored or the tag is unknown; for a known tag
     * it returns a list of zero to two units in first-then-second order, skipping absent ones.
     * Example: tag "EPG" with only ADS_EPG_SECOND present gives a one-item list holding that unit,
     * while tag "HOME" gives null.
     */
    override fun getContentAdUnitsByTag(tag: String): List<String>? {
        val contentAds = getContentAdsConfiguration() ?: return null
        val adUnits = mutableListOf<String>()

        return when (tag) {
            "VIEW_ALL" -> {
                contentAds.components?.ADS_VIEW_ALL_FIRST?.let { adUnits.add(it) }
                contentAds.components?.ADS_VIEW_ALL_SECOND?.let { adUnits.add(it) }
                adUnits
            }
            "EPG" -> {
                contentAds.components?.ADS_EPG_FIRST?.let { adUnits.add(it) }
                contentAds.components?.ADS_EPG_SECOND?.let { adUnits.add(it) }
                adUnits
            }
            "RELATED_NEWS" -> {
                contentAds.components?.ADS_RELATED_NEWS_FIRST?.let { adUnits.add(it) }
                contentAds.components?.ADS_RELATED_NEWS_SECOND?.let { adUnits.add(it) }
                adUnits
            }
            else -> null
        }
    }

    override fun setStickyAdsConfiguration(stickyAds: StickyAds?) {
        stickyAdsConfiguration = stickyAds
    }

    override fun getStickyAdsConfiguration(): StickyAds? = stickyAdsConfiguration

    /**
     * An empty input always clears the stored list, and with no stored list the input is stored as
     * is. Otherwise the stored items are kept and only their flags are updated: with stored [A
     * false, B false] and input [B true, C true], the posted list is [A false, B true], and C is
     * not added. When an id repeats in the input, the first match supplies the flag. The stored
     * list is read through `.value`, so a post still pending on the main thread is not seen.
     */
    override fun setManipulatedFavoriteAssets(manipulatedAssets: List<ManipulationModel>) {
        if (manipulatedAssets.isEmpty()) {
            _manipulatedFavAssets.postValue(manipulatedAssets)
        } else {
            val previousList = manipulatedFavAssets.value
            if (previousList.isNullOrEmpty()) {
                _manipulatedFavAssets.postValue(manipulatedAssets)
            } else {
                // copy the new flags onto the stored items with matching ids
                val iterator = previousList.toMutableList().listIterator()
                while (iterator.hasNext()) {
                    val previousItem = iterator.next()
                    // The id list is rebuilt for every stored item, so the cost grows with stored
                    // size times input size.
                    if (manipulatedAssets.map {
                            it.id
                        }.contains(previousItem.id)
                    ) {
                        // The flag is written onto the stored object itself, so the list posted
                        // below carries the new flags even though it is the list that was read,
                        // not the copy being iterated.
                        previousItem.flag = manipulatedAssets.first {
                            it.id == previousItem.id
                        }.flag
                    }
                    iterator.set(previousItem)
                }
                _manipulatedFavAssets.postValue(previousList)
            }
        }
    }

    override fun getManipulatedFavoriteAssets(): LiveData<List<ManipulationModel>> {
        return manipulatedFavAssets
    }

    /**
     * Same merge as the favorite assets: empty input clears, no stored list takes the input,
     * otherwise matching ids get the new flag and unmatched input items are dropped.
     */
    override fun setManipulatedReminderAssets(manipulatedAssets: List<ManipulationModel>) {
        if (manipulatedAssets.isEmpty()) {
            _manipulatedRemindedAssets.postValue(manipulatedAssets)
        } else {
            val previousList = manipulatedRemindedAssets.value
            if (previousList.isNullOrEmpty()) {
                _manipulatedRemindedAssets.postValue(manipulatedAssets)
            } else {
                // copy the new flags onto the stored items with matching ids
                val iterator = previousList.toMutableList().listIterator()
                while (iterator.hasNext()) {
                    val previousItem = iterator.next()
                    if (manipulatedAssets.map {
                            it.id
                        }.contains(previousItem.id)
                    ) {
                        previousItem.flag = manipulatedAssets.first {
                            it.id == previousItem.id
                        }.flag
                    }
                    iterator.set(previousItem)
                }
                _manipulatedRemindedAssets.postValue(previousList)
            }
        }
    }

    override fun getManipulatedReminderAssets(): LiveData<List<ManipulationModel>> {
        return manipulatedRemindedAssets
    }

    /**
     * Same merge rules as the favorite and reminder setters, applied to the followed-asset holder.
     */
    override fun setManipulatedFollowedAssets(manipulatedAssets: List<ManipulationModel>) {
        if (manipulatedAssets.isEmpty()) {
            _manipulatedFollowAssets.postValue(manipulatedAssets)
        } else {
            val previousList = manipulatedFollowAssets.value
            if (previousList.isNullOrEmpty()) {
                _manipulatedFollowAssets.postValue(manipulatedAssets)
            } else {
                // copy the new flags onto the stored items with matching ids
                val iterator = previousList.toMutableList().listIterator()
                while (iterator.hasNext()) {
                    val previousItem = iterator.next()
                    if (manipulatedAssets.map {
                            it.id
                        }.contains(previousItem.id)
                    ) {
                        previousItem.flag = manipulatedAssets.first {
                            it.id == previousItem.id
                        }.flag
                    }
                    iterator.set(previousItem)
                }
                _manipulatedFollowAssets.postValue(previousList)
            }
        }
    }

    override fun getManipulatedFollowedAssets(): LiveData<List<ManipulationModel>> {
        return manipulatedFollowAssets
    }

    /**
     * Same merge rules again, applied to the NPVR holder; the getter below exposes the read-only
     * view of that holder.
     */
    override fun setManipulatedNpvrAssets(manipulatedAssets: List<ManipulationModel>) {
        if (manipulatedAssets.isEmpty()) {
            _manipulatedNpvrAssets.postValue(manipulatedAssets)
        } else {
            val previousList = manipulatedNPVRAssets.value
            if (previousList.isNullOrEmpty()) {
                _manipulatedNpvrAssets.postValue(manipulatedAssets)
            } else {
                // copy the new flags onto the stored items with matching ids
                val iterator = previousList.toMutableList().listIterator()
                while (iterator.hasNext()) {
                    val previousItem = iterator.next()
                    if (manipulatedAssets.map {
                            it.id
                        }.contains(previousItem.id)
                    ) {
                        previousItem.flag = manipulatedAssets.first {
                            it.id == previousItem.id
                        }.flag
                    }
                    iterator.set(previousItem)
                }
                _manipulatedNpvrAssets.postValue(previousList)
            }
        }
    }

    override fun getManipulatedNpvrAssets(): LiveData<List<ManipulationModel>> {
        return manipulatedNPVRAssets
    }

    /**
     * A null user is posted as null, so observers receive null and must handle it.
     */
    override fun setUserModel(userModel: UserDto?) {
        _userDto.postValue(userModel)
    }

    override fun getUserModel(): LiveData<UserDto> = userDto

    override fun setEpgsSelectedTab(epgSelectedTab: EpgsSelectedTab) {
        _epgSelectedTab.postValue(epgSelectedTab)
    }

    override fun getEpgsSelectedTab(): LiveData<EpgsSelectedTab> = epgSelectedTab

    override fun setEnglishSportsLeagues(leagues: List<Leagues>) {
        _englishLeagues.postValue(leagues)
    }

    override fun getEnglishSportsLeagues(): LiveData<List<Leagues>> = englishLeagues

    override fun setFrenchSportsLeagues(leagues: List<Leagues>) {
        _frenchLeagues.postValue(leagues)
    }

    override fun getFrenchSportsLeagues(): LiveData<List<Leagues>> = frenchLeagues

    /**
     * Null entries are removed before posting, so a stored list never contains null leagues; an
     * input of only nulls stores an empty list.
     */
    override fun setEnglishMatchStatsLeagues(leagues: List<Leagues?>) {
        _englishMatchStatsLeagues.postValue(leagues.filterNotNull())
    }

    /**
     * Returns a snapshot rather than LiveData, so it is null before any post reaches the main
     * thread and may not yet include a list posted just before this call.
     */
    override fun getEnglishMatchStatsLeagues(): List<Leagues>? = englishMatchStatsLeaguesLiveData.value

    override fun setFrenchMatchStatsLeagues(leagues: List<Leagues?>) {
        _frenchMatchStatsLeagues.postValue(leagues.filterNotNull())
    }

    override fun getFrenchMatchStatsLeagues(): List<Leagues>? = frenchMatchStatsLeaguesLiveData.value

    /**
     * Null is stored as given, so callers cannot tell "not configured" apart from "cleared".
     */
    override fun setChatUsersThresholdConfiguration(chatUsersThreshold: Int?) {
        this.chatUsersThreshold = chatUsersThreshold
    }

    override fun getChatUsersThresholdConfiguration(): Int? = chatUsersThreshold

    /**
     * Builds a read-only snapshot of text and setting values from the configuration, replacing any
     * earlier map. The first ten keys get the current tenant id as a suffix, read once at call
     * time; for example, with a tenant id of 5 the FAQ key is "FAQ_5". The last three keys carry
     * no suffix. Null response fields are kept as null values under their keys, and numeric or
     * boolean fields are stored through toString.
     */
    override fun setDictionariesMap(configurationResponse: ConfigurationResponse) {
        val postFix = "_${TenantManager.tenantId}"
        dictionariesMap = mutableMapOf<String, String?>().apply {
            put("SUBTERMS" + postFix, configurationResponse.subTerms)
            put("FAQ" + postFix, configurationResponse.faq)
            put("TERMS" + postFix, configurationResponse.terms)
            put("PRIVACY" + postFix, configurationResponse.privacy)
            put("CONTACT" + postFix, configurationResponse.contact)
            put("ABOUT" + postFix, configurationResponse.about)
            put("CUSTOMER_SUPPORT" + postFix, configurationResponse.customerSupport)
            put("VAST_TAG_URL" + postFix, configurationResponse.vastTagUrl)
            put("MDA_PLAN_DEEP_LINK" + postFix, configurationResponse.mdaPlanDeepLink)
            put("VIDEO_PLAYER_SEEK_VALUE" + postFix, configurationResponse.playerSeekValue?.toString())
            put("SHOW_RECORDINGS", configurationResponse.showRecording?.toString())
            put("CALENDAR_NUM_OF_PAST_DAYS", configurationResponse.calendarNumPastDays?.toString())
            put("CALENDAR_NUM_OF_UPCOMING_DAYS", configurationResponse.calendarNumUpcomingDays?.toString())
        }.toMap()
    }

    /**
     * Null until setDictionariesMap has run at least once; lookups must use the same tenant suffix
     * that was current when the map was built.
     */
    override fun getDictionariesMap(): Map<String, String?>? = dictionariesMap

    override fun setDeepLink(deeplink: String?) = _deepLink.postValue(deeplink)
    /**
     * Like the match-stats getters, this reads `.value` directly, so a deep link posted moments
     * earlier may not be returned yet.
     */
    override fun getDeepLink(): String? = deepLinkLiveData.value
}
