package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Each property holds the ad unit for one placement; any may be null when its key is absent from
 * the JSON.
 */
data class ComponentTagsAds(
    @SerializedName("ADS_EPG_FIRST")
    val ADS_EPG_FIRST: String?,
    
    @SerializedName("ADS_EPG_SECOND")
    val ADS_EPG_SECOND: String?,
    
    @SerializedName("ADS_RELATED_NEWS_FIRST")
    val ADS_RELATED_NEWS_FIRST: String?,
    
    @SerializedName("ADS_RELATED_NEWS_SECOND")
    val ADS_RELATED_NEWS_SECOND: String?,
    
    @SerializedName("ADS_VIEW_ALL_FIRST")
    val ADS_VIEW_ALL_FIRST: String?,
    
    @SerializedName("ADS_VIEW_ALL_SECOND")
    val ADS_VIEW_ALL_SECOND: String?
) {
    // Looks up the field whose name matches the attribute, ignoring case, and returns its value if it is a string
    @Throws(IllegalAccessException::class)
    fun getAdUnitValue(attribute: String): String? {
        val field = ComponentTagsAds::class.java.declaredFields.find { 
            it.name.lowercase(Locale.ROOT) == attribute.lowercase(Locale.ROOT)
        }
        // The backing fields are private, so reflection must lift access checks before reading
        // them.
        field?.isAccessible = true
        // Yields null when no field name matches or the value is not a string.
        return field?.get(this) as? String
    }
}
