package com.lanvalio.internal.player

/**
 * Full media volume, used when focus is held with no ducking in effect.
 */
private const val MEDIA_VOLUME_DEFAULT = 1.0f
private const val MEDIA_VOLUME_DUCK = 0.2f
