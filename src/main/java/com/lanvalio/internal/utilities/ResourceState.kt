/*
 * Names three resource states, error, loading and success, each a single object.
 */
package com.lanvalio.internal.utilities

sealed class ResourceState {
    data object ERROR : ResourceState()

    data object LOADING : ResourceState()

    data object SUCCESS : ResourceState()
}
