/*
 * Holds the app configuration payload decoded by Gson, mapping each JSON key to a property through
 * SerializedName. Nested objects such as cache sizing, sport statistics and the three ad groups
 * decode into their own model types. Every property is nullable, so a key absent from the payload
 * leaves its value null.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Property names mostly match their keys, but the calendar day counts read calendarUpcomingDays
 * and calendarPastDays. Renaming a property keeps decoding intact while its SerializedName key
 * stays the same, whereas changing a key stops that value from being read.
 */
data class ConfigurationResponse(
    @SerializedName("about")
    val about: String?,
    
    @SerializedName("appleProductId")
    val appleProductId: String?,
    
    @SerializedName("cacheSizing")
    val cacheSizing: CacheConfigResponse?,
    
    @SerializedName("contact")
    val contact: String?,
    
    @SerializedName("customerSupport")
    val customerSupport: String?,
    
    @SerializedName("googleProductId")
    val googleProductId: String?,
    
    @SerializedName("mdaPlanDeepLink")
    val mdaPlanDeepLink: String?,
    
    @SerializedName("privacy")
    val privacy: String?,
    
    @SerializedName("sportStatistics")
    val sportStatistics: SportStatistics?,
    
    @SerializedName("stickyAds")
    val stickyAds: StickyAds?,
    
    @SerializedName("interstitialAds")
    val interstitialAds: InterstitialAds?,
    
    @SerializedName("contentAds")
    val contentAds: ContentAds?,
    
    @SerializedName("subTerms")
    val subTerms: String?,
    
    @SerializedName("terms")
    val terms: String?,
    
    @SerializedName("faq")
    val faq: String?,
    
    @SerializedName("vastTagUrl")
    val vastTagUrl: String?,
    
    @SerializedName("playerSeekValue")
    val playerSeekValue: Int?,
    
    @SerializedName("calendarUpcomingDays")
    val calendarNumUpcomingDays: Int?,
    
    @SerializedName("calendarPastDays")
    val calendarNumPastDays: Int?,
    
    @SerializedName("showRecording")
    val showRecording: Boolean?,
    
    @SerializedName("chatUsersThreshold")
    val chatUsersThreshold: Int?
)
