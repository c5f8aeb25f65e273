/*
 * Ad unit identifiers per page type, each nullable, looked up by name through reflection so a page
 * key string can select its unit.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class PagesAds(
    @field:SerializedName("SPORTS") val SPORTS: String?,
    @field:SerializedName("LEAGUES_STATISTICS") val LEAGUES_STATISTICS: String?,
    @field:SerializedName("ARTICLE_DETAILS") val ARTICLE_DETAILS: String?,
    @field:SerializedName("VIEW_ALL") val VIEW_ALL: String?,
    @field:SerializedName("VIDEO_DETAILS") val VIDEO_DETAILS: String?,
) {
    // Looks up the ad unit by field name, case-insensitively
    fun getAdUnitValue(attribute: String): String? {
        // For example, "view_all" matches VIEW_ALL, while an unknown name leaves field null and
        // the method returns null.
        val field = PagesAds::class.java.declaredFields.find { it.name.lowercase() == attribute.lowercase() }
        // Kotlin val backing fields are private, so reading them reflectively needs access enabled
        // first.
        field?.isAccessible = true
        return field?.get(this) as? String
    }
}
