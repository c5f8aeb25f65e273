/*
 * Shows a list of related movies or articles for one tab, filtered by the category ids and a
 * highlights flag passed in the arguments. onCreate reads those arguments and asks the view model
 * to load data. onViewCreated builds the adapter and empty state, then observes three view model
 * results: the list load and the add and remove favourite actions. Item clicks, action sheets and
 * login requests are passed up to a listener the host sets through setListener.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.related_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.databinding.FragmentRelatedListBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getString as getResourceString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.bottomsheets.VerticalItemActionBottomSheet
import com.lanvalio.ui.components.recycler_views.adapters.VerticalRelatedItems
import com.lanvalio.ui.components.related_items_component.listeners.RelatedListViewListener
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.empty_state.EmptyState.Companion.StateType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment is the listener for its own adapter, the action bottom sheet and the empty state,
 * so those callbacks come back here.
 */
@AndroidEntryPoint
class TabbedRelatedListFragment: Hilt_TabbedRelatedListFragment<FragmentRelatedListBinding>(),
    VerticalRelatedItems.Listener, VerticalItemActionBottomSheet.Listener,
    EmptyState.Listener {

    companion object {
        private const val ARG_CATEGORIES_IDS = "arg_categories_ids"
        private const val ARG_IS_FULL_SCREEN = "arg_is_full_screen"
        private const val ARG_IS_HIGHLIGHTS = "arg_is_highlights"

        /**
         * The values go into the arguments bundle, so they are still there when the fragment is
         * recreated. A null categoriesIds is stored as an empty list.
         */
        fun newInstance(categoriesIds: List<Int>?, isFullScreen: Boolean, isHighlights: Boolean): TabbedRelatedListFragment {
            val args = Bundle()
            args.putBoolean(ARG_IS_FULL_SCREEN, isFullScreen)
            args.putBoolean(ARG_IS_HIGHLIGHTS, isHighlights)
            args.putIntegerArrayList(ARG_CATEGORIES_IDS, ArrayList(categoriesIds ?: emptyList()))
            val fragment = TabbedRelatedListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel by viewModels<TabbedRelatedListViewModel>()
    private lateinit var verticalItemsAdapter: VerticalRelatedItems
    // uses the no news empty state to show one of the usages of the empty state
    private lateinit var noNewsState: EmptyState

    /**
     * Stays null if the fragment has no arguments. In that case the view model gets null and both
     * flags stay false.
     */
    private var categoriesIds: List<Int>? = null
    /**
     * When true, loading uses the app-wide loader instead of the local pbLoader.
     */
    private var isFulLScreen = false
    private var isHighlights = false
    private var relatedListViewListener: RelatedListViewListener? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRelatedListBinding {
        return FragmentRelatedListBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are read before the load starts, so the view model gets the ids and flag on
        // the same call.
        arguments?.let { args ->
            categoriesIds = args.getIntegerArrayList(ARG_CATEGORIES_IDS) ?: emptyList()
            isFulLScreen = args.getBoolean(ARG_IS_FULL_SCREEN)
            isHighlights = args.getBoolean(ARG_IS_HIGHLIGHTS)
        }

        // The ids must be set before the load request, which runs in onCreate and so runs again
        // each time the fragment is created.
        viewModel.setCategoriesIds(categoriesIds)
        viewModel.getRelatedArticlesOrMovies(isHighlights)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A full-screen tab keeps pbLoader hidden and waits for LOADING to show the app loader
        // instead.
        if (!isFulLScreen)
            binding.pbLoader.show()

        verticalItemsAdapter = VerticalRelatedItems(this@TabbedRelatedListFragment, true)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = verticalItemsAdapter

        // uses the no news empty state to show one of the usages of the empty state
        noNewsState = if (isHighlights)
            // The highlights tab uses the NoHighlights message and the others use NoNews. Both
            // attach to the llLayout container in this fragment's view.
            EmptyState(
                StateType.NoHighlights,
                requireContext(),
                requireView().findViewById(R.id.llLayout),
                this@TabbedRelatedListFragment)
        else
            EmptyState(
                StateType.NoNews,
                requireContext(),
                requireView().findViewById(R.id.llLayout),
                this@TabbedRelatedListFragment)

        // A null result is treated as no data and shows the empty state. ERROR clears every loader
        // and the empty state but shows no message.
        viewModel.relatedResult.observe(viewLifecycleOwner) {
            if (it == null) {
                noNewsState.attach()
                return@observe
            }

            when (it.state) {
                ResourceState.LOADING -> {
                    if (isFulLScreen)
                        showAppLoader()
                }

                ResourceState.ERROR -> {
                    binding.pbLoader.hide()
                    noNewsState.detach()
                    hideAppLoader()
                }

                // The empty state is detached first, so each success starts clean. For example, a
                // null data field becomes an empty list and the empty state comes back. A list of
                // 3 items goes to the adapter and the empty state stays hidden.
                ResourceState.SUCCESS -> {
                    hideAppLoader()
                    binding.pbLoader.hide()
                    noNewsState.detach()
                    val items = it.data ?: emptyList()
                    fastLog("items size = ${items.size}")
                    if (items.isEmpty())
                        noNewsState.attach()
                    else {
                        verticalItemsAdapter.update(items)
                    }
                }

                else -> {}
            }
        }

        // A null value and LOADING are ignored, so only a finished add shows a snackbar.
        viewModel.addFavoritesResult.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe

            when (it.state) {
                ResourceState.LOADING -> {}

                ResourceState.ERROR -> {
                    // The error snackbar's action block is empty, so tapping it does nothing.
                    CommonUtilities.generateThemedSnackbar(
                        requireContext(),
                        requireView(),
                        getResourceString(R.string.error_added_to_favs, requireContext()),
                        selectedTheme.button_text_color,
                        false
                    ) { }
                }

                ResourceState.SUCCESS -> {
                    CommonUtilities.generateThemedSnackbar(
                        requireContext(),
                        requireView(),
                        getResourceString(R.string.added_to_favs, requireContext()),
                        selectedTheme.button_text_color
                    ) {
                        // The snackbar action opens the favourites screen through the host
                        // listener. If no listener is set, the tap is ignored.
                        relatedListViewListener?.onOpenFavoritesScreenClicked()
                    }
                }

                else -> {}
            }
        }

        // Works like the add observer, but for removing a favourite.
        viewModel.removeFavoritesResult.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe

            when (it.state) {
                ResourceState.LOADING -> {}

                ResourceState.ERROR -> {
                    CommonUtilities.generateThemedSnackbar(
                        requireContext(),
                        requireView(),
                        getResourceString(R.string.error_removed_from_favs, requireView()),
                        selectedTheme.button_text_color,
                        false
                    ) { }
                }

                ResourceState.SUCCESS -> {
                    CommonUtilities.generateThemedSnackbar(
                        requireContext(),
                        requireView(),
                        getResourceString(R.string.removed_from_favs, requireContext()),
                        selectedTheme.button_text_color
                    ) {
                        relatedListViewListener?.onOpenFavoritesScreenClicked()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The listener is cleared here too, for the case where the fragment is destroyed without its
     * view being destroyed first.
     */
    override fun onDestroy() {
        this.relatedListViewListener = null
        super.onDestroy()
    }

    /**
     * Detaching the adapter drops the RecyclerView reference before the binding goes away. The
     * listener is also cleared here, so the host must call setListener again when the view is
     * rebuilt.
     */
    override fun onDestroyView() {
        binding.rvList.adapter = null
        this.relatedListViewListener = null
        super.onDestroyView()
    }

    fun setListener(listener: RelatedListViewListener) {
        this.relatedListViewListener = listener
    }

    override fun clickedItem(item: RelatedMovieOrArticle) {
        // The check is case-sensitive. A missing metadata or contentType makes the comparison
        // false, so those items are logged as video clicks.
        if (item.metadata?.contentType.equals("ARTICLE")) {
            analyticsManager.logEventArticleClicked(item)
        } else {
            analyticsManager.logEventVideoClicked(item)
        }
        relatedListViewListener?.onRelatedItemClicked(item)
    }

    override fun onItemActionButtonClicked(item: RelatedMovieOrArticle) {
        val bottomSheet = VerticalItemActionBottomSheet()
        bottomSheet.setListener(this)
        // The callback reads item.favorite when it runs, so a favourite item is removed and any
        // other item is added.
        bottomSheet.setRelatedItem(item) {
            if (item.favorite) {
                viewModel.removeRelatedFromFavorites(item)
            } else {
                viewModel.addRelatedToFavorites(item)
            }
        }
        // Any exception from showing the sheet is printed and ignored, so the sheet simply does
        // not appear.
        try {
            bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Login is handled by the host, so the navigation action is passed to the listener unchanged.
     */
    override fun showLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {
        this.relatedListViewListener?.openLoginBottomSheet(action)
    }
}
