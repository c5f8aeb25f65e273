/*
 * Carries a sort property and a direction, both as non-null JSON strings.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class Sort(
    @SerializedName("property") val property: String,
    @SerializedName("direction") val direction: String
)
