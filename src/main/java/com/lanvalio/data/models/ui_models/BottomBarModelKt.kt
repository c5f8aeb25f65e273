@file:JvmName("BottomBarModelKt")

package com.lanvalio.data.models.ui_models

/**
 * Prefers the English title; falls back to title only when titles is null or its English title is
 * null.
 */
fun BottomBarModel.getDefaultTitle() = this.titles?.englishTitle ?: this.title

/**
 * Same fallback as the default title, using the localized title instead.
 */
fun BottomBarModel.getTitle() = this.titles?.localizedTitle ?: this.title
