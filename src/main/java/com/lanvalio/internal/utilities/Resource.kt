package com.lanvalio.internal.utilities

/**
 * What a LiveData hands the screens: the state of a load, its data (kept from the last success while
 * loading or after an error), and the message and exception of a failure.
 */
data class Resource<out T>(
    val state: ResourceState,
    val data: T? = null,
    val message: String? = null,
    val exception: Exception? = null
)
