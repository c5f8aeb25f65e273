/*
 * Holds a widget read from JSON: a title, an id and an optional league id.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class Widget(
    @SerializedName("title") val title: String,
    @SerializedName("widgetId") val widgetId: String,
    @SerializedName("leagueId") val leagueId: String? = ""
)
