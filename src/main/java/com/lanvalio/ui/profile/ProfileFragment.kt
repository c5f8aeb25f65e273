/*
 * Shows a profile screen with two tabs, Favorites and Following, each backed by a child fragment
 * kept in the tab container and switched by hiding one and showing the other. A tab click only
 * stores the position in ProfileViewModel. The tabPosition observer then moves the tab indicators,
 * swaps the child fragment and resets the shared toolbar action button. That button is a two-step
 * flow through mainUiManager: Edit shows the remove layouts for the current tab and becomes Select
 * all, and any reset hides those layouts and turns it back into Edit. Flags observed from the view
 * model can stop the Select all step for either tab.
 */
package com.lanvalio.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.lanvalio.R
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.databinding.ProfileFragmentBinding
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.invisible
import com.lanvalio.internal.extensions.show
import com.lanvalio.ui.profile.children.favorites.FavoritesFragment
import com.lanvalio.ui.profile.children.followings.FollowingsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileFragmentBinding>() {
    /**
     * Holds the child shown last, so the next switch can hide it. It is null in a new instance
     * after recreation, so the switch methods fall back to a lookup by tag.
     */
    private var currentFragment: Fragment? = null
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * These instances are replaced by the ones the child fragment manager restored under their
     * tags, so show and hide act on the attached fragment.
     */
    private var followingsFragment: Fragment = FollowingsFragment()
    private var favoritesFragment: Fragment = FavoritesFragment()
    private var currentTabPosition = TAB_FAVORITES
    /**
     * These mirror view-model LiveData; when true, the Select all step is skipped for that tab.
     */
    private var isToolbarFavoriteEditDisabled = false
    private var isToolbarFollowingEditDisabled = false
    override val screenName: String = "profile_screen"

    override fun initView() {
        initToolbarEditButton()
    }

    private fun inflateFavoritesFragment() {
        initToolbarEditButton()
        binding.profileTabLayout.getTabAt(TAB_FAVORITES)?.select()
        with(childFragmentManager) {
            val transaction = beginTransaction()
            // Adding only when the tag is missing keeps a restored favorites fragment from being
            // added to the container a second time.
            val restoredFavorites = findFragmentByTag(TAG_FAVORITES)
            if (restoredFavorites == null) {
                transaction.add(
                    R.id.tabContainer,
                    favoritesFragment,
                    TAG_FAVORITES
                )
            } else {
                favoritesFragment = restoredFavorites
            }
            (currentFragment ?: findFragmentByTag(TAG_FOLLOWING))?.let {
                transaction.hide(it)
            }
            transaction.show(
                favoritesFragment
            ).also {
                currentFragment =
                    favoritesFragment
            }
            // commitNow runs the transaction before returning, so the child switch is done before
            // selectTabPosition scrolls; the transaction is not placed on the back stack.
            transaction.commitNow()
        }
    }

    private fun inflateFollowingFragment() {
        initToolbarEditButton()
        binding.profileTabLayout.getTabAt(TAB_FOLLOWING)?.select()
        with(childFragmentManager) {
            val transaction = beginTransaction()
            val restoredFollowings = findFragmentByTag(TAG_FOLLOWING)
            if (restoredFollowings == null) {
                transaction.add(
                    R.id.tabContainer,
                    followingsFragment,
                    TAG_FOLLOWING
                )
            } else {
                followingsFragment = restoredFollowings
            }
            (currentFragment ?: findFragmentByTag(TAG_FAVORITES))?.let {
                transaction.hide(it)
            }
            transaction.show(
                followingsFragment
            ).also {
                currentFragment =
                    followingsFragment
            }
            transaction.commitNow()
        }
    }

    override fun manageEvents() {
        // Tab clicks go through the view model, and selectTabPosition later calls selectTab on the
        // tab that is already selected. TabLayout reports that as a reselect, which is ignored, so
        // no loop forms.
        binding.profileTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                analyticsManager.logEvent(
                    if (tab.position == TAB_FAVORITES)
                        "favorites_tab_clicked" else "following_tab_clicked"
                )
                tab.let {
                    currentTabPosition = it.position
                    viewModel.setTabPosition(it.position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        })
    }

    override fun manageSubscriptions() {
        // Null values are ignored in these observers, so the current state is kept until a real
        // value arrives.
        viewModel.initToolbarEditButton.observe(viewLifecycleOwner) { isEditButtonEnabled ->
            isEditButtonEnabled ?: return@observe
            initToolbarEditButton(isEditButtonEnabled)
        }
        viewModel.isToolbarFavoriteEditDisabled().observe(viewLifecycleOwner) {
            it ?: return@observe
            isToolbarFavoriteEditDisabled = it
        }
        viewModel.isToolbarFollowingEditDisabled().observe(viewLifecycleOwner) {
            it ?: return@observe
            isToolbarFollowingEditDisabled = it
        }
        // LiveData gives its latest value to a new observer, so a recreated view gets back the
        // last chosen tab.
        viewModel.tabPosition.observe(viewLifecycleOwner) {
            it ?: return@observe
            selectTabPosition(it)
        }
    }

    private fun selectAllAction() {
        // Select all from the shared toolbar is ignored while this fragment is not visible.
        if (!isVisible) return
        with(binding.profileTabLayout) {
            // Favorites selection needs both the video and story remove layouts shown before
            // everything is selected.
            if (selectedTabPosition == TAB_FAVORITES) {
                viewModel.showRemoveFavoriteVideosLayout()
                viewModel.showRemoveFavoriteStoriesLayout()
                viewModel.selectAllFavorites()
            } else {
                viewModel.showRemoveFollowingsLayout()
                viewModel.selectAllFollowings()
            }
        }
    }

    /**
     * Any position other than TAB_FAVORITES is treated as Following. For example, 1 shows the
     * second indicator and, if the fragment is showing, swaps in the followings child, then resets
     * the toolbar to Edit and scrolls to the top.
     */
    private fun selectTabPosition(tabPosition: Int) {
        binding.profileTabLayout.selectTab(binding.profileTabLayout.getTabAt(tabPosition))
        if (tabPosition == TAB_FAVORITES) {
            binding.firstTabIndicator.show()
            binding.secondTabIndicator.invisible()
            // While the fragment is hidden, only the tab and indicators change, and the child is
            // not swapped.
            if (isVisible && !isHidden) {
                inflateFavoritesFragment()
            }
        } else {
            binding.firstTabIndicator.invisible()
            binding.secondTabIndicator.show()
            if (isVisible && !isHidden) {
                inflateFollowingFragment()
            }
        }
        initToolbarEditButton()
        binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
    }

    /**
     * The first press shows the remove layouts for the current tab. The button then becomes Select
     * all, so a second press calls selectAllAction.
     */
    private fun editAction() {
        if (binding.profileTabLayout.selectedTabPosition == TAB_FAVORITES) {
            viewModel.showRemoveFavoriteVideosLayout()
            viewModel.showRemoveFavoriteStoriesLayout()
        } else
            viewModel.showRemoveFollowingsLayout()
        initToolbarSelectAllButton()
    }

    ///// UI /////
    private fun initToolbarEditButton(isEditButtonEnabled: Boolean = true) {
        // Hiding the remove layouts first means every reset, from initView, a tab switch or the
        // view model, also leaves edit mode. Callers without an argument get an enabled button.
        viewModel.hideRemoveLayouts()
        mainUiManager.updateToolbarActionButtonTitle(getString(R.string.edit, requireContext()))
        mainUiManager.updateToolbarActionButtonFunctionality {
            editAction()
        }
        mainUiManager.updateToolbarActionButtonVisibility(true)
        mainUiManager.setToolbarActionButtonEnabled(isEditButtonEnabled)
    }

    /**
     * The shared toolbar button is hidden so it does not stay on the next screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainUiManager.updateToolbarActionButtonVisibility(false)
    }

    private fun initToolbarSelectAllButton() {
        // If edit is disabled for the selected tab, neither branch runs. The button keeps the Edit
        // title and action while the remove layouts stay shown.
        when {
            binding.profileTabLayout.selectedTabPosition == TAB_FAVORITES && !isToolbarFavoriteEditDisabled -> {
                mainUiManager.updateToolbarActionButtonTitle(
                    getString(R.string.select_all, requireContext())
                )
                mainUiManager.updateToolbarActionButtonFunctionality {
                    selectAllAction()
                }
                mainUiManager.updateToolbarActionButtonVisibility(true)
            }
            binding.profileTabLayout.selectedTabPosition == TAB_FOLLOWING && !isToolbarFollowingEditDisabled -> {
                mainUiManager.updateToolbarActionButtonTitle(
                    getString(R.string.select_all, requireContext())
                )
                mainUiManager.updateToolbarActionButtonFunctionality {
                    selectAllAction()
                }
                mainUiManager.updateToolbarActionButtonVisibility(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar title is set before the base class's onViewCreated runs.
        mainUiManager.setToolbarTitle(getString(R.string.favs_screen_title, requireContext()))
        super.onViewCreated(view, savedInstanceState)
        // screenName is used as both the current page and its tag stream in the shared view model.
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ProfileFragmentBinding.inflate(inflater, container, false)

    /**
     * The carousel item callbacks take no action on this screen.
     */
    override fun videoItemClicked(videoItem: VideoItem) = Unit

    override fun bannerItemClicked(bannerItem: BannerItem) = Unit

    override fun channelItemClicked(channelItem: ChannelItem) = Unit

    override fun eventItemClicked(baseItem: BaseItem) = Unit

    override fun shareItemClicked(baseItem: BaseItem) = Unit

    companion object {
        /**
         * Tab indices match the TabLayout order, and the tags name the child fragments in
         * childFragmentManager.
         */
        const val TAB_FAVORITES = 0
        const val TAB_FOLLOWING = 1
        const val TAG_FAVORITES = "TAG_FAVORITES"
        const val TAG_FOLLOWING = "TAG_FOLLOWING"
    }
}
