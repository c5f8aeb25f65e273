/*
 * Describes one bottom bar entry: its position, title text, nested dashboards, and image and
 * details URLs.
 */
package com.lanvalio.data.models.ui_models

import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.utilities.CryptoUtils

/**
 * Each construction calls CryptoUtils for the default id and fragmentId, unless the caller
 * supplies them.
 */
data class BottomBarModel (
    var id: Int = CryptoUtils.createIntId(),
    var fragmentId: String = CryptoUtils.createId(),
    var position: Int = 0,
    var tag: String? = "",
    var title: String = "",
    var subDashboards: List<DashboardEntity>? = null,
    var titles: MiniTitles? = MiniTitles(),
    var imageUrl: String = "",
    var detailsUrl: String = ""
)
