/*
 * Shows the user's network recordings in a list with a storage quota bar, and runs a multi-select
 * removal flow. NpvrViewModel LiveData streams (list, quota, panel visibility, removal result) are
 * observed in manageSubscriptions, which fill the adapter, the empty states and the quota texts.
 * User actions call back into the view model: toolbar Edit and Select all, row swipe delete, the
 * remove button and cancel. Three fields carry state between these paths: isEditing,
 * availableFreeSpace (written by the quota observer, read when the remove button is enabled) and
 * npvrItemsBeforeDeletion (a snapshot restored if a removal fails). initView must create the
 * lateinit adapter and empty state before any other code touches them.
 */
package com.lanvalio.ui.npvr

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
import com.lanvalio.data.models.profile.NpvrAssetDto
import com.lanvalio.databinding.FragmentNpvrBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.SwipeHelper
import com.lanvalio.ui.components.recycler_views.UnderlayButton
import com.lanvalio.ui.components.recycler_views.UnderlayButtonClickListener
import com.lanvalio.ui.empty_state.EmptyState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's listener (row taps, icon taps, remove button enabling) and as the empty
 * state's listener, whose button leads back out of the screen.
 */
@AndroidEntryPoint
class NpvrFragment :
    Hilt_NpvrFragment<FragmentNpvrBinding>(),
    NpvrAdapter.NpvrListener,
    EmptyState.Listener {
    /**
     * Also reported to sharedViewModel as the current page in onViewCreated.
     */
    override val screenName: String = "recordings_screen"

    private val viewModel: NpvrViewModel by viewModels()

    private lateinit var emptyState: EmptyState

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentNpvrBinding = FragmentNpvrBinding.inflate(inflater, container, false)

    private lateinit var npvrAdapter: NpvrAdapter

    /**
     * While true, onCellClicked does not navigate. It is set by the Edit action and by icon taps,
     * and cleared by cancel and by either removal outcome.
     */
    private var isEditing = false

    /**
     * Free recording space in minutes, computed as max quota minus usage. It stays 0 until a quota
     * result succeeds and goes negative if usage exceeds the quota.
     */
    private var availableFreeSpace = 0
    /**
     * The adapter list as it was just before an optimistic removal, so an ERROR result can put it
     * back.
     */
    var npvrItemsBeforeDeletion: List<NpvrAssetDto>? = null

    /**
     * Shows the NPVR empty state in place of the list. It also resets the toolbar to Edit, which
     * becomes disabled because the adapter is empty.
     */
    private fun attachEmptyState() =
        with(binding) {
            emptyState.attach()
            clRecyclerParentView.hide()
            initToolbarEditButton()
        }

    /**
     * Points the shared toolbar action at Edit. Tapping it enters edit mode, turns the same button
     * into Select all and opens the remove panel.
     */
    private fun initToolbarEditButton() {
        with(mainUiManager) {
            updateToolbarActionButtonTitle(R.string.edit.getString(requireContext()))
            updateToolbarActionButtonFunctionality {
                isEditing = true
                npvrAdapter.setEditableItems(true)
                initToolbarSelectAllButton()
                viewModel.showRemoveNpvrLayout()
            }
            updateToolbarActionButtonVisibility(true)
            // Edit is only usable when there is at least one recording.
            setToolbarActionButtonEnabled(!npvrAdapter.isEmpty())
        }
    }

    /**
     * Reuses the same toolbar action slot, so this replaces the Edit behaviour until
     * initToolbarEditButton runs again.
     */
    private fun initToolbarSelectAllButton() {
        with(mainUiManager) {
            updateToolbarActionButtonTitle(R.string.select_all.getString(requireContext()))
            updateToolbarActionButtonFunctionality {
                npvrAdapter.selectAllItems(true)
            }
            updateToolbarActionButtonVisibility(true)
        }
    }

    /**
     * Retry action for the error empty state. It waits 200 ms on the fragment's lifecycle scope
     * before asking the view model to reload.
     */
    internal fun refetch() {
        lifecycleScope.launch {
            delay(200)
            viewModel.refresh()
        }
    }

    /**
     * Must run after the adapter has been updated, since it decides by the adapter's current item
     * count.
     */
    fun checkEmptyState() {
        if (npvrAdapter.itemCount == 0) {
            attachEmptyState()
        } else {
            emptyState.detach()
            binding.clRecyclerParentView.show()
        }
    }

    /**
     * Empty state button: after the base handling, leaves this screen.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        super.clickedButton(isBackToHome)
        popBackStack()
    }

    /**
     * Greys the button and hides both freeing-space texts. It runs at start, after cancel, after
     * each removal attempt and after each removal result.
     */
    override fun disableRemoveNpvrButton() {
        with(binding) {
            btRemoveNpvr.isEnabled = false
            btRemoveNpvr.setTextColor(getColor(R.color.not_now_color))
            tvRemoveNpvrFreeingSpace.hide()
            tvRemoveNpvrTitle.hide()
        }
    }

    /**
     * The argument is handled as minutes: /60 gives hours and %60 the remainder. With 135 and
     * availableFreeSpace 50, the text gets npvr_hour_duration(2, 15) plus npvr_min_duration(15),
     * then npvr_you_will_have, then npvr_hour_duration(3, 5) plus npvr_min_duration(5), then
     * npvr_remaining.
     */
    override fun enableRemoveNpvrButton(totalHours: Int) {
        with(binding) {
            btRemoveNpvr.isEnabled = true
            btRemoveNpvr.setTextColor(selectedTheme.button_text_color)
            // A zero selection shows only the enabled button, with no freeing-space text.
            if (totalHours != 0) {
                tvRemoveNpvrFreeingSpace.show()
                tvRemoveNpvrTitle.show()

                var tvRemoveNpvrFreeingSpaceText: String = resources.getString(R.string.npvr_freeing_up)
                // At 60 minutes or more, the hour format comes first. A minutes part is added only
                // when the remainder is not zero, so 120 gives only npvr_hour_duration(2, 0).
                if (totalHours / 60 != 0) {
                    tvRemoveNpvrFreeingSpaceText +=
                        String.format(
                            resources.getString(R.string.npvr_hour_duration),
                            totalHours / 60,
                            totalHours % 60,
                        )
                    if (totalHours % 60 != 0) {
                        tvRemoveNpvrFreeingSpaceText +=
                            String.format(
                                resources.getString(R.string.npvr_min_duration),
                                totalHours % 60,
                            )
                    }
                } else if (totalHours / 60 == 0) {
                    // Under an hour, only the minutes format is used, for example 45 gives
                    // npvr_min_duration(45).
                    tvRemoveNpvrFreeingSpaceText +=
                        String.format(resources.getString(R.string.npvr_min_duration), totalHours % 60)
                } else {
                    tvRemoveNpvrFreeingSpaceText +=
                        String.format(resources.getString(R.string.npvr_min_duration), 0)
                }

                tvRemoveNpvrFreeingSpaceText += " " + resources.getString(R.string.npvr_you_will_have) + " "

                // Same split applied to the space left after removal, which is the current free
                // space plus the selected minutes.
                if ((availableFreeSpace + totalHours) / 60 != 0) {
                    tvRemoveNpvrFreeingSpaceText +=
                        String.format(
                            resources.getString(R.string.npvr_hour_duration),
                            (availableFreeSpace + totalHours) / 60,
                            (availableFreeSpace + totalHours) % 60,
                        )
                    if ((availableFreeSpace + totalHours) % 60 != 0) {
                        tvRemoveNpvrFreeingSpaceText +=
                            String.format(
                                resources.getString(R.string.npvr_min_duration),
                                (availableFreeSpace + totalHours) % 60,
                            )
                    }
                } else if ((availableFreeSpace + totalHours) / 60 == 0 &&
                    (availableFreeSpace + totalHours) % 60 != 0
                ) {
                    // A negative total between -59 and -1 also lands here, since both /60 and %60
                    // keep the sign, for example -30 gives npvr_min_duration(-30).
                    tvRemoveNpvrFreeingSpaceText +=
                        String.format(
                            resources.getString(R.string.npvr_min_duration),
                            (availableFreeSpace + totalHours) % 60,
                        )
                } else {
                    // Reached only when the sum is exactly 0.
                    tvRemoveNpvrFreeingSpaceText +=
                        String.format(
                            resources.getString(R.string.npvr_min_duration),
                            0,
                        )
                }
                tvRemoveNpvrFreeingSpaceText += " " + resources.getString(R.string.npvr_remaining)
                tvRemoveNpvrFreeingSpace.text = tvRemoveNpvrFreeingSpaceText
            } else {
                tvRemoveNpvrFreeingSpace.hide()
                tvRemoveNpvrTitle.hide()
            }
        }
    }

    /**
     * Builds the adapter and a detached NPVR empty state over clParentView, then wires the list
     * with a swipe-to-reveal delete button.
     */
    override fun initView() {
        npvrAdapter =
            NpvrAdapter(
                requireContext(),
                this,
            )
        emptyState =
            EmptyState(
                EmptyState.Companion.StateType.NPVR,
                requireContext(),
                binding.clParentView,
                this,
            ).apply { detach() }
        with(binding.rvNpvr) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = npvrAdapter
            val swipeHelper =
                object : SwipeHelper(requireContext(), this) {
                    override fun instantiateUnderlayButton(
                        viewHolder: RecyclerView.ViewHolder?,
                        underlayButtons: MutableList<UnderlayButton>?,
                    ) {
                        // Each swiped row gets one red delete button.
                        underlayButtons?.add(
                            UnderlayButton(
                                text = getString(R.string.swipe_delete),
                                image = null,
                                color = getColor(R.color.live_red),
                                listener =
                                    object : UnderlayButtonClickListener {
                                        // Swipe delete removes just that row's id through the view
                                        // model. The list is not changed locally; the outcome
                                        // arrives through removeNpvrResult.
                                        override fun onClick(pos: Int) {
                                            viewModel.removeFromNpvr(listOf(npvrAdapter.getIdItem(pos)))
                                        }
                                    },
                            ),
                        )
                    }
                }
        }
        disableRemoveNpvrButton()
        // The quota observer writes a whole percentage, so a max of 100 maps it straight onto the
        // bar.
        binding.pbQuota.max = 100
    }

    override fun manageEvents() {
        // Cancel leaves edit mode: it clears selection and the remove panel and puts Edit back in
        // the toolbar.
        binding.tvCancel.setOnClickListener {
            isEditing = false
            npvrAdapter.setEditableItems(false)
            npvrAdapter.selectAllItems(false)
            disableRemoveNpvrButton()
            viewModel.hideRemoveNpvrLayout()
            initToolbarEditButton()
        }

        // Optimistic removal: the snapshot is taken and the selected items are dropped from the
        // adapter before the server answers.
        binding.btRemoveNpvr.setOnClickListener {
            val itemsToRemove = npvrAdapter.getRemoveItems()
            npvrItemsBeforeDeletion = npvrAdapter.getItems()
            if (!npvrItemsBeforeDeletion.isNullOrEmpty()) {
                // subtract returns a set, so rows equal to a selected item are removed by
                // equality, duplicates collapse, and the first occurrence order is kept.
                npvrAdapter.update((npvrItemsBeforeDeletion!!.subtract(itemsToRemove).toList()))
            }
            viewModel.removeFromNpvr(itemsToRemove.map { it.id })
            // Sends one analytics event for each removed item.
            itemsToRemove.forEach { item ->
                analyticsManager.logEventAddRecordingClicked(item)
            }
            disableRemoveNpvrButton()
        }
    }

    override fun manageSubscriptions() {
        viewModel.npvrItems.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            // The error empty state is built only once, from the first non-null result, and then
            // reused. Its retry calls refetch.
            if (errorEmptyState == null) {
                errorEmptyState =
                    result.handleErrorWithEmptyState(requireContext(), binding.clParentView) {
                        refetch()
                    }
            }

            when (result.state) {
                ResourceState.LOADING -> {
                    showAppLoader()
                }

                ResourceState.SUCCESS -> {
                    errorEmptyState?.detach()
                    result.data?.let {
                        // Update the adapter first, so the Edit enabled state and checkEmptyState
                        // both see the new list.
                        npvrAdapter.update(it)
                        initToolbarEditButton()
                        // The section title is hidden for an empty list.
                        binding.tvNpvrTitle.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        checkEmptyState()
                    }
                    hideAppLoader()
                }

                ResourceState.ERROR -> {
                    hideAppLoader()
                    errorEmptyState?.attach()
                }
            }
        }

        // While the remove panel is open, the app bar is fixed. Closing the panel restores the
        // layout behaviour.
        viewModel.showRemoveNpvrLayout.observe(viewLifecycleOwner) { shouldBeShown ->
            if (shouldBeShown == null) return@observe
            if (shouldBeShown) {
                makeAppBarFixed()
                binding.lytRemoveNpvr.show()
            } else {
                enableLayoutBehaviour()
                binding.lytRemoveNpvr.hide()
            }
        }

        viewModel.removeNpvrResult.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe

            when (result.state) {
                ResourceState.LOADING -> {}

                // Success resets edit mode the same way cancel does, then reloads the list from
                // the server.
                ResourceState.SUCCESS -> {
                    isEditing = false
                    npvrAdapter.setEditableItems(false)
                    npvrAdapter.selectAllItems(false)
                    disableRemoveNpvrButton()
                    viewModel.hideRemoveNpvrLayout()
                    initToolbarEditButton()

                    // Reload the list after the removal
                    viewModel.refresh()

                    CommonUtilities.generateThemedSnackbar(
                        requireContext(),
                        requireView(),
                        R.string.removed_from_npvr.getString(requireContext()),
                        selectedTheme.button_text_color,
                    ) {}
                }

                // On failure, the pre-removal list is restored if one was saved, then edit mode is
                // reset and the snapshot is cleared.
                ResourceState.ERROR -> {
                    if (!npvrItemsBeforeDeletion.isNullOrEmpty()) {
                        npvrAdapter.update(npvrItemsBeforeDeletion!!)
                    }

                    isEditing = false
                    npvrAdapter.setEditableItems(false)
                    npvrAdapter.selectAllItems(false)
                    disableRemoveNpvrButton()
                    viewModel.hideRemoveNpvrLayout()
                    initToolbarEditButton()

                    CommonUtilities.generateThemedSnackbar(
                        requireContext(),
                        requireView(),
                        R.string.error_removed_from_npvr.getString(requireContext()),
                        selectedTheme.button_text_color,
                        false,
                    ) {}

                    npvrItemsBeforeDeletion = null
                }
            }
        }

        // Only a successful result with data changes the bar and texts. Loading and error results
        // are ignored here.
        viewModel.npvrQuota.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            val quotaResult = result.data

            if (result.state == ResourceState.SUCCESS && quotaResult != null) {
                if (quotaResult.maxNpvrQuota > 0) {
                    // Integer percentage, for example usage 90 of a 600 quota gives 15. A quota of
                    // 0 or less shows a full bar.
                    binding.pbQuota.progress = quotaResult.npvrUsage * 100 / quotaResult.maxNpvrQuota
                } else {
                    binding.pbQuota.progress = 100
                }

                // Stored for enableRemoveNpvrButton's "you will have" text.
                availableFreeSpace = quotaResult.maxNpvrQuota - quotaResult.npvrUsage
                var quotaAvailableText: String = if (availableFreeSpace / 60 != 0) {
                    String.format(
                        resources.getString(R.string.npvr_hour_duration),
                        availableFreeSpace / 60,
                        availableFreeSpace % 60,
                    )
                } else {
                    String.format(
                        resources.getString(R.string.npvr_min_duration),
                        availableFreeSpace % 60,
                    )
                }
                if (availableFreeSpace % 60 != 0 && availableFreeSpace / 60 != 0) {
                    quotaAvailableText += String.format(
                        resources.getString(R.string.npvr_min_duration),
                        availableFreeSpace % 60,
                    )
                }

                binding.tvQuotaAvailable.text = quotaAvailableText

                val quotaUsedParts = mutableListOf<String>()
                // Used text is built from parts: hours only when at least 60, minutes only when
                // above zero in that case. For usage 90 with a max of 600, the parts are
                // npvr_hour_duration(1), npvr_min_duration(30) and quota_used_text(10).
                if (quotaResult.npvrUsage / 60 != 0) {
                    quotaUsedParts.add(String.format(resources.getString(R.string.npvr_hour_duration), quotaResult.npvrUsage / 60))
                    if (quotaResult.npvrUsage % 60 > 0) {
                        quotaUsedParts.add(String.format(resources.getString(R.string.npvr_min_duration), quotaResult.npvrUsage % 60))
                    }
                } else {
                    quotaUsedParts.add(String.format(resources.getString(R.string.npvr_min_duration), quotaResult.npvrUsage % 60))
                }

                // The max quota is shown in whole hours, so the division drops leftover minutes.
                quotaUsedParts.add(String.format(resources.getString(R.string.quota_used_text), quotaResult.maxNpvrQuota / 60))
                binding.tvQuotaUsed.text = quotaUsedParts.joinToString("")

                binding.tvAvailable.text = resources.getString(R.string.quota_available_text)

                // The parent view is shown after a successful quota result.
                binding.clParentView.show()
            }
        }
    }

    override fun onCellClicked(npvrAssetDto: NpvrAssetDto) {
        val destination =
            AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
                setIsVideo(true)
                setVodAssetId(npvrAssetDto.id)
            }
        // In edit mode, row taps do not open details.
        if (!isEditing) {
            navigationManager.navigateToScreen(destination)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The toolbar action button belongs to mainUiManager and outlives this view, so it is
        // hidden here.
        mainUiManager.updateToolbarActionButtonVisibility(false)
    }

    /**
     * Tapping a row's icon enters edit mode with the same steps as the toolbar Edit action.
     */
    override fun onNpvrIconClicked(npvrAssetDto: NpvrAssetDto) {
        isEditing = true
        npvrAdapter.setEditableItems(true)
        initToolbarSelectAllButton()
        viewModel.showRemoveNpvrLayout()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Loading starts before the base onViewCreated runs. The screen name is registered after
        // it.
        viewModel.fetchData()
        mainUiManager.setToolbarTitle(R.string.npvr_screen_title.getString(requireContext()))
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)
    }
}
