package com.lanvalio.data.models.api.video_details.vod_item

/**
 * The poster ids of a VOD asset.
 */
class PosterIds
