/*
 * Gson wrapper around the suggestions object, null when the response leaves it out.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class SuggestionResponseModel(
    @SerializedName("suggestions")
    val suggestions: Suggestions?
)
