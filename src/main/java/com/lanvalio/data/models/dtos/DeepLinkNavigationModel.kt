/*
 * Holds a deep-link target section with optional id, title and widget fields; userState defaults
 * to FlowUtilities.getUserState(), called when each instance is built.
 */
package com.lanvalio.data.models.dtos

import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.UserState

data class DeepLinkNavigationModel(
    val section: String,
    val sectionId: String?,
    val sectionTitle: String?,
    val sectionWidgetName: String?,
    val sectionWidgetToDisplay: String?,
    val userState: UserState = FlowUtilities.getUserState()
)
