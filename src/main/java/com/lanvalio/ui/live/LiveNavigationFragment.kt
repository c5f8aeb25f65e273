/*
 * Runs the live TV screen: a channel list, the programme guide (EPG) of the chosen channel, a
 * video player and an optional SayTV chat that opens as a portrait sheet or as a side panel in
 * landscape. onViewCreated picks a channel id and hands it to LiveViewModel. The channels result
 * then records the selected channel and calls reloadEpgs, and the today-EPG result finds the live
 * programme, fills the information view, initializes the player and builds the chat data.
 * Orientation is driven by an accelerometer listener, by the player's full-screen buttons and by
 * onConfigurationChanged, which lays the screen out in landscape or portrait. State shared with
 * other screens (current page, portrait chat fragment, chat info, streaming flag) lives in
 * sharedViewModel, so most steps first check that this screen is the current page.
 */
package com.lanvalio.ui.live

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.webkit.WebViewCompat
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.data.models.dtos.ContainerItem
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.dtos.SayTvInfo
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.data.models.video_details.VodItemDetailsModel
import com.lanvalio.databinding.LiveFragmentBinding
import com.lanvalio.internal.getDistinct
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.extensions.animateWidthWeight
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.hideView
import com.lanvalio.internal.extensions.invisible
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.toDp
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.managers.CacheManager
import com.lanvalio.internal.managers.DashboardManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.player.PlayerUtil
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.IOnBackPressed
import com.lanvalio.internal.utilities.IntentUtilities
import com.lanvalio.internal.utilities.LocaleHelper
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.internal.utilities.VideoPlayerState
import com.lanvalio.ui.base.fragments.BaseNavigationFragment
import com.lanvalio.ui.bottomsheets.EpgBottomSheet
import com.lanvalio.ui.bottomsheets.PlayableAssetSheet
import com.lanvalio.ui.components.UserConsentDialogFragment
import com.lanvalio.ui.components.adapters.EpgAdapter
import com.lanvalio.ui.components.chat_components.SayTVChatFragment
import com.lanvalio.ui.components.chat_components.SayTVLandscapeChatFragment
import com.lanvalio.ui.components.live_onboarding.LiveOnboardingDialogFragment
import com.lanvalio.ui.components.related_items_component.listeners.RelatedListViewListener
import com.lanvalio.ui.components.tabbed_component.TabFragmentType
import com.lanvalio.ui.components.tabbed_component.TabbedFragmentModel
import com.lanvalio.ui.components.tabbed_component.TabsLoadingMethod
import com.lanvalio.ui.components.tabbed_component.TurboTabbedHost
import com.lanvalio.ui.components.tabbed_component.fragments_types.channels_list.DashoardLiveChannelsAdapter
import com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list.TabbedEpgsFragment
import com.lanvalio.ui.components.video_information.LiveVideoInformationView
import com.lanvalio.ui.components.video_player.PlayerView
import com.lanvalio.ui.empty_state.EmptyState
import dagger.hilt.android.AndroidEntryPoint
import io.square1.saytvsdk.SayTVSdk
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry point for Hilt injection; the class implements the callbacks of the channel adapter,
 * player, information view, EPG sheets, related list, chat and EPG tabs, so all of those child
 * components report back here. The host activity must implement LiveListener, or onAttach throws.
 */
@AndroidEntryPoint
class LiveNavigationFragment : Hilt_LiveNavigationFragment<LiveFragmentBinding>(), DashoardLiveChannelsAdapter.Listener,
    PlayerView.Listener, LiveVideoInformationView.Listener,
    EpgAdapter.Listener, IOnBackPressed, PlayableAssetSheet.Listener,
    EpgBottomSheet.Listener, RelatedListViewListener, SayTVChatFragment.Listener,
    TabbedEpgsFragment.Listener {

    /**
     * Inflates without attaching to the container; the container only supplies layout parameters.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LiveFragmentBinding = LiveFragmentBinding.inflate(inflater, container, false)

    private var addRemoveBothNpvr: Boolean? = null
    /**
     * Public flag set from outside; when true, onViewCreated keeps the current channelId, clears
     * the EPG info and tabs, and then resets the flag to false.
     */
    var backFromEPG = false
    /**
     * Resolved in onViewCreated from the view model, the previous value or the navigation
     * arguments, and then pushed into the view model with setChannelId.
     */
    var channelId: Int? = null
    private var consentDialogFragment: UserConsentDialogFragment? = null
    private lateinit var emptyState: EmptyState
    private lateinit var emptyStateChatFailed: EmptyState
    /**
     * The vodAssetId of the EPG item last acted on. The reminder, favorite and NPVR result
     * observers use it to update the tabs and the information view, so it must be set before the
     * matching request is sent.
     */
    private var epgId: Int = 0
    private var epgItemBottomSheet: EpgBottomSheet? = null
    private var informationViewBottomSheet: PlayableAssetSheet? = null
    private var isCastingContent = false
    private var isFullScreen = false
    private var isLandscape = false
    /**
     * Set to true after today's or yesterday's EPGs load successfully; it is never reset here.
     */
    var isLoaded = false
    private var isMenuClickedFromVideoInfo: Boolean? = null
    /**
     * True while the coming EPG reload only refreshes the chat. It is set in onResume and nextChat
     * and cleared after each EPG success. While it is true, a player that is already initialized
     * is left running, and the open chat panels are refreshed instead.
     */
    private var isNextChatClicked = false
    /**
     * Set by pull-to-refresh. On the next EPG success it clears popupShowing so the consent dialog
     * may appear again, and then it is cleared.
     */
    private var isRefreshing = false
    /**
     * SensorEvent timestamp of the last accepted accelerometer reading, in nanoseconds.
     */
    private var lastUpdate: Long = 0
    private var liveListener: LiveListener? = null
    private var playerListener: PlayerView.Listener? = null
    /**
     * Stops showConsentDialog from stacking a second dialog; every outcome of the dialog sets it
     * back to false.
     */
    private var popupShowing = false
    /**
     * Set by the full-screen buttons. The sensor listener forces an orientation only while this is
     * true and then clears it; startListeningToOrientationSensor skips FULL_USER while it is true.
     */
    private var rotationInvokedByUser = false
    private var sayTVChatLandscapeFragment: SayTVLandscapeChatFragment? = null
    /**
     * The channel marked isSelected in the last channels result, or the one the user tapped; its
     * flags and URLs feed player initialization.
     */
    private var selectedChannel: ChannelDetailsItemModel? = null
    private var sensorListener: SensorEventListener? = null
    private var sensorManager: SensorManager? = null
    private var sensorType: Sensor? = null
    /**
     * Cached EPG lists; null means not loaded yet. A channel tap resets both to null, and
     * onYesterdayClicked fetches yesterday's list only while it is null.
     */
    private var todayEpgs: List<ContainerItem<Any, Any>>? = null
    /**
     * Handler and runnable of the single pending "PLAYING" tracking report; cancelTrackingHandler
     * removes it.
     */
    private var trackingHandler: Handler? = null
    private var trackingRunnable: Runnable? = null
    private var yesterdayEpgs: List<ContainerItem<Any, Any>>? = null
    /**
     * Chat panel height in pixels; it starts at 100dp and is recomputed from the container and
     * player sizes on each EPG success while the SayTV SDK is initialized.
     */
    private var chatHeight: Int = 100.toPx()
    private val tagPlayer = "PLAYER_TAG"
    internal val viewModel: LiveViewModel by viewModels()
    private val pageTag = "live"
    override val screenName: String = "live_tv_screen"
    /**
     * Nullable because initView reads it through a nullable context; checks use == true or ==
     * false, so null matches neither branch.
     */
    private var isTablet: Boolean? = false
    /**
     * Passed as the sampling rate argument to SensorManager.registerListener.
     */
    private val sensorDelay = 3
    /**
     * Compared against SensorEvent.timestamp, which is in nanoseconds, so 400,000,000 is 0.4 s:
     * readings less than 0.4 s after the last accepted one are ignored.
     */
    private val acceptedValuesWindow = 400000000

    /**
     * Reads the tablet flag and current orientation, sizes the player to 16:9 of the screen width,
     * and builds the "no channels" empty state detached so it only appears when a channels result
     * is empty.
     */
    override fun initView() {
        isTablet = context?.resources?.getBoolean(R.bool.is_tablet)
        isLandscape = context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        initializePlayerRatio()
        emptyState = EmptyState(EmptyState.Companion.StateType.Channels, requireContext(), binding.swipeContainer, this)
        emptyState.detach()
    }

    /**
     * The host must implement LiveListener because reInitializeDrmHandler is forwarded to it; any
     * other host fails here with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is LiveListener) {
            throw RuntimeException("$context must implement ${LiveListener::class.qualifiedName}")
        }
        liveListener = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation arguments are optional; a channelId of -1 in them means no channel was
        // requested.
        val args = arguments?.let { LiveNavigationFragmentArgs.fromBundle(it) }
        playerListener = this
        // Priority: a channel id kept in the view model wins while this fragment has none; then
        // the return-from-EPG case keeps the current id; then no arguments, or arguments with a
        // real id, reset the EPG state and take the argument id (null when there are no
        // arguments); an argument id of -1 gives null. Example: arguments with 42 and no id in the
        // view model give 42 and clear the tabs.
        channelId = if (viewModel.getChannelId() != null && channelId == null) {
            viewModel.getChannelId()!!
        } else if (backFromEPG) {
            viewModel.resetEpgInfo()
            binding.relatedTabsView.removeAllTabs()
            backFromEPG = false
            channelId
        } else if (args == null || args.channelId != -1) {
            viewModel.resetEpgInfo()
            binding.relatedTabsView.removeAllTabs()
            args?.channelId
        } else {
            null
        }

        // Channels are reset, and so fetched again, when the cached dashboard data for the "live"
        // page has expired or the view model has never fetched them; the tabs are re-themed at the
        // same time.
        if (CacheManager.isDashboardElementsCachedDataExpired(pageTag) || !viewModel.isChannelsFetched) {
            viewModel.resetChannels()
            binding.relatedTabsView.refreshUIAccordingToTheme(
                selectedTheme.selected_item_color,
                selectedTheme.theme_id
            )
        }
        // Called even when channelId is null, so the view model always holds this fragment's
        // choice.
        viewModel.setChannelId(channelId)
        mainUiManager.setAppBarSeparatorSticky(false)

        // A hidden fragment must not claim the current page, since many checks below compare
        // sharedViewModel.currentPage with screenName.
        if (!isHidden) {
            sharedViewModel.currentPage = screenName
            sharedViewModel.currentPageTagStream = "LIVE_TV"
        }

        viewModel.setThemeId(selectedTheme.theme_id)

        // Empty state for a failed chat, created detached inside the chat container; its button
        // callback does nothing.
        emptyStateChatFailed =
            EmptyState(EmptyState.Companion.StateType.ChatFailedBottomSheet, requireContext(), binding.clChat,
                object : EmptyState.Listener {
                    override fun clickedButton(isBackToHome: Boolean?) {
                    }
                })
        emptyStateChatFailed.detach()

        // The listener is created only when an accelerometer exists. Without one, sensorListener
        // stays null and isAutoRotationEnabled returns false, so registration is skipped.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorType = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (sensorType != null) {
            sensorListener = object : SensorEventListener {
                // 1 = landscape, 0 = portrait, -1 = not yet known
                var orientation = -1

                // Turns accelerometer readings into forced orientation changes, but only after the
                // user pressed a full-screen button (rotationInvokedByUser), only on a state
                // change, and only while this screen is current and visible.
                override fun onSensorChanged(event: SensorEvent) {
                    val curTime = event.timestamp
                    if (sharedViewModel.currentPage == screenName && isVisible) {
                        // Requires the system auto-rotate setting and at least 0.4 s since the
                        // last accepted reading.
                        if (isAutoRotationEnabled(requireContext()) && curTime - lastUpdate > acceptedValuesWindow) {
                            val accValues = event.values
                            val y = accValues[1]
                            // An upright phone reads about 9.8 on the y axis and a phone turned on
                            // its side reads near 0, so |y| below 6.5 counts as landscape.
                            // Example: y = 2.0 gives landscape, y = 8.0 gives portrait.
                            if (y < 6.5 && y > -6.5) {
                                // Acts only when the state changes from portrait or unknown to
                                // landscape; repeated landscape readings just update the state and
                                // timestamp.
                                if (orientation != 1) {
                                    debug("SENSOR --> accepted landscape value")
                                    // On devices with picture-in-picture support, nothing is
                                    // forced while the activity is in PiP mode.
                                    if (CommonUtilities.supportsPiPMode(requireContext())) {
                                        if (!requireActivity().isInPictureInPictureMode && rotationInvokedByUser) {
                                            // Forces landscape, then after one second hands
                                            // control back to SCREEN_ORIENTATION_SENSOR so the
                                            // device can rotate freely again; the handback is
                                            // skipped if the fragment is no longer visible.
                                            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.postDelayed({
                                                if (isVisible) {
                                                    requireActivity().requestedOrientation =
                                                        ActivityInfo.SCREEN_ORIENTATION_SENSOR
                                                }
                                            }, 1000L)
                                            // The user request is used up once, so later readings
                                            // do not force the orientation again.
                                            rotationInvokedByUser = false
                                        }
                                    } else {
                                        if (rotationInvokedByUser) {
                                            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.postDelayed({
                                                if (isVisible) {
                                                    requireActivity().requestedOrientation =
                                                        ActivityInfo.SCREEN_ORIENTATION_SENSOR
                                                }
                                            }, 1000L)
                                            rotationInvokedByUser = false
                                        }
                                    }
                                }
                                orientation = 1
                                lastUpdate = curTime
                            } else {
                                // Portrait case, mirroring the landscape branch: it forces
                                // portrait once per user request and returns to sensor control
                                // after one second.
                                if (orientation != 0) {
                                    debug("SENSOR --> accepted portrait value")
                                    if (CommonUtilities.supportsPiPMode(requireContext())) {
                                        if (!requireActivity().isInPictureInPictureMode && rotationInvokedByUser) {
                                            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.postDelayed({
                                                if (isVisible) {
                                                    requireActivity().requestedOrientation =
                                                        ActivityInfo.SCREEN_ORIENTATION_SENSOR
                                                }
                                            }, 1000L)
                                            rotationInvokedByUser = false
                                        }
                                    } else {
                                        if (rotationInvokedByUser) {
                                            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.postDelayed({
                                                if (isVisible) {
                                                    requireActivity().requestedOrientation =
                                                        ActivityInfo.SCREEN_ORIENTATION_SENSOR
                                                }
                                            }, 1000L)
                                            rotationInvokedByUser = false
                                        }
                                    }
                                    lastUpdate = curTime
                                }
                                orientation = 0
                                lastUpdate = curTime
                            }
                        }
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
                }
            }
        }

        // The onboarding dialog is shown until DashboardManager records it as shown; when it is
        // dismissed, playback starts only if autoplay is enabled.
        if (!DashboardManager.isLiveOnboardingScreenShown()) {
            val fragment = LiveOnboardingDialogFragment()
            fragment.setListener(object : LiveOnboardingDialogFragment.Listener {
                override fun screenDismissed() {
                    if (PlayerUtil.isAutoPlayEnabled()) {
                        binding.livePlayerComponent.playPlayer()
                    }
                }
            })
            fragment.show(requireActivity().supportFragmentManager, "LIVE_ONBOARDING_FRAGMENT")
        }

        // The fourth argument tells the tabbed host whether a WebView provider is installed; each
        // selected tab index is saved in the view model so generateComponentTabs can restore it.
        binding.relatedTabsView.initialize(
            childFragmentManager,
            TabsLoadingMethod.LOAD_ONE_BY_ONE,
            selectedTheme,
            WebViewCompat.getCurrentWebViewPackage(requireContext()) != null,
            object : TurboTabbedHost.Listener {
                override fun selectedTabAtIndex(index: Int) {
                    fastLog("Saving index $index")
                    viewModel.saveSelectedIndex(index)
                }
            }
        )

        // repeatOnLifecycle runs observeTabs each time the view reaches STARTED and cancels it
        // when the view drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeTabs()
            }
        }
    }

    /**
     * Pull-to-refresh first reports a stop to tracking if playback is running, marks the refresh
     * so the consent popup can show again, closes the portrait chat, and then re-fetches channels,
     * which restarts the channel-to-EPG chain.
     */
    override fun manageEvents() {
        binding.swipeContainer.setOnRefreshListener {
            if (binding.livePlayerComponent.isPlaying()) {
                trackAsset(false, binding.livePlayerComponent.playerPosition, binding.livePlayerComponent.playerDuration)
            }
            isRefreshing = true
            sharedViewModel.sayTVChatFragment?.dismiss {
                sharedViewModel.sayTVChatFragment = null
            }
            viewModel.getChannels_2()
        }
    }

    /**
     * All observers use the view lifecycle except drmResponse; the channel, EPG and tracking
     * observers are registered first.
     */
    override fun manageSubscriptions() {
        observeChannelsResult()
        observeEpgResult()
        observeTrackingResult()

        // While the portrait chat is visible, the main scroll view is locked so gestures reach the
        // chat.
        sharedViewModel.isPortraitChatVisible.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.mainScrollView.setScrollingEnabled(!it)
            }
        }

        sharedViewModel.updateLiveRatioForPIPMode.observe(viewLifecycleOwner) {
            if (it != null) {
                initializePiPPlayerRatio()
            }
        }

        // Refreshes the bottom bar and then calls refreshedBottomBar, which the true-check
        // suggests resets the trigger so it is handled once.
        sharedViewModel.refreshBottomBar.observe(viewLifecycleOwner) {
            if (it != null && it) {
                sharedViewModel.fetchBottomBarItemsFromCacheOrServer()
                sharedViewModel.refreshedBottomBar()
            }
        }

        viewModel.addRemindersResult.observe(viewLifecycleOwner) {
            manageSubscriptionsReminders(it, true)
        }

        viewModel.removeRemindersResult.observe(viewLifecycleOwner) {
            manageSubscriptionsReminders(it, false)
        }

        viewModel.addFavoritesResult.observe(viewLifecycleOwner) {
            manageSubscriptionsFavorites(it, true)
        }

        viewModel.removeFavoritesResult.observe(viewLifecycleOwner) {
            manageSubscriptionsFavorites(it, false)
        }

        viewModel.removeNpvrResult.observe(viewLifecycleOwner) {
            manageSubscriptionsRemoveNpvr(it)
        }

        viewModel.addNpvrResult.observe(viewLifecycleOwner) {
            manageSubscriptionsAddNpvr(it)
        }

        // This observer is tied to viewLifecycleOwner. getDistinct suppresses repeated identical
        // themes, so content refreshes only on a real theme change.
        LiveDataReactiveStreams.fromPublisher(themeManager.selectedThemeStream).getDistinct().observe(viewLifecycleOwner) {
            it?.let {
                emptyState.refresh()
                errorEmptyState?.refresh()
                refreshContent()
            }
        }

        // Observed with the fragment itself as owner, so it stays registered for the fragment's
        // lifetime rather than the view's.
        sharedViewModel.drmResponse.observe(this) {
            manageSubscriptionsDrm(it)
        }
    }

    /**
     * On success, updates the open EPG sheet and adds or removes the reminder mark for epgId in
     * the tabs. On error, sets the sheet back to the opposite state: a failed add calls
     * updateEpgNotification(false). Loading and null do nothing.
     */
    private fun manageSubscriptionsReminders(it: Resource<*>?, isAddedReminder: Boolean) {
        when (it?.state) {
            ResourceState.LOADING -> {
            }
            ResourceState.SUCCESS -> {
                epgItemBottomSheet?.updateEpgNotification(isAddedReminder)
                if (isAddedReminder) {
                    binding.relatedTabsView.addEpgNotification(epgId)
                } else {
                    binding.relatedTabsView.removeEpgNotification(epgId)
                }
            }
            ResourceState.ERROR -> {
                epgItemBottomSheet?.updateEpgNotification(!isAddedReminder)
            }
            else -> {}
        }
    }

    /**
     * Same pattern for favorites: success updates the sheet and the tab for epgId, and error sets
     * the sheet back to the opposite of the requested state.
     */
    private fun manageSubscriptionsFavorites(it: Resource<*>?, isAddedFavorite: Boolean) {
        when (it?.state) {
            ResourceState.LOADING -> {
            }
            ResourceState.SUCCESS -> {
                epgItemBottomSheet?.updateFavorites(isAddedFavorite)
                if (isAddedFavorite) {
                    binding.relatedTabsView.addFavorite(epgId)
                } else {
                    binding.relatedTabsView.removeFavorite(epgId)
                }
            }
            ResourceState.ERROR -> {
                epgItemBottomSheet?.updateFavorites(!isAddedFavorite)
            }
            else -> {}
        }
    }

    /**
     * The recording UI was already switched to "not recorded" when the remove was requested. An
     * error marks it as recorded again in the sheet, information view and tabs, re-enables the
     * buttons, tears down the sheet's view and shows a themed snackbar.
     */
    private fun manageSubscriptionsRemoveNpvr(it: Resource<*>?) {
        when (it?.state) {
            ResourceState.LOADING -> {

            }
            ResourceState.SUCCESS -> {
                binding.videoInformationView.enableNpvr()
                epgItemBottomSheet?.enableNpvr()
            }
            ResourceState.ERROR -> {
                epgItemBottomSheet?.updateEpgNpvr(true)
                binding.videoInformationView.updateLiveMenuEpg(epgId, true)
                binding.relatedTabsView.updateEpgNpvr(true, epgId)
                binding.videoInformationView.enableNpvr()
                epgItemBottomSheet?.enableNpvr()
                epgItemBottomSheet?.onDestroyView()
                CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.error_removed_from_npvr), selectedTheme.button_text_color, false) {}
            }
            else -> {}
        }
    }

    /**
     * Adding was shown ahead of the result as recorded. An error sets the sheet, information view
     * and tabs back to not recorded, closes the sheet, and shows either the insufficient-space
     * sheet, when the error message is "412", or a generic snackbar.
     */
    private fun manageSubscriptionsAddNpvr(it: Resource<*>?) {
        when (it?.state) {
            ResourceState.LOADING -> {

            }
            ResourceState.SUCCESS -> {
                binding.videoInformationView.enableNpvr()
                epgItemBottomSheet?.enableNpvr()
            }
            ResourceState.ERROR -> {
                binding.videoInformationView.enableNpvr()
                epgItemBottomSheet?.enableNpvr()
                epgItemBottomSheet?.updateEpgNpvr(false)
                epgItemBottomSheet?.dismiss()
                binding.videoInformationView.updateLiveMenuEpg(epgId, false)
                binding.relatedTabsView.updateEpgNpvr(false, epgId)
                if (it.message == "412") {
                    sharedViewModel.triggerInsufficientSpaceBottomSheet()
                } else {
                    CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.error_add_npvr), selectedTheme.button_text_color, false) {}
                }
            }
            else -> {}
        }
    }

    /**
     * A successful token is stored in UserManager before the player refreshes its DRM license URL,
     * so the refresh can read the new token; a null token changes nothing.
     */
    private fun manageSubscriptionsDrm(it: Resource<*>?) {
        when (it?.state) {
            ResourceState.LOADING -> {
                debug("Drm token LOADING sharedViewModel")
            }
            ResourceState.SUCCESS -> {
                debug("Drm token SUCCESS sharedViewModel")
                (it.data as String?)?.let { drm ->
                    UserManager.setDRMToken(drm)
                    binding.livePlayerComponent.refreshDrmLicenseUrl()
                }
            }
            ResourceState.ERROR -> {
                debug("Drm token ERROR sharedViewModel")
            }
            else -> {}
        }
    }

    /**
     * Drives the first half of loading. LOADING stops the swipe spinner and shows the app loader.
     * SUCCESS with no channels shows the empty state. SUCCESS with channels records the selected
     * one and starts the EPG load, which later hides the loader. ERROR shows the retry state.
     */
    private fun observeChannelsResult() {
        viewModel.channels.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // The error empty state is built once, by whichever of the three observers fires
            // first, and its retry action calls refetch; later observers reuse it.
            if (errorEmptyState == null)
                errorEmptyState = it.handleErrorWithEmptyState(
                    requireContext(),
                    binding.swipeContainer
                ) { refetch() }

            when (it.state) {
                is ResourceState.LOADING -> {
                    binding.swipeContainer.isRefreshing = false
                    showAppLoader()
                }
                is ResourceState.SUCCESS -> {
                    errorEmptyState?.detach()
                    emptyState.detach()
                    val channels = it.data ?: emptyList()

                    if (channels.isEmpty()) {
                        hideAppLoader()
                        emptyState.attach()
                    } else {
                        // Only one channel is expected to carry isSelected; the first match wins,
                        // and null when none is marked.
                        val selectedChannel = channels.firstOrNull { channel -> channel.isSelected }
                        this@LiveNavigationFragment.selectedChannel = selectedChannel
                        // The blocking or locked channel prompts only appear while this screen is
                        // current and visible, so a background reload does not pop sheets.
                        if (selectedChannel != null
                            && sharedViewModel.currentPage == screenName
                            && isVisible) {
                            showBottomSheet()
                        }
                        // The EPG reload is started only for a non-empty channel list; its result
                        // in observeEpgResult ends the loading sequence.
                        viewModel.reloadEpgs(true)
                    }
                }
                is ResourceState.ERROR -> {
                    binding.swipeContainer.isRefreshing = false
                    hideAppLoader()
                    errorEmptyState?.attach()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Handles today's and yesterday's EPGs. Today's result picks the programme to play,
     * initializes the player and sets up the chat; yesterday's result only caches data and toggles
     * the tab loader.
     */
    private fun observeEpgResult() {
        viewModel.todaysEpgs.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            if (errorEmptyState == null)
                errorEmptyState = it.handleErrorWithEmptyState(
                    requireContext(),
                    binding.swipeContainer
                ) { refetch() }

            when (it.state) {
                is ResourceState.LOADING -> {
                    binding.swipeContainer.isRefreshing = false
                    showAppLoader()
                }
                is ResourceState.SUCCESS -> {
                    errorEmptyState?.detach()
                    isLoaded = true
                    // Reads the LiveData's current value again; its data is reused below for the
                    // live-programme search and the isMovieLive check.
                    val todaysEpgsValue = viewModel.todaysEpgs.value
                    // Non-Item entries in the list are skipped, and every Item is assumed to wrap
                    // an EpgModel. The first programme whose state is LIVE or LIVE_CATCHUP is the
                    // one that plays.
                    todaysEpgsValue?.data?.let { data ->
                        val liveEpg = data.filter { item -> item is ContainerItem.Item<Any, Any> }.firstOrNull { item ->
                            val epg = (item as ContainerItem.Item<Any, Any>).item as EpgModel
                            epg.state == VideoItemType.LIVE.value || epg.state == VideoItemType.LIVE_CATCHUP.value
                        }

                        if (liveEpg != null) {
                            val epg = (liveEpg as ContainerItem.Item<Any, Any>).item as EpgModel
                            val channel = selectedChannel

                            val assetId = epg.vodAssetId.toString()
                            // Title falls back from the localized title to the brief title, then
                            // to an empty string.
                            val assetTitle = epg.titleBriefs?.localizedTitle ?: epg.titleBrief ?: ""
                            fastLog("Asset title = $assetTitle")
                            fastLog("Asset id = $assetId")
                            val epgTitle = epg.titleBriefs?.localizedTitle ?: epg.titleBrief ?: ""
                            val epgDescription = epg.descriptions?.localizedTitle ?: epg.description ?: ""

                            // The poster shown before playback prefers the large splash banner and
                            // falls back to the channel image.
                            selectedChannel?.let { current ->
                                val placeholder = current.imageUrls?.splash_large_banner ?: current.imageUrl

                                binding.livePlayerComponent.loadPlayerPlaceHolder(placeholder) { }
                            }

                            binding.videoInformationView.inflateUI(
                                requireContext(), epg, epgTitle, this@LiveNavigationFragment,
                                VideoPlayerState.MINI, selectedTheme.selected_indicator_page,
                                viewModel.streamedChannel?.imageUrl
                            )
                            binding.videoInformationView.show()

                            val isGeoBlocked = channel?.isGeoBlocked ?: false
                            val isEncrypted = channel?.isEncrypted ?: false
                            val isPlayable = channel?.isPlayable ?: false
                            val streamingUrl = channel?.streamingUrl
                            val placeholder = channel?.imageUrls?.splash_large_banner ?: channel?.imageUrl

                            // Consent is asked only when the channel demands it and no consent
                            // entry with its channelId is stored; a null channel never asks.
                            val shouldShowConsentDialog = if (channel?.confirmationRequired == true) {
                                val channelFound = sharedViewModel.channelsConsentList?.find { consent -> consent.entityId == channel.channelId }
                                channelFound == null
                            } else {
                                false
                            }

                            val allowChannelRestart = channel?.restartTv ?: false

                            // The player is (re)initialized unless this is a chat-only refresh
                            // with a player already running, and only while this screen is
                            // current. Example: after onResume sets isNextChatClicked, a running
                            // player is not restarted.
                            if ((!isNextChatClicked || !binding.livePlayerComponent.isPlayerInitialized) && sharedViewModel.currentPage == screenName) {
                                if (isRefreshing)
                                    popupShowing = false
                                binding.livePlayerComponent.initialize(
                                    allowChannelRestart = allowChannelRestart,
                                    playerSeekingValue = sharedViewModel.playerSeekingValue,
                                    type = "CHANNEL",
                                    assetId,
                                    null,
                                    channelId = channel?.id ?: 0,
                                    eventName = channel?.title ?: "",
                                    isLiveChannel = true,
                                    isGeoBlocked = isGeoBlocked,
                                    isEncrypted = isEncrypted,
                                    isPlayable = isPlayable,
                                    null,
                                    genericMessage = assetTitle,
                                    epgDescription = epgDescription,
                                    placeholder = placeholder ?: "",
                                    streamingUrl = streamingUrl ?: "",
                                    vastAdsLink = viewModel.vastAdsLink,
                                    showConsentDialog = shouldShowConsentDialog,
                                    listener = playerListener
                                )
                                // Cleared only after initialize, so a refresh that lands while
                                // another page is current keeps the flag for the next pass.
                                isRefreshing = false
                            }

                            // Allows free rotation once a live stream is set up, subject to the
                            // checks in startListeningToOrientationSensor.
                            startListeningToOrientationSensor()
                        } else {
                            // With no live programme, the player falls back to the channel's own
                            // stream and metadata.
                            inflatePlayerFromSelectedChannel()
                        }

                        binding.mainScrollView.show()
                        hideAppLoader()
                    }
                    // The cache time is stamped only when this screen is current, so a background
                    // load does not extend the cache life.
                    if (sharedViewModel.currentPage == screenName) {
                        CacheManager.updateLastSuccessfulDashboardElementsFetchTime(pageTag)
                    }
                    // Second pass over the result: caches the list and builds chat info from
                    // viewModel.liveEpg; with no live EPG the chat is closed.
                    it.data?.let { data ->
                        todayEpgs = data

                        val epg = viewModel.liveEpg
                        if (epg != null) {
                            val startTime = DateUtilities.getDateFromString(epg.startTime, "yyyy-MM-dd'T'HH:mm:ssZ")
                            val endTime = DateUtilities.getDateFromString(epg.endTime, "yyyy-MM-dd'T'HH:mm:ssZ")
                            val epgId = epg.vodAssetId

                            // Chat room id built from the programme and tenant, e.g. vodAssetId 7
                            // and tenant 3 give "asset_7_3".
                            val assetId = "asset_${epgId}_${TenantManager.getTenantId()}"
                            val assetTitle = epg.titleBriefs?.localizedTitle ?: epg.titleBrief ?: epg.titles?.localizedTitle ?: epg.title ?: ""

                            if (SayTVSdk.isInitialized()) {
                                // A portrait-shaped container (width not greater than height)
                                // gives the chat the space under the player minus 8dp. Otherwise
                                // it is the container width minus the player screen height, plus
                                // 20dp on tablets or 5dp on phones.
                                chatHeight = if (isTablet == true) {
                                    if (binding.swipeContainer.width <= binding.swipeContainer.height) {
                                        (binding.swipeContainer.height - binding.livePlayerComponent.height) - 8.toPx()
                                    } else {
                                        (binding.swipeContainer.width - DeviceScreen.getPlayerScreenHeight(requireActivity())) + 20.toPx()
                                    }
                                } else {
                                    if (binding.swipeContainer.width <= binding.swipeContainer.height) {
                                        (binding.swipeContainer.height - binding.livePlayerComponent.height) - 8.toPx()
                                    } else {
                                        (binding.swipeContainer.width - DeviceScreen.getPlayerScreenHeight(requireActivity())) + 5.toPx()
                                    }
                                }

                                // True when there is at most one programme, or when the second
                                // programme's start string differs from the first one's end
                                // string, meaning the two do not run back to back. Null data gives
                                // false.
                                val isMovieLive = todaysEpgsValue?.data
                                    ?.filter { item -> item is ContainerItem.Item<Any, Any> }
                                    ?.map { item -> (item as ContainerItem.Item<Any, Any>).item as EpgModel }
                                    ?.let { epgsList -> epgsList.size <= 1 || epgsList[1].startTime != epgsList.first().endTime }
                                    ?: false

                                // A fresh landscape chat fragment is built on each success; the
                                // user threshold defaults to 25 when the shared value is null.
                                sayTVChatLandscapeFragment = SayTVLandscapeChatFragment.newInstance(true, chatHeight, startTime, endTime, assetId, assetTitle, viewModel.streamedChannel?.imageUrl, this, sharedViewModel.chatUsersThreshold ?: 25)
                                val sayTvInfo = SayTvInfo(
                                    isMovieLive, chatHeight, startTime, endTime, assetId, assetTitle, viewModel.streamedChannel?.imageUrl, this, sharedViewModel.chatUsersThreshold ?: 25
                                )
                                // The chat info is published only while this screen is current and
                                // visible, so another page's chat is not overwritten.
                                if (sharedViewModel.currentPage == screenName && isVisible) {
                                    sharedViewModel.sayTvInfo = sayTvInfo

                                    val chatFragment = sharedViewModel.sayTVChatFragment
                                    // On a chat-only refresh, an open portrait chat reloads for
                                    // the new programme.
                                    if (chatFragment != null && chatFragment.isVisible && isNextChatClicked) {
                                        sharedViewModel.refreshChat()
                                    }

                                    // If the landscape panel was open, the player shrinks to 66%
                                    // width and the new chat fragment replaces the old one with
                                    // slide animations.
                                    if (binding.clChat.isVisible && isNextChatClicked) {
                                        binding.livePlayerComponent.animateWidthWeight(1f, 0.66f)
                                        binding.clChat.isVisible = true

                                        requireActivity().supportFragmentManager.beginTransaction()
                                            .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_right, R.anim.slide_from_right, R.anim.slide_to_right)
                                            .replace(R.id.clChat, sayTVChatLandscapeFragment!!, "landscape_chat")
                                            .commit()
                                    }
                                }
                            }
                        } else {
                            closeChat()
                        }
                    }

                    // An empty or missing list clears the chat info and closes any open chat.
                    if (todaysEpgsValue?.data.isNullOrEmpty() || it.data.isNullOrEmpty()) {
                        sharedViewModel.sayTvInfo = null
                        closeChat()
                    }
                    // Cleared here so later EPG results can initialize the player normally.
                    isNextChatClicked = false
                }
                is ResourceState.ERROR -> {
                    debug("ERROR epgs")
                    errorEmptyState?.attach()
                    binding.swipeContainer.isRefreshing = false
                    binding.mainScrollView.hide()
                    hideAppLoader()
                }
                else -> {}
            }
        }

        // Yesterday's list only affects the tabs: LOADING shows the tab loader, SUCCESS caches the
        // data and hides it, and ERROR also shows the retry state and hides the main content.
        viewModel.yesterdaysEpgs.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            if (errorEmptyState == null)
                errorEmptyState = it.handleErrorWithEmptyState(
                    requireContext(),
                    binding.swipeContainer
                ) { refetch() }

            when (it.state) {
                is ResourceState.LOADING -> {
                    binding.swipeContainer.isRefreshing = false
                    binding.relatedTabsView.showHideLoader(true)
                }
                is ResourceState.SUCCESS -> {
                    errorEmptyState?.detach()
                    isLoaded = true
                    it.data?.let { data ->
                        yesterdayEpgs = data
                    }
                    isNextChatClicked = false
                    binding.relatedTabsView.showHideLoader(false)
                }
                is ResourceState.ERROR -> {
                    debug("ERROR epgs yesterday")
                    binding.relatedTabsView.showHideLoader(false)
                    errorEmptyState?.attach()
                    binding.swipeContainer.isRefreshing = false
                    binding.mainScrollView.hide()
                    hideAppLoader()
                }
                else -> {}
            }
        }
    }

    /**
     * A successful tracking call returns the delay until the next report; any pending report is
     * cancelled first, so at most one is queued.
     */
    private fun observeTrackingResult() {
        viewModel.trackingResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.state) {
                is ResourceState.SUCCESS -> {
                    it.data?.let { interval ->
                        cancelTrackingHandler()
                        trackUserPlaying(interval)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * When the app language differs from the phone's, the stored locale is forced into the
     * resources and into newConfig before super runs, and the sibling fragments are refreshed with
     * it. Orientation layout is applied afterwards, except while in picture-in-picture mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (LocaleHelper.isAppLocaleDifferentThanThatOfPhone(requireContext())) {
            val locale = LocaleHelper.getPersistedLocale()
            LocaleHelper.updateResourcesForce(requireContext(), locale)
            newConfig.setLocale(locale)
            refreshFragmentsContent(newConfig)
        }

        super.onConfigurationChanged(newConfig)

        binding.relatedTabsView.refreshChannelsAdapter()

        if (CommonUtilities.supportsPiPMode(requireContext())) {
            if (!requireActivity().isInPictureInPictureMode) {
                updateConfigurationIfNotInPIP(newConfig)
            }
        } else {
            updateConfigurationIfNotInPIP(newConfig)
        }
    }

    /**
     * Acts only when this screen is current and visible. Entering PiP hides the chat, bars and
     * content and stretches the player. Outside full screen, the bars and sticky ad follow the PiP
     * state. Leaving PiP after onStop has run closes the task's activities.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (sharedViewModel.currentPage == screenName && isVisible) {
            if (isInPictureInPictureMode) {
                binding.clChat.isVisible = false
                mainUiManager.updateActionBarVisibility(false)
                mainUiManager.updateBottomBarVisibility(false)
                mainUiManager.setAppBarSeparatorSticky(false)
                mainUiManager.setAppBarLayoutExpanded(false)
                mainUiManager.updateActionBarVisibility(false)
                binding.llLiveContent.hideView(350L)
                disableLayoutBehaviour()
                // Posted so the layout change runs after the current pass; -1 and -2 are
                // MATCH_PARENT and WRAP_CONTENT.
                binding.livePlayerComponent.post {
                    binding.livePlayerComponent.layoutParams?.apply {
                        width = -1
                        height = -2
                    }
                    binding.livePlayerComponent.requestLayout()
                }
            }
            binding.livePlayerComponent.hideController()

            if (!isFullScreen) {
                binding.clChat.isVisible = false
                mainUiManager.updateActionBarVisibility(!isInPictureInPictureMode)
                mainUiManager.updateBottomBarVisibility(!isInPictureInPictureMode)
                mainUiManager.setAppBarSeparatorSticky(false)
                mainUiManager.setAppBarLayoutExpanded(!isInPictureInPictureMode)
                mainUiManager.updateActionBarVisibility(!isInPictureInPictureMode)
                if (isInPictureInPictureMode) {
                    binding.llLiveContent.hide()
                    disableLayoutBehaviour()
                } else {
                    binding.llLiveContent.show()
                    enableLayoutBehaviour()
                }

                sharedViewModel.updateStickyAdVisibility(!isInPictureInPictureMode)
            }

            // Leaving PiP after the activity was stopped means the PiP window was closed, so
            // finishAffinity closes this activity and those below it in the task.
            if (!isInPictureInPictureMode && sharedViewModel.isOnStopCalled) {
                requireActivity().finishAffinity()
            }
        }
    }

    /**
     * Maps the new orientation to full screen (landscape) or normal layout (portrait) and tells
     * the player which one applies; this only happens while this screen is current.
     */
    private fun updateConfigurationIfNotInPIP(newConfig: Configuration) {
        if (sharedViewModel.currentPage == screenName) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isFullScreen = true
                setPlayerInLandscape()
            } else {
                isFullScreen = false
                setPlayerInPortrait()
            }
            binding.livePlayerComponent.updateScreenOrientationFlag(isFullScreen)
        }
    }

    /**
     * Full-screen layout: immersive sticky flags, hidden action bar, bottom bar and sticky ad, and
     * a player filling the parent.
     */
    private fun setPlayerInLandscape() {

        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN

        mainUiManager.updateActionBarVisibility(false)
        mainUiManager.updateBottomBarVisibility(false)
        mainUiManager.setAppBarSeparatorSticky(false)
        disableLayoutBehaviour()
        binding.livePlayerComponent.showChatButtonForLandscape()

        sharedViewModel.updateStickyAdVisibility(false)

        binding.livePlayerComponent.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.livePlayerComponent.setPlayerLandscapeInfo()
        binding.livePlayerComponent.requestLayout()

        // An open portrait chat is closed and reopened as the side panel, without logging an
        // analytics event, so the chat stays open across the rotation.
        if (sharedViewModel.sayTVChatFragment != null) {
            if (sharedViewModel.sayTVChatFragment!!.isVisible) {
                sharedViewModel.sayTVChatFragment?.dismiss()
                sharedViewModel.sayTVChatFragment = null
                initializeLandscapeChat(shouldLogAnalytics = false)
            }
        }

        showScreenComponents(shouldShowThem = false)
        // Pull-to-refresh is off in landscape; setPlayerInPortrait turns it back on.
        binding.swipeContainer.isEnabled = false
    }

    /**
     * Reverses setPlayerInLandscape. An open side-panel chat is closed and, once dismissed,
     * reopened as the portrait chat through initiateAndShowChat.
     */
    private fun setPlayerInPortrait() {
        isLandscape = false

        sharedViewModel.updateStickyAdVisibility(true)

        if (binding.clChat.isVisible) {
            binding.clChat.isVisible = false
            try {
                if (sayTVChatLandscapeFragment != null && sayTVChatLandscapeFragment!!.isVisible) {
                    sayTVChatLandscapeFragment?.dismiss {
                        sharedViewModel.initiateAndShowChat()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.clChat.isVisible = false
        }

        binding.mainScrollView.setScrollingEnabled(true)

        mainUiManager.updateActionBarVisibility(true)
        mainUiManager.updateBottomBarVisibility(true)
        mainUiManager.setAppBarSeparatorSticky(false)
        enableLayoutBehaviour()
        requireActivity().window.decorView.systemUiVisibility = View.VISIBLE

        // On API levels above 25 the height is 9/16 of DeviceScreen.getPlayerScreenHeight, with an
        // action-bar-based addition on tablets; older versions use 9/16 of the screen width.
        // Example: a width of 1080 gives 9720 / 16 = 607 with integer division.
        binding.livePlayerComponent.layoutParams?.apply {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = if (isTablet != true) (DeviceScreen.getPlayerScreenHeight(requireActivity()) * 9) / 16
                         else (DeviceScreen.getPlayerScreenHeight(requireActivity()) * 9) / 16 + (DeviceScreen.actionBarHeight - 150.toDp())
            } else {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = (DeviceScreen.getScreenWidth(requireActivity()) * 9) / 16
            }
        }
        binding.livePlayerComponent.setPlayerPortraitInfo()
        binding.livePlayerComponent.requestLayout()

        // Delayed by 50 ms so the scroll runs after the player has been re-laid out.
        if (binding.mainScrollView.scrollY != 0) {
            binding.mainScrollView.postDelayed({ binding.mainScrollView.scrollTo(0, 0) }, 50L)
        }

        showScreenComponents(shouldShowThem = true)
        binding.swipeContainer.isEnabled = true
    }

    /**
     * Hiding affects only llLiveContent; the scroll view is shown again when showing but never
     * hidden here.
     */
    private fun showScreenComponents(shouldShowThem: Boolean) {
        if (shouldShowThem) {
            binding.mainScrollView.show()
            binding.llLiveContent.show()
        } else {
            binding.llLiveContent.hide()
        }
    }

    /**
     * Requires both the system auto-rotate setting and an accelerometer.
     */
    private fun isAutoRotationEnabled(context: Context): Boolean {
        return CommonUtilities.isAutoRotationEnabled(context) && sensorType != null
    }

    /**
     * Removes the pending runnable and every other callback on the handler. The fields are left
     * set, so callers that start fresh null them afterwards.
     */
    private fun cancelTrackingHandler() {
        if (trackingRunnable != null) {
            trackingHandler?.removeCallbacks(trackingRunnable!!)
            trackingHandler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Scrolls to the top, restarts a stopped player, restores immersive landscape when it was full
     * screen, and registers the sensor. It then flags a chat-only refresh, so the next today-EPG
     * success refreshes the chat instead of re-initializing a running player.
     */
    override fun onResume() {
        super.onResume()
        binding.mainScrollView.scrollTo(0, 0)

        if (!binding.livePlayerComponent.isPlaying()) {
            binding.livePlayerComponent.startFromBeginning()
            binding.livePlayerComponent.resetPlayerFlag()
        }

        if (sharedViewModel.currentPage == screenName) {
            if (isFullScreen) {
                requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            startListeningToOrientationSensor()
        }

        if (isAutoRotationEnabled(requireContext()))
            sensorManager?.registerListener(sensorListener, sensorType, sensorDelay)

        isNextChatClicked = true
        viewModel.removePastEpgs()
    }

    /**
     * Tab fragments are cleared on every stop. In picture-in-picture mode the player keeps running
     * and the sensor stays registered; otherwise playback pauses and the sensor is released.
     * Sheets, chat and consent dialog are dismissed only when
     * CommonUtilities.shouldDismissBottomSheet allows it.
     */
    override fun onStop() {
        super.onStop()
        binding.relatedTabsView.clearFragments()
        if (CommonUtilities.supportsPiPMode(requireContext())) {
            if (!requireActivity().isInPictureInPictureMode) {
                binding.livePlayerComponent.pauseLocalPlayer()
                sensorManager?.unregisterListener(sensorListener)
            }
        } else {
            binding.livePlayerComponent.pauseLocalPlayer()
            sharedViewModel.isPlayerStreaming = false
            sensorManager?.unregisterListener(sensorListener)
        }
        lockOrientationSensorToPortrait()
        if (CommonUtilities.shouldDismissBottomSheet()) {
            if (epgItemBottomSheet != null && epgItemBottomSheet!!.isVisible) epgItemBottomSheet!!.dismissAllowingStateLoss()
            if (informationViewBottomSheet != null && informationViewBottomSheet!!.isVisible) informationViewBottomSheet!!.dismissAllowingStateLoss()
            if (sharedViewModel.sayTVChatFragment != null && sharedViewModel.sayTVChatFragment!!.isVisible) {
                sharedViewModel.sayTVChatFragment!!.dismiss {
                    sharedViewModel.sayTVChatFragment = null
                }
            }
            consentDialogFragment?.dismissAllowingStateLoss()
        }
    }

    /**
     * Runs while the binding still exists, so super is called last. The order: leave full screen,
     * close both chats and the consent dialog, report a stop to tracking if playing, reset
     * orientation and sensors, then release the player and destroy the tabs.
     */
    override fun onDestroyView() {
        if (isFullScreen) {
            isFullScreen = false
            setPlayerInPortrait()
            binding.livePlayerComponent.shiftToPortrait()
        }

        if (sayTVChatLandscapeFragment != null && sayTVChatLandscapeFragment!!.isVisible) {
            sayTVChatLandscapeFragment!!.dismiss {
                sayTVChatLandscapeFragment = null
            }
        }

        if (sharedViewModel.sayTVChatFragment != null && sharedViewModel.sayTVChatFragment!!.isVisible) {
            sharedViewModel.sayTVChatFragment!!.dismiss {
                sharedViewModel.sayTVChatFragment = null
            }
        }

        consentDialogFragment?.dismissAllowingStateLoss()

        popupShowing = false
        hideAppLoader()
        if (binding.livePlayerComponent.isPlaying()) {
            trackAsset(false, binding.livePlayerComponent.playerPosition, binding.livePlayerComponent.playerDuration)
        }
        viewModel.clearTracking()

        lockOrientationSensorToPortrait()
        // Phones with auto-rotate enabled are put back to portrait for the next screen.
        if (isTablet == false && isAutoRotationEnabled(requireContext()))
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        sharedViewModel.isPlayerStreaming = false
        sensorManager?.unregisterListener(sensorListener)

        playerListener = null
        consentDialogFragment = null
        binding.livePlayerComponent.startFromBeginning()
        binding.livePlayerComponent.release()
        binding.relatedTabsView.destroy()

        cancelTrackingHandler()
        super.onDestroyView()
    }

    /**
     * In full screen, back returns the player to portrait and reports false to the callback.
     * Otherwise it restores the app bar and reports true.
     */
    override fun onBackPressed(callback: (Boolean) -> Unit) {
        debug("$tagPlayer Full Screen onBackPressed $isFullScreen")
        if (isFullScreen) {
            lockOrientationSensorToPortrait()
            binding.livePlayerComponent.shiftToPortrait()
            callback(false)
        } else {
            enableLayoutBehaviour()
            mainUiManager.setAppBarSeparatorSticky(false)
            mainUiManager.updateActionBarVisibility(true)
            callback(true)
        }
    }

    /**
     * An expired session releases the player and re-fetches channels, restarting the whole load
     * chain.
     */
    override fun themeChanged(isSessionExpired: Boolean?) {
        super.themeChanged(isSessionExpired)
        if (isSessionExpired == true) {
            binding.livePlayerComponent.release()
            viewModel.getChannels_2()
        }
    }

    /**
     * Mirrors the player's streaming state into the shared view model; a started stream may also
     * unlock free rotation.
     */
    override fun setIsStreamingPlaying(isStreamingPlaying: Boolean) {
        sharedViewModel.isPlayerStreaming = isStreamingPlaying
        if (isStreamingPlaying) {
            startListeningToOrientationSensor()
        }
    }

    override fun goToAssetDetails(detailsUrl: String?, vodAssetId: Int) {
        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
            setDetailsUrl(detailsUrl ?: "")
            setIsVideo(true)
            setVodAssetId(vodAssetId)
        })
    }

    override fun onAddToFavorite(item: RelatedMovieOrArticle) {

    }

    /**
     * Drops any pending periodic "PLAYING" report before sending this report, so an old one cannot
     * fire after a stop.
     */
    override fun trackAsset(isPlaying: Boolean, position: Long, videoDuration: Long) {
        cancelTrackingHandler()
        trackingHandler = null
        trackingRunnable = null
        viewModel.trackAsset(isPlaying, position, videoDuration, analyticsManager = analyticsManager)
    }

    /**
     * Posts one report after the delay, in milliseconds, from the tracking result; position and
     * duration are read when it runs, not when it is scheduled.
     */
    private fun trackUserPlaying(delay: Long) {
        val runnable = Runnable {
            viewModel.trackAsset(
                true, binding.livePlayerComponent.playerPosition, binding.livePlayerComponent.playerDuration,
                "PLAYING", analyticsManager
            )
        }
        trackingRunnable = runnable
        trackingHandler = Handler(Looper.getMainLooper()).apply {
            postDelayed(runnable, delay)
        }
    }

    /**
     * Checks the streamed channel: geo-blocked shows a snackbar; locked while logged out asks for
     * login and returns to the live screen; locked while logged in offers the premium sheet. A
     * free channel, or no streamed channel, shows nothing.
     */
    private fun showBottomSheet() {
        viewModel.streamedChannel?.let {
            if (it.isGeoBlocked) {
                CommonUtilities.generateThemedSnackbar(requireContext(), requireView(), getString(R.string.error_geo_streaming_channel_url), selectedTheme.button_text_color, false) {}
            } else if (!FlowUtilities.isUserLoggedIn() && it.isLocked) {
                val propsFragment = AppNavigationDirections.actionGlobalLandingFragment()
                propsFragment.setNavigationModel(
                    AppNavigationModel(
                        R.id.fragment_live,
                        R.id.landingFragment,
                        null,
                        true,
                        true
                    )
                )
                sharedViewModel.triggerLogInBottomSheet(propsFragment)
            } else if (FlowUtilities.isUserLoggedIn() && it.isLocked) {
                sharedViewModel.triggerPremiumChannelBottomSheet(it.channelId)
            }
        }
    }

    /**
     * Shown only when no popup is up and the drawer is closed. A permanent consent is saved before
     * playback starts; a temporary one starts playback and then records the temporary consent.
     */
    override fun showConsentDialog() {
        if (!popupShowing && !sharedViewModel.isDrawerOpened) {
            popupShowing = true
            val fragment = UserConsentDialogFragment().also { it.listener = object : UserConsentDialogFragment.Listener {
                override fun consentedPermanently() {
                    viewModel.setUserConsentPermanently()
                    binding.livePlayerComponent.playSinceUserHasConsented()
                    popupShowing = false
                }

                override fun consentedTemporarily() {
                    binding.livePlayerComponent.playSinceUserHasConsented()
                    viewModel.setUserConsentTemporarily()
                    popupShowing = false
                }

                override fun clickedCancel() {
                    popupShowing = false
                }

                override fun dismissed() {
                    popupShowing = false
                }
            } }
            consentDialogFragment = fragment
            fragment.show(childFragmentManager, "USER_CONSENT_DIALOG")
        }
    }

    /**
     * On phones the landscape layout is applied later by onConfigurationChanged; tablets apply it
     * at once.
     */
    override fun setScreenLandscape() {
        isFullScreen = true
        rotationInvokedByUser = true
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        if (isTablet == true)
            setPlayerInLandscape()
    }

    override fun setScreenPortrait() {
        isFullScreen = false
        rotationInvokedByUser = true
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (isTablet == true)
            setPlayerInPortrait()
    }

    /**
     * Runs on the UI thread because it dismisses the chat fragment and navigates; the "url" and
     * "title" entries of the payload become the in-app browser arguments.
     */
    override fun previewLinkClicked(linkAndMetaDataPayload: Map<String, Any?>) {
        requireActivity().runOnUiThread {
            sharedViewModel.sayTVChatFragment?.dismissChatWhenBackIsClicked()
            sharedViewModel.sayTVChatFragment = null

            val linkUrl = linkAndMetaDataPayload["url"].toString()
            val title = linkAndMetaDataPayload["title"].toString()
            val mainNavigationDirections = AppNavigationDirections.actionGlobalInAppBrowserFragment(linkUrl, title, null, null)
            navigationManager.navigateToScreen(mainNavigationDirections)
        }
    }

    /**
     * Switching channel: clears the cached EPGs, reports a stop to tracking, may show an
     * interstitial ad, closes both chats, resets tracking, and selects the new channel in the view
     * model and the tabs. It then releases the player and shows the poster and loader until the
     * new EPG result arrives.
     */
    override fun onLiveChannelItemClicked(item: ChannelDetailsItemModel) {
        yesterdayEpgs = null
        todayEpgs = null
        viewModel.resetEpgInfo()

        if (binding.livePlayerComponent.isPlaying()) {
            trackAsset(false, binding.livePlayerComponent.playerPosition, binding.livePlayerComponent.playerDuration)
        }

        // The ad is shown as soon as it loads, and the load time is stored; a failed load is only
        // logged.
        if (sharedViewModel.isShouldLoadInterstitialAd()) {
            sharedViewModel.getInterstitialAdUnitByScreen("LIVE_TV")?.let {
                val adRequestBuilder = AdManagerAdRequest.Builder()
                val adRequest = adRequestBuilder.build()
                InterstitialAd.load(requireContext(), it, adRequest, object: InterstitialAdLoadCallback() {
                    override fun onAdLoaded(p0: InterstitialAd) {
                        super.onAdLoaded(p0)
                        CacheManager.updateLastSuccessfulInterstitialAdFetchTime()
                        p0.show(requireActivity())
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        fastLog("Interstitial Ad Failed to Load with error = ${p0.code}")
                    }
                })
            }
        }

        if (sharedViewModel.sayTVChatFragment != null) {
            if (sharedViewModel.sayTVChatFragment!!.isVisible) {
                sharedViewModel.sayTVChatFragment?.dismiss {
                    sharedViewModel.sayTVChatFragment = null
                }
            }
        }

        if (sayTVChatLandscapeFragment != null) {
            if (sayTVChatLandscapeFragment!!.isVisible) {
                sayTVChatLandscapeFragment!!.dismiss {  }
            }
        }

        selectedChannel = item
        cancelTrackingHandler()
        trackingHandler = null
        trackingRunnable = null
        viewModel.clearTracking()
        analyticsManager.logEventChannelClicked(item)
        binding.mainScrollView.scrollTo(0, 0)
        viewModel.setChannelId(item.channelId)
        binding.relatedTabsView.removeAllTabs()
        binding.relatedTabsView.selectChannelItem(item)
        binding.livePlayerComponent.release()
        // Marks streaming as stopped so the rotation unlock waits for the new stream.
        setIsStreamingPlaying(false)

        selectedChannel?.let {
            val placeholder = it.imageUrls?.splash_large_banner ?: it.imageUrl

            binding.livePlayerComponent.loadPlayerPlaceHolder(placeholder) {  }

            if (sharedViewModel.currentPage == screenName && isVisible) {
                showBottomSheet()
            }
        }
        // The content stays invisible, with the loader on, until the today-EPG success shows the
        // scroll view again.
        binding.mainScrollView.invisible()
        showAppLoader()
    }

    /**
     * Items whose content type is "ARTICLE" open article details; all others, including a null
     * type, open video details. Items without a details URL are ignored.
     */
    override fun onRelatedItemClicked(item: RelatedMovieOrArticle) {
        val contentType = item.metadata?.contentType

        if (contentType.equals("ARTICLE")) {
            item.detailsUrl?.let {
                val mainNavigationDirections = AppNavigationDirections.actionGlobalArticleDetailsFragment(it)
                navigationManager.navigateToScreen(mainNavigationDirections)
            }
        } else {
            item.detailsUrl?.let {
                val mainNavigationDirections = AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
                    setDetailsUrl(it)
                    setIsVideo(true)
                }
                navigationManager.navigateToScreen(mainNavigationDirections)
            }
        }
    }

    /**
     * Stores the EPG id for the result observers and opens a fresh EPG sheet. A null vodAssetId
     * throws at the !! before the sheet is created; errors while showing the sheet are caught and
     * printed.
     */
    override fun onMenuClicked(
        item: EpgModel,
        isVideoInformationMenuClicked: Boolean,
        addRemoveBoth: Boolean,
    ) {
        addRemoveBothNpvr = addRemoveBoth
        isMenuClickedFromVideoInfo = isVideoInformationMenuClicked
        epgId = item.vodAssetId!!
        epgItemBottomSheet = EpgBottomSheet().apply { setEpgItem(item, this@LiveNavigationFragment) }
        try {
            epgItemBottomSheet?.show(requireActivity().supportFragmentManager, epgItemBottomSheet?.tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-filters today's list to live and future programmes only when it has already been loaded.
     */
    override fun onTodayClicked() {
        todayEpgs = if (todayEpgs != null) viewModel.getTodayLiveAndFutureEpgs() else null
    }

    /**
     * Yesterday's EPGs are fetched on first use only.
     */
    override fun onYesterdayClicked() {
        if (yesterdayEpgs == null) viewModel.reloadYesterdaysEpgs()
    }

    override fun onProgramGuideClicked() {
        super.onProgramGuideClicked()
        programGuideButtonClicked()
    }

    override fun onItemClicked(vodAssetId: Int) {
        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalVideoDetailsFragment().apply {
            setDetailsUrl("")
            setIsVideo(true)
            setVodAssetId(vodAssetId)
        })
    }

    override fun onShareItemClicked(item: BaseItem) {

    }

    override fun onItemClicked(item: BaseItem) {

    }

    override fun fetchDataFromCacheElseFromServer() {

    }

    /**
     * Leaves full screen through setScreenPortrait and moves the player's own controls to
     * portrait.
     */
    override fun moveToPortrait() {
        isFullScreen = false
        setScreenPortrait()
        binding.livePlayerComponent.shiftToPortrait()
    }

    override fun clickedPlayRequestSubscription() {
        showBottomSheet()
    }

    /**
     * Sharing needs an image URL; an item without one is not shared.
     */
    override fun clickedShare(item: EpgModel) {
        item.imageUrl?.let {
            IntentUtilities.share(
                requireContext(),
                "${item.vodAssetId}",
                item.title ?: "",
                item.titleBrief ?: "",
                it,
                false,
                false
            )
        }
    }

    override fun clickedShareBottomSheet(item: EpgModel) {
        item.imageUrl?.let {
            IntentUtilities.share(
                requireContext(),
                "${item.vodAssetId}",
                item.title ?: "",
                item.titleBrief ?: "",
                it,
                false,
                false
            )
        }
    }

    /**
     * Logged-in users on a plan other than "FREE" toggle the recording. The UI is switched ahead
     * of the request and set back by the result observers on error. FREE users get the upgrade
     * sheet; logged-out users get the buttons re-enabled and the login sheet.
     */
    override fun clickedNpvr(item: EpgModel) {
        analyticsManager.logEventAddRecordingClicked(item)
        if (FlowUtilities.isUserLoggedIn()) {
            if(UserManager.getUserSubscriptions() != "FREE") {
                if (item.hasNpvr) {
                    item.vodAssetId?.let {
                        epgId = it
                        binding.videoInformationView.updateLiveMenuEpg(it, false)
                        binding.relatedTabsView.updateEpgNpvr(false, it)
                        viewModel.removeFromNpvr(it)
                    }
                } else {
                    item.vodAssetId?.let {
                        epgId = it
                        binding.videoInformationView.updateLiveMenuEpg(it, true)
                        binding.relatedTabsView.updateEpgNpvr(true, it)
                        viewModel.addToNpvr(it)
                    }
                }
            } else {
                sharedViewModel.triggerUpgradePlanBottomSheet()
            }
        } else {
            binding.videoInformationView.enableNpvr()
            epgItemBottomSheet?.enableNpvr()
            val propsFragment = AppNavigationDirections.actionGlobalLandingFragment()
            propsFragment.setNavigationModel(
                AppNavigationModel(
                    R.id.fragment_live,
                    R.id.landingFragment,
                    null,
                    false,
                    true
                )
            )
            sharedViewModel.triggerLogInBottomSheet(propsFragment)
        }
    }

    // For npvr
    override fun clickedEpgNpvr(item: EpgModel) {
        analyticsManager.logEventAddRecordingClicked(item)
        if (FlowUtilities.isUserLoggedIn()) {
            if (UserManager.getUserSubscriptions() != "FREE") {
                if (item.hasNpvr) {
                    epgItemBottomSheet?.updateEpgNpvr(false)
                    binding.videoInformationView.updateLiveMenuEpg(epgId, false)
                    binding.relatedTabsView.updateEpgNpvr(false, epgId)
                    item.vodAssetId?.let {
                        viewModel.removeFromNpvr(it)
                    }
                } else {
                    epgItemBottomSheet?.updateEpgNpvr(true)
                    binding.videoInformationView.updateLiveMenuEpg(epgId, true)
                    binding.relatedTabsView.updateEpgNpvr(true, epgId)
                    item.vodAssetId?.let {
                        viewModel.addToNpvr(it)
                    }
                }
            } else {
                sharedViewModel.triggerUpgradePlanBottomSheet()
            }
        } else {
            binding.videoInformationView.enableNpvr()
            epgItemBottomSheet?.enableNpvr()
            val propsFragment = AppNavigationDirections.actionGlobalLandingFragment()
            propsFragment.setNavigationModel(
                AppNavigationModel(
                    R.id.fragment_live,
                    R.id.landingFragment,
                    null,
                    false,
                    true
                )
            )
            sharedViewModel.triggerLogInBottomSheet(propsFragment)
        }
    }

    /**
     * No change is shown ahead of the request; the favorite state is shown only by the result
     * observer.
     */
    override fun clickedFavorite(item: EpgModel) {
        analyticsManager.logEventAddToFavoritesClicked(item)
        if (FlowUtilities.isUserLoggedIn()) {
            if (item.hasFavorite) {
                item.vodAssetId?.let {
                    viewModel.removeFromFavorite(it)
                }
            } else {
                item.vodAssetId?.let {
                    viewModel.addToFavorite(it)
                }
            }
        } else {
            val propsFragment = AppNavigationDirections.actionGlobalLandingFragment()
            propsFragment.setNavigationModel(
                AppNavigationModel(
                    R.id.fragment_live,
                    R.id.landingFragment,
                    null,
                    false
                )
            )
            sharedViewModel.triggerLogInBottomSheet(propsFragment)
        }
    }

    override fun clickedFavorite(item: VodItemDetailsModel) {

    }

    /**
     * A null hasNotification does nothing; the request uses the item's id, while the result
     * observer updates the tabs through the stored epgId.
     */
    override fun clickedRemind(item: VodItemDetailsModel) {
        analyticsManager.logEventAddReminderClicked(item)
        if (FlowUtilities.isUserLoggedIn()) {
            item.hasNotification?.let {
                if (it) {
                    item.id?.let {
                        viewModel.removeFromReminders(it)
                    }
                } else {
                    item.id?.let {
                        viewModel.addToReminders(it)
                    }
                }
            }
        } else {
            val propsFragment = AppNavigationDirections.actionGlobalLandingFragment()
            propsFragment.setNavigationModel(
                AppNavigationModel(
                    R.id.fragment_live,
                    R.id.landingFragment,
                    null,
                    false
                )
            )
            sharedViewModel.triggerLogInBottomSheet(propsFragment)
        }
    }

    // For reminder
    override fun clickedEpgRemind(item: EpgModel) {
        analyticsManager.logEventAddReminderClicked(item)
        if (FlowUtilities.isUserLoggedIn()) {
            val epgAssetId = item.vodAssetId
            if (item.hasNotification) {
                epgAssetId?.let {
                    viewModel.removeFromReminders(epgAssetId)
                }
            } else {
                epgAssetId?.let {
                    viewModel.addToReminders(epgAssetId)
                }
            }
        } else {
            val propsFragment = AppNavigationDirections.actionGlobalLandingFragment()
            propsFragment.setNavigationModel(
                AppNavigationModel(
                    R.id.fragment_live,
                    R.id.landingFragment,
                    null,
                    false
                )
            )
            sharedViewModel.triggerLogInBottomSheet(propsFragment)
        }
    }

    /**
     * Starts a chat-only refresh: the flag keeps the running player and asks the view model to
     * drop past EPGs.
     */
    override fun nextChat() {
        isNextChatClicked = true
        viewModel.removePastEpgs()
    }

    override fun clickedChat() {
        clickedChatIconInPortraitMode()
    }

    override fun clickedChatIconInLandscapeMode() {
        initializeLandscapeChat(shouldLogAnalytics = true)
    }

    /**
     * Toggles the landscape chat panel when the SDK is ready and the user is logged in. A
     * logged-out user gets the login sheet, and a missing SDK shows a snackbar. Scrolling stays
     * locked while the panel is open.
     */
    private fun initializeLandscapeChat(shouldLogAnalytics: Boolean) {
        fastLog("Initializing Chat in Landscape")

        if (SayTVSdk.isInitialized()) {
            if (!FlowUtilities.isUserLoggedIn()) {
                val propsFragment =
                    AppNavigationDirections.actionGlobalLandingFragment()
                propsFragment.setNavigationModel(
                    AppNavigationModel(
                        R.id.fragment_live,
                        R.id.landingFragment,
                        null,
                        true,
                        false
                    )
                )
                sharedViewModel.triggerLogInBottomSheet(propsFragment)
            } else {
                // On phones the panel is as tall as the player screen height.
                if (isTablet == false) {
                    binding.clChat.layoutParams.height = DeviceScreen.getPlayerScreenHeight(requireActivity())
                    binding.clChat.invalidate()
                }

                // The same button opens and closes the panel, so the event logged depends on
                // whether the panel is currently visible.
                if (shouldLogAnalytics) {
                    sharedViewModel.sayTvInfo?.let { sayTvInfo ->
                        val sayTvId = sayTvInfo.chatId
                        val sayTvName = sayTvInfo.chatName

                        if (sayTvId != null && sayTvName != null) {
                            if (binding.clChat.isVisible) {
                                analyticsManager.logSayTVChatCloseButtonClicked(sayTvId, sayTvName)
                            } else {
                                analyticsManager.logSayTVChatButtonClicked(sayTvId, sayTvName)
                            }
                        }
                    }
                }

                // Nothing happens until an EPG success has built the landscape fragment; an open
                // panel closes with its animation, and a closed one opens beside a player shrunk
                // to 66% width.
                sayTVChatLandscapeFragment?.let {
                    it.setChatListener(this)
                    if (binding.clChat.isVisible) {
                        try {
                            it.dismissWithAnimation()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.livePlayerComponent.animateWidthWeight(1f, 0.66f)
                        binding.clChat.isVisible = true

                        requireActivity().supportFragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_right, R.anim.slide_from_right, R.anim.slide_to_right)
                            .replace(R.id.clChat, it, "landscape_chat")
                            .commit()
                    }
                }

                binding.mainScrollView.setScrollingEnabled(!binding.clChat.isVisible)
            }
        } else {
            sayTVSdkNotInitialized()
        }
    }

    /**
     * Expands the app bar and scrolls to the top before opening the portrait chat through the
     * shared view model; failures while opening are caught and printed.
     */
    override fun clickedChatIconInPortraitMode() {
        fastLog("Clicked Chat in Portrait")

        if (SayTVSdk.isInitialized()) {
            if (!FlowUtilities.isUserLoggedIn()) {
                val propsFragment =
                    AppNavigationDirections.actionGlobalLandingFragment()
                propsFragment.setNavigationModel(
                    AppNavigationModel(
                        R.id.fragment_live,
                        R.id.landingFragment,
                        null,
                        true,
                        false
                    )
                )
                sharedViewModel.triggerLogInBottomSheet(propsFragment)
            } else {
                mainUiManager.setAppBarLayoutExpanded(true)
                binding.mainScrollView.post { binding.mainScrollView.scrollTo(0, 0) }
                try {
                    sharedViewModel.sayTvInfo?.let { sayTvInfo ->
                        val sayTvId = sayTvInfo.chatId
                        val sayTvName = sayTvInfo.chatName

                        if (sayTvId != null && sayTvName != null) {
                            analyticsManager.logSayTVChatButtonClicked(sayTvId, sayTvName)
                        }
                    }
                    sharedViewModel.initiateAndShowChat()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            sayTVSdkNotInitialized()
        }
    }

    private fun sayTVSdkNotInitialized() {
        CommonUtilities.generateThemedSnackbar(
            requireContext(), requireView(), getString(R.string.chat_unavailable), selectedTheme.button_text_color, false
        ) {  }
    }

    /**
     * Chat messages become snackbars only while this screen is current.
     */
    override fun generateSnackbar(message: String) {
        if (sharedViewModel.currentPage == screenName) {
            CommonUtilities.generateThemedSnackbar(
                requireContext(), requireView(), message, selectedTheme.button_text_color, false
            ) {  }
        }
    }

    override fun closedChat() {
        sharedViewModel.setIsPortraitChatVisible(false)
    }

    override fun playerReady() {
        hideAppLoader()
    }

    override fun closePage() {
        debug("Full Screen closePage $isFullScreen")
    }

    override fun reInitializeDrmHandler() {
        liveListener?.reInitializeDrmHandler()
    }

    /**
     * Returns the player to full size (-1 is MATCH_PARENT) and removes the landscape chat fragment
     * from the activity's fragment manager.
     */
    override fun dismissLandscapeChat() {
        super.dismissLandscapeChat()
        binding.clChat.hide()
        binding.livePlayerComponent.layoutParams?.apply {
            width = -1
            height = -1
        }
        binding.livePlayerComponent.setPlayerLandscapeInfo()
        binding.livePlayerComponent.requestLayout()
        sayTVChatLandscapeFragment?.let {
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    }

    /**
     * The empty state's button either goes back or re-fetches channels.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        if (isBackToHome == true) {
            popBackStack()
        } else {
            viewModel.getChannels_2()
        }
    }

    /**
     * Waits 200 ms before re-fetching; runs in the fragment's lifecycle scope, so it is cancelled
     * if the fragment is destroyed.
     */
    internal fun refetch() {
        lifecycleScope.launch {
            delay(200L)
            viewModel.getChannels_2()
        }
    }

    /**
     * Builds the tabs in a fixed order: all channels, then the EPG list, then one web tab per
     * entry that getTabsMap returns for the live programme's refId. Without a live programme only
     * the first two appear. The saved index is restored.
     */
    internal fun generateComponentTabs(list: List<ContainerItem<Any, Any>>) {
        val tabs = mutableListOf<TabbedFragmentModel>()
        val channels = viewModel.channels.value?.data ?: emptyList()
        tabs.add(TabbedFragmentModel(TabFragmentType.Channels(channels, dashoardLiveChannelsAdapter = this), R.string.all_channels_tab.getString(requireContext())))
        tabs.add(TabbedFragmentModel(TabFragmentType.Epgs(list, this, this), R.string.epg_tab.getString(requireContext())))

        val liveEpg = list.filter { item -> item is ContainerItem.Item<Any, Any> }.firstOrNull { item ->
            val epg = (item as ContainerItem.Item<Any, Any>).item as EpgModel
            epg.state == VideoItemType.LIVE.value || epg.state == VideoItemType.LIVE_CATCHUP.value
        }?.let { item -> (item as ContainerItem.Item<Any, Any>).item as EpgModel }

        if (liveEpg != null) {
            tabs.addAll(viewModel.getTabsMap(liveEpg.refId.toString()).map { (title, url) ->
                TabbedFragmentModel(TabFragmentType.Webview(url), title)
            })
        }
        binding.relatedTabsView.populate(true, index = viewModel.getSelectedIndex(), list = tabs.toList())
    }

    /**
     * Channels are saved locally before opening the full programme guide; -1 is passed when no
     * channel is selected.
     */
    private fun programGuideButtonClicked() {
        viewModel.saveChannelsLocally()
        navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalNewEpgFragment().apply {
            setSelectedChannelId(viewModel.getSelectedChannelId() ?: -1)
        })
    }

    /**
     * Sizes the player to 16:9 of the screen width. After layout, the player's on-screen rectangle
     * is stored once in the shared view model, and only while this screen is current and visible.
     */
    private fun initializePlayerRatio() {
        binding.livePlayerComponent.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = (DeviceScreen.getScreenWidth(requireActivity()) * 9) / 16
        }
        binding.livePlayerComponent.post {
            if (isVisible && sharedViewModel.currentPage == screenName && sharedViewModel.getLiveRect() == null) {
                sharedViewModel.initializeLiveRect()
                binding.livePlayerComponent.getGlobalVisibleRect(sharedViewModel.getLiveRect())
            }
        }
    }

    /**
     * For PiP only the layout behaviour is disabled, and only while this screen is current.
     */
    private fun initializePiPPlayerRatio() {
        if (sharedViewModel.currentPage == screenName)
            disableLayoutBehaviour()
    }

    /**
     * Fallback when no live programme exists: fills the information view from the channel and
     * initializes the player unless the same stream is already playing or this is a chat-only
     * refresh. The chat is then hidden and closed, because there is no programme to chat about.
     */
    private fun inflatePlayerFromSelectedChannel() {
        viewModel.streamedChannel?.let {
            val title = it.titles?.localizedTitle ?: ""

            binding.videoInformationView.inflateUI(
                requireContext(),
                null, title, this, VideoPlayerState.MINI,
                selectedTheme.selected_indicator_page,
                viewModel.streamedChannel?.imageUrl
            )

            val isGeoBlocked = it.isGeoBlocked
            val isEncrypted = it.isEncrypted
            val isPlayable = it.isPlayable
            val streamingUrl = it.streamingUrl
            val placeholder = it.imageUrls?.splash_large_banner ?: it.imageUrl
            val restartTv = it.restartTv

            if (!binding.livePlayerComponent.isSameStreamPlaying(streamingUrl) && !isNextChatClicked) {
                binding.livePlayerComponent.initialize(
                    allowChannelRestart = restartTv,
                    playerSeekingValue = sharedViewModel.playerSeekingValue,
                    type = "CHANNEL",
                    "${it.id}",
                    null,
                    channelId = it.id ?: 0,
                    eventName = it.title ?: "",
                    isLiveChannel = true,
                    isGeoBlocked = isGeoBlocked,
                    isEncrypted = isEncrypted,
                    isPlayable = isPlayable,
                    null,
                    genericMessage = title,
                    epgDescription = "",
                    placeholder = placeholder ?: "",
                    streamingUrl = streamingUrl ?: "",
                    vastAdsLink = viewModel.vastAdsLink,
                    listener = playerListener,
                    needsRestart = true
                )
            }

            binding.livePlayerComponent.forceChatHide()
            binding.livePlayerComponent.showChatButtonForLandscape()

            closeChat()
            hideAppLoader()
        }
    }

    /**
     * An open landscape panel is dismissed; otherwise the information view and content are shown
     * and the portrait chat, if any, is dismissed and cleared.
     */
    private fun closeChat() {
        if (binding.clChat.isVisible) {
            try {
                sayTVChatLandscapeFragment?.dismiss { }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.videoInformationView.show()
            binding.mainScrollView.show()

            sharedViewModel.sayTVChatFragment?.dismiss { sharedViewModel.sayTVChatFragment = null }
        }
    }

    /**
     * Re-reads the selected theme before repainting the separator, the player and the tabs.
     */
    private fun refreshContent() {
        selectedTheme = themeManager.selectedTheme
        binding.themeSeparator.refresh()
        binding.livePlayerComponent.refreshTheme()
        binding.relatedTabsView.refreshUIAccordingToTheme(
                selectedTheme.selected_item_color,
                selectedTheme.theme_id
        )
    }

    /**
     * Forwards the configuration to the other BaseNavigationFragment children of the primary
     * navigation fragment, excluding this one, so they pick up the forced locale.
     */
    private fun refreshFragmentsContent(newConfig: Configuration) {
        (requireActivity().supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.minus(this))?.forEach {
            if (it is BaseNavigationFragment<*>) {
                it.onConfigurationChanged(newConfig)
            }
        }
    }

    /**
     * On phones that are not casting, with auto-rotate enabled, a live stream that is playing and
     * no pending user-requested rotation, the user may rotate freely.
     */
    private fun startListeningToOrientationSensor() {
        if (!isCastingContent && isTablet == false) {
            if (isAutoRotationEnabled(requireContext())) {
                if (sharedViewModel.isPlayerStreaming && !rotationInvokedByUser) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                }
            }
        }
    }

    /**
     * Casting locks the phone to its current orientation; ending the cast allows free rotation
     * again if the other conditions hold.
     */
    override fun isCastingContent(isCasting: Boolean) {
        sharedViewModel.setIsCasting(isCasting)
        isCastingContent = isCasting
        if (isCasting) {
            lockOrientationSensorToPortrait()
        } else {
            startListeningToOrientationSensor()
        }
    }

    /**
     * Phones only: the player ratio is reset, then the orientation is set to UNSPECIFIED and
     * immediately to LOCKED, which fixes the screen at its current rotation.
     */
    private fun lockOrientationSensorToPortrait() {
        if (isTablet == false) {
            initializePlayerRatio()
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
    }

    /**
     * Shares the streamed channel with a subject built from the "watch channels on" string and the
     * channel title, formatted with Locale.ROOT; the image falls back from the splash banner to
     * the channel image to an empty string.
     */
    override fun shareItem() {
        viewModel.streamedChannel?.let {
            analyticsManager.logEventShareClicked(it)

            val title = it.titles?.localizedTitle ?: it.title ?: ""
            val subject = String.format(
                Locale.ROOT, R.string.watch_channels_on.getString(requireContext()), title
            )

            val imageUrl = it.imageUrls?.splash_large_banner ?: it.imageUrl ?: ""

            IntentUtilities.share(requireContext(), "${it.channelId}", subject, subject, imageUrl, true, false)
        }
    }

    /**
     * Implemented by the host activity; it lets the player ask the activity to re-create its DRM
     * handler.
     */
    interface LiveListener {
        fun reInitializeDrmHandler()
    }
}
