/*
 * Pairs league and match statistics of one response type, each null when its key is absent.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class SportStatistics(
    @SerializedName("leagueStatistics")
    val leagueStatistics: SportsStatisticsResponse?,
    @SerializedName("matchStatistics")
    val matchStatistics: SportsStatisticsResponse?
)
