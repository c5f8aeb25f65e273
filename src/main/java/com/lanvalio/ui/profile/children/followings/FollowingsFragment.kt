/*
 * Shows the user's followed assets as two lists, one for leagues and one for teams, and lets the
 * user select entries and unfollow them. Results from FollowingsViewModel.followedAssets go
 * through setupFollowedAssets, which splits the list and fills the two adapters. The adapters
 * report selection changes through the listener callbacks, which turn the remove button on or off.
 * An unfollow result asks MainViewModel to refresh the following list; that flag is observed here
 * and triggers a reload. emptyState is lateinit and set in initView, so initView must run before
 * any success result reaches setupFollowedAssets.
 */
package com.lanvalio.ui.profile.children.followings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.databinding.LytFollowingsProfileBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.components.adapters.FollowingAdapter
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FollowingsFragment : Hilt_FollowingsFragment<LytFollowingsProfileBinding>(),
    FollowingAdapter.Listener, EmptyState.Listener {

    private val viewModel: FollowingsViewModel by viewModels()
    private lateinit var emptyState: EmptyState
    /**
     * Holds leagues when the list has any, otherwise teams; followingSecondAdapter holds the other
     * group.
     */
    private var followingFirstAdapter: FollowingAdapter = FollowingAdapter(this)
    private var followingSecondAdapter: FollowingAdapter = FollowingAdapter(this)
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * A disabled button is shown in not_now_color, and an enabled one in the theme's button text
     * color.
     */
    private fun enableRemoveButton(enable: Boolean, button: Button) {
        button.isEnabled = enable
        if (enable) button.setTextColor(selectedTheme.button_text_color)
        else button.setTextColor(getColor(R.color.not_now_color))
    }

    /**
     * Waits 200 ms, then reloads. The coroutine runs on the fragment's lifecycleScope, so it is
     * cancelled if the fragment is destroyed during the delay.
     */
    private fun refetch() {
        lifecycleScope.launch {
            delay(200)
            viewModel.refreshFollowedAssets()
        }
    }

    private fun setupFollowedAssets(followedAssets: Resource<List<FollowedAssetDto>>) {
        // Built only while it is null, so the first resource handled sets it up. The lambda is its
        // retry action, which calls refetch.
        if (errorEmptyState == null) errorEmptyState = handleErrorWithEmptyState(
            followedAssets,
            requireContext(),
            binding.lytFollowing
        ) {
            refetch()
        }
        // A LOADING result only shows the loader; SUCCESS and ERROR are handled below.
        if (followedAssets.state == ResourceState.LOADING) showAppLoader()
        else if (followedAssets.state == ResourceState.SUCCESS) {
            errorEmptyState?.detach()
            // Selected entries marked as deleted are dropped from both adapters before the new
            // lists are applied.
            followingFirstAdapter.removeDeletedItems()
            followingSecondAdapter.removeDeletedItems()

            // A null or empty result disables the toolbar edit button, so edit mode cannot be
            // entered with nothing to select.
            viewModel.isToolbarEditDisabled(followedAssets.data.isNullOrEmpty())
            followedAssets.data?.let { list ->
                if (list.isEmpty()) emptyState.attach()
                else {
                    emptyState.detach()
                    binding.lytFollowedFirst.btnAddFirst.show()
                    binding.lytFollowedSecond.btnAddSecond.show()
                    // Assets without parents or under the sports competitions category are leagues
                    val leagues =
                        list.filter { assets ->
                            assets.parentIds.isNullOrEmpty() || assets.parentIds?.contains(
                                CategoriesManager.getSportsCompetitionsId()
                            ) == true
                        }
                    // Teams are every asset that is not a league, removed by equality. For
                    // example, A with no parentIds, B with the sports competitions id and C with
                    // some other parent give leagues [A, B] and teams [C].
                    val teams = list.minus(leagues.toSet())
                    // When any league is followed, leagues go in the first section and teams in
                    // the second. Otherwise the order is swapped, so the first section is never
                    // empty for a non-empty list.
                    if (leagues.isNotEmpty()) {
                        binding.lytFollowedFirst.tvFollowedFirst.text =
                            getString(R.string.your_leagues)
                        binding.lytFollowedFirst.btnAddFirst.text = getString(R.string.add_league)
                        followingFirstAdapter.update(leagues)
                        binding.lytFollowedSecond.tvFollowedSecond.text =
                            getString(R.string.your_teams)
                        binding.lytFollowedSecond.btnAddSecond.text = getString(R.string.add_team)
                        binding.lytFollowedSecond.btEmptySecond.text = getString(R.string.add_team)
                        binding.lytFollowedSecond.tvNoFollowedSecond.text =
                            getString(R.string.followed_teams_are_shown_here)
                        // With no teams, the second section hides its list and shows a prompt with
                        // an add button instead.
                        if (teams.isNotEmpty()) {
                            binding.lytFollowedSecond.rvFollowedSecond.show()
                            binding.lytFollowedSecond.tvNoFollowedSecond.hide()
                            binding.lytFollowedSecond.btEmptySecond.hide()
                            followingSecondAdapter.update(teams)
                        } else {
                            binding.lytFollowedSecond.rvFollowedSecond.hide()
                            binding.lytFollowedSecond.tvNoFollowedSecond.show()
                            binding.lytFollowedSecond.btEmptySecond.show()
                        }
                    } else {
                        // Only teams are followed here, so the first section shows them, and the
                        // second section's labels switch to leagues.
                        binding.lytFollowedFirst.tvFollowedFirst.text =
                            getString(R.string.your_teams)
                        binding.lytFollowedFirst.btnAddFirst.text = getString(R.string.add_team)
                        binding.lytFollowedFirst.rvFollowedFirst.show()
                        binding.lytFollowedFirst.tvNoFollowedFirst.hide()
                        followingFirstAdapter.update(teams)
                        binding.lytFollowedSecond.tvFollowedSecond.text = getString(R.string.your_leagues)
                        binding.lytFollowedSecond.btnAddSecond.text = getString(R.string.add_league)
                        binding.lytFollowedSecond.btEmptySecond.text = getString(R.string.add_league)
                        binding.lytFollowedSecond.tvNoFollowedSecond.text =
                            getString(R.string.followed_leagues_are_shown_here)
                        // leagues is empty in this branch, so the second section always shows its
                        // empty prompt here.
                        if (leagues.isNotEmpty()) {
                            binding.lytFollowedSecond.rvFollowedSecond.show()
                            binding.lytFollowedSecond.tvNoFollowedSecond.hide()
                            binding.lytFollowedSecond.btEmptySecond.hide()
                            followingSecondAdapter.update(leagues)
                        } else {
                            binding.lytFollowedSecond.rvFollowedSecond.hide()
                            binding.lytFollowedSecond.tvNoFollowedSecond.show()
                            binding.lytFollowedSecond.btEmptySecond.show()
                        }
                    }
                    viewModel.isToolbarEditDisabled(teams.isEmpty() && leagues.isEmpty())
                }
            }
            // The loader is hidden after both an empty and a non-empty success result.
            hideAppLoader()
        } else if (followedAssets.state == ResourceState.ERROR) {
            hideAppLoader()
            // Shows the error view only if one was created by the first handled result.
            errorEmptyState?.attach()
        }
    }

    /**
     * Calls the interface's default implementation explicitly, then opens the add teams and
     * leagues screen.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        super<EmptyState.Listener>.clickedButton(isBackToHome)
        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment())
    }

    override fun disableRemoveFollowedAssetButton() {
        // The button is turned off only when neither adapter has any selected item. Deselecting
        // everything in one list keeps it on while the other list still has selections.
        if (followingFirstAdapter.removeItems.isEmpty() && followingSecondAdapter.removeItems.isEmpty())
            enableRemoveButton(false, binding.btRemoveFollowedAssets)
    }

    override fun enableRemoveFollowedAssetButton() {
        enableRemoveButton(true, binding.btRemoveFollowedAssets)
    }

    /**
     * Creates the empty state hidden, attaches both lists and starts with the remove button off
     * and the toolbar edit button on.
     */
    override fun initView() {
        super.initView()
        emptyState = EmptyState(EmptyState.Companion.StateType.Followings, requireContext(), binding.lytFollowing, this)
        emptyState.detach()
        binding.lytFollowedFirst.rvFollowedFirst.layoutManager =
            LinearLayoutManager(requireContext())
        binding.lytFollowedFirst.rvFollowedFirst.adapter = followingFirstAdapter
        binding.lytFollowedSecond.rvFollowedSecond.layoutManager =
            LinearLayoutManager(requireContext())
        binding.lytFollowedSecond.rvFollowedSecond.adapter = followingSecondAdapter
        enableRemoveButton(false, binding.btRemoveFollowedAssets)
        viewModel.initToolbarEditButton()
        viewModel.isToolbarEditDisabled(false)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LytFollowingsProfileBinding {
        return LytFollowingsProfileBinding.inflate(inflater, container, false)
    }

    override val logScreenVisitOnScreenAppear: Boolean
        get() = false

    override fun manageEvents() {
        super.manageEvents()
        // Cancel leaves edit mode: editing and selection are cleared in both adapters, the remove
        // bar is hidden and the toolbar is reset.
        binding.tvCancelFollowedAssets.setOnClickListener {
            followingFirstAdapter.setEditableItems(false)
            followingFirstAdapter.selectAllItems(false)
            followingSecondAdapter.setEditableItems(false)
            followingSecondAdapter.selectAllItems(false)
            viewModel.hideRemoveFollowingsLayout()
            viewModel.initToolbarEditButton()
            enableRemoveButton(false, binding.btRemoveFollowedAssets)
        }
        binding.btRemoveFollowedAssets.setOnClickListener {
            // A copy of the first adapter's selections is used, so adding the second adapter's
            // items does not change the first adapter's list.
            val listToRemove = followingFirstAdapter.removeItems.toMutableList()
            listToRemove.addAll(followingSecondAdapter.removeItems)
            // Logs one analytics event for each selected asset, then sends every asset to the view
            // model in one call.
            listToRemove.forEach {
                analyticsManager.logEventAddToFavoritesClicked(it)
            }
            viewModel.removeFromFollowedAssets(listToRemove)
            enableRemoveButton(false, binding.btRemoveFollowedAssets)
        }
        // The three add buttons all open the same add teams and leagues screen.
        binding.lytFollowedFirst.btnAddFirst.setOnClickListener {
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment())
        }
        binding.lytFollowedSecond.btEmptySecond.setOnClickListener {
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment())
        }
        binding.lytFollowedSecond.btnAddSecond.setOnClickListener {
            navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment())
        }
    }

    override fun manageSubscriptions() {
        sharedViewModel.refreshFollowingList.observe(viewLifecycleOwner) { refresh ->
            refresh?.let {
                // Only a true flag reloads. refreshedFollowingList then acknowledges it, so the
                // same flag is not handled again when the observer is re-delivered.
                if (it) {
                    viewModel.refreshFollowedAssets()
                    sharedViewModel.refreshedFollowingList()
                }
            }
        }
        // Any non-null value selects every item in both lists; the value itself is not used.
        viewModel.selectAllFollowings.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            followingFirstAdapter.selectAllItems(true)
            followingSecondAdapter.selectAllItems(true)
        }

        // Each new result redraws the lists and then leaves edit mode.
        viewModel.followedAssets.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            setupFollowedAssets(it)
            viewModel.hideRemoveFollowingsLayout()
            viewModel.initToolbarEditButton()
        }

        // Shows or hides the remove bar and switches both adapters' editing together, so the
        // selection controls match the bar.
        viewModel.showRemoveFollowingsLayout.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it) binding.lytRemoveFollowedAssets.show()
            else binding.lytRemoveFollowedAssets.hide()
            followingFirstAdapter.setEditableItems(it)
            followingSecondAdapter.setEditableItems(it)
        }

        viewModel.swrveLeaguesTeams.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            // Uses the same league rule as setupFollowedAssets, but only assets marked favorite
            // are counted.
            val leagues = list.filter { assets ->
                (assets.parentIds.isNullOrEmpty() || assets.parentIds?.contains(
                    CategoriesManager.getSportsCompetitionsId()
                ) == true) && assets.favorite
            }

            // Teams are the non-league assets that are favorite. For example, a favorite league L,
            // a non-favorite team T1 and a favorite team T2 give leagues [L] and teams [T2].
            val teams = list.minus(leagues.toSet()).filter { assets -> assets.favorite }.toMutableList()
            analyticsManager.updateSwrveFollowedTeamsLeaguesProperty(teams, leagues)
        }

        // Any non-null unfollow result refreshes the shared following list, which leads back to
        // the observer above and a reload. It also refreshes the dashboards and the drawer
        // favorites.
        viewModel.unfollowAssetResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            sharedViewModel.refreshFollowingList()
            sharedViewModel.refetchDashboardsData()
            sharedViewModel.forceRefreshDrawerFavorites()
        }

    }

    /**
     * The adapters are fragment fields that outlive the view, so they are reset here. A recreated
     * view then starts outside edit mode with nothing selected.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        followingFirstAdapter.setEditableItems(false)
        followingFirstAdapter.selectAllItems(false)
        followingSecondAdapter.setEditableItems(false)
        followingSecondAdapter.selectAllItems(false)
    }

}
