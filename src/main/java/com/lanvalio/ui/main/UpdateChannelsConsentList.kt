/*
 * Replaces the view model's consent list, null included, then logs the stored value through the
 * given scope.
 */
package com.lanvalio.ui.main

import com.lanvalio.data.room_database.entities.ConsentEntity
import com.lanvalio.internal.extensions.fastLog
import kotlinx.coroutines.CoroutineScope

internal fun MainViewModel.updateChannelsConsentList(
    scope: CoroutineScope,
    list: List<ConsentEntity>?,
) {
    channelsConsentList = list
    scope.fastLog("consents List = $channelsConsentList")
}
