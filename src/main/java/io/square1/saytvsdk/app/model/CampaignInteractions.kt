/*
 * Carries only a status string, and its default allows construction with no arguments.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class CampaignInteractions(
        val status: String = String.DEFAULT
)
