package com.lanvalio.data.models.ui_models

/**
 * A filter chip; with hasAllFilter on the first chip, the first position reads "All".
 */
data class ChipItem(
    val name: String?,
    val title: String?,
    val selected: Boolean = false,
    val hasAllFilter: Boolean = false
)
