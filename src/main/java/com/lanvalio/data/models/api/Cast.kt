/*
 * Gson model for one cast entry: a subtype and an optional title.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class Cast(
    @SerializedName("subtype") val subtype: String,
    @SerializedName("title") val title: String? = ""
)
