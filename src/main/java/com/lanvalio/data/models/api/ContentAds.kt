/*
 * Wraps optional ad components from JSON and forwards ad-unit lookups to them, giving null when
 * components are absent.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class ContentAds(
    @SerializedName("components")
    val components: ComponentTagsAds?
){
    @Throws(IllegalAccessException::class)
    fun getAdUnitValue(attribute:String) = components?.getAdUnitValue(attribute)
}
