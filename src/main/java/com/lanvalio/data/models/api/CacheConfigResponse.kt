/*
 * Holds one integer cache setting per content category, read from JSON by Gson. Several categories
 * come in pairs, one key with a p_ prefix and one without, and each key has its own field.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by reflection, so a key missing from the JSON leaves its Int at 0 and
 * raises no error.
 */
data class CacheConfigResponse(
    @SerializedName("interstitial_ad") val interstitialAd: Int,
    @SerializedName("category_search") val categorySearch: Int,
    @SerializedName("channel_all") val channelAll: Int,
    @SerializedName("dashboard") val dashboard: Int,
    @SerializedName("dashboard_elements") val dashboardElements: Int,
    @SerializedName("dictionary") val dictionary: Int,
    @SerializedName("epg_channel") val epgChannel: Int,
    @SerializedName("image") val image: Int,
    @SerializedName("p_category_search") val pCategorySearch: Int,
    @SerializedName("p_channel_all") val pChannelAll: Int,
    @SerializedName("p_dashboard") val pDashboard: Int,
    @SerializedName("p_dashboard_elements") val pDashboardElements: Int,
    @SerializedName("p_epg_channel") val pEpgChannel: Int,
    @SerializedName("p_video_search") val pVideoSearch: Int,
    @SerializedName("video_search") val videoSearch: Int,
    @SerializedName("consents") val consents: Int,
    @SerializedName("user_relations") val userRelations: Int
)
