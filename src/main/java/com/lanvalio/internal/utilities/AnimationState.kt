/*
 * Declares three internal animation states, Idle, Animating and Animated, in that order.
 */
package com.lanvalio.internal.utilities

internal enum class AnimationState {
    Idle,
    Animating,
    Animated
}
