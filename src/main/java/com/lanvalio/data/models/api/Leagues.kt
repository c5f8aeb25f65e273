/*
 * Gson-mapped league entry holding a display name, its widgets and an optional widget type string.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName

data class Leagues(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("widgets") val widgets: List<Widget>,
    @field:SerializedName("widgetType") val widgetType: String? = "",
)
