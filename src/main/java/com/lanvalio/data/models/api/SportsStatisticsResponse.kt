/*
 * Wraps the list of Leagues that Gson reads from the leagues key.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class SportsStatisticsResponse(
    @SerializedName("leagues")
    val leagues: List<Leagues>
)
