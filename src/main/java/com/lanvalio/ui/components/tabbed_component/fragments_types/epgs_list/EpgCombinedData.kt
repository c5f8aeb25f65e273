/*
 * Groups the selected EPG tab with the yesterday and today EPG lists, either of which may be null.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list

import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.dtos.EpgsSelectedTab

data class EpgCombinedData(
    val selectedTab: EpgsSelectedTab,
    val yesterdayEpgs: List<ContainerItem<Any, Any>>?,
    val todayEpgs: List<ContainerItem<Any, Any>>?,
)
