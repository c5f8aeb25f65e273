/*
 * Wraps the list of AdBannerData entries, empty when nothing is passed.
 */
package io.square1.saytvsdk.app.model

data class AdBanner(
        val data: List<AdBannerData> = AdBannerData.DEFAULT_LIST)
