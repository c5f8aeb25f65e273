/*
 * Shared base for bottom sheet entries, holding the id, title and article flag.
 */
package com.lanvalio.data.models.ui_models

abstract class BottomSheetModel(
    val id: String,
    val title: String,
    val isArticle: Boolean
)
