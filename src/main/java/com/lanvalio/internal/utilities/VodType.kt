package com.lanvalio.internal.utilities

/**
 * Three VOD content types, each value string identical to its constant name.
 */
enum class VodType(val value: String) {

    TV_SERIES("TV_SERIES"),
    ALL("ALL"),
    VOD_ASSET("VOD_ASSET");

}
