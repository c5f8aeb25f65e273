@file:JvmName("BottomBarModelKt")

package com.lanvalio.data.models.ui_models

/**
 * Prefers the English title; falls back to title only when titles is null or its English title is
 * null.
 */
val BottomBarModel.defaultTitle get() = this.titles?.englishTitle ?: this.title

/**
 * Same fallback as the default title, using the localized title instead. The member title shadows
 * it, so callers import it under another name (MainActivity: localizedTitle).
 */
val BottomBarModel.title get() = this.titles?.localizedTitle ?: this.title
