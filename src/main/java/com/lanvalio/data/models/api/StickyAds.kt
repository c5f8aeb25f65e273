/*
 * Gson model that looks up an ad unit value in two optional ad sources.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class StickyAds(
    @SerializedName("dashboardTags")
    val dashboardTags: DashboardTagsAds?,
    @SerializedName("pages")
    val pages: PagesAds?
){
    fun getAdUnitValue(attribute: String): String?{
        // dashboardTags is tried first; pages is asked whenever that gives null, and the result is
        // null if both miss.
        return dashboardTags?.getAdUnitValue(attribute) ?: pages?.getAdUnitValue(attribute)
    }
}
