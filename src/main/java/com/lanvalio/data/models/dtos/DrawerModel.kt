/*
 * Models one drawer entry with mutable display and expansion flags, and keeps its followed assets
 * in subItems, from which league and team lists are derived.
 */
package com.lanvalio.data.models.dtos

import com.lanvalio.data.models.api.common_models.ImageUrls
import com.lanvalio.data.models.api.common_models.MiniTitles
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.internal.extensions.isPremiumNonDigicelUser
import com.lanvalio.internal.utilities.CryptoUtils

/**
 * Defaults are evaluated at construction: isHidden is true only if isAdvertisement is true and
 * isPremiumNonDigicelUser() returns true, and it does not change when isAdvertisement changes
 * later.
 */
data class DrawerModel(
    var id: Int = CryptoUtils.createIntId(),
    var title: String = "",
    var detailsUrl: String? = null,
    val titles: MiniTitles?,
    var imageUrls: ImageUrls?,
    var image: String,
    var type: String = "",
    var isAdvertisement: Boolean,
    var isFavorite: Boolean = false,
    var isOpen: Boolean = false,
    var wasAnimated: Boolean = false,
    var subItems: MutableList<FollowedAssetDto> = mutableListOf(),
    var isHidden: Boolean = isAdvertisement && isPremiumNonDigicelUser()
) {
    /**
     * Filtered again on each read, so it reflects later edits to subItems; an asset flagged as
     * both league and team appears in both lists.
     */
    val leaguesList: List<FollowedAssetDto> get() = subItems.filter { it.isLeague }
    val teamsList: List<FollowedAssetDto> get() = subItems.filter { it.isTeam }
}
