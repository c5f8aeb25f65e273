/*
 * Holds descriptive fields that Gson maps from API JSON for content: ad status, allowed countries
 * and device types, and content type values.
 */
package com.lanvalio.data.models.api.common_models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys missing from the JSON stay null.
 */
data class Metadata(
    @SerializedName("adStatus")
    val adStatus: String?,

    @SerializedName("allowedCountries")
    val allowedCountries: List<String>?,

    @SerializedName("allowedOnDeviceTypes")
    val allowedOnDeviceTypes: List<String>?,

    @SerializedName("contentType")
    val contentType: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("types")
    val types: List<String>?
)
