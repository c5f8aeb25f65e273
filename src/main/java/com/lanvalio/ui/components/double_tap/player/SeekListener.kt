/*
 * Seek boundary callbacks; both default to no-ops, so implementers override only what they need.
 */
package com.lanvalio.ui.components.double_tap.player

interface SeekListener {
    fun onVideoEndReached() {}
    fun onVideoStartReached() {}
}
