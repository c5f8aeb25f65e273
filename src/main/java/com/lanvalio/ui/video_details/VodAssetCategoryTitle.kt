/*
 * Maps a VOD asset category to its title text, substituting an empty string for a null title.
 */
package com.lanvalio.ui.video_details

import com.lanvalio.data.models.api.video_details.vod_item.VodAssetCategory

object VodAssetCategoryTitle : (VodAssetCategory) -> CharSequence {
    override fun invoke(it: VodAssetCategory): CharSequence {
        return it.title ?: ""
    }
}
