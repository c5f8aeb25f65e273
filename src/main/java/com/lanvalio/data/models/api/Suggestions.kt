package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

/**
 * Search suggestions by language.
 */
data class Suggestions(
    @SerializedName("EN")
    val EN: List<String>? = null
)
