/*
 * Declares the local store for app state, where each setter writes a value that its paired getter
 * reads back. The state covers the user profile, live channels, four manipulated-asset lists,
 * sports leagues, ad settings, EPG lists, launch flags, the deep link and dictionaries. Values
 * that screens watch are returned as LiveData, so observers see later writes. Snapshot values are
 * returned directly and may be null.
 */
package com.lanvalio.data.repository.local

import androidx.lifecycle.LiveData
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

interface LanvaLioRepository {

    /**
     * Accepts null, while the paired getter exposes the value only as LiveData, so readers observe
     * it instead of polling.
     */
    fun setUserModel(userModel: UserDto?)

    fun getUserModel(): LiveData<UserDto>

    fun getLiveChannels(): LiveData<List<ChannelDetailsItemModel>>

    fun getManipulatedFavoriteAssets(): LiveData<List<ManipulationModel>>

    fun getManipulatedReminderAssets(): LiveData<List<ManipulationModel>>

    fun getManipulatedNpvrAssets(): LiveData<List<ManipulationModel>>

    fun getManipulatedFollowedAssets(): LiveData<List<ManipulationModel>>

    fun getEnglishSportsLeagues(): LiveData<List<Leagues>>

    fun getFrenchSportsLeagues(): LiveData<List<Leagues>>

    /**
     * Unlike the sports-league getters, the match-stats lists are returned directly and may be
     * null, so callers must handle their absence.
     */
    fun getEnglishMatchStatsLeagues(): List<Leagues>?

    fun getFrenchMatchStatsLeagues(): List<Leagues>?

    fun setLiveChannels(channels: List<ChannelDetailsItemModel>)

    fun setManipulatedFavoriteAssets(manipulatedAssets: List<ManipulationModel>)

    fun setManipulatedReminderAssets(manipulatedAssets: List<ManipulationModel>)

    fun setManipulatedNpvrAssets(manipulatedAssets: List<ManipulationModel>)

    fun setManipulatedFollowedAssets(manipulatedAssets: List<ManipulationModel>)

    fun setEnglishSportsLeagues(leagues: List<Leagues>)

    fun setFrenchSportsLeagues(leagues: List<Leagues>)

    /**
     * The setter takes elements typed as nullable, but the getter returns a list typed with
     * non-null elements.
     */
    fun setEnglishMatchStatsLeagues(leagues: List<Leagues?>)

    fun setFrenchMatchStatsLeagues(leagues: List<Leagues?>)

    fun getContentAdsConfiguration(): ContentAds?

    fun setContentAdsConfiguration(contentAds: ContentAds?)

    fun getStickyAdsConfiguration(): StickyAds?

    fun setStickyAdsConfiguration(stickyAds: StickyAds?)

    /**
     * Returns null when no list is available for the tag, so callers must handle a missing result.
     */
    fun getContentAdUnitsByTag(tag: String): List<String>?

    fun getChatUsersThresholdConfiguration(): Int?

    fun setChatUsersThresholdConfiguration(chatUsersThreshold: Int?)

    fun getInterstitialAdUsConfiguration(): InterstitialAds?

    fun setInterstitialAdsConfiguration(interstitialAdUnits: InterstitialAds?)

    /**
     * Both EPG setters accept a null list, but the matching getters expose LiveData of non-null
     * lists.
     */
    fun setTodayEpgs(list: List<ContainerItem<Any, Any>>?)

    fun setYesterdayEpgs(list: List<ContainerItem<Any, Any>>?)

    fun getTodayEpgs(): LiveData<List<ContainerItem<Any, Any>>>

    fun getYesterdayEpgs(): LiveData<List<ContainerItem<Any, Any>>>

    fun setEpgsSelectedTab(epgSelectedTab: EpgsSelectedTab)

    fun getEpgsSelectedTab(): LiveData<EpgsSelectedTab>

    /**
     * A plain Boolean read synchronously, not LiveData, so changes are not pushed to readers.
     */
    fun setFirstAppLaunch(value: Boolean)

    fun isFirstAppLaunch(): Boolean

    fun getDeepLink(): String?

    fun setDeepLink(deeplink: String?)

    /**
     * Takes the whole configuration response, while the getter returns only a string map whose
     * values may be null.
     */
    fun setDictionariesMap(configurationResponse: ConfigurationResponse)

    fun getDictionariesMap(): Map<String, String?>?
}
