/*
 * Model for one ad banner entry: a name, an active flag and its campaigns.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class AdBannerData(
        val name: String = String.DEFAULT,
        val active: Boolean = false,
        val campaigns:List<Campaign> = Campaign.DEFAULT_LIST){

    companion object {
        /**
         * With no arguments, name is the String DEFAULT, active is false and campaigns is empty.
         */
        val DEFAULT = AdBannerData()
        val DEFAULT_LIST = emptyList<AdBannerData>()
    }
}
