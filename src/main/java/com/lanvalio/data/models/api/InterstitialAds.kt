/*
 * Wraps optional dashboard ad tags and forwards case-insensitive ad-unit lookups, returning null
 * when the tags are missing.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class InterstitialAds(
    @SerializedName("dashboardTags")
    val dashboardTags: DashboardTagsAds?
){
    fun getAdUnitValue(attribute:String) = dashboardTags?.getAdUnitValue(attribute)
}
