/*
 * Declares one callback that receives an integer scroll offset.
 */
package com.lanvalio.internal.utilities

interface ScrollListener {
    fun onScrolled(offset: Int)
}
