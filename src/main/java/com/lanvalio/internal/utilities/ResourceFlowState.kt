/*
 * Defines four flow states, idle, loading, done and error, each a single object.
 */
package com.lanvalio.internal.utilities

sealed class ResourceFlowState {

    data object Idle : ResourceFlowState()

    data object Loading : ResourceFlowState()

    data object Done : ResourceFlowState()

    data object Error : ResourceFlowState()
}
