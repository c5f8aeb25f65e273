package com.lanvalio.data.models.dtos

/**
 * The day shown by the EPG tabs of the live screen.
 */
enum class EpgsSelectedTab {
    /**
     * Only two days exist; there is no tab for later days.
     */
    YESTERDAY, TODAY
}
