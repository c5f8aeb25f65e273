/*
 * Pairs a tab's fragment type with the title shown for that tab.
 */
package com.lanvalio.ui.components.tabbed_component

data class TabbedFragmentModel(
    val fragmentType: TabFragmentType,
    val fragmentTitle: String,
)
