/*
 * Shows the search-suggestions screen, where one RecyclerView switches between the local
 * recent-searches list and server suggestions depending on how long the typed query is. Query text
 * comes from the activity-scoped MainViewModel and is forwarded to SuggestionsViewModel. The
 * fragment then observes that view model's LiveData for recent searches, server results, history
 * clears and single-entry deletions. Deleting and clearing go to the server for logged-in users
 * and to local storage otherwise, and clear-all first passes through a confirmation bottom sheet
 * that calls back here. Tapped entries go up to the host activity, which must implement Listener.
 */
package com.lanvalio.ui.search_new.suggestions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalio.R
import com.lanvalio.data.models.dtos.RecentSearchDto
import com.lanvalio.databinding.FragmentSuggestionsBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getString as getResourceString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.NoConnectivityException
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.ViewUtilities
import com.lanvalio.ui.bottomsheets.ConfirmClearHistoryBottomSheet
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuggestionsFragment : Hilt_SuggestionsFragment<FragmentSuggestionsBinding>(), SuggestionsAdapter.Listener,
    ConfirmClearHistoryBottomSheet.Listener {

    /**
     * Created in onCreateView for each view and released in onDestroyView, so it never outlives
     * the view it was registered for.
     */
    private var callback: OnBackPressedCallback? = null

    private val viewModel: SuggestionsViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Both adapters report clicks and deletions to this fragment, and the recycler swaps between
     * them instead of refilling one list.
     */
    private var serverSearchesAdapter: SuggestionsAdapter = SuggestionsAdapter(this)
    private var recentSearchesAdapter: SuggestionsAdapter = SuggestionsAdapter(this)

    private var confirmClearHistoryBottomSheet: ConfirmClearHistoryBottomSheet? = null

    /**
     * Assigned in onAttach to the host context, which is the only place clicked entries are
     * forwarded.
     */
    var listener: Listener? = null

    override val screenName: String = "suggestions_screen"

    /*
    LIFECYCLE METHODS
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement Listener throws at once, so a missing host
        // implementation shows up on attach rather than on the first tap.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement " + Listener::class.qualifiedName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses pop this fragment from the parent's back stack instead of falling through
        // to the activity's default handling.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        // Registered with viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback!!)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback?.remove()
        callback = null
    }

    override fun onStop() {
        super.onStop()
        // The sheet is dismissed only when the helper says so and the sheet is visible. The
        // dismiss allows state loss because by onStop the state may already be saved.
        if (CommonUtilities.shouldDismissBottomSheet()
            && confirmClearHistoryBottomSheet != null
            && confirmClearHistoryBottomSheet!!.isVisible
        ) {
            confirmClearHistoryBottomSheet?.dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recent-searches adapter is the default until the searchText observer chooses an
        // adapter by query length.
        binding.rvRecentSearches.adapter = recentSearchesAdapter
        binding.rvRecentSearches.layoutManager = LinearLayoutManager(requireContext())
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)
        // A fresh sheet is built for each view with this fragment as its listener, so
        // confirmedClearHistory is delivered back here.
        confirmClearHistoryBottomSheet = ConfirmClearHistoryBottomSheet().apply {
            setListener(this@SuggestionsFragment)
        }
        enableLayoutBehaviour()
        updateMainUIManagerAttributes()

        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSuggestionsBinding =
        FragmentSuggestionsBinding.inflate(inflater, container, false)

    /*
    PRIVATE METHODS
     */
    private fun clearLocalHistory() {
        // Used both for logged-out clears and after a successful server clear, so the local list
        // and the snackbar follow either path.
        viewModel.clearLocalHistory()
        generateClearHistorySnackbar()
    }

    private fun generateClearHistorySnackbar() {
        try {
            // The snackbar appears only while the fragment is shown. requireContext or requireView
            // can throw once it is detached, and that is caught below.
            if (isVisible && !isHidden) {
                CommonUtilities.generateThemedSnackbar(
                    requireContext(),
                    requireView(),
                    getResourceString(R.string.cleared_search_history, requireContext()),
                    selectedTheme.button_text_color,
                    false
                ) {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up the host chrome for this screen: action bar, back arrow and search view shown; logo
     * and bottom bar hidden; title empty.
     */
    private fun updateMainUIManagerAttributes() {
        enableLayoutBehaviour()
        mainUiManager.updateActionBarVisibility(true)
        mainUiManager.setToolbarTitle("")
        mainUiManager.updateBackUpVisibility(true)
        mainUiManager.updateLogoIconVisibility(false)
        mainUiManager.updateSearchViewVisibility(true)
        mainUiManager.updateBottomBarVisibility(false)
        mainUiManager.setAppBarSeparatorSticky(false)
    }

    /*
    PUBLIC METHODS
     */
    fun refetch() {
        // Serves as the retry action of the error empty state, re-requesting suggestions after a
        // 200 ms pause.
        lifecycleScope.launch {
            delay(200)
            viewModel.getSuggestions()
        }
    }

    /*
    SUGGESTIONS ADAPTER LISTENER METHODS
     */
    override fun clickedEntry(item: RecentSearchDto) {
        listener?.clickedEntry(item)
    }

    override fun deletedEntry(item: RecentSearchDto) {
        // Logged-in users delete through the view model's server call, whose result arrives in
        // clearSearchEntryResult. Other users delete locally.
        if (FlowUtilities.isUserLoggedIn) {
            viewModel.clearSearchEntry(item)
        } else {
            viewModel.deletedSearchEntry(item)
        }
    }

    override fun manageEvents() {
        super.manageEvents()
        binding.tvClearAll.setOnClickListener {
            // The keyboard is hidden before the sheet opens. Showing the sheet is wrapped in a try
            // because the fragment manager can refuse once state is saved.
            ViewUtilities.hideKeyboardFrom(requireActivity())
            try {
                confirmClearHistoryBottomSheet?.show(
                    requireActivity().supportFragmentManager,
                    confirmClearHistoryBottomSheet?.tag
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*
    CONFIRM CLEAR HISTORY BOTTOM SHEET LISTENER
     */
    override fun confirmedClearHistory() {
        // Logged-in clears go to the server and finish in the searchHistory observer. Logged-out
        // clears happen locally at once.
        if (FlowUtilities.isUserLoggedIn) {
            viewModel.clearSearches()
        } else {
            clearLocalHistory()
        }
    }

    /*
    LIVE DATA OBSERVER METHODS
     */
    override fun manageSubscriptions() {
        super.manageSubscriptions()
        viewModel.recentSearches.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            if (it.isEmpty()) {
                binding.tvNoRecentSearches.show()
                binding.rvRecentSearches.hide()
            } else {
                binding.rvRecentSearches.show()
                binding.tvNoRecentSearches.hide()

                // Entries are deduplicated by text, keeping the first occurrence, and blank texts
                // are then dropped. For example, texts a, a and empty become just a.
                val filteredItems = it.distinctBy { dto -> dto.text }.filter { r -> r.text.isNotEmpty() }
                recentSearchesAdapter.update(filteredItems)
            }
        }

        viewModel.suggestionsResult.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            // The error view is built once, from the first result, inside clRecent, and its retry
            // runs refetch.
            if (errorEmptyState == null) {
                errorEmptyState = it.handleErrorWithEmptyState(requireContext(), binding.clRecent) { refetch() }
            }

            when (it.state) {
                ResourceState.LOADING -> {}

                ResourceState.SUCCESS -> {
                    errorEmptyState?.detach()
                    val searches = it.data ?: emptyList()

                    binding.rvRecentSearches.show()
                    binding.tvNoRecentSearches.hide()
                    // Clear-all is hidden while server suggestions are shown, since they are not
                    // stored history.
                    binding.tvClearAll.hide()

                    // Each suggestion string becomes an entry with id 0 and false, and null
                    // becomes empty text. For example, cat and null give (0, cat, false) and (0,
                    // "", false).
                    serverSearchesAdapter.update(searches.map { s -> RecentSearchDto(0, s ?: "", false) })
                }

                ResourceState.ERROR -> {
                    // A connectivity failure is only logged. Every error attaches the retry empty
                    // state.
                    if (it.exception is NoConnectivityException) {
                        fastLog(this, "NO CONNECTION")
                    }

                    errorEmptyState?.attach()
                }
            }
        }

        viewModel.searchText.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            // Queries shorter than 3 characters, including empty ones, show recent searches with
            // their header. For example, ca shows recent searches and cat switches to the server
            // adapter with the header gone.
            if (it.isEmpty() || it.length < 3) {
                binding.rvRecentSearches.adapter = recentSearchesAdapter
                binding.tvRecentSearches.visibility = View.VISIBLE
                binding.rvRecentSearches.layoutManager = LinearLayoutManager(requireContext())
            } else {
                binding.rvRecentSearches.adapter = serverSearchesAdapter
                binding.tvRecentSearches.visibility = View.GONE
                binding.rvRecentSearches.layoutManager = LinearLayoutManager(requireContext())
            }
        }

        sharedViewModel.searchQueryText.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            // Forwards the activity-wide query into this screen's view model, which drives
            // searchText and suggestionsResult.
            viewModel.enteredSearchText(it)
        }

        viewModel.searchHistory.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            when (it.state) {
                ResourceState.LOADING -> {}

                ResourceState.SUCCESS -> {
                    // After the server confirms the clear, the adapter is emptied and the local
                    // history is cleared too, which also shows the snackbar.
                    recentSearchesAdapter.update(emptyList())
                    clearLocalHistory()
                }

                ResourceState.ERROR -> {}
            }
        }

        viewModel.clearSearchEntryResult.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            when (it.state) {
                ResourceState.LOADING -> {}

                ResourceState.SUCCESS -> {
                    // On success the data carries the deleted entry, which is then removed from
                    // the recent list. The !! assumes success always has data.
                    recentSearchesAdapter.removeItem(it.data!!)
                }

                ResourceState.ERROR -> {}
            }
        }
    }

    /*
    PAGE LISTENERS AND DELEGATES
     */
    interface Listener {
        /**
         * The host activity implements this to receive the entry the user tapped.
         */
        fun clickedEntry(item: RecentSearchDto)
    }
}
