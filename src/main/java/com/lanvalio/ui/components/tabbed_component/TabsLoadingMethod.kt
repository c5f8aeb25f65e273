/*
 * Names three tab-loading strategies; the values carry no data of their own.
 */
package com.lanvalio.ui.components.tabbed_component

enum class TabsLoadingMethod {
    LOAD_ALL_AT_ONCE,
    LOAD_ONE_BY_ONE,
    LOAD_EVERY_SELECTED_TAB,
}
