/*
 * Shows a list of channels in a three-column grid. newInstance puts the list into the fragment
 * arguments, and onViewCreated reads it back and hands it to a DashoardLiveChannelsAdapter. The
 * adapter is only created if setListener ran before the view was created. The other public methods
 * act on that adapter through null-safe calls, so they do nothing until it exists. refreshTheme
 * swaps in a new adapter that holds the same items.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.channels_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.databinding.LiveChannelsListLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import kotlin.collections.emptyList

@AndroidEntryPoint
class TabbedChannelsFragment : Hilt_TabbedChannelsFragment<LiveChannelsListLayoutBinding>() {

    /**
     * Number of grid columns, used by both the first layout manager and the one rebuilt in
     * refreshTheme.
     */
    private val spanCount = 3
    private var channelsList: List<ChannelDetailsItemModel>? = null
    private var liveDashaordLiveChannelsAdapter: DashoardLiveChannelsAdapter? = null
    private var dashboardLiveChannelsListener: DashoardLiveChannelsAdapter.Listener? =
        null

    override fun onDestroy() {
        dashboardLiveChannelsListener = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        dashboardLiveChannelsListener = null
        // Detaching the adapter stops the RecyclerView, which goes away with the view, from
        // keeping a reference to it.
        binding.rvLive.adapter = null
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): LiveChannelsListLayoutBinding {
        return LiveChannelsListLayoutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A list that was stored as null, or could not be cast back, leaves channelsList null; it
        // is then shown as an empty grid.
        if (arguments != null) {
            channelsList = requireArguments().getSerializable(ARG_CHANNELS_LIST)
                    as? List<ChannelDetailsItemModel>
        }

        binding.rvLive.layoutManager = GridLayoutManager(requireContext(), spanCount)

        // With no listener set, no adapter is attached and the grid stays empty, so setListener
        // must run before the view is created.
        dashboardLiveChannelsListener?.let { listener ->
            liveDashaordLiveChannelsAdapter = DashoardLiveChannelsAdapter(
                themeManager, requireActivity(), listener
            )

            binding.rvLive.adapter = liveDashaordLiveChannelsAdapter

            liveDashaordLiveChannelsAdapter?.update(channelsList ?: emptyList())
        }
    }

    fun refreshAdapter() {
        liveDashaordLiveChannelsAdapter?.refresh()
    }

    fun refreshTheme() {
        //Used for recreating the adapter in case of theme change.
        liveDashaordLiveChannelsAdapter?.items?.let {
            dashboardLiveChannelsListener?.let { listener ->
                liveDashaordLiveChannelsAdapter = DashoardLiveChannelsAdapter(
                    themeManager, requireActivity(), listener
                ).also { liveAdapter ->
                    liveAdapter.update(it)
                }

                // Clearing both the adapter and the layout manager before setting them again makes
                // the RecyclerView bind fresh views from the new adapter.
                binding.rvLive.adapter = null
                binding.rvLive.layoutManager = null

                binding.rvLive.adapter = liveDashaordLiveChannelsAdapter
                binding.rvLive.layoutManager = GridLayoutManager(requireContext(), spanCount)
            }
        }
    }

    fun resetAdapter() {
        liveDashaordLiveChannelsAdapter?.reset()
    }

    fun selectChannel(channelDetailsItemModel: ChannelDetailsItemModel) {
        liveDashaordLiveChannelsAdapter?.selectChannelItem(channelDetailsItemModel)
    }

    /**
     * onDestroyView clears this listener, so it has to be set again before a recreated view can
     * get an adapter.
     */
    fun setListener(listener: DashoardLiveChannelsAdapter.Listener) {
        this.dashboardLiveChannelsListener = listener
    }

    companion object {
        private const val ARG_CHANNELS_LIST: String = "arg_channels_list"

        fun newInstance(
            channelsList: List<ChannelDetailsItemModel>?,
        ): TabbedChannelsFragment {
            val fragment = TabbedChannelsFragment()

            val bundle = Bundle()
            bundle.putSerializable(
                ARG_CHANNELS_LIST, channelsList as? Serializable
            )
            fragment.arguments = bundle

            return fragment
        }
    }
}
