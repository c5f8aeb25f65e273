/*
 * Shows a program guide grid of channels and their programs for one day, plus a bottom-sheet
 * dialog with one program's details and actions for favorites, reminders, recordings and sharing.
 * Guide data from EPGViewModel arrives as LiveData, is mapped into EPGChannel and EPGProgram lists
 * held in currentChannels, and is drawn into epgView by inflateEpgView. Opening a program stores
 * its id in epgId and fills the dialog. Each action updates the icon at once and calls the view
 * model; the add/remove observers later confirm or roll back the flag on the program matching
 * epgId. The dialog is created in initView, and every bottom-sheet getter and action depends on it
 * existing.
 */
package com.lanvalio.ui.epg

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.api.npvr.AddNpvrBody
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.databinding.FragmentTabletEpgBinding
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.formatToUTCDate
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.isToday
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.IntentUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.components.epg.calendar.CalendarBottomSheet
import com.lanvalio.ui.components.epg.models.EPGChannel
import com.lanvalio.ui.components.epg.models.EPGProgram
import com.lanvalio.ui.components.themes.ThemedConstraintLayout
import com.lanvalio.ui.components.themes.ThemedImageButton
import com.lanvalio.ui.components.themes.ThemedTextView
import com.lanvalio.ui.live.LiveNavigationFragment
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_NewEPGFragment base that injects dependencies. The fragment also acts as
 * the calendar sheet's listener, so picked dates come back through selectedDateTime.
 */
@AndroidEntryPoint
class NewEPGFragment : Hilt_NewEPGFragment<FragmentTabletEpgBinding>(), CalendarBottomSheet.Listener {

    /**
     * Passed to sharedViewModel in onViewCreated as both the current page and the current page tag
     * stream.
     */
    override val screenName = "epg_screen"

    /**
     * selectedChannelId marks the matching channel as selected when channels are mapped. It is
     * also handed to the previous live screen when the view is created.
     */
    private val args by navArgs<NewEPGFragmentArgs>()
    /**
     * Scoped to this fragment, while sharedViewModel below is scoped to the activity. That
     * activity-scoped model shows the login, upgrade-plan and insufficient-space sheets outside
     * this screen.
     */
    private val viewModel: EPGViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * A new instance is created on each calendar open. The field keeps the latest one so onStop
     * can dismiss it and onDestroy can detach its listener.
     */
    private var calendarBottomSheet: CalendarBottomSheet? = null

    /**
     * Assigned in initInformationBottomSheetDialog. Reading it earlier throws
     * UninitializedPropertyAccessException, and every bottom-sheet getter reads it.
     */
    private lateinit var videoInformationBottomSheet: BottomSheetDialog

    /**
     * The last mapped guide data. A configuration change redraws from it without refetching, and
     * the result observers write favorite, reminder and recording flags into its programs.
     */
    private var currentChannels: List<EPGChannel> = emptyList()
    /**
     * Id of the program last opened in the information sheet, and 0 before any program is opened.
     * Every add/remove observer uses it to pick which program to update, so a result always lands
     * on the most recently opened program.
     */
    private var epgId = 0

    /**
     * Logs the tap for every user. A logged-in user gets an optimistic toggle; anyone else sees
     * the sheet close and a login sheet open.
     */
    private fun clickedEpgFavorite(epgProgram: EPGProgram) {

        analyticsManager.logEventAddToFavoritesClicked(epgProgram)

        if (FlowUtilities.isUserLoggedIn()) {
            // The icon is switched to the new state before the request is sent, so the sheet
            // reacts immediately.
            if (epgProgram.hasFavorite) {
                refreshFavoriteStatus(false)
                viewModel.removeFromFavorites(epgProgram.vodAssetId)
            } else {
                refreshFavoriteStatus(true)
                viewModel.addToFavorites(epgProgram.vodAssetId)
            }
            // The flag flips right away, before the request finishes. A failed request resets
            // the icon and this flag through the ERROR observers. A second tap while a request is
            // pending sends the opposite request.
            epgProgram.hasFavorite = !epgProgram.hasFavorite
        } else {
            // For a logged-out user, the sheet is closed first so the login sheet is not stacked
            // on top of it. The navigation model records a route from this screen to the landing
            // screen.
            videoInformationBottomSheet.dismiss()
            sharedViewModel.triggerLogInBottomSheet(
                AppNavigationDirections.actionGlobalLandingFragment().apply {
                    setNavigationModel(
                        AppNavigationModel(
                            R.id.newEpgFragment,
                            R.id.landingFragment,
                            null,
                            false,
                        ),
                    )
                },
            )
        }
    }

    /**
     * Recording needs a logged-in user whose subscription is not "FREE". The llNpvr click listener
     * disables the row before calling this method. The paths that send no request re-enable the
     * row here, and the result observers re-enable it otherwise.
     */
    private fun clickedEpgNpvr(epgProgram: EPGProgram) {

        analyticsManager.logEventAddRecordingClicked(epgProgram)

        if (FlowUtilities.isUserLoggedIn()) {
            // A "FREE" subscription takes the else branch and is offered the upgrade-plan sheet
            // instead of a recording.
            if (UserManager.getUserSubscriptions() != "FREE") {
                debug(this, "EPG HAS NPVR ${epgProgram.hasNpvr}")

                if (epgProgram.hasNpvr) {
                    // Unlike favorites and reminders, recordings also change the grid cell for
                    // epgId, so the cell and the sheet icon switch together.
                    binding.epgView.updateNpvr(epgId, false)
                    refreshNpvrStatus(false)
                    viewModel.removeFromNpvr(epgProgram.vodAssetId)
                } else {
                    binding.epgView.updateNpvr(epgId, true)
                    refreshNpvrStatus(true)
                    viewModel.addToNpvr(epgProgram.vodAssetId)
                }
                // This flips the flag to match the icon and epgView already set above. The ERROR
                // observers restore the icon, epgView and this flag.
                epgProgram.hasNpvr = !epgProgram.hasNpvr // revert the current status
            } else {
                // The row was disabled by its click listener, and no request follows on this path,
                // so it must be re-enabled here or it stays dead.
                bottomSheetTvLlNpvr?.isEnabled = true // enable click for user
                videoInformationBottomSheet.dismiss()
                sharedViewModel.triggerUpgradePlanBottomSheet()
            }
        } else {
            bottomSheetTvLlNpvr?.isEnabled = true // enable click for user
            videoInformationBottomSheet.dismiss()
            // This navigation model passes a fifth argument, true, which the favorite and reminder
            // login paths leave out.
            sharedViewModel.triggerLogInBottomSheet(
                AppNavigationDirections.actionGlobalLandingFragment().apply {
                    setNavigationModel(
                        AppNavigationModel(
                            R.id.newEpgFragment,
                            R.id.landingFragment,
                            null,
                            false,
                            true,
                        ),
                    )
                },
            )
        }
    }

    /**
     * Follows the same optimistic pattern as favorites, using hasNotification. The reminder row is
     * never disabled, so repeated taps each send a request.
     */
    private fun clickedEpgRemind(epgProgram: EPGProgram) {

        analyticsManager.logEventAddReminderClicked(epgProgram)

        if (FlowUtilities.isUserLoggedIn()) {
            if (epgProgram.hasNotification) {
                refreshReminderStatus(false)
                viewModel.removeFromReminders(epgProgram.vodAssetId)
            } else {
                refreshReminderStatus(true)
                viewModel.addToReminders(epgProgram.vodAssetId)
            }
            // Keeps the program's flag in step with the icon just set, so the next tap sends the
            // opposite request.
            epgProgram.hasNotification = !epgProgram.hasNotification
        } else {
            videoInformationBottomSheet.dismiss()
            sharedViewModel.triggerLogInBottomSheet(
                AppNavigationDirections.actionGlobalLandingFragment().apply {
                    setNavigationModel(AppNavigationModel(R.id.newEpgFragment, R.id.landingFragment, null, false))
                },
            )
        }
    }

    /**
     * Shares only when the program has an image URL; a program without one makes the tap do
     * nothing. The asset id is sent as text along with the title and brief title.
     */
    private fun clickedShareNpvr(epgProgram: EPGProgram) {
        epgProgram.imageUrl?.let {
            IntentUtilities.share(
                requireContext(),
                epgProgram.vodAssetId.toString(),
                epgProgram.title.orEmpty(),
                epgProgram.titleBrief.orEmpty(),
                it,
                isArticle = false,
            )
        }
    }

    /**
     * Each of these getters calls findViewById on the dialog at every access; nothing is cached. A
     * result is null if the layout lacks that id, which is why every use is null-safe.
     */
    private val bottomSheetIvFavorite get() = videoInformationBottomSheet.findViewById<ThemedImageButton?>(R.id.ivFavorite)

    private val bottomSheetIvNpvr get() = videoInformationBottomSheet.findViewById<ImageButton?>(R.id.ivNpvr)

    private val bottomSheetIvReminder get() = videoInformationBottomSheet.findViewById<ThemedImageButton?>(R.id.ivReminder)

    private val bottomSheetTvClLock get() = videoInformationBottomSheet.findViewById<ThemedConstraintLayout?>(R.id.clLock)

    private val bottomSheetTvIbPlay get() = videoInformationBottomSheet.findViewById<ThemedImageButton?>(R.id.ibPlay)

    private val bottomSheetTvIvShader get() = videoInformationBottomSheet.findViewById<View?>(R.id.ivShader)

    private val bottomSheetTvIvSheetItem get() = videoInformationBottomSheet.findViewById<AppCompatImageView?>(R.id.ivSheetItem)

    private val bottomSheetTvSheetEventName get() = videoInformationBottomSheet.findViewById<TextView?>(R.id.tvSheetEventName)

    private val bottomSheetTvSheetLongDescription get() = videoInformationBottomSheet.findViewById<TextView?>(R.id.tvSheetLongDescription)

    private val bottomSheetTvSheetShortDescription get() = videoInformationBottomSheet.findViewById<TextView?>(R.id.tvSheetShortDescription)

    private val bottomSheetTvSheetStatus get() = videoInformationBottomSheet.findViewById<ThemedTextView?>(R.id.tvSheetStatus)

    private val bottomSheetTvSheetVideoTime get() = videoInformationBottomSheet.findViewById<ThemedTextView?>(R.id.tvSheetVideoTime)

    private val bottomSheetTvLlFavorite get() = videoInformationBottomSheet.findViewById<ConstraintLayout?>(R.id.llFavorite)

    private val bottomSheetTvLlReminder get() = videoInformationBottomSheet.findViewById<ConstraintLayout?>(R.id.llReminder)

    private val bottomSheetTvLlDetails get() = videoInformationBottomSheet.findViewById<ConstraintLayout?>(R.id.llDetails)

    private val bottomSheetTvLlNpvr get() = videoInformationBottomSheet.findViewById<ConstraintLayout?>(R.id.llNpvr)

    private val bottomSheetTvLlShare get() = videoInformationBottomSheet.findViewById<ConstraintLayout?>(R.id.llShare)

    /**
     * A null detailsUrl becomes an empty string. Both callers pass null, so the details screen
     * relies on vodAssetId.
     */
    private fun goToDetails(detailsUrl: String?, vodAssetId: Int) {
        navigationManager.navigateToScreen(
            AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
                setDetailsUrl(detailsUrl ?: "")
                setIsVideo(true)
                setVodAssetId(vodAssetId)
            },
        )
    }

    private fun hideInformationBottomSheet() {
        // Collapses the sheet before dismissing it; showInformationBottomSheet sets it back to
        // expanded on the next open.
        videoInformationBottomSheet.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        videoInformationBottomSheet.dismiss()
    }

    /**
     * Redraws the whole grid from currentChannels: it ends the refresh spinner and the loader,
     * clears the view, then passes the data, layout flags, four callbacks and the theme. The
     * tablet and orientation values are read anew on each call, so a redraw after rotation gets
     * the new layout. A null context makes both flags false.
     */
    private fun inflateEpgView() {
        binding.swipeContainer.isRefreshing = false
        hideAppLoader()
        binding.epgView.clear()

        val isTablet = context?.resources?.getBoolean(R.bool.is_tablet) == true
        val isInLandscape = context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

        binding.epgView.setChannels(
            currentChannels,
            isTablet,
            isInLandscape,
            { epgChannel ->
                analyticsManager.logEventChannelClicked(epgChannel)
                // Tells the screen beneath this one which channel was picked, then pops back to
                // it.
                notifyChannelSelected(epgChannel.id)
                popBackStack()
            },
            { epgProgram ->
                if (epgProgram.startTimeStr.isNotBlank()) {
                    goToDetails(null, epgProgram.vodAssetId)
                }
            },
            { epgProgram ->
                if (epgProgram.startTimeStr.isNotBlank()) {
                    // epgId must be set before the sheet opens, because the result observers use
                    // it to locate the program.
                    epgId = epgProgram.id
                    showInformationBottomSheet(epgProgram)
                }
            },
            {
                initAndShowCalendarBottomSheet()
            },
            selectedTheme,
        )
    }

    private fun initAndShowCalendarBottomSheet() {
        // A fresh sheet is built on every open, starting at the view model's selected date. It is
        // shown through childFragmentManager, so its lifecycle is tied to this fragment.
        calendarBottomSheet = CalendarBottomSheet()
        calendarBottomSheet?.apply {
            setListener(this@NewEPGFragment)
            setSelectedDate(viewModel.selectedDate)
        }
            ?.show(
                childFragmentManager,
                calendarBottomSheet?.tag,
            )
    }

    private fun initInformationBottomSheetDialog() {
        videoInformationBottomSheet = BottomSheetDialog(requireContext())
        // The layout is inflated without a parent, so it has not been measured yet. Its height,
        // and thus peekHeight, is 0 at this point.
        val bottomSheetLayout = layoutInflater.inflate(R.layout.player_information_bottomsheet, null)
        videoInformationBottomSheet.setContentView(bottomSheetLayout)
        videoInformationBottomSheet.behavior.apply {
            peekHeight = bottomSheetLayout.height
            state = BottomSheetBehavior.STATE_COLLAPSED

            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Do nothing override not necessary
                    }

                    // An offset of 0 means the sheet has reached its collapsed position, so
                    // dragging down that far closes the dialog entirely rather than leaving a
                    // peek.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        if (slideOffset == 0f) {
                            hideInformationBottomSheet()
                        }
                    }
                },
            )
        }
    }

    private fun notifyChannelSelected(channelId: Int) {
        // Finds the fragment whose tag equals the name of the back-stack entry second from the
        // top. With 3 entries it reads index 1. This needs at least two entries in the parent back
        // stack.
        val previousPageFragment = parentFragmentManager.findFragmentByTag(
            parentFragmentManager.getBackStackEntryAt(parentFragmentManager.backStackEntryCount - 2).name,
        )
        // Only a LiveNavigationFragment is updated; any other screen beneath is left untouched. It
        // also runs from onViewCreated with the navigation argument, so going back without a pick
        // still carries that channel id.
        if (previousPageFragment is LiveNavigationFragment) {
            previousPageFragment.backFromEPG = true
            previousPageFragment.channelId = channelId
        }
    }

    private fun observeAddRemoveFavoritesResult() {
        // Changes made to favorites on other screens are passed back into the view model to be
        // applied there. A null value in any of these observers is skipped.
        viewModel.manipulatedFavoritesAssets.observe(viewLifecycleOwner) { manipulatedFavoritesAssets ->
            manipulatedFavoritesAssets ?: return@observe
            viewModel.manipulatedFavoritesFromOtherPage(manipulatedFavoritesAssets)
        }
        viewModel.addFavoritesResult.observe(viewLifecycleOwner) { addFavoritesResultData ->
            addFavoritesResultData ?: return@observe
            when (addFavoritesResultData.state) {
                ResourceState.LOADING -> Unit
                ResourceState.SUCCESS -> {
                    // The favorite row is re-enabled on success. The matching program's flag is
                    // then set in every channel.
                    bottomSheetTvLlFavorite?.isEnabled = true
                    // set as favorite in the object too
                    currentChannels.forEach {
                        // find returns the first program with that id in each channel, so a
                        // program id present in several channels is updated in each.
                        it.channelEPGPrograms.find { program -> program.id == epgId }?.hasFavorite = true
                    }
                }

                ResourceState.ERROR -> {
                    // Failure undoes the optimistic change on both the icon and the data, then
                    // reports it with a snackbar.
                    refreshFavoriteStatus(false)
                    currentChannels.forEach { it.channelEPGPrograms.find { program -> program.id == epgId }?.hasFavorite = false }
                    displaySnackbar(R.string.error_added_to_favs)
                }
            }
        }
        viewModel.removeFavoritesResult.observe(viewLifecycleOwner) { removeFavoritesResultData ->
            removeFavoritesResultData ?: return@observe
            when (removeFavoritesResultData.state) {
                ResourceState.LOADING -> Unit
                ResourceState.SUCCESS -> {
                    bottomSheetTvLlFavorite?.isEnabled = true
                    // set un-favorite in the object too
                    currentChannels.forEach {
                        it.channelEPGPrograms.find { program -> program.id == epgId }?.hasFavorite = false
                    }
                }

                ResourceState.ERROR -> {
                    // A failed removal puts the favorite icon and flag back to the favorited
                    // state.
                    refreshFavoriteStatus(true)
                    currentChannels.forEach { it.channelEPGPrograms.find { program -> program.id == epgId }?.hasFavorite = true }
                    displaySnackbar(R.string.error_removed_from_favs)
                }
            }
        }
    }

    private fun observeAddRemoveNpvrResult() {
        // Recording changes made on other screens are forwarded to the view model, as for
        // favorites.
        viewModel.manipulatedNpvrAssets.observe(viewLifecycleOwner) { manipulatedNpvrAssets ->
            manipulatedNpvrAssets ?: return@observe
            viewModel.manipulatedNpvrFromOtherPage(manipulatedNpvrAssets)
        }
        viewModel.addNpvrResult.observe(viewLifecycleOwner) { addFavoritesResultData ->
            addFavoritesResultData ?: return@observe
            when (addFavoritesResultData.state) {
                ResourceState.LOADING -> Unit
                ResourceState.SUCCESS -> {
                    bottomSheetTvLlNpvr?.isEnabled = true
                    // set as Npvr in the object too
                    currentChannels.forEach {
                        it.channelEPGPrograms.find { program -> program.id == epgId }?.hasNpvr = true
                    }
                    // Confirms the grid cell as recorded, even though the click handler already
                    // marked it.
                    binding.epgView.updateNpvr(epgId, true)
                }

                ResourceState.ERROR -> {
                    bottomSheetTvLlNpvr?.isEnabled = true
                    // On failure, the sheet is closed, the icon, grid cell and data are reset to
                    // not recorded, and the row is re-enabled.
                    videoInformationBottomSheet.dismiss()
                    refreshNpvrStatus(false)
                    binding.epgView.updateNpvr(epgId, false)
                    currentChannels.forEach { it.channelEPGPrograms.find { program -> program.id == epgId }?.hasNpvr = false }
                    // A message equal to "412" opens the insufficient-space sheet; any other
                    // message shows a generic snackbar.
                    when (addFavoritesResultData.message) {
                        "412" -> sharedViewModel.triggerInsufficientSpaceBottomSheet()
                        else -> {
                            displaySnackbar(R.string.error_add_npvr)
                        }
                    }
                }
            }
        }
        viewModel.addNpvrFromAnotherPageResult.observe(viewLifecycleOwner) { addNpvrFromAnotherPageResultData ->
            addNpvrFromAnotherPageResultData ?: return@observe
            when (addNpvrFromAnotherPageResultData.state) {
                ResourceState.LOADING -> Unit
                ResourceState.SUCCESS -> {
                    // The new state comes from the response body. If data is not an AddNpvrBody or
                    // its value is null, the program is treated as not recorded.
                    val hasNpvr = (addNpvrFromAnotherPageResultData.data as? AddNpvrBody)?.value ?: false
                    bottomSheetTvLlNpvr?.isEnabled = true
                    // set as Npvr in the object too
                    currentChannels.forEach {
                        // The result is applied to the program for the current epgId, whichever
                        // screen started the request.
                        it.channelEPGPrograms.find { program -> program.id == epgId }?.hasNpvr = hasNpvr
                    }
                    binding.epgView.updateNpvr(epgId, hasNpvr)
                }

                ResourceState.ERROR -> {
                    bottomSheetTvLlNpvr?.isEnabled = true
                    videoInformationBottomSheet.dismiss()
                    refreshNpvrStatus(false)
                    binding.epgView.updateNpvr(epgId, false)
                    when (addNpvrFromAnotherPageResultData.message) {
                        "412" -> sharedViewModel.triggerInsufficientSpaceBottomSheet()
                        else -> {
                            displaySnackbar(R.string.error_add_npvr)
                        }
                    }
                }
            }
        }
        viewModel.removeNpvrResult.observe(viewLifecycleOwner) { removeFavoritesResultData ->
            removeFavoritesResultData ?: return@observe
            when (removeFavoritesResultData.state) {
                ResourceState.LOADING -> Unit
                ResourceState.SUCCESS -> {
                    // Success only re-enables the row and clears the grid cell. The program flag
                    // keeps the value the click handler set.
                    bottomSheetTvLlNpvr?.isEnabled = true
                    binding.epgView.updateNpvr(epgId, false)
                }

                ResourceState.ERROR -> {
                    bottomSheetTvLlNpvr?.isEnabled = true
                    // A failed removal marks the icon, grid cell and data as recorded again.
                    binding.epgView.updateNpvr(epgId, true)
                    refreshNpvrStatus(true)
                    currentChannels.forEach { it.channelEPGPrograms.find { program -> program.id == epgId }?.hasNpvr = true }
                    displaySnackbar(R.string.error_removed_from_npvr)
                }
            }
        }
    }

    private fun observeAddRemoveRemindersResult() {
        // Reminder changes from other screens are forwarded to the view model, as for favorites
        // and recordings.
        viewModel.manipulatedRemindedAssets.observe(viewLifecycleOwner) { manipulatedAssetIds ->
            manipulatedAssetIds ?: return@observe
            viewModel.manipulatedRemindersFromOtherPage(manipulatedAssetIds)
        }
        viewModel.addRemindersResult.observe(viewLifecycleOwner) { addFavoritesResultData ->
            addFavoritesResultData ?: return@observe
            when (addFavoritesResultData.state) {
                ResourceState.LOADING -> Unit
                ResourceState.SUCCESS -> {
                    // Unlike the error path, success re-enables the reminder row and writes true
                    // into the matching programs.
                    bottomSheetTvLlReminder?.isEnabled = true
                    // set as reminder in the object too
                    currentChannels.forEach {
                        it.channelEPGPrograms.find { program -> program.id == epgId }?.hasNotification = true
                    }
                }

                ResourceState.ERROR -> {
                    // A failed add resets the bell icon and flag, then shows the add-reminder
                    // error.
                    refreshReminderStatus(false)
                    currentChannels.forEach { it.channelEPGPrograms.find { program -> program.id == epgId }?.hasNotification = false }
                    displaySnackbar(R.string.error_add_reminder)
                }
            }
        }
        viewModel.removeRemindersResult.observe(viewLifecycleOwner) { removeFavoritesResultData ->
            removeFavoritesResultData ?: return@observe
            when (removeFavoritesResultData.state) {
                ResourceState.LOADING -> Unit
                ResourceState.SUCCESS -> {
                    bottomSheetTvLlReminder?.isEnabled = true
                    // set un-reminded in the object too
                    currentChannels.forEach {
                        it.channelEPGPrograms.find { program -> program.id == epgId }?.hasNotification = false
                    }
                }

                ResourceState.ERROR -> {
                    // A failed removal sets the bell icon and flag back to reminded.
                    refreshReminderStatus(true)
                    currentChannels.forEach { it.channelEPGPrograms.find { program -> program.id == epgId }?.hasNotification = true }
                    displaySnackbar(R.string.error_removed_from_reminders)
                }
            }
        }
    }

    private fun observeChannelsResult() {
        // Only loading and error matter here, because the grid is drawn from epgsResult rather
        // than from this result.
        viewModel.channelsResult.observe(viewLifecycleOwner) { channelsResultData ->
            channelsResultData ?: return@observe
            when (channelsResultData.state) {
                is ResourceState.LOADING -> {
                    // During pull-to-refresh, the swipe spinner already shows progress, so the
                    // full-screen loader is not stacked on it.
                    if (!binding.swipeContainer.isRefreshing) {
                        showAppLoader()
                    }
                }

                is ResourceState.SUCCESS -> Unit

                is ResourceState.ERROR -> {
                    binding.swipeContainer.isRefreshing = false
                    hideAppLoader()

                    // Replaces the content with an empty state whose retry action is refetch.
                    handleErrorWithEmptyState(channelsResultData, requireContext(), binding.clLayout, ::refetch)
                }
            }
        }
    }

    private fun observeEPGsResult() {
        // The result data is a pair. The first part maps each channel model to its program list,
        // and the second is an optional callback run after drawing.
        viewModel.epgsResult.observe(viewLifecycleOwner) { epgsResultData ->
            epgsResultData ?: return@observe
            when (epgsResultData.state) {
                is ResourceState.LOADING -> {
                    if (!binding.swipeContainer.isRefreshing) {
                        showAppLoader()
                    }
                }

                is ResourceState.SUCCESS -> {
                    fastLog(this, "EP_LOG START")
                    binding.swipeContainer.isRefreshing = false
                    hideAppLoader()
                    // A missing map gives no channels. A missing program list gives a channel with
                    // no programs.
                    currentChannels = (epgsResultData.data?.first ?: emptyMap()).map { entry ->
                        val epgModels = entry.value ?: emptyList()
                        val channelModel = entry.key

                        // A channel without an id gets 0. A channel is locked unless
                        // visibilityDetails is "OK" and visibilityRights is "PLAY". Localized
                        // titles are preferred over plain ones.
                        EPGChannel(
                            id = channelModel.channelId ?: 0,
                            channelTitle = channelModel.title.orEmpty(),
                            channelName = channelModel.titles?.localizedTitle.orEmpty(),
                            channelLogoUrl = Constants.APIConstants.BASE_URL + channelModel.logoUrl,
                            isSelected = channelModel.channelId == args.selectedChannelId,
                            isLocked = channelModel.visibilityDetails != "OK" ||
                                        channelModel.visibilityRights != "PLAY",
                            channelEPGPrograms = epgModels.map { epgModel ->
                                EPGProgram(
                                    id = epgModel.id ?: 0,
                                    titleBrief = epgModel.titleBriefs?.localizedTitle ?: epgModel.titleBrief.orEmpty(),
                                    title = epgModel.titles?.localizedTitle ?: epgModel.title.orEmpty(),
                                    description = epgModel.description.orEmpty(),
                                    startTimeStr = epgModel.startTime.orEmpty(),
                                    endTimeStr = epgModel.endTime.orEmpty(),
                                    startTime = DateUtilities.getEventStartTimeEpoch(epgModel.startTime),
                                    endTime = DateUtilities.getEventStartTimeEpoch(epgModel.endTime),
                                    state = epgModel.state.orEmpty(),
                                    vodAssetId = epgModel.vodAssetId ?: -1,
                                    hasNotification = epgModel.hasNotification,
                                    hasFavorite = epgModel.hasFavorite,
                                    hasNpvr = epgModel.hasNpvr,
                                    imageUrl = if (epgModel.imageUrl.isNullOrEmpty()) null else epgModel.imageUrl,
                                    channelImageUrl = if (channelModel.imageUrls?.channel_logo.isNullOrEmpty()) null else channelModel.imageUrls?.channel_logo,
                                    channelTitle = channelModel.titles?.localizedTitle ?: channelModel.title.orEmpty(),
                                    hasNpvrAllowed = epgModel.channelDetailsItemModel?.npvrAllowed,
                                    isChannelLocked = epgModel.channelDetailsItemModel?.isLocked,
                                )
                            },
                        )
                    }

                    // The grid must be redrawn before the callback runs, so that scrollToCurrent
                    // acts on the new content.
                    inflateEpgView()
                    fastLog(this, "EP_LOG END")
                    epgsResultData.data?.second?.invoke()
                    // Passes false here after a successful load. The refresh listener and
                    // onConfigurationChanged pass true when they start.
                    binding.epgView.hideShowCalButton(false)
                }

                is ResourceState.ERROR -> {
                    binding.swipeContainer.isRefreshing = false
                    hideAppLoader()

                    handleErrorWithEmptyState(epgsResultData, requireContext(), binding.clLayout, ::refetch)
                }
            }
        }
    }

    /**
     * Retry action for the empty states. After a 200 ms delay in the fragment's lifecycle scope,
     * it resets the grid's selected day to the current time and reloads through fetchData.
     */
    internal fun refetch() {
        lifecycleScope.launch {
            delay(200L)
            binding.epgView.setSelectedDay(DateUtilities.currentMillis)
            viewModel.fetchData()
        }
    }

    /**
     * The selected icon gets the gradient tint. The unselected one gets color filter 0, which is
     * fully transparent, so the drawable shows its own colors. Reminders use the same scheme
     * below.
     */
    private fun refreshFavoriteStatus(hasFavorite: Boolean) {
        if (hasFavorite) {
            bottomSheetIvFavorite?.setImageDrawable(getDrawable(R.drawable.ic_quick_like_video_selected))
            bottomSheetIvFavorite?.tintGradientIconColor()
        } else {
            bottomSheetIvFavorite?.setImageDrawable(getDrawable(R.drawable.ic_quick_like_video_unselected))
            bottomSheetIvFavorite?.setColorFilter(0)
        }
    }

    /**
     * The recording icon is a plain ImageButton, so only the drawable changes and no tint is
     * applied.
     */
    private fun refreshNpvrStatus(hasNpvr: Boolean) {
        if (hasNpvr) {
            bottomSheetIvNpvr?.setImageDrawable(getDrawable(R.drawable.ic_npvr_selected))
        } else {
            bottomSheetIvNpvr?.setImageDrawable(getDrawable(R.drawable.ic_npvr))
        }
    }

    private fun refreshReminderStatus(hasNotification: Boolean) {
        if (hasNotification) {
            bottomSheetIvReminder?.setImageDrawable(getDrawable(R.drawable.ic_quick_like_bell_selected))
            bottomSheetIvReminder?.tintGradientIconColor()
        } else {
            bottomSheetIvReminder?.setImageDrawable(getDrawable(R.drawable.ic_quick_like_bell_unselected))
            bottomSheetIvReminder?.setColorFilter(0)
        }
    }

    /**
     * Fills and opens the sheet for one program, with visibility driven by state. For example,
     * "LIVE" shows the status text, hides favorite and reminder, and shows recording only if
     * hasNpvrAllowed is true. "CATCHUP" with hasNpvr hides favorite and share. "FUTURE" shows
     * reminder and hides play.
     */
    private fun showInformationBottomSheet(epgProgram: EPGProgram) {
        bottomSheetTvSheetStatus?.apply {
            if (epgProgram.state == "LIVE" || epgProgram.state == "LIVE_CATCHUP") {
                text = "LIVE"
            } else {
                hide()
            }
        }
        if (epgProgram.state == "CATCHUP" || epgProgram.state == "PAST") {
            bottomSheetTvLlFavorite?.visibility = if (epgProgram.hasNpvr) View.GONE else View.VISIBLE
            bottomSheetTvLlShare?.visibility = if (epgProgram.hasNpvr) View.GONE else View.VISIBLE
        } else {
            bottomSheetTvLlFavorite?.visibility = View.GONE
        }
        if (epgProgram.state == "FUTURE") {
            bottomSheetTvLlReminder?.show()
        } else {
            bottomSheetTvLlReminder?.hide()
        }
        // Recording is offered only for programs that are upcoming or live. A null hasNpvrAllowed
        // counts as not allowed.
        if (epgProgram.state == "FUTURE" ||
            epgProgram.state == "LIVE" ||
            epgProgram.state == "LIVE_CATCHUP"
        ) {
            if (epgProgram.hasNpvrAllowed == true) {
                bottomSheetTvLlNpvr?.show()
            } else {
                bottomSheetTvLlNpvr?.hide()
            }
        } else {
            bottomSheetTvLlNpvr?.hide()
        }
        bottomSheetTvSheetStatus?.setNonGradientDrawerTextColor()
        bottomSheetTvSheetVideoTime?.setNonGradientDrawerTextColor()
        videoInformationBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        refreshFavoriteStatus(epgProgram.hasFavorite)
        refreshReminderStatus(epgProgram.hasNotification)
        refreshNpvrStatus(epgProgram.hasNpvr)
        bottomSheetTvSheetEventName?.text = epgProgram.titleBrief
        fastLog(this, epgProgram.startTimeStr)
        bottomSheetTvSheetShortDescription?.text = DateUtilities.formatDate(
            epgProgram.startTimeStr,
        )
        val eventTitle = epgProgram.title
        val eventDescription = epgProgram.description
        val channelTitle = epgProgram.channelTitle

        // Both login branches apply the same rule. A locked channel shows the shader and lock and
        // hides play; a null lock flag counts as unlocked.
        if (FlowUtilities.isUserLoggedIn()) {
            if (epgProgram.isChannelLocked == true) {
                bottomSheetTvIvShader?.show()
                bottomSheetTvClLock?.show()
                bottomSheetTvIbPlay?.hide()
            } else {
                bottomSheetTvIvShader?.hide()
                bottomSheetTvClLock?.hide()
                bottomSheetTvIbPlay?.show()
            }
        } else {
            if (epgProgram.isChannelLocked == true) {
                bottomSheetTvIvShader?.show()
                bottomSheetTvClLock?.show()
                bottomSheetTvIbPlay?.hide()
            } else {
                bottomSheetTvIvShader?.hide()
                bottomSheetTvClLock?.hide()
                bottomSheetTvIbPlay?.show()
            }
        }

        // Runs after the lock rules, so an upcoming program never shows play, lock or shader,
        // whatever its lock state.
        if (epgProgram.state == "FUTURE") {
            bottomSheetTvIvShader?.hide()
            bottomSheetTvClLock?.hide()
            bottomSheetTvIbPlay?.hide()
        }

        // Joins the duration with the channel title and event title, each added with " . " only if
        // non-empty. For example, with channel "A" and an empty title, the text is the duration
        // followed by " . A".
        bottomSheetTvSheetLongDescription?.text = buildString {
            append(DateUtilities.getTotalHoursFromDates(epgProgram.startTimeStr, epgProgram.endTimeStr))
            if (channelTitle.isNotEmpty()) {
                append(" . ")
                append(channelTitle)
            }
            if (eventTitle.isNotEmpty()) {
                append(" . ")
                append(eventTitle)
            }
        }
        // Both the start and end strings are formatted through getEventStartTime and joined with "
        // - ".
        bottomSheetTvSheetVideoTime?.text = String.format(
            "%s - %s",
            DateUtilities.getEventStartTime(epgProgram.startTimeStr),
            DateUtilities.getEventStartTime(epgProgram.endTimeStr),
        )

        val imageUrl = epgProgram.imageUrl
        // The image is hidden when there is no URL or the view is missing. Otherwise it loads with
        // a placeholder at the bottom-sheet image size; the !! is backed by the null check just
        // before.
        if (imageUrl == null || bottomSheetTvIvSheetItem == null) {
            bottomSheetTvIvSheetItem?.hide()
        } else {
            ImageUtilities.loadImageFromUrl(
                requireContext(),
                bottomSheetTvIvSheetItem!!,
                imageUrl,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                null,
                getDimen(R.dimen.bottom_sheet_image_width).toInt(),
                getDimen(R.dimen.bottom_sheet_image_height).toInt(),
            )
        }

        // The listeners are replaced on each open and capture this epgProgram, so taps always act
        // on the program currently shown.
        bottomSheetTvLlDetails?.setOnClickListener {
            hideInformationBottomSheet()
            goToDetails(null, epgProgram.vodAssetId)
        }
        bottomSheetTvLlFavorite?.setOnClickListener {
            clickedEpgFavorite(epgProgram = epgProgram)
        }

        bottomSheetTvLlReminder?.setOnClickListener {
            clickedEpgRemind(epgProgram = epgProgram)
        }
        bottomSheetTvLlNpvr?.setOnClickListener {
            // Disabling the row blocks repeated recording taps until a result observer or a
            // non-request path in clickedEpgNpvr re-enables it.
            bottomSheetTvLlNpvr?.isEnabled = false
            clickedEpgNpvr(epgProgram = epgProgram)
        }
        bottomSheetTvLlShare?.setOnClickListener {
            clickedShareNpvr(epgProgram = epgProgram)
        }

        videoInformationBottomSheet.show()
    }

    override fun initView() {
        val epgView = binding.epgView
        // Requests today's guide with scrollToCurrent as the callback run after drawing. The
        // dialog is then created.
        viewModel.getTodaysData(epgView::scrollToCurrent) // Refetch todays data
        super.initView()
        initInformationBottomSheetDialog()
    }

    override fun manageEvents() {
        // Pull-to-refresh hides the calendar button and resets the selected date to today in both
        // the view model and the grid before reloading today's data.
        binding.swipeContainer.setOnRefreshListener {
            binding.epgView.hideShowCalButton(true)
            val today = DateUtilities.today()
            viewModel.selectedDate = today
            binding.epgView.setSelectedDay(today.time)
            val epgView = binding.epgView
            viewModel.getTodaysData(epgView::scrollToCurrent) // Refetch todays data
        }
    }

    override fun manageSubscriptions() {
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed.
        super.manageSubscriptions()
        observeChannelsResult()
        observeEPGsResult()
        observeAddRemoveFavoritesResult()
        observeAddRemoveRemindersResult()
        observeAddRemoveNpvrResult()
    }

    /**
     * Called only when the activity handles the configuration change itself instead of being
     * recreated. The grid is rebuilt from currentChannels without a new request.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        binding.epgView.hideShowCalButton(true)
        showAppLoader()
        super.onConfigurationChanged(newConfig)
        // Wait for the new layout bounds before redrawing the EPG.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    inflateEpgView()
                    binding.epgView.scrollToCurrent()
                    // Removing the listener after its first call keeps the redraw from repeating
                    // on every later layout pass.
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            },
        )
    }

    override fun onDestroy() {
        // Detaches the calendar sheet so it no longer calls back into this fragment after
        // destruction.
        calendarBottomSheet?.removeListener()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // dismissAllowingStateLoss is used because state may already be saved after onStop. The
        // info dialog was created in initView, so it can be read here.
        if (CommonUtilities.shouldDismissBottomSheet()) {
            with(calendarBottomSheet) {
                if (this?.isVisible == true) {
                    dismissAllowingStateLoss()
                }
            }
            if (videoInformationBottomSheet.isShowing) {
                videoInformationBottomSheet.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainUiManager.setToolbarTitle(getString(R.string.epg_page_title))
        // Sets up the grid with whether earlier days are available, then marks this screen as
        // current in the shared view model.
        binding.epgView.initialize(viewModel.isThereBeforeDays())
        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)
        notifyChannelSelected(args.selectedChannelId)
    }

    /**
     * Stores the picked date. Today reloads today's data. Any other day sends the UTC start and
     * end of that day, in milliseconds.
     */
    override fun selectedDateTime(calendarDateTimeMillis: Long) {
        viewModel.selectedDate = Date(calendarDateTimeMillis)
        binding.epgView.setSelectedDay(calendarDateTimeMillis)

        if (calendarDateTimeMillis.isToday()) {
            val epgView = binding.epgView
            viewModel.getTodaysData(epgView::scrollToCurrent)
        } else {
            // Each bound is cut from milliseconds to seconds for formatToUTCDate, then read back
            // as milliseconds. For example, 1,700,000,000,000 ms is passed as 1,700,000,000 s.
            viewModel.getChannelsEPGs(
                formatToUTCDate(DateUtilities.getDateStartFromEpoch(calendarDateTimeMillis).time / 1000).toDate().time,
                formatToUTCDate(DateUtilities.getDateEndFromEpoch(calendarDateTimeMillis).time / 1000).toDate().time,
                functionToPass = binding.epgView::scrollToCurrent,
            )
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentTabletEpgBinding.inflate(inflater, container, false)
}
