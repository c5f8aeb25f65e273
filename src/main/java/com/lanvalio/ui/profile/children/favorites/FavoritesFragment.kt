/*
 * Shows the user's favorite videos and favorite stories in two lists, each with its own see-more
 * control, edit-mode remove bar and swipe-to-remove button, plus an empty state. The view model
 * exposes one LiveData per list, and a MediatorLiveData merges them into a pair that is only acted
 * on once both have a value. Each merged emission refills the adapters, sets which sections are
 * visible, may attach the empty state, and ends edit mode. Removals go to
 * viewModel.removeFromFavorites with the content type "VOD_ASSET" for videos or "ARTICLE" for
 * stories. initView must run before manageEvents, manageSubscriptions or any adapter callback,
 * because they all use the lateinit adapters and emptyState.
 */
package com.lanvalio.ui.profile.children.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.profile.FavoriteAssetDto
import com.lanvalio.databinding.LytFavoritesProfileBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.Connectivity
import com.lanvalio.internal.utilities.IntentUtilities
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.SwipeHelper
import com.lanvalio.ui.components.adapters.FavoritesAdapter
import com.lanvalio.ui.components.recycler_views.UnderlayButton
import com.lanvalio.ui.components.recycler_views.UnderlayButtonClickListener
import com.lanvalio.ui.empty_state.EmptyState

import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the callback target for both adapters and for the empty state's button, so row clicks,
 * like toggles, shares and selection changes all come back into this fragment.
 */
@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment<LytFavoritesProfileBinding>(), FavoritesAdapter.Listener,
   EmptyState.Listener {

   /**
    * The viewModels delegate scopes the view model to this fragment, so it outlives the view and
    * keeps its lists across view recreation.
    */
   private val viewModel: FavoritesViewModel by viewModels<FavoritesViewModel>()
   /**
    * Built in initView with the NoInternet or Favorites variant, chosen by connectivity at that
    * moment.
    */
   private lateinit var emptyState: EmptyState
   /**
    * Video and story lists use separate adapter instances so their selection and edit state stay
    * independent.
    */
   private lateinit var favoriteVideosAdapter: FavoritesAdapter
   private lateinit var favoriteStoriesAdapter: FavoritesAdapter

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
   }

   override val logScreenVisitOnScreenAppear get() = false

   /**
    * Passing false for attachToParent lets the container supply layout params without adding the
    * view to it.
    */
   override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
      LytFavoritesProfileBinding.inflate(inflater, container, false)

   override fun initView() {
      super.initView()
      favoriteVideosAdapter = FavoritesAdapter(requireContext(), this)
      favoriteStoriesAdapter = FavoritesAdapter(requireContext(), this)

      // Connectivity is read once here, so the empty-state variant does not change if the
      // connection changes later.
      val stateType = if (Connectivity.isConnected(requireContext())) {
         EmptyState.Companion.StateType.Favorites
      }else {
         EmptyState.Companion.StateType.NoInternet
      }
      emptyState = EmptyState(stateType, requireContext(), binding.lytFavorite, this)
      // Detached right after creation so it stays hidden until checkFavoritesEmptyState decides to
      // attach it.
      emptyState.detach()
      with(binding.rvFavoriteVideos) {
         layoutManager = LinearLayoutManager(requireContext())
         adapter = favoriteVideosAdapter
         // The helper is not stored in a field. It gets the RecyclerView as `this` from the
         // enclosing with block.
         object : SwipeHelper(requireContext(), this) {

            override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder?, underlayButtons: MutableList<UnderlayButton>?) {
               underlayButtons?.add(UnderlayButton(getString(R.string.swipe_remove), null, getColor(R.color.live_red), object : UnderlayButtonClickListener{
                  override fun onClick(pos: Int) {
                     // pos is the swiped row's adapter position. That single item is wrapped in a
                     // list and removed as a video.
                     viewModel.removeFromFavorites(listOf(favoriteVideosAdapter.getItem(pos)), "VOD_ASSET")
                  }
               }))
            }

         }

      }

      with(binding.lytFavoriteStories.rvFavoriteStories) {
         layoutManager = LinearLayoutManager(requireContext())
         adapter = favoriteStoriesAdapter
         object : SwipeHelper(requireContext(), this) {

            override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder?, underlayButtons: MutableList<UnderlayButton>?) {
               underlayButtons?.add(UnderlayButton(getString(R.string.swipe_remove), null, getColor(R.color.live_red), object : UnderlayButtonClickListener{
                  override fun onClick(pos: Int) {
                     // Same swipe action for stories, sent with the "ARTICLE" content type.
                     viewModel.removeFromFavorites(listOf(favoriteStoriesAdapter.getItem(pos)), "ARTICLE")
                  }
               }))
            }

         }
      }

      // Both remove buttons start disabled because nothing is selected yet.
      enableRemoveButton(false, binding.btRemoveFavoriteVideo)
      enableRemoveButton(false, binding.lytFavoriteStories.btRemoveFavoriteStories)
      viewModel.initToolbarEditButton()
      // Both sections start hidden and are only shown by updateFavoritesVisibility once a list has
      // items.
      binding.lytFavoriteVideos.hide()
      binding.lytFavoriteStories.clLayout.hide()
   }

   /**
    * Enabled buttons use the theme's button text color. Disabled ones use the fixed not_now_color
    * so they look inactive.
    */
   private fun enableRemoveButton(enable : Boolean, button : Button){
      button.isEnabled = enable
      if(enable){
         button.setTextColor(selectedTheme.button_text_color)
      }else{
         button.setTextColor(getColor(R.color.not_now_color))
      }

   }

   override fun manageEvents() {
      super.manageEvents()
      // Only requests the next page. Whether this control is visible comes from the see-more
      // visibility observer.
      binding.lytSeeMoreFavoriteVideos.setOnClickListener {
         viewModel.getNextFavoriteVideosPage()
      }
      // Leaves edit mode for videos: items become non-editable and unselected, the remove bar is
      // hidden, the toolbar edit button is reset and the remove button is disabled.
      binding.tvCancelFavoriteVideos.setOnClickListener {
         favoriteVideosAdapter.setEditableItems(false)
         favoriteVideosAdapter.selectAllItems(false)
         viewModel.hideRemoveFavoriteVideosLayout()
         viewModel.initToolbarEditButton()
         enableRemoveButton(false, binding.btRemoveFavoriteVideo)
      }
      binding.btRemoveFavoriteVideo.setOnClickListener {
         // Takes whatever items are currently selected in the adapter, sends them as one removal
         // request, logs an analytics event for each, and then disables the button.
         val itemsToRemove = favoriteVideosAdapter.getRemoveItems()
         viewModel.removeFromFavorites(itemsToRemove, "VOD_ASSET")
         itemsToRemove.forEach { item ->
            analyticsManager.logEventAddToFavoritesClicked(item)
         }
         enableRemoveButton(false, binding.btRemoveFavoriteVideo)
      }
      binding.lytFavoriteStories.lytSeeMoreFavoriteStories.setOnClickListener {
         viewModel.getNextFavoriteStoriesPage()
      }
      binding.lytFavoriteStories.tvCancelFavoriteStories.setOnClickListener {
         favoriteStoriesAdapter.setEditableItems(false)
         favoriteStoriesAdapter.selectAllItems(false)
         viewModel.hideRemoveFavoriteStoriesLayout()
         viewModel.initToolbarEditButton()
         enableRemoveButton(false, binding.lytFavoriteStories.btRemoveFavoriteStories)
      }
      binding.lytFavoriteStories.btRemoveFavoriteStories.setOnClickListener {
         // Same flow as the video remove button, using the stories adapter and the "ARTICLE"
         // content type.
         val itemsToRemove = favoriteStoriesAdapter.getRemoveItems()
         viewModel.removeFromFavorites(itemsToRemove, "ARTICLE")
         itemsToRemove.forEach { item ->
            analyticsManager.logEventAddToFavoritesClicked(item)
         }
         enableRemoveButton(false, binding.lytFavoriteStories.btRemoveFavoriteStories)
      }
   }

   override fun manageSubscriptions() {
      val favoritesObserver = displayedValuesObservable()
      // All observers use viewLifecycleOwner, so they stop delivering when the fragment's view is
      // destroyed.
      favoritesObserver.observe(viewLifecycleOwner) { favorites ->
         favorites?.let {
            val favoriteVids = favorites.first
            val favoriteStories = favorites.second
            // Toolbar editing is disabled only when both lists are null or empty.
            viewModel.isToolbarEditDisabled(
               favoriteVids.data.isNullOrEmpty() &&
               favoriteStories.data.isNullOrEmpty()
            )
            setupFavoriteVids(favoriteVids)
            setupFavoriteStories(favoriteStories)
            updateFavoritesVisibility()
            // The empty state is only re-evaluated when both lists have settled the same way, both
            // SUCCESS or both ERROR. For example, videos SUCCESS with an empty list and stories
            // still LOADING leaves the empty state as it is.
            if (favoriteVids.state == ResourceState.SUCCESS &&
               favoriteStories.state == ResourceState.SUCCESS) {
               checkFavoritesEmptyState()
            } else if (favoriteVids.state == ResourceState.ERROR &&
               favoriteStories.state == ResourceState.ERROR) {
               checkFavoritesEmptyState()
            }

            // Every merged emission ends edit mode for both sections, so a selection made before
            // new data arrives is dropped.
            viewModel.hideRemoveFavoriteVideosLayout()
            viewModel.hideRemoveFavoriteStoriesLayout()
            viewModel.initToolbarEditButton()
         }
      }

      // Any non-null value selects every item in both adapters; the boolean itself is not read.
      viewModel.getSelectAllFavorites().observe(viewLifecycleOwner) { selectAll ->
         selectAll ?: return@observe
         // update adapter(s)
         favoriteVideosAdapter.selectAllItems(true)
         favoriteStoriesAdapter.selectAllItems(true)
      }

      viewModel.getShowRemoveFavoriteVideosLayout().observe(viewLifecycleOwner) { show ->
         show ?: return@observe
         // The same flag controls the remove bar's visibility and whether the adapter's items are
         // editable.
         if (show) {
            (binding.lytRemoveFavoriteVideos).show()
         } else {
            binding.lytRemoveFavoriteVideos.hide()
         }
         with(favoriteVideosAdapter) {
            setEditableItems(show)
         }

      }

      viewModel.getShowRemoveFavoriteStoriesLayout().observe(viewLifecycleOwner) { show ->
         show ?: return@observe
         if (show) {
            (binding.lytFavoriteStories.lytRemoveFavoriteStories).show()
         } else {
            binding.lytFavoriteStories.lytRemoveFavoriteStories.hide()
         }
         with(favoriteStoriesAdapter) {
            setEditableItems(show)
         }
      }

      viewModel.getSeeMoreVidsVisibility().observe(viewLifecycleOwner) { show ->
         show ?: return@observe
         // GONE rather than INVISIBLE, so the hidden control takes no space in the layout.
         binding.lytSeeMoreFavoriteVideos.visibility = if (show) View.VISIBLE else View.GONE
      }

      viewModel.getSeeMoreStoriesVisibility().observe(viewLifecycleOwner) { show ->
         show ?: return@observe
         binding.lytFavoriteStories.lytSeeMoreFavoriteStories.visibility = if (show) View.VISIBLE else View.GONE
      }

      viewModel.getRemoveFavoriteResult().observe(viewLifecycleOwner) { result ->
         result ?: return@observe
         // Shows the app loader while a removal is loading and hides it on error.
         when (result.state) {
            ResourceState.LOADING -> {
               showAppLoader()
            }
            ResourceState.SUCCESS -> {

            }
            ResourceState.ERROR -> {
               hideAppLoader()
            }
            else -> {}
         }
      }

      viewModel.getGetFavoriteResult().observe(viewLifecycleOwner) { result ->
         result ?: return@observe
         // Shows the app loader while favorites are loading and hides it once the load succeeds or
         // fails.
         when (result.state) {
            ResourceState.LOADING -> {
               showAppLoader()
            }
            ResourceState.SUCCESS -> {
               hideAppLoader()
            }
            ResourceState.ERROR -> {
               hideAppLoader()
            }
            else -> {}
         }
      }

   }

   /**
    * Both sources feed the same combine step. Whichever one changes, the pair is rebuilt from the
    * latest values of both. While either side has no value yet, the mediator is set to null, and
    * the observer's let block skips it.
    */
   private fun displayedValuesObservable(): LiveData<Pair<Resource<List<FavoriteAssetDto>>, Resource<List<FavoriteAssetDto>>>> {
      val favoriteVids = viewModel.getFavoriteVideoItems()
      val favoriteStories = viewModel.getFavoriteStoriesItems()
      val data = MediatorLiveData<Pair<Resource<List<FavoriteAssetDto>>, Resource<List<FavoriteAssetDto>>>>()
      data.addSource(favoriteVids) {
         data.value = combineLatestData(favoriteVids, favoriteStories)
      }
      data.addSource(favoriteStories) {
         data.value = combineLatestData(favoriteVids, favoriteStories)
      }
      return data
   }

   /**
    * Function used to combine different [Resource] [LiveData] objects.
    */
   private fun combineLatestData(favoriteVidsResult: LiveData<Resource<List<FavoriteAssetDto>>>, favoriteStoriesResult: LiveData<Resource<List<FavoriteAssetDto>>>): Pair<Resource<List<FavoriteAssetDto>>, Resource<List<FavoriteAssetDto>>>? {
      // Example: videos holds a Resource but stories has not emitted yet, so the result is null.
      // Once stories emits, both are present and the pair is returned.
      val favoriteVids = favoriteVidsResult.value
      val favoriteStories = favoriteStoriesResult.value
      if (favoriteVids != null && favoriteStories != null) {
         return Pair(favoriteVids, favoriteStories)
      }
      return null
   }

   private fun setupFavoriteVids(favoriteVids: Resource<List<FavoriteAssetDto>>) {
      val state = favoriteVids.state
      // LOADING shows the loader. SUCCESS with non-null data replaces the adapter's items, while
      // null data leaves them unchanged. ERROR keeps whatever the adapter already shows.
      when(state) {
         ResourceState.LOADING -> {
            showAppLoader()
         }
         ResourceState.SUCCESS -> {
            favoriteVids.data?.let {
               favoriteVideosAdapter.update(it)
            }
         }
         ResourceState.ERROR -> {

         }
         else -> {}
      }
   }

   private fun setupFavoriteStories(favoriteStories: Resource<List<FavoriteAssetDto>>) {
      val state = favoriteStories.state
      // Mirrors setupFavoriteVids for the stories adapter.
      when(state) {
         ResourceState.LOADING -> {
            showAppLoader()
         }
         ResourceState.SUCCESS -> {
            favoriteStories.data?.let {
               favoriteStoriesAdapter.update(it)
            }
         }
         ResourceState.ERROR -> {

         }
         else -> {}
      }
   }

   private fun updateFavoritesVisibility() {
      // Reads the view model's current lists through getFavoriteVideos and getFavoriteStories, not
      // the Resource that was just emitted.
      if (viewModel.getFavoriteVideos().isEmpty()) {
         binding.lytFavoriteVideos.hide()
      } else {
         binding.lytFavoriteVideos.show()
      }
      if (viewModel.getFavoriteStories().isEmpty()) {
         binding.lytFavoriteStories.clLayout.hide()
      } else {
         binding.lytFavoriteStories.clLayout.show()
      }
   }

   private fun checkFavoritesEmptyState() {
      // Both lists empty disables toolbar editing and attaches the empty state. If only one list
      // is empty, that section is hidden and the empty state detached. If both have items, no
      // branch runs.
      if (viewModel.getFavoriteVideos().isEmpty() && viewModel.getFavoriteStories().isEmpty()) {
         viewModel.isToolbarEditDisabled(true)
         attachEmptyState()
      } else if (viewModel.getFavoriteVideos().isEmpty()) {
         // favoriteVids is empty
         binding.lytFavoriteVideos.hide()
         detachEmptyState()
      } else if (viewModel.getFavoriteStories().isEmpty()) {
         // favoriteStories is empty
         binding.lytFavoriteStories.clLayout.hide()
         detachEmptyState()
      }
   }

   private fun attachEmptyState() {
      emptyState.attach()
      // Also resets the toolbar edit button with false while the empty state is shown.
      viewModel.initToolbarEditButton(false)
   }

   private fun detachEmptyState() {
      emptyState.detach()
   }

   override fun onCellClicked(item: FavoriteAssetDto) {
      // Videos open video details by id with the deep-link and video flags set. Other items open
      // article details by id with an empty URL.
      if (item.isVideo) {
         analyticsManager.logEventVideoClicked(item)
         val action = AppNavigationDirections.actionGlobalVideoDetailsFragment()
         action.setVodAssetId(item.id)
         action.setIsDeepLink(true)
         action.setIsVideo(true)
         navigationManager.navigateToScreen(action)
      } else {
         analyticsManager.logEventArticleClicked(item)
         val action = AppNavigationDirections.actionGlobalArticleDetailsFragment("")
         action.setArticleDetailsId(item.id)
         action.setIsDeepLink(true)
         action.setArticleDetailsUrl("")
         navigationManager.navigateToScreen(action)
      }
   }

   override fun clickedButton(isBackToHome: Boolean?) {
      // The qualified super call runs the EmptyState.Listener implementation before the fragment
      // pops itself off the back stack.
      super<EmptyState.Listener>.clickedButton(isBackToHome)
      popBackStack()
   }

   override fun onLikeToggleClicked(item: FavoriteAssetDto, contentType : String) {
      analyticsManager.logEventAddToFavoritesClicked(item)
      // Removes just this item, using the content type the adapter passes in.
      viewModel.removeFromFavorites(listOf(item), contentType)
   }
   override fun onShareFavoriteVideoClicked(item: FavoriteAssetDto) {
      IntentUtilities.share(
         requireContext(),
         item.id.toString(),
         if (item.isEpg) item.title?.titleBrief.orEmpty() else item.title?.title.orEmpty(),
         item.title?.titleBrief.orEmpty(),
         item.posterUrl,
         isArticle = !item.isVideo
      )
   }

   override fun enableRemoveFavoriteVideoButton(item : FavoriteAssetDto) {
      // The button is picked by item.isVideo, so a story item enables the stories remove button
      // despite the method's name.
      enableRemoveButton(true, if (item.isVideo) binding.btRemoveFavoriteVideo else binding.lytFavoriteStories.btRemoveFavoriteStories)
   }
   override fun disableRemoveFavoriteVideoButton(item : FavoriteAssetDto) {
      // Uses the same isVideo choice to disable the matching remove button when the selection
      // changes.
      enableRemoveButton(false, if (item.isVideo) binding.btRemoveFavoriteVideo else binding.lytFavoriteStories.btRemoveFavoriteStories)
   }
}
