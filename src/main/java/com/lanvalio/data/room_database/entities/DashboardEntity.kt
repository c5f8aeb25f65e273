/*
 * Describes a dashboard, including nested sub-dashboards of the same type, as a Room row that Gson
 * can also fill. It converts that row into the model used for the bottom bar, and it is
 * Serializable so the whole object can be passed around.
 */
package com.lanvalio.data.room_database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.ui_models.BottomBarModel
import java.io.Serializable

/**
 * The key is not generated, so id must come from the source data, and rows with the same id share
 * one key.
 */
@Entity(tableName = "Dashboard")
data class DashboardEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int = 0,
    @SerializedName("fragmentId")
    val fragmentId: String? = null,
    @SerializedName("dashboardTag")
    val dashboardTag: String? = null,
    @SerializedName("detailsUrl")
    val detailsUrl: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("names")
    val names: MiniTitles = MiniTitles(),
    @SerializedName("tenantIds")
    val tenantIds: List<Int> = listOf(),
    @SerializedName("subDashboards")
    val subDashboards: List<DashboardEntity>? = null,
    @SerializedName("position")
    val position: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("titles")
    val titles: MiniTitles = MiniTitles(),
) : Serializable {

    fun toBottomBarModel(): BottomBarModel {
        // A null fragmentId falls back to "fragment_0", while dashboardTag stays nullable and
        // subDashboards are passed through unchanged.
        return BottomBarModel(id, fragmentId?: "fragment_0", position, dashboardTag, title, subDashboards, titles, imageUrl, detailsUrl)
    }

}
