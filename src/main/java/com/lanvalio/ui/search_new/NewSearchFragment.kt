/*
 * Shows search results for a query passed in the navigation arguments, split across three tabs
 * that each have their own result stream in NewSearchViewModel. onViewCreated clears earlier
 * results and starts the search. manageSubscriptions watches the screen-level state and the first
 * tab's stream. The tab listener detaches all three streams and attaches only the selected one, so
 * one stream at a time fills the shared videos list and the adapter. Scrolling near the end asks
 * the view model for the selected tab's next page. Favorite changes made from the bottom sheet
 * come back through two temporary result streams, which patch the flag in videos and refresh the
 * adapter.
 */
package com.lanvalio.ui.search_new

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.dtos.VideoContentModel
import com.lanvalio.databinding.NewSearchFragmentBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.invisible
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.ContentType
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.bottomsheets.VerticalItemActionBottomSheet
import com.lanvalio.ui.components.adapters.SearchResultsAdapter
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.stories.StoriesFragmentDirections
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewSearchFragment : Hilt_NewSearchFragment<NewSearchFragmentBinding>(),SearchResultsAdapter.Listener,EmptyState.Listener,VerticalItemActionBottomSheet.Listener {

    private val viewModel: NewSearchViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()
    /**
     * Null when no arguments were passed; the search then receives an empty string through
     * orEmpty.
     */
    private var searchQueryText:String? = null
    /**
     * Created in onCreateView and removed and cleared in onDestroyView.
     */
    private var callback: OnBackPressedCallback? = null
    /**
     * Kept so onStop can dismiss the sheet that is showing; each action button click replaces it
     * with a new sheet.
     */
    private var verticalItemActionBottomSheet: VerticalItemActionBottomSheet? = null
    override val screenName: String
        get() = "search_screen"
    /**
     * Holds the list last delivered by whichever tab stream is observed. The favorite observers
     * change items inside it and send it to the adapter again, so it has to be the list the
     * adapter is showing.
     */
    private var videos:List<VideoContentModel>? = emptyList()
    private lateinit var resultsAdapter: SearchResultsAdapter
    /**
     * How many items from the end trigger a page request. For example, with 20 items, the last
     * fully visible position reaching 18 gives 20 <= 18 + 2, so another page is requested.
     */
    private var visibleThreshold = 2
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    private lateinit var emptyState: EmptyState
    /**
     * True until the first result or error arrives. While it is true, loading on the all tab
     * leaves ivLoader hidden, and the full-screen loader driven by searchScreenData covers the
     * wait.
     */
    private var showAppLoader = true
    /**
     * Must run before anything touches resultsAdapter or emptyState, because both are lateinit;
     * initView calls it.
     */
    private fun initResultsRecylcerView(){
        resultsAdapter = SearchResultsAdapter(this,requireContext())
        val recyclerLayoutManager =  LinearLayoutManager(activity)
        binding.rvResults.layoutManager =  recyclerLayoutManager
        binding.rvResults.adapter = resultsAdapter


        binding.rvResults.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                totalItemCount = recyclerLayoutManager.itemCount
                // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, so an empty
                // list still gives 0 <= -1 + 2.
                lastVisibleItem = recyclerLayoutManager.findLastCompletelyVisibleItemPosition()

                if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                    //Load more items
                    when(binding.tabLayout.selectedTabPosition){
                        0->{
                            fastLog("load more all pages")
                            viewModel.incrementContentTypeAllPage()
                        }
                        1->{
                            fastLog("load more watch pages")
                            viewModel.incrementContentTypeWatchPage()

                        }
                        else->{
                            fastLog("load more stories pages")
                            viewModel.incrementContentTypeStoriesPage()
                        }
                    }
                }
            }
        })
        // Built over clLayout and detached at once, so it only appears when the all-tab stream
        // delivers an empty list.
        emptyState = EmptyState(EmptyState.Companion.StateType.Search ,requireContext(),binding.clLayout,this)
        emptyState.detach()
    }

    /**
     * Selecting tab 0 matches the all-content stream that manageSubscriptions has already started
     * observing.
     */
    private fun initSelectedTab() {
        val selectedTab = binding.tabLayout.getTabAt(0)
        selectedTab?.select()
    }

    override fun manageEvents() {
        super.manageEvents()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // All three streams are detached first so only the new tab's stream writes to
                // videos; otherwise a later emission from an earlier tab would overwrite the list
                // shown.
                viewModel.vodContentResultTypeAll.removeObservers(viewLifecycleOwner)
                viewModel.vodContentResultTypeWatch.removeObservers(viewLifecycleOwner)
                viewModel.vodContentResultTypeStories.removeObservers(viewLifecycleOwner)
                when(tab.position) {
                    0->{
                        binding.firstTabIndicator.show()
                        binding.secondTabIndicator.invisible()
                        binding.thirdTabIndicator.invisible()
                        observeVodContentTypeAll()
                    }
                    1->{
                        binding.firstTabIndicator.invisible()
                        binding.secondTabIndicator.show()
                        binding.thirdTabIndicator.invisible()
                        observeVodContentTypeWatch()
                    }
                    else->{
                        binding.firstTabIndicator.invisible()
                        binding.secondTabIndicator.invisible()
                        binding.thirdTabIndicator.show()
                        observeVodContentTypeStories()
                    }
                }
                // The adapter's contents change only when the newly observed stream emits, which
                // LiveData does right away if it already holds a value.
                resultsAdapter.notifyDataSetChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}

        })
    }

    /**
     * Both observers find the item by id in videos, set isFavorite and push the whole list to the
     * adapter again, so the row updates without a new search. If the id is not in the current list
     * or the data is null, the list stays the same but the snackbar still shows.
     */
    private fun observeFavoriteResult() {
        viewModel.addFavoritesResultTemporary.observe(viewLifecycleOwner){
            it ?: return@observe
            when(it.state){

                ResourceState.LOADING->{

                }
                ResourceState.SUCCESS->{
                    val addToFavorites = it.data
                    // The flag is changed in place on an item held by videos, so passing the same
                    // list to the adapter is what makes the change visible.
                    videos?.find {if (addToFavorites != null) it.id == addToFavorites.assetId else false }?.isFavorite = true
                    videos?.let { list -> resultsAdapter.update(list) }
                    // The snackbar action opens the profile screen.
                    CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.added_to_favs),selectedTheme.button_text_color) {
                        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
                    }
                    // Adding a favorite also clears the full-screen loader.
                    showAppLoader = false
                    hideAppLoader()
                }
                ResourceState.ERROR->{
                    CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.error_added_to_favs),selectedTheme.button_text_color, false) {

                    }
                }
            }
        }
        // Here the data is the removed asset's id itself, while the add result carries an object
        // with assetId.
        viewModel.removeFavoritesResultTemporary.observe(viewLifecycleOwner){
            it ?: return@observe
            when(it.state){

                ResourceState.LOADING->{

                }
                ResourceState.SUCCESS->{
                    val removedId = it.data
                    videos?.find {removedId != null && it.id == removedId }?.isFavorite = false
                    videos?.let { list -> resultsAdapter.update(list) }
                    CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.removed_from_favs),selectedTheme.button_text_color) {
                        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
                    }
                }
                ResourceState.ERROR->{
                    CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.error_removed_from_favs),selectedTheme.button_text_color, false) {

                    }
                }
            }
        }
    }

    /**
     * Of the three tab observers, only this one toggles the empty state and shows ivLoader while
     * later pages load.
     */
    private fun observeVodContentTypeAll() {
        viewModel.vodContentResultTypeAll.observe(viewLifecycleOwner){
            it ?: return@observe
            when(it.state){

                ResourceState.LOADING->{
                    // Before the first result, the full-screen loader covers loading, so the small
                    // loader appears only for later pages.
                    if (!showAppLoader)
                        updateLoadMoreVisibility(true)
                }
                ResourceState.SUCCESS->{
                    // A null payload sets videos to null, which skips both branches and leaves the
                    // previous rows and empty state unchanged.
                    videos = it.data
                    videos?.let { video->
                        if (video.isEmpty()){
                            // The adapter keeps its old rows; the empty state is attached over
                            // them.
                            emptyState.attach()
                        }
                        else {
                            emptyState.detach()
                            resultsAdapter.update(video)
                        }
                    }
                    showAppLoader = false
                    updateLoadMoreVisibility(false)
                }
                ResourceState.ERROR->{
                    showAppLoader = false
                    updateLoadMoreVisibility(false)
                }
            }
        }
    }

    /**
     * Replaces the list on success and never touches the empty state.
     */
    private fun observeVodContentTypeStories() {
        viewModel.vodContentResultTypeStories.observe(viewLifecycleOwner){
            it ?: return@observe
            when(it.state){

                ResourceState.LOADING->{

                }
                ResourceState.SUCCESS->{
                    videos = it.data
                    videos?.let { video->
                        resultsAdapter.update(video)
                    }
                    showAppLoader = false
                    updateLoadMoreVisibility(false)
                }
                ResourceState.ERROR->{
                    showAppLoader = false
                    updateLoadMoreVisibility(false)
                }
            }
        }
    }

    /**
     * Same handling as the stories tab: the list is replaced on success, and errors only stop the
     * loaders.
     */
    private fun observeVodContentTypeWatch() {
        viewModel.vodContentResultTypeWatch.observe(viewLifecycleOwner){
            it ?: return@observe
            when(it.state){

                ResourceState.LOADING->{

                }
                ResourceState.SUCCESS->{
                    videos = it.data
                    videos?.let { video->
                        resultsAdapter.update(video)
                    }
                    showAppLoader = false
                    updateLoadMoreVisibility(false)
                }
                ResourceState.ERROR->{
                    showAppLoader = false
                    updateLoadMoreVisibility(false)
                }
            }
        }
    }

    /**
     * ivLoader is the small page-loading indicator, separate from the full-screen app loader that
     * the base class manages.
     */
    private fun updateLoadMoreVisibility(visibile:Boolean){
            if (visibile)binding.ivLoader.show()
            else binding.ivLoader.hide()
    }


    /**
     * Called by the empty state's button; it goes back whatever isBackToHome holds.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        super.clickedButton(isBackToHome)
        popBackStack()
    }

    /**
     * The title stays empty until onHiddenChanged sets the search dashboard title.
     */
    override fun initView() {
        super.initView()
        initResultsRecylcerView()
        mainUiManager.setToolbarTitle("")
    }

    override fun manageSubscriptions() {
        super.manageSubscriptions()
        // Tracks the combined search started in onViewCreated; its success or error ends the first
        // load for both loaders.
        viewModel.searchScreenData.observe(viewLifecycleOwner){
            it ?: return@observe
            when(it.state){

                ResourceState.LOADING->{
                   if (showAppLoader) showAppLoader()
                    else showAppLoader()
                }
                ResourceState.SUCCESS->{
                    showAppLoader = false
                    hideAppLoader()
                    updateLoadMoreVisibility(false)
                }
                ResourceState.ERROR->{
                    showAppLoader = false
                    hideAppLoader()
                    updateLoadMoreVisibility(false)
                }
            }
        }
        // Observed here directly so the first results appear before any tab event.
        observeVodContentTypeAll()
        initSelectedTab()
        observeFavoriteResult()
    }

    /**
     * Articles without a detailsUrl are ignored.
     */
    override fun onArticleClicked(vodContentModel: VideoContentModel) {
        vodContentModel.detailsUrl?.let {
            val action = StoriesFragmentDirections.actionGlobalArticleDetailsFragment(it)
            navigationManager.navigateToScreen(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back pops the parent fragment manager's stack directly.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        // Tied to the view lifecycle, so the dispatcher also drops it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback!!)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Removes every observer this fragment adds except the two favorite streams.
     */
    override fun onDestroyView() {
        viewModel.vodContentResultTypeAll.removeObservers(viewLifecycleOwner)
        viewModel.vodContentResultTypeStories.removeObservers(viewLifecycleOwner)
        viewModel.vodContentResultTypeWatch.removeObservers(viewLifecycleOwner)
        viewModel.searchScreenData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
        callback?.remove()
        callback = null
    }

    /**
     * Runs when the fragment is shown again after being hidden. It resets the toolbar, bars and
     * back button to search dashboard mode, sends an empty search text to the view model and marks
     * this screen as the current page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            fastLog("HOLA HOLA")
            val searchDashboardTitle = getString(R.string.search_dashboard)
            mainUiManager.setToolbarTitle(searchDashboardTitle)
            viewModel.enteredSearchText("")
            mainUiManager.updateLogoIconVisibility(false)
            mainUiManager.updateSearchViewVisibility(false)
            mainUiManager.updateDrawerIconVisibility(false)
            mainUiManager.updateActionBarVisibility(true)
            mainUiManager.updateBottomBarVisibility(false)
            mainUiManager.updateBackUpVisibility(true)
            mainUiManager.setAppBarSeparatorSticky(true)
            mainUiManager.setAppBarLayoutExpanded(true)
            sharedViewModel.setCurrentPage(screenName)
            sharedViewModel.setCurrentPageTagStream("SEARCH_DASHBOARD")
        }
    }

    /**
     * The sheet's action toggles the favorite: an item marked favorite is removed, and one that is
     * false or null is added. The result arrives through observeFavoriteResult.
     */
    override fun onItemActionButtonclicked(vodContentModel: VideoContentModel) {
         verticalItemActionBottomSheet = VerticalItemActionBottomSheet()
        verticalItemActionBottomSheet?.setListener(this)
        // EPG_EVENT items share and report titleBrief; all others use title.
        val assetName = if (vodContentModel.contentType == "EPG_EVENT") vodContentModel.titleBrief.orEmpty() else vodContentModel.title.orEmpty()
        verticalItemActionBottomSheet?.setItem(
            id = vodContentModel.id.toString(),
            shareText = assetName,
            analyticsText = assetName,
            title = vodContentModel.title.orEmpty(),
            text = vodContentModel.title.orEmpty(),
            image = vodContentModel.imageUrl.orEmpty(),
            favorite = vodContentModel.isFavorite ?: false,
            article = (vodContentModel.contentType == ContentType.ARTICLE_ASSET.value)
        ) {
            if (vodContentModel.isFavorite == true){
                viewModel.removeFromFavoritesTemporary(vodContentModel.id)
            } else {
                viewModel.addToFavoritesTemporary(vodContentModel.id)
            }
        }
        // Showing the sheet commits a fragment transaction, which can throw after state is saved;
        // the error is printed and the sheet is not shown.
        try {
            verticalItemActionBottomSheet?.show(requireActivity().supportFragmentManager, verticalItemActionBottomSheet?.tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only dismisses when CommonUtilities allows it; dismissAllowingStateLoss avoids an
        // exception if state has already been saved.
        if (CommonUtilities.shouldDismissBottomSheet()){
            if (verticalItemActionBottomSheet?.isVisible == true)
                verticalItemActionBottomSheet?.dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views use software rendering on API 25 and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1){
            requireView().setLayerType(View.LAYER_TYPE_SOFTWARE,null)
        }
        super.onViewCreated(view, savedInstanceState)
        searchQueryText = arguments?.let { NewSearchFragmentArgs.fromBundle(it).searchQuery }
        fastLog("SEARCH QUERY = $searchQueryText")
        // Clears results before the new search so the previous query's list is not shown.
        viewModel.clearResults()
        viewModel.searchAllStoriesWatch(searchQueryText.orEmpty())
        // Shares the query and the current page with the activity-scoped view model.
        sharedViewModel.setSearchQueryText(searchQueryText)
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream("SEARCH_DASHBOARD")
        mainUiManager.updateSearchViewVisibility(true)
    }

    /**
     * Opens video details with the item's detailsUrl, or an empty string when it is missing.
     */
    override fun onVodAssetClicked(vodContentModel: VideoContentModel) {
        val action = AppNavigationDirections.actionGlobalVideoDetailsFragment()
        action.detailsUrl = vodContentModel.detailsUrl.orEmpty()
        action.isVideo = true
        navigationManager.navigateToScreen(action)
    }

    /**
     * The login sheet is triggered through the shared activity view model.
     */
    override fun showLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {
        sharedViewModel.triggerLogInBottomSheet(action)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NewSearchFragmentBinding {
        return NewSearchFragmentBinding.inflate(inflater, container, false)
    }

}
