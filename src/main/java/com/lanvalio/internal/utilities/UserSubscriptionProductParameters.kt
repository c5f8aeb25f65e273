package com.lanvalio.internal.utilities

/**
 * Declares an enum whose single constant is TYPE.
 */
enum class UserSubscriptionProductParameters { TYPE }
