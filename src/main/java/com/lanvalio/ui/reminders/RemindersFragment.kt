/*
 * Shows the user's saved reminders in a list and lets them open, share or remove them. The view
 * model supplies the list and the removal results as observable resources, and the fragment
 * switches between a loader, the list, an empty state and an error state to match. A shared
 * toolbar button serves as "Edit" and then as "Select all". Edit mode shows a bottom removal
 * layout, and the view model drives that layout's visibility. Items can also be removed one at a
 * time by swiping a row to reveal a remove button.
 */
package com.lanvalio.ui.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.profile.ReminderAssetDto
import com.lanvalio.databinding.FragmentRemindersBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.IntentUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.SwipeHelper
import com.lanvalio.ui.components.recycler_views.UnderlayButton
import com.lanvalio.ui.components.recycler_views.UnderlayButtonClickListener
import com.lanvalio.ui.empty_state.EmptyState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RemindersFragment : Hilt_RemindersFragment<FragmentRemindersBinding>(),
    RemindersAdapter.RemindersListener, EmptyState.Listener {

    /**
     * Used both as the analytics screen name and as the current page key passed to the shared view
     * model in onViewCreated.
     */
    override val screenName: String = "reminders_screen"

    private val viewModel: RemindersViewModel by viewModels()
    private lateinit var remindersAdapter: RemindersAdapter
    private lateinit var emptyState: EmptyState

    override fun initView() {
        remindersAdapter = RemindersAdapter(requireContext(), this)

        // The empty state is built once for the reminders type and detached straight away, so it
        // appears only when checkEmptyState finds the adapter empty.
        emptyState =
            EmptyState(
                EmptyState.Companion.StateType.Reminders,
                requireContext(),
                binding.clParentView,
                this
            )
        emptyState.detach()

        binding.rvReminders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvReminders.adapter = remindersAdapter

        // Each swiped row gets a single red remove button whose click sends just that row's id to
        // the view model, bypassing the edit-mode selection flow.
        val swipeHelper =
            object : SwipeHelper(requireContext(), binding.rvReminders) {
                override fun instantiateUnderlayButton(
                    viewHolder: RecyclerView.ViewHolder?,
                    underlayButtons: MutableList<UnderlayButton>?,
                ) {
                    underlayButtons?.add(
                        UnderlayButton(
                            getString(R.string.swipe_remove),
                            null,
                            getColor(R.color.live_red),
                            object : UnderlayButtonClickListener {
                                override fun onClick(pos: Int) {
                                    viewModel.removeReminders(listOf(remindersAdapter.getIdItem(pos)))
                                }
                            }
                        )
                    )

                }
            }

        // The bulk remove button starts disabled and is enabled only through select all.
        disableRemoveRemindersButton()
    }

    override fun manageEvents() {
        // Cancel leaves edit mode: rows stop being editable, any selection is cleared, the remove
        // button is disabled again, and the toolbar goes back to "Edit".
        binding.tvCancel.setOnClickListener {
            remindersAdapter.setEditableItems(false)
            remindersAdapter.selectAllItems(false)
            disableRemoveRemindersButton()
            viewModel.hideRemoveRemindersLayout()
            initToolbarEditButton()
        }
        binding.btRemoveReminders.setOnClickListener {
            // The selected items are read before the request so their ids can be sent together and
            // each one logged to analytics.
            val removedItems = remindersAdapter.getRemoveItems()
            viewModel.removeReminders(removedItems.map { item -> item.id })
            removedItems.forEach {
                analyticsManager.logEventAddReminderClicked(it)
            }
            disableRemoveRemindersButton()
        }
    }

    override fun manageSubscriptions() {
        // Each emission is a resource with a state, and null emissions are ignored.
        viewModel.reminderVideoItems.observe(viewLifecycleOwner, {
            it?.let {
                // The error empty state is created on the first emission and then reused, so later
                // emissions do not build another one; its retry action calls refetch.
                errorEmptyState =
                    errorEmptyState ?: handleErrorWithEmptyState(
                        it,
                        requireContext(),
                        binding.clParentView
                    ) {
                        refetch()
                    }

                when (it.state) {
                    ResourceState.LOADING -> showAppLoader()
                    ResourceState.SUCCESS -> {
                        errorEmptyState?.detach()
                        // A non-null list is loaded into the adapter, and the toolbar is reset to
                        // "Edit" so its enabled state matches the new contents. A list of three
                        // shows the title and the rows; an empty list hides the title and brings
                        // up the empty state.
                        it.data?.let { list ->
                            remindersAdapter.update(list)
                            initToolbarEditButton()
                            binding.tvRemindersTitle.visibility =
                                if (list.isNotEmpty()) View.VISIBLE else View.GONE
                            checkEmptyState()
                        }
                        hideAppLoader()
                    }
                    ResourceState.ERROR -> {
                        hideAppLoader()
                        errorEmptyState?.attach()
                    }
                    else -> {}
                }

            }
        })
        // Edit mode pins the app bar while the removal layout is visible and restores the normal
        // scrolling behaviour when the layout hides.
        viewModel.showRemoveRemindersLayout.observe(viewLifecycleOwner, {
            it?.let {
                if (it) {
                    makeAppBarFixed()
                    binding.lytRemoveReminders.show()
                } else {
                    enableLayoutBehaviour()
                    binding.lytRemoveReminders.hide()
                }
            }
        })
        // Loading is ignored here. Success shows a themed snackbar whose action opens the profile
        // screen, and an error shows one with no action.
        viewModel.removeRemindersResult.observe(viewLifecycleOwner, { res ->
            res?.let {
                when (it.state) {
                    ResourceState.LOADING -> {}
                    ResourceState.SUCCESS -> {
                        CommonUtilities.generateThemedSnackbar(
                            context = requireContext(),
                            view = requireView(),
                            text = getString(R.string.removed_from_reminds, requireContext()),
                            textColor = selectedTheme.button_text_color,
                            callback = {
                                navigationManager.navigateToScreen(
                                    AppNavigationDirections.actionGlobalProfileFragment()
                                )
                            }
                        )
                    }
                    ResourceState.ERROR -> {
                        CommonUtilities.generateThemedSnackbar(
                            context = requireContext(),
                            view = requireView(),
                            text = getString(
                                R.string.error_removed_from_reminders,
                                requireContext()
                            ),
                            textColor = selectedTheme.button_text_color,
                            hasAction = false
                        ) {

                        }
                    }
                    else -> {}
                }

            }
        })
    }

    /**
     * Compares the adapter's current count rather than the incoming list, so it reflects whatever
     * update has just applied.
     */
    private fun checkEmptyState() {
        if (remindersAdapter.itemCount == 0) {
            attachEmptyState()
        } else {
            emptyState.detach()
            binding.clRecyclerParentView.show()
        }
    }

    /**
     * Hides the list container and refreshes the toolbar button, which is then disabled because
     * the adapter is empty.
     */
    private fun attachEmptyState() {
        emptyState.attach()
        binding.clRecyclerParentView.hide()
        initToolbarEditButton()
    }

    /**
     * Turns the shared toolbar action into "Edit". Pressing it makes rows editable, swaps the
     * button to "Select all" and asks the view model to show the removal layout. The button stays
     * visible but is enabled only when there are reminders.
     */
    private fun initToolbarEditButton() {
        mainUiManager.updateToolbarActionButtonTitle(getString(R.string.edit, requireContext()))
        mainUiManager.updateToolbarActionButtonFunctionality {
            remindersAdapter.setEditableItems(true)
            initToolbarSelectAllButton()
            viewModel.showRemoveRemindersLayout()
        }
        mainUiManager.updateToolbarActionButtonVisibility(true)
        mainUiManager.setToolbarActionButtonEnabled(!remindersAdapter.isEmpty())
    }

    /**
     * Replaces the toolbar action with "Select all", which selects every row and enables the
     * remove button. Cancel is the way back to "Edit".
     */
    private fun initToolbarSelectAllButton() {
        mainUiManager.updateToolbarActionButtonTitle(getString(R.string.select_all, requireContext()))
        mainUiManager.updateToolbarActionButtonFunctionality {
            remindersAdapter.selectAllItems(true)
            enableRemoveRemindersButton()
        }
        mainUiManager.updateToolbarActionButtonVisibility(true)

    }

    /**
     * Runs in the fragment's lifecycle scope, so the refresh is cancelled if the fragment is
     * destroyed during the 200 ms wait.
     */
    private fun refetch() {
        lifecycleScope.launch {
            delay(200)
            viewModel.refresh()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRemindersBinding = FragmentRemindersBinding.inflate(inflater, container, false)

    /**
     * The disabled look uses a fixed colour resource, while the enabled look takes the text colour
     * of the selected theme.
     */
    override fun disableRemoveRemindersButton() {
        binding.btRemoveReminders.isEnabled = false
        binding.btRemoveReminders.setTextColor(getColor(R.color.not_now_color))
    }

    override fun enableRemoveRemindersButton() {
        binding.btRemoveReminders.isEnabled = true
        binding.btRemoveReminders.setTextColor(selectedTheme.button_text_color)
    }

    /**
     * Runs the listener's default handling first, then pops this screen off the back stack
     * whichever button the empty state reports.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        super<EmptyState.Listener>.clickedButton(isBackToHome)
        popBackStack()
    }

    /**
     * Videos open the video details screen by asset id. Anything else opens article details by id
     * with an empty URL. Both are opened with the deep-link flag set, and each path logs its own
     * analytics event first.
     */
    override fun onCellClicked(reminderAssetDto: ReminderAssetDto) {
        if (reminderAssetDto.isVideo) {
            analyticsManager.logEventVideoClicked(reminderAssetDto)
            navigationManager.navigateToScreen(
                AppNavigationDirections
                    .actionGlobalVideoDetailsFragment()
                    .apply {
                        this.vodAssetId = reminderAssetDto.id
                        this.isDeepLink = true
                        this.isVideo = true
                    }
            )
        } else {
            analyticsManager.logEventArticleClicked(reminderAssetDto)
            navigationManager.navigateToScreen(
                AppNavigationDirections.actionGlobalArticleDetailsFragment("")
                    .apply {
                        this.articleDetailsId = reminderAssetDto.id
                        this.isDeepLink = true
                        this.articleDetailsUrl = ""
                    }
            )
        }
    }

    /**
     * The toolbar title is set before the base class's onViewCreated runs. The page is then
     * registered with the shared view model under screenName.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainUiManager.setToolbarTitle(getString(R.string.reminders_screen_title, requireContext()))
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenTag = screenName)
    }

    /**
     * Hides the shared toolbar action button once this view is torn down, since this screen set it
     * up in initToolbarEditButton.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mainUiManager.updateToolbarActionButtonVisibility(false)
    }

    /**
     * Uses the brief title as both subject and text, falling back to an empty string when the
     * title is null. The item is marked as an article whenever it is not a video.
     */
    override fun onShareFavoriteStoryClicked(reminderAssetDto: ReminderAssetDto) {
        analyticsManager.logEventShareClicked(reminderAssetDto)
        IntentUtilities.share(
            requireContext(),
            id = reminderAssetDto.id.toString(),
            subject = reminderAssetDto.title?.titleBrief ?: "",
            imageUrl = reminderAssetDto.posterUrl,
            text = reminderAssetDto.title?.titleBrief ?: "",
            isArticle = !reminderAssetDto.isVideo
        )
    }

    override fun bannerItemClicked(bannerItem: BannerItem) {
    }

    override fun channelItemClicked(channelItem: ChannelItem) {
    }

    override fun eventItemClicked(baseItem: BaseItem) {
    }

    override fun shareItemClicked(baseItem: BaseItem) {
    }

    override fun videoItemClicked(videoItem: VideoItem) {
    }
}
