package com.lanvalio.internal.utilities

/**
 * Lists six video item kinds, each value string identical to its constant name.
 */
enum class VideoItemType(val value: String) {

    NOT_EPG("NOT_EPG"),
    CATCHUP("CATCHUP"),
    LIVE_CATCHUP("LIVE_CATCHUP"),
    PAST("PAST"),
    LIVE("LIVE"),
    FUTURE("FUTURE");

}
