/*
 * Lets the user search a tree of leagues with their teams and follow or unfollow entries. The
 * ViewModel's search text and tree result are merged into one stream, and each emission is
 * filtered by the text and pushed to the adapter. Follow and unfollow taps from the adapter go to
 * the ViewModel. Their results show a snackbar and, on success, ask the shared activity ViewModel
 * to refresh the following list, dashboards and drawer favorites. initView must send an initial
 * empty search so the merged stream can emit.
 */
package com.lanvalio.ui.add_teams_leagues

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalio.R.color
import com.lanvalio.R.drawable
import com.lanvalio.R.font
import com.lanvalio.R.string
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.databinding.AddTeamsLeaguesFragmentBinding
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.getString as getResourceString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.CustomTypefaceSpan
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.ViewUtilities
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddTeamsLeaguesFragment: Hilt_AddTeamsLeaguesFragment<AddTeamsLeaguesFragmentBinding>(), AddLeaguesTeamsAdapter.Listener {
    // MARK: Properties
    private var isSearchFocused: Boolean = false
    private val viewModel: AddTeamsLeaguesViewModel by viewModels<AddTeamsLeaguesViewModel>()
    /**
     * The fragment is passed as the listener at construction, so taps reach followedAsset and
     * unfollowedAsset.
     */
    private var addLeaguesTeamsAdapter = AddLeaguesTeamsAdapter(listener = this)
    private val sharedViewModel: MainViewModel by activityViewModels()
    override val screenName = "add_teams_leagues_screen"
    
    // MARK: Lifecycle methods
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainUiManager.setToolbarTitle(getResourceString(string.add_teams_leagues, requireContext()))
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)
    }
    
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AddTeamsLeaguesFragmentBinding.inflate(inflater, container, false)
    
    // MARK: Methods
    
    private fun displayedLeaguesTeamsObservable(): LiveData<Pair<String, Resource<List<FollowedAssetDto>>>?> = viewModel.let { viewModel ->
        val searchString = viewModel.searchText
        val teamsLeaguesResult = viewModel.leaguesTeamsTree
        
        // Either source changing recomputes the pair, so typing refilters the last loaded tree
        // without fetching again.
        MediatorLiveData<Pair<String, Resource<List<FollowedAssetDto>>>?>().apply {
            addSource(searchString) { value = combineLatestData(searchString, teamsLeaguesResult) }
            addSource(teamsLeaguesResult) { value = combineLatestData(searchString, teamsLeaguesResult) }
        }
    }
    
    // Pairs the latest values of both sources, or null while either is still missing
    fun combineLatestData(searchString: LiveData<String?>, teamsLeaguesResult: LiveData<Resource<List<FollowedAssetDto>>>): Pair<String, Resource<List<FollowedAssetDto>>>? {
        return searchString.value?.let { left -> teamsLeaguesResult.value?.let { right -> left to right } }
    }
    
    private fun hideKeyboard() {
        ViewUtilities.hideKeyboardFrom(requireActivity())
    }
    
    override fun initView() {
        super.initView()
        
        setupHeaderText()
        
        CommonUtilities.setCursorDrawableColor(binding.searchView, getColor(color.cursor_color))
        
        addLeaguesTeamsAdapter.setTheme(selectedTheme)
        binding.rvResults.layoutManager = LinearLayoutManager(requireContext())
        binding.rvResults.adapter = addLeaguesTeamsAdapter
        
        // Seeds the search text; until it has a value, combineLatestData returns null and the list
        // never renders.
        viewModel.enteredSearchText("")
    }
    
    override fun manageEvents() {
        super.manageEvents()
        
        binding.ibRemoveSearchText.setOnClickListener {
            // The ViewModel and the field are both cleared; setText("") also fires
            // afterTextChanged, which hides this button.
            viewModel.enteredSearchText("")
            binding.searchView.setText("")
        }
        binding.ivSearchIcon.setOnClickListener {
            // The icon toggles focus, and isSearchFocused mirrors the field's focus through the
            // listener below.
            if (isSearchFocused) {
                hideKeyboard()
                binding.searchView.clearFocus()
            } else binding.searchView.requestFocus()
        }
        binding.searchView.setOnFocusChangeListener { _, hasFocus ->
            isSearchFocused = hasFocus
            if (hasFocus) binding.ivSearchIcon.setImageDrawable(getDrawable(drawable.ic_searchview_icon))
            else binding.ivSearchIcon.setImageDrawable(getDrawable(drawable.ic_magnifier))
        }
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // The clear button is shown only while there is text to clear.
                if (text.isEmpty()) binding.ibRemoveSearchText.hide()
                else binding.ibRemoveSearchText.show()
                viewModel.enteredSearchText(text)
            }
        })
    }
    
    override fun manageSubscriptions() {
        super.manageSubscriptions()
        
        displayedLeaguesTeamsObservable().observe(viewLifecycleOwner) {
            // Null means either the search text or the tree has no value yet.
            it ?: return@observe
            val searchedText = it.first
            val (status, data) = it.second
            when (status) {
                ResourceState.LOADING -> showAppLoader()
                ResourceState.SUCCESS -> {
                    // Items are copied first so that reassigning children below does not change
                    // the ViewModel's data, and clearing the search can show full child lists
                    // again. A parent is kept when the text is empty or when its own title or any
                    // child's title contains the text, ignoring case. Its children are then cut to
                    // the matches only. For "liv", a parent with children "Liverpool" and
                    // "Everton" keeps just "Liverpool". A parent that matches only by its own
                    // title ends up with no children.
                    data?.map { it.copy() }
                        ?.filter { searchedText.isNotEmpty() && (it.children.any { it.title?.contains(searchedText, true) == true } || it.title?.contains(searchedText, true) == true) || searchedText.isEmpty() }
                        ?.onEach { item ->
                            item.children = item.children.filter { searchedText.isNotEmpty() && it.title?.contains(searchedText, true) == true || searchedText.isEmpty() }
                        }?.let(addLeaguesTeamsAdapter::update)
                    hideAppLoader()
                }
                ResourceState.ERROR -> {
                    // The error handler puts an empty state into clLayout, and its action calls
                    // refetch.
                    it.second.handleErrorWithEmptyState(requireContext(), binding.clLayout) { refetch() }
                    hideAppLoader()
                }
            }
        }
        
        viewModel.swrveLeaguesTeams.observe(viewLifecycleOwner) {
            it ?: return@observe
            
            // Favorites with no parentIds, or whose parentIds include the sports competitions id,
            // go in the removed group. Every other favorite goes in the new group, and
            // non-favorites go in neither.
            val removesItems = it.filter { (it.parentIds.isNullOrEmpty() || it.parentIds.contains(CategoriesManager.sportsCompetitionsId)) && it.favorite }
            val newItemsModel = (it - removesItems).filter { it.favorite }
            
            analyticsManager.updateSwrveFollowedTeamsLeaguesProperty(newItemsModel, removesItems)
        }
        
        viewModel.followAssetResult.observe(viewLifecycleOwner) {
            it ?: return@observe
            // For these results, data fills the snackbar's format placeholder, and an empty string
            // is used when it is null.
            val (status, data) = it
            when (status) {
                ResourceState.LOADING -> {
                    
                }
                ResourceState.SUCCESS -> {
                    // The shared activity ViewModel is refreshed so that other screens see the new
                    // following list.
                    sharedViewModel.refreshFollowingList()
                    CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), String.format(Locale.getDefault(), getResourceString(string.asset_added_to_followings, requireContext()), data ?: ""), selectedTheme.button_text_color, false) { }
                    refreshUserFavoritesCarouselsAndDrawer()
                }
                ResourceState.ERROR -> {
                    CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), String.format(Locale.getDefault(), getResourceString(string.asset_error_added_to_followings, requireContext()), data ?: ""), selectedTheme.button_text_color, false) { }
                }
            }
        }
        
        viewModel.unfollowAssetResult.observe(viewLifecycleOwner) {
            it ?: return@observe
            val (status, data) = it
            when (status) {
                ResourceState.LOADING -> {
                
                }
                ResourceState.SUCCESS -> {
                    // Same sequence as a follow success, with the removal message.
                    sharedViewModel.refreshFollowingList()
                    CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), String.format(Locale.getDefault(), getResourceString(string.asset_removed_from_followings, requireContext()), data ?: ""), selectedTheme.button_text_color, false) { }
                    refreshUserFavoritesCarouselsAndDrawer()
                }
                ResourceState.ERROR -> {
                    CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), String.format(Locale.getDefault(), getResourceString(string.asset_error_removed_from_followings, requireContext()), data ?: ""), selectedTheme.button_text_color, false) { }
                }
            }
        }
    }
    
    /**
     * The dashboard data and the drawer favorites live in the activity-scoped ViewModel, so both
     * are refreshed from here.
     */
    private fun refreshUserFavoritesCarouselsAndDrawer() {
        sharedViewModel.refetchDashboardsData()
        sharedViewModel.forceRefreshDrawerFavorites()
    }
    
    /**
     * Builds a two-line header, "first\nsecond third", and styles each part with its own span.
     */
    private fun setupHeaderText() {
        val firstLine = getString(string.find_and_follow_your)
        val secondLine = getString(string.favorite_caps)
        val thirdLine = getString(string.leagues_or_teams)
        val fullString = "$firstLine\n$secondLine $thirdLine"
        val spannableString = SpannableString(fullString)
        
        // Both fonts are loaded from the application context. The !! below throws if either one
        // fails to load.
        val typeface = ResourcesCompat.getFont(LanvaLioApplication.context, font.circularstd_black_bold)
        val boldItalicTypeface = ResourcesCompat.getFont(LanvaLioApplication.context, font.circularstd_black_italic)
        
        spannableString.setSpan(
            CustomTypefaceSpan("circularstd_black_italic", typeface!!, getColor(color.colorWhite)),
            0,
            firstLine.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The offsets skip the newline, so if firstLine has 14 characters, this span covers 15 up
        // to 15 plus secondLine.length. It uses the italic font in the theme's selected color.
        spannableString.setSpan(
            CustomTypefaceSpan("circularstd_black_italic", boldItalicTypeface!!, selectedTheme.selected_item_color),
            firstLine.length + 1,
            firstLine.length + 1 + secondLine.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Starts after the second part and the following space, for example 15 + 8 + 1 = 24 when
        // secondLine has 8 characters.
        spannableString.setSpan(
            CustomTypefaceSpan("circularstd_black_italic", typeface, getColor(color.colorWhite)),
            firstLine.length + 1 + secondLine.length + 1,
            firstLine.length + 1 + secondLine.length + 1 + thirdLine.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvHeader.text = spannableString
    }
    
    /**
     * Waits 200 ms and then asks the ViewModel to load the tree again. The coroutine runs in the
     * fragment's lifecycleScope, so it is cancelled if the fragment is destroyed first.
     */
    fun refetch() {
        lifecycleScope.launch {
            delay(200)
            viewModel.getLeaguesTeams()
        }
    }
    // MARK: Listener methods
    
    override fun followedAsset(item: FollowedAssetDto) {
        // Logs the click before the follow request, whose outcome arrives through
        // followAssetResult.
        analyticsManager.logEventAddToFavoritesClicked(item)
        viewModel.followAsset(item)
    }
    
    override fun unfollowedAsset(item: FollowedAssetDto) {
        // Logs the same click event as a follow and then sends the unfollow request, whose outcome
        // arrives through unfollowAssetResult.
        analyticsManager.logEventAddToFavoritesClicked(item)
        viewModel.unfollowAsset(item)
    }
}
