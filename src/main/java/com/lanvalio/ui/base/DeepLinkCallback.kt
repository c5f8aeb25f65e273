/*
 * Builds a callback that takes a nullable segment string and ignores it.
 */
package com.lanvalio.ui.base

internal fun DeepLinkCallback() = object : (String?) -> Unit {
    override fun invoke(segment: String?) {}
}
