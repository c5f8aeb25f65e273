/*
 * Describes what each tab of a tabbed component shows as a closed set of variants, each carrying
 * the data and callbacks that tab needs. Because the class is sealed, a `when` over it can be
 * exhaustive, so adding a variant makes such expressions fail to compile until the new case is
 * handled.
 */
package com.lanvalio.ui.components.tabbed_component

import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.ui.components.adapters.EpgAdapter
import com.lanvalio.ui.components.related_items_component.listeners.RelatedListViewListener
import com.lanvalio.ui.components.tabbed_component.fragments_types.channels_list.DashoardLiveChannelsAdapter
import com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list.TabbedEpgsFragment

sealed class TabFragmentType {
    data class Dashboard(val dashboardEntity: DashboardEntity) : TabFragmentType()

    data class Webview(val webUrl: String) : TabFragmentType()

    /**
     * selectedChannel is optional and defaults to null, so callers may omit it when building this
     * variant.
     */
    data class Channels(
        val channelsList: List<ChannelDetailsItemModel>,
        val selectedChannel: ChannelDetailsItemModel? = null,
        val dashoardLiveChannelsAdapter: DashoardLiveChannelsAdapter.Listener
    ) : TabFragmentType()

    data class Epgs(
        val epgsList: List<ContainerItem<Any, Any>>,
        val epgAdapterListener: EpgAdapter.Listener,
        val epgsFraglistener: TabbedEpgsFragment.Listener
    ) : TabFragmentType()

    /**
     * The category id list is nullable, so holders of this variant must handle both a null list
     * and an empty one.
     */
    data class RelatedNewsOrHighlights(
        val assetRelatedCategoriesId: List<Int>?,
        val relatedListViewListener: RelatedListViewListener
    ) : TabFragmentType()
}
