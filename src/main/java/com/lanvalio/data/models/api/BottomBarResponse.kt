/*
 * Turns one bottom-bar item, read from JSON by Gson, into a DashboardEntity for the Room database.
 * Nested sub-dashboards are converted recursively in the same way.
 */
package com.lanvalio.data.models.api

import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.utilities.Constants

data class BottomBarResponse(
    @SerializedName("dashboardTag") val dashboardTag: String?,
    @SerializedName("detailsUrl") val detailsUrl: String,
    @SerializedName("id") val id: Int,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("names") val names: MiniTitles,
    @SerializedName("position") val position: Int,
    @SerializedName("tenantIds") val tenantIds: List<Int>,
    @SerializedName("subDashboards") val subDashboards: List<BottomBarResponse>? = null,
    @SerializedName("title") val title: String,
    @SerializedName("titles") val titles: MiniTitles
) {
    fun toDashboardEntity(index: Int): DashboardEntity {
        // Three known tags get fixed fragment ids. Any other tag, null included, gets an id built
        // from the index, so index 3 gives fragment_3.
        val fragmentTAG = when (dashboardTag) {
            "LIVE_TV" -> "fragment_live"
            "FANTASY" -> "fragment_fantasy"
            "GAMES_PREDICTIONS" -> "fragment_games_predictions"
            else -> "fragment_$index"
        }
        // Uses the plain title when the titles object has no localized title.
        val localizedTitle = titles.localizedTitle ?: title
        // The relative detailsUrl and imageUrl are prefixed with BASE_URL. Children get the
        // parent's index, so an untagged child shares the parent's fallback fragment id.
        return DashboardEntity(
            id = id,
            fragmentId = fragmentTAG,
            dashboardTag = dashboardTag,
            detailsUrl = Constants.APIConstants.BASE_URL + detailsUrl,
            imageUrl = Constants.APIConstants.BASE_URL + imageUrl,
            tenantIds = tenantIds,
            subDashboards = subDashboards?.map { it.toDashboardEntity(index) },
            position = position,
            title = localizedTitle,
            titles = titles
        )
    }
}
