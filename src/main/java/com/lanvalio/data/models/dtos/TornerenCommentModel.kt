package com.lanvalio.data.models.dtos

/**
 * Carries one item's id, title, poster and view height for a Torneren comments view.
 */
data class TornerenCommentModel (
    val itemId: Int,
    val itemTitle: String,
    val itemFullPoster: String,
    val viewHeight: Int,
)
