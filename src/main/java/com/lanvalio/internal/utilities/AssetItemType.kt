/*
 * Pairs each asset item kind with a fixed integer code, 1 or 2.
 */
package com.lanvalio.internal.utilities

enum class AssetItemType(val value: Int) {
    EDITABLE(1), NOT_EDITABLE(2)
}
