/*
 * Holds one optional ad-unit string per dashboard key, which Gson fills from JSON. getAdUnitValue
 * picks a property by its name at runtime through reflection, so callers can pass the key as a
 * string.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class DashboardTagsAds(
    @SerializedName("ADS_FANTASY")
    val ADS_FANTASY: String?,

    @SerializedName("ADS_GAMES_PREDICTIONS")
    val ADS_GAMES_PREDICTIONS: String?,
    @SerializedName("ADS_HOME")
    val ADS_HOME: String?,

    @SerializedName("ADS_CATEGORY_DASHBOARD")
    val ADS_CATEGORY_DASHBOARD: String?,

    @SerializedName("ADS_LIVE_TV")
    val ADS_LIVE_TV: String?,

    @SerializedName("ADS_ON_DEMAND")
    val ADS_ON_DEMAND: String?,

    @SerializedName("ADS_GAMES")
    val ADS_GAMES: String?,

    @SerializedName("ADS_SCORES_DASHBOARD")
    val ADS_SCORES_DASHBOARD: String?
){
    // Looks up the field whose name matches the attribute, ignoring case, and returns its value
    fun getAdUnitValue(attribute:String):String?{
        val fields = DashboardTagsAds::class.java.declaredFields
        // Lowercasing both sides lets "ads_home" match ADS_HOME; an unknown name leaves field
        // null, so the method returns null.
        val field = fields.find { it.name.lowercase() == attribute.lowercase() }
        // Kotlin backing fields are private, so get throws IllegalAccessException unless access is
        // opened first.
        field?.isAccessible = true
        // The safe cast returns null for a null value instead of throwing.
        return field?.get(this) as? String
    }
}
