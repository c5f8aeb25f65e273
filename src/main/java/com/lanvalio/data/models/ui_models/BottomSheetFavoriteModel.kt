/*
 * A bottom sheet entry for the favorite action, with an isFavorite flag added to the base fields.
 */
package com.lanvalio.data.models.ui_models

data class BottomSheetFavoriteModel (
    private val idFavorite: String,
    private val titleFavorite: String,
    private val isArticleFavorite: Boolean,
    val isFavorite: Boolean
): BottomSheetModel(idFavorite, titleFavorite, isArticleFavorite)
