package com.lanvalio.internal.utilities

/**
 * Two player display states, each value string identical to its constant name.
 */
enum class VideoPlayerState(val value: String) {

    MINI("MINI"),
    EXPANDED("EXPANDED");

}
