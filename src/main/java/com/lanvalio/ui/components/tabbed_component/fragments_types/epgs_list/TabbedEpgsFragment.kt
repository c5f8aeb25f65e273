/*
 * Shows a list of programme guide entries for either yesterday or today, switched by two tab
 * labels. The view model's selected tab and its two lists are merged into one EpgCombinedData
 * stream; each emission restyles the tabs and builds a new EpgAdapter from the list for the
 * selected tab. Tab clicks only write the choice back to the view model, and the screen then
 * updates from the stream. setListener has to be called before data arrives, because no adapter is
 * built without an adapter listener. The public add/remove/refresh methods act on whichever
 * adapter was built last.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list

import android.graphics.Paint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.dtos.EpgsSelectedTab
import com.lanvalio.databinding.LiveEpgListLayoutBinding
import com.lanvalio.internal.extensions.addProgressIndeterminateTint
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.ui.components.adapters.EpgAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Hilt injects this fragment, so the viewModels() delegate below can supply a Hilt-built
 * TabbedEpgsViewModel.
 */
@AndroidEntryPoint
class TabbedEpgsFragment : Hilt_TabbedEpgsFragment<LiveEpgListLayoutBinding>() {

    companion object {
        private const val ARG_EPGS_LIST = "arg_epgs_list"
        /**
         * The list goes into the arguments only if it is Serializable; otherwise the as? cast
         * stores null under the key.
         */
        fun newInstance(epgsList: List<ContainerItem<Any, Any>>?): TabbedEpgsFragment {
            val fragment = TabbedEpgsFragment()
            val args = Bundle()
            args.putSerializable(ARG_EPGS_LIST, epgsList as? Serializable)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * View model
     */
    private val viewModel: TabbedEpgsViewModel by viewModels()

    /**
     * Adapter
     */
    private lateinit var epgAdapter: EpgAdapter

    /**
     * List of EPGs
     */
    private var epgsList: List<ContainerItem<Any, Any>>? = null

    /**
     * Listener
     */
    private var epgAdapterListener: EpgAdapter.Listener? = null

    /**
     * Listener
     */
    private var epgsFraglistener: Listener? = null

    /**
     * Method to combine livedata
     */
    private fun combineLatestData(
        selectedTabLiveData: LiveData<EpgsSelectedTab>?,
        epgsYesterdayetedLiveData: LiveData<List<ContainerItem<Any, Any>>>?,
        atedLiveData: LiveData<List<ContainerItem<Any, Any>>>?
    ): EpgCombinedData? {
        // Reads the current value of all three sources, whatever source fired. The result is null
        // until a tab has been selected. For example, if yesterday's list arrives first while the
        // tab value is still null, null is emitted and the observer ignores it.
        val selectedTab = selectedTabLiveData?.value
        val yesterday = epgsYesterdayetedLiveData?.value
        val today = atedLiveData?.value
        return selectedTab?.let { EpgCombinedData(it, yesterday, today) }
    }

    /**
     *Method to publish the live data that combines all live data
     */
    private fun displayedEpgsObservable(): LiveData<EpgCombinedData> {
        // The mediator recomputes from all three sources on any change, so each emission is a full
        // snapshot of the latest tab and both lists.
        val result = MediatorLiveData<EpgCombinedData>()

        if (viewModel != null) {
            val selectedTabLiveData: LiveData<EpgsSelectedTab> = viewModel.epgsSelectedTab
            val yesterdayLiveData: LiveData<List<ContainerItem<Any, Any>>> = viewModel.yesterdayEpgs
            val todayLiveData: LiveData<List<ContainerItem<Any, Any>>> = viewModel.todayEpgs

            result.addSource(selectedTabLiveData) {
                result.value = combineLatestData(
                    selectedTabLiveData,
                    yesterdayLiveData,
                    todayLiveData
                )
            }

            result.addSource(yesterdayLiveData) {
                result.value = combineLatestData(
                    selectedTabLiveData,
                    yesterdayLiveData,
                    todayLiveData
                )
            }

            result.addSource(todayLiveData) {
                result.value = combineLatestData(
                    selectedTabLiveData,
                    yesterdayLiveData,
                    todayLiveData
                )
            }
        } else {
            result.value = combineLatestData(null, null, null)
        }
        return result
    }

    /**
     * Highlight the today tab when status is true, otherwise the yesterday tab
     */
    private fun enableTodayClick(status: Boolean) {
        // true means today is selected. The selected label is made unclickable, white and
        // underlined, and the other label is made clickable, epg_text_color and not underlined.
        if (status) {
            binding.tvToday.isClickable = false
            binding.tvYesterday.isClickable = true
            binding.tvToday.setTextColor(getColor(R.color.white))
            binding.tvYesterday.setTextColor(getColor(R.color.epg_text_color))
            // OR-ing with UNDERLINE_TEXT_FLAG sets only that bit, and AND-ing with its inverse
            // clears only that bit, so other paint flags on the label are kept.
            binding.tvToday.paintFlags = binding.tvToday.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvYesterday.paintFlags =
                binding.tvYesterday.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        } else {
            binding.tvToday.isClickable = true
            binding.tvYesterday.isClickable = false
            binding.tvToday.setTextColor(getColor(R.color.epg_text_color))
            binding.tvYesterday.setTextColor(getColor(R.color.white))
            binding.tvToday.paintFlags =
                binding.tvToday.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.tvYesterday.paintFlags = binding.tvYesterday.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Initialize views
     */
    private fun initView() {
        binding.ivLoader.addProgressIndeterminateTint(getColor(R.color.colorWhite))

        // going to guide screen
        binding.btProgramGuide.setOnClickListener {
            // Clicks reach the parent only through the adapter listener, so they do nothing until
            // setListener has been called.
            epgAdapterListener?.onProgramGuideClicked()
        }

        // changing today and yesterday tabs
        binding.tvYesterday.setOnClickListener {
            // Only the view model's state changes here. The restyle and list swap come back
            // through the observer set up in manageSubscriptions.
            viewModel?.setEpgsSelectedTab(EpgsSelectedTab.YESTERDAY)
            epgsFraglistener?.onYesterdayClicked()
        }

        binding.tvToday.setOnClickListener {
            viewModel?.setEpgsSelectedTab(EpgsSelectedTab.TODAY)
            epgsFraglistener?.onTodayClicked()
        }
    }

    /**
     * Manage view model listeners
     */
    private fun manageSubscriptions() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // distinctUntilChanged skips any emission equal to the previous one, so an identical
        // snapshot does not rebuild the list.
        displayedEpgsObservable().distinctUntilChanged().observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            } else {
                val selectedTab = it.selectedTab
                // A list that has not loaded yet becomes an empty list, so the selected tab shows
                // no rows instead of failing.
                val yesterdayList = it?.yesterdayEpgs ?: listOf()
                val todayList = it?.todayEpgs ?: listOf()
                val isViewingToday = selectedTab == EpgsSelectedTab.TODAY
                enableTodayClick(isViewingToday)
                // Only the list for the selected tab is shown. The other list is kept in the
                // snapshot, so switching tabs shows it at once without waiting for a new load.
                if (isViewingToday) {
                    val todayEpgs = todayList
                    setupRecyclerView(todayEpgs)
                } else {
                    val yesterdayEpgs = yesterdayList
                    setupRecyclerView(yesterdayEpgs)
                }
            }
        })
    }

    /**
     * Setup recycler view
     */
    private fun setupRecyclerView(epgsList: List<ContainerItem<Any, Any>>) {
        // This will pass the EPGs list to our Recycler view
        binding.rvEpg.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is created on every emission. If no adapter listener is set, nothing is
        // created and the RecyclerView keeps its previous adapter, or none.
        epgAdapterListener?.let {
            epgAdapter = EpgAdapter(
                context = requireContext(),
                selectedTheme = selectedTheme,
                listener = it
            )
            epgAdapter.update(epgsList)
            binding.rvEpg.adapter = epgAdapter
        }
    }

    /**
     * Method to show or hide the loader
     */
    fun showHideLoader(show: Boolean = false) {
        // The list and the loader are shown one at a time. Calling with no argument shows the list
        // and hides the loader.
        if (show) {
            binding.rvEpg.hide()
            binding.ivLoader.show()
        } else {
            binding.rvEpg.show()
            binding.ivLoader.hide()
        }
    }

    /**
     * Add epg notification
     */
    fun addEpgNotification(epgId: Int) {
        // epgAdapter is lateinit, so calling this before any adapter exists throws
        // UninitializedPropertyAccessException. The exception is caught and printed, and the
        // change is dropped.
        try {
            epgAdapter.addNotification(epgId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Add epg favorite
     */
    fun addFavorite(epgId: Int) {
        try {
            epgAdapter.addFavorite(epgId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Remove epg from notification
     */
    fun removeEpgNotification(epgId: Int) {
        try {
            epgAdapter.removeNotification(epgId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Remove favorite
     */
    fun removeFavorite(epgId: Int) {
        try {
            epgAdapter.removeFavorite(epgId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Refresh theme
     */
    fun refreshTheme() {
        try {
            // Rebinds every visible row so the rows pick up the current theme.
            epgAdapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Method to update npvr
     */
    fun updateEpgNpvr(addNpvr: Boolean, id: Int) {
        // Adds the recording mark for id when addNpvr is true and removes it otherwise.
        if (addNpvr) epgAdapter.addNpvr(id) else epgAdapter.removeNpvr(id)
    }

    /**
     * Update text
     */
    fun updateEpgText() {
        try {
            // Loads the today label and the page title again through the extension getString.
            // requireContext throws if the fragment is detached, and that exception is caught
            // here.
            binding.tvToday.text = com.lanvalio.internal.extensions.getString(R.string.epg_today, requireContext())
            binding.tvTvGuide.text = com.lanvalio.internal.extensions.getString(R.string.epg_page_title, requireContext())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Lifecycle
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            if (it.containsKey(ARG_EPGS_LIST)) {
                // If the stored value is not a List, the cast yields null.
                epgsList = it.getSerializable(ARG_EPGS_LIST) as? List<ContainerItem<Any, Any>>
            }
        }

        // Init the view (all fragment views and adapter)
        initView()

        // Init the view model (The view model is responsible for all listeners)
        manageSubscriptions()
    }

    /**
     * On destroy view
     */
    override fun onDestroyView() {
        // Clears the adapter listener and detaches the adapter so the destroyed view does not keep
        // them. A new view builds no adapter until setListener is called again.
        epgAdapterListener = null
        binding.rvEpg.adapter = null
        super.onDestroyView()
    }

    /**
     * Inflate the binding
     */
    override fun inflateBinding(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?
    ) = LiveEpgListLayoutBinding.inflate(inflater, container, false)

    /**
     * Set listener
     */
    fun setListener(listener: EpgAdapter.Listener, epgsFraglistener: Listener) {
        // The first listener is passed to every adapter built by setupRecyclerView. The second is
        // told about tab clicks.
        this.epgAdapterListener = listener
        this.epgsFraglistener = epgsFraglistener
    }

    /**
     * Listener
     */
    interface Listener {
        /**
         * To notify when user click for yesterday tab
         */
        fun onYesterdayClicked()

        /**
         * To notify when user click for today tab
         */
        fun onTodayClicked()
    }
}
