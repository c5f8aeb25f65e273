/*
 * Saves the consent body through the local Room consents repository, with no network call.
 */
package com.lanvalio.data.repository.data

import com.lanvalio.data.models.api.AddConsentBody
import com.lanvalio.internal.managers.RoomManager

suspend fun addPermanentConsentLocallyOnly(addConsentBody: AddConsentBody) {
    RoomManager.consentsRepository.addConsent(addConsentBody)
}
