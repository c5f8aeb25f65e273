/*
 * A bottom sheet entry for sharing, with no fields beyond the base id, title and article flag.
 */
package com.lanvalio.data.models.ui_models

data class BottomSheetShareModel (
    private val idShare: String,
    private val titleShare: String,
    private val isArticleShare: Boolean
): BottomSheetModel(idShare, titleShare, isArticleShare)
