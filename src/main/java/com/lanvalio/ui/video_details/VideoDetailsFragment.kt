/*
 * Drives the video details screen: it loads one playable asset through VideoDetailsViewModel,
 * passes it to the player and information views, and reacts to their callbacks for favourites,
 * reminders, recordings, sharing, comments and chat. Loading starts in onViewCreated from the
 * navigation arguments. manageSubscriptions turns ViewModel results into view updates and
 * snackbars. Orientation is driven by player requests, an accelerometer listener and
 * onConfigurationChanged, which share isFullScreen and rotationInvokedByUser, while onStop and
 * onDestroyView pause, dismiss and release these pieces.
 */
package com.lanvalio.ui.video_details

import android.annotation.SuppressLint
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
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.webkit.WebViewCompat
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.api.RelatedMovieOrArticle
import com.lanvalio.data.models.api.common_models.EpgEvent
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.Section
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.dtos.SayTvInfo
import com.lanvalio.data.models.dtos.TornerenCommentModel
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.data.models.video_details.PlayerBaseItem
import com.lanvalio.data.models.video_details.VodItemDetailsModel
import com.lanvalio.databinding.VideoDetailsFragmentBinding
import com.lanvalio.internal.extensions.animateWidthWeight
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.toDp
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.getDistinct
import com.lanvalio.internal.handleErrorWithEmptyState
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.IOnBackPressed
import com.lanvalio.internal.utilities.IntentUtilities
import com.lanvalio.internal.utilities.LocaleHelper
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.internal.utilities.VideoPlayerState
import com.lanvalio.ui.bottomsheets.PlayableAssetSheet
import com.lanvalio.ui.components.UserConsentDialogFragment
import com.lanvalio.ui.components.chat_components.SayTVChatFragment
import com.lanvalio.ui.components.chat_components.SayTVLandscapeChatFragment
import com.lanvalio.ui.components.related_items_component.listeners.RelatedListViewListener
import com.lanvalio.ui.components.tabbed_component.TabFragmentType
import com.lanvalio.ui.components.tabbed_component.TabbedFragmentModel
import com.lanvalio.ui.components.tabbed_component.TabsLoadingMethod
import com.lanvalio.ui.components.tabbed_component.TurboTabbedHost
import com.lanvalio.ui.components.themes.ThemedConstraintLayout
import com.lanvalio.ui.components.video_information.VideoInformationView
import com.lanvalio.ui.components.video_player.PlayerView
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.main.MainViewModel
import com.lanvalio.ui.stories.StoriesFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import io.square1.saytvsdk.SayTVSdk
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt entry point for the screen. The host activity must implement VideoDetailsListener, which
 * onAttach checks. The fragment registers itself as the listener for the player, the information
 * view, the EPG sheet, related items and the chat.
 */
@AndroidEntryPoint
class VideoDetailsFragment : Hilt_VideoDetailsFragment<VideoDetailsFragmentBinding>(),
  PlayerView.Listener, VideoInformationView.Listener, IOnBackPressed, PlayableAssetSheet.Listener,
  RelatedListViewListener, SayTVChatFragment.Listener {

  private val tagPlayer = "PLAYER_TAG"
  /**
   * Per-fragment ViewModel holding the loaded asset and the action results. sharedViewModel below
   * is activity-scoped, so its values such as currentPage, sayTvInfo and sayTVChatFragment outlive
   * this fragment's view.
   */
  internal val viewModel by viewModels<VideoDetailsViewModel>()
  private val sharedViewModel by activityViewModels<MainViewModel>()

  private val sensorDelay = 3  // SensorManager.SENSOR_DELAY_NORMAL (value: 3)
  /**
   * Minimum gap between accepted accelerometer readings, compared against SensorEvent timestamps,
   * which are in nanoseconds. 400_000_000 ns is 0.4 s, so at most about two and a half readings
   * per second get past the check.
   */
  private val acceptedValuesWindow = 400_000_000
  /**
   * Timestamp in nanoseconds of the last reading that passed the window check. It starts at 0, so
   * the first reading after registration normally passes.
   */
  private var lastUpdate: Long = 0

  /**
   * Guards showConsentDialog against stacking a second consent dialog. Every listener callback of
   * the dialog sets it back to false.
   */
  var popupShowing = false

  /**
   * Navigation inputs are read once in onViewCreated and reused by refetch to repeat the same
   * request. Deep links and a non-zero vodAssetId load by id; otherwise detailsUrl and isVideo are
   * used.
   */
  private var detailsUrl: String = ""
  private var isVideo: Boolean = false
  private var isDeepLink: Boolean = false
  private var isLandscape: Boolean = false
  private var isFullScreen: Boolean = false
  /**
   * Set when the user asks for a rotation through the player. The sensor listener consumes it on
   * the next orientation change it detects, and while it is true startListeningToOrientationSensor
   * does not switch to FULL_USER.
   */
  private var rotationInvokedByUser: Boolean = false
  /**
   * Nullable because initView reads it through context?, giving null when there is no context.
   * Checks written as isTablet == false treat null as not a phone, while isTablet != true in
   * getScreenMinusPlayerHeight treats null like a phone.
   */
  private var isTablet: Boolean? = false

  /**
   * 0 means no id was passed, in which case loading falls back to detailsUrl.
   */
  private var vodAssetId: Int = 0
  /**
   * Mirrors the last value reported through isCastingContent. While it is true,
   * startListeningToOrientationSensor leaves the requested orientation alone.
   */
  private var isCastingContent: Boolean = false

  /**
   * Main-thread handler and its runnable for the delayed PLAYING track report. trackUserPlaying
   * replaces them, and cancelTrackingHandler clears their callbacks.
   */
  private var trackingHandler: Handler? = null
  private var trackingRunnable: Runnable? = null

  /**
   * Accelerometer objects set up in onViewCreated. sensorType stays null on devices without an
   * accelerometer, which makes isAutoRotationEnabled false and skips all registration.
   */
  private var sensorManager: SensorManager? = null
  private var sensorListener: SensorEventListener? = null
  private var sensorType: Sensor? = null

  private var videoDetailsListener: VideoDetailsListener? = null
  private var playerBaseItem: PlayerBaseItem? = null

  /**
   * Both are kept so that onStop can dismiss the sheet and the consent dialog when
   * CommonUtilities.shouldDismissBottomSheet allows.
   */
  private var consentDialogFragment: UserConsentDialogFragment? = null
  private var epgBottomSheet: PlayableAssetSheet? = null

  /**
   * Created in onViewCreated on the flLandscapeChat container and detached right away.
   */
  private lateinit var emptyStateChatFailed: EmptyState

  /** Fragments used for chat in landscape mode */
  private var sayTVChatLandscapeFragment: SayTVLandscapeChatFragment? = null

  /** Listeners */
  private var playerListener: PlayerView.Listener? = null
  /**
   * Each listener reference is set to this in onViewCreated and again in onResume. It is handed to
   * the information view and the player when an asset loads, and set to null in onDestroyView.
   */
  private var informationViewListener: VideoInformationView.Listener? = null

  /**
   * screenName doubles as the marker written to sharedViewModel.currentPage in onViewCreated. Most
   * callbacks compare against it so that they act only while this screen is current.
   */
  override val logScreenVisitOnScreenAppear: Boolean = false

  override val screenName: String = "video_details_screen"

  /**
   * Does nothing when no runnable was ever created. Otherwise it removes the runnable and then
   * every remaining callback and message on the same handler.
   */
  private fun cancelTrackingHandler() {
    trackingRunnable?.let {
      trackingHandler?.removeCallbacks(it)
      trackingHandler?.removeCallbacksAndMessages(null) // Ensure all callbacks are removed
    }
  }

  /**
   * Restores the player to full size in the landscape layout and removes the chat fragment through
   * the activity's fragment manager, because initializeLandscapeChat adds it there rather than to
   * childFragmentManager.
   */
  override fun dismissLandscapeChat() {
    super<SayTVChatFragment.Listener>.dismissLandscapeChat()
    binding.flLandscapeChat.hide()
    val layoutParams = binding.videoDetailsPlayerComponent.layoutParams
    layoutParams?.apply {
      width = ViewGroup.LayoutParams.MATCH_PARENT
      height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    binding.videoDetailsPlayerComponent.setPlayerLandscapeInfo()
    binding.videoDetailsPlayerComponent.requestLayout()
    // The fragment instance is kept after removal, so initializeLandscapeChat can add the same
    // object again later.
    sayTVChatLandscapeFragment?.let {
      requireActivity().supportFragmentManager.beginTransaction()
        .remove(it)
        .commit()
    }
  }

  /**
   * Toggles the landscape chat panel. Without an initialised SDK it shows the unavailable
   * snackbar, and guests get the login sheet with a navigation model that returns here. Logged-in
   * users see the panel open if hidden or dismissed if shown. shouldLogAnalytics is false when
   * setPlayerInLandscape reopens the chat automatically, so only user taps are logged.
   */
  private fun initializeLandscapeChat(shouldLogAnalytics: Boolean) {
    fastLog("Initializing Chat in Landscape")
    if (SayTVSdk.isInitialized()) {
      if (!FlowUtilities.isUserLoggedIn()) {
        val action = AppNavigationDirections.actionGlobalLandingFragment()
        action.setNavigationModel(
          AppNavigationModel(
            R.id.videoDetailsFragment,
            R.id.landingFragment,
            null,
            true,
            false
          )
        )
        sharedViewModel.triggerLogInBottomSheet(action)
      } else {
        // On phones the panel is stretched to the full screen height before it opens.
        if (isTablet == false) {
          binding.flLandscapeChat.layoutParams.height = DeviceScreen.screenHeight
          binding.flLandscapeChat.invalidate()
        }
        val chatId = sharedViewModel.sayTvInfo?.chatId
        val chatName = sharedViewModel.sayTvInfo?.chatName
        // Visibility is read before toggling, so a visible panel here means the tap closes the
        // chat, and it is logged as a close.
        if (chatId != null && chatName != null && shouldLogAnalytics) {
          analyticsManager.apply {
            if (binding.flLandscapeChat.isVisible) {
              logSayTVChatCloseButtonClicked(chatId, chatName)
            } else {
              logSayTVChatButtonClicked(chatId, chatName)
            }
          }
        }

        // When no landscape fragment was built, because there was no live EPG or the SDK was not
        // ready when the asset loaded, nothing opens, but scrolling is still recalculated below.
        if (sayTVChatLandscapeFragment != null) {
          sayTVChatLandscapeFragment!!.setChatListener(this)
          if (binding.flLandscapeChat.isVisible) {
            try {
              sayTVChatLandscapeFragment?.dismissWithAnimation()
            } catch (e: Exception) {
              e.printStackTrace()
            }
          } else {
            // Opening shrinks the player's width weight from 1 to 0.66 and slides the chat in from
            // the right. Using replace with the tag "landscape_chat" keeps a single chat fragment
            // in the container.
            binding.videoDetailsPlayerComponent.animateWidthWeight(1f, 0.66f)
            binding.flLandscapeChat.visibility = View.VISIBLE
            requireActivity().supportFragmentManager.beginTransaction()
              .setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_right,
                R.anim.slide_from_right,
                R.anim.slide_to_right
              )
              .replace(R.id.flLandscapeChat, sayTVChatLandscapeFragment!!, "landscape_chat")
              .commit()
          }
        }
        // The scroll view scrolls only while the landscape chat panel is hidden.
        binding.scrollView.setScrollingEnabled(!binding.flLandscapeChat.isVisible)
      }
    } else {
      sayTVSdkNotinitialized()
    }
  }

  private fun initializePiPPlayerRatio() {
  }

  /**
   * Reads the device class and the current orientation before sizing the player. onViewCreated
   * calls it before super.onViewCreated.
   */
  override fun initView() {
    isTablet = context?.resources?.getBoolean(R.bool.is_tablet)
    isLandscape = context?.let {
      it.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    } == true
    initializePlayerRatio()
  }

  /**
   * Sizes the player to a 16:9 box across the screen width. For a 1080 px wide screen the height
   * is 1080 * 9 / 16 = 607 px, with the integer division dropping the .5.
   */
  private fun initializePlayerRatio() {
    val playerCardViewLayoutParams = binding.videoDetailsPlayerComponent.layoutParams
    playerCardViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    playerCardViewLayoutParams.height =
      DeviceScreen.getScreenWidth(requireActivity()) * 9 / 16
    binding.videoDetailsPlayerComponent.requestLayout()

    // Posted so the rectangle is measured after layout. It is stored in
    // sharedViewModel.videoDetailsRect only if this screen is still visible and current when the
    // post runs.
    binding.videoDetailsPlayerComponent.post {
      if (isVisible && sharedViewModel.currentPage == screenName) { // we should now check if the user has navigated away from this fragment before posting this block.
        binding.videoDetailsPlayerComponent.getGlobalVisibleRect(sharedViewModel.videoDetailsRect)
      }
    }
  }

  /**
   * True only when the system auto-rotate setting is on and an accelerometer was found. It gates
   * sensor registration and unregistration, orientation unlocking and the portrait reset in
   * onDestroyView.
   */
  private fun isAutoRotationEnabled(context: Context): Boolean {
    return CommonUtilities.isAutoRotationEnabled(context) && sensorType != null
  }

  private fun showPortraitChat() {
    sharedViewModel.initiateAndShowChat()
  }

  /**
   * Casting locks the current orientation on phones and resizes the player. Stopping casting lets
   * startListeningToOrientationSensor reopen rotation if its other conditions hold.
   */
  @SuppressLint("SourceLockedOrientationActivity")
  override fun isCastingContent(isCastingContent: Boolean) {
    sharedViewModel.setIsCasting(isCastingContent)
    this.isCastingContent = isCastingContent
    if (isCastingContent) {
      lockOrientationSensorToPortrait()
    } else {
      startListeningToOrientationSensor()
    }
  }

  /**
   * Registers all observers. The theme and DRM observers use the fragment lifecycle, the rest use
   * viewLifecycleOwner, and every observer ignores null values.
   */
  override fun manageSubscriptions() {
    // getDistinct drops repeated theme values, so content is re-themed only when the selected
    // theme actually changes.
    LiveDataReactiveStreams.fromPublisher(themeManager.selectedThemeStream).getDistinct()
      .observe(this) { entity ->
        entity ?: return@observe
        refreshContent()
        errorEmptyState?.refresh()
      }

    observeTrackingResult()

    sharedViewModel.updateVideoRatioForPIPMode.observe(viewLifecycleOwner) {
      if (it != null) {
        initializePiPPlayerRatio()
      }
    }

    viewModel.streamingItemResult.observe(viewLifecycleOwner) { result ->
      result ?: return@observe
      // The error empty state is created once, on the first non-null result, and its retry action
      // calls refetch. Later results only attach or detach it.
      if (errorEmptyState == null) {
        errorEmptyState = result.handleErrorWithEmptyState(requireContext(), binding.clParentView) {
          refetch()
        }
      }
      when (result.state) {
        // The loader is not hidden on SUCCESS. playerReady hides it once the player reports ready,
        // and ERROR hides it directly.
        ResourceState.LOADING -> {
          showAppLoader()
        }

        ResourceState.SUCCESS -> {
          debug("SUCCESS streamingItemResult")
          errorEmptyState?.detach()
          result.data?.let { data ->
            playerBaseItem = data
            // showBottomSheet runs before the player is set up, so geo-block and lock messages
            // appear as soon as the asset arrives.
            showBottomSheet()
            // Only VOD and channel models carry a channel logo. Any other type, or a missing logo,
            // yields an empty string.
            val channelLogo = when (data) {
              is VodItemDetailsModel -> data.imageUrls?.channel_logo
              is ChannelDetailsItemModel -> data.imageUrls?.channel_logo
              else -> ""
            }
            binding.videoInformationView.setData(
              requireContext(),
              data,
              informationViewListener,
              VideoPlayerState.EXPANDED,
              channelLogo ?: ""
            )
            setScreenView(data)

            val assetTitle: String
            val displayedTitle: String
            val streamType: String
            val isEncrypted: Boolean
            val assetTitleBrief: String
            val epgEvent: EpgEvent?
            val hasNpvr: Boolean?
            when (data) {
              is VodItemDetailsModel -> {
                // For VOD items the localized title wins over the plain one. A VOD whose videoType
                // is LIVE shows the brief title with streamType "CHANNEL". An epgEvent in state
                // "CATCHUP" shows the brief title with "CATCHUP". Anything else shows the full
                // title with "VOD".
                assetTitle = data.titles?.localizedTitle?.title ?: data.title?.title ?: ""
                isEncrypted = data.movie?.encrypted ?: false
                assetTitleBrief =
                  data.titles?.localizedTitle?.titleBrief ?: data.title?.titleBrief ?: ""
                epgEvent = data.epgEvent
                hasNpvr = data.hasNpvr
                if (data.videoType == VideoItemType.LIVE) {
                  displayedTitle =
                    data.titles?.localizedTitle?.titleBrief ?: data.title?.titleBrief ?: ""
                  streamType = "CHANNEL"
                } else if (data.epgEvent?.state == "CATCHUP") {
                  displayedTitle =
                    data.titles?.localizedTitle?.titleBrief ?: data.title?.titleBrief ?: ""
                  streamType = "CATCHUP"
                } else {
                  displayedTitle = data.titles?.localizedTitle?.title ?: data.title?.title ?: ""
                  streamType = "VOD"
                }
              }

              is ChannelDetailsItemModel -> {
                // Channels have a single localized title string, so it fills all three title
                // values, and streamType is always "CHANNEL".
                assetTitle = data.titles?.localizedTitle ?: ""
                displayedTitle = data.titles?.localizedTitle ?: ""
                isEncrypted = data.isEncrypted
                assetTitleBrief = data.titles?.localizedTitle ?: ""
                epgEvent = null
                hasNpvr = null
                streamType = "CHANNEL"
              }

              else -> {
                // Unknown model types get empty titles and stream type, no EPG event, no recording
                // flag and no encryption.
                assetTitle = ""
                displayedTitle = ""
                streamType = ""
                assetTitleBrief = ""
                epgEvent = null
                hasNpvr = null
                isEncrypted = false
              }
            }

            val isGeoBlocked = data.isGeoBlocked
            // Without an EPG event restart is allowed, otherwise the channel decides.
            val isRestartTvEnabled =
              if (epgEvent == null) true else epgEvent.channel?.tvServices?.restartTv ?: false
            // Stored on the ViewModel. It is null when the item has no EPG event or that event has
            // no channel.
            val channelId = epgEvent?.channel?.id
            viewModel.channelId = channelId
            // Consent is needed when the channel requires it and none has been stored yet.
            val needsConsent = if (epgEvent?.channel?.confirmationRequired == true) {
              // Consent counts as given if any stored consent entry has the same entity id. A null
              // consent list counts as none stored, so consent is requested. Example: channelId 12
              // with stored consents for 7 and 12 gives false.
              sharedViewModel.channelsConsentList?.firstOrNull { it.entityId == channelId } == null
            } else {
              false
            }

            fastLog("Asset title = $displayedTitle")
            fastLog("Asset id = ${playerBaseItem?.id}")

            // Passes the derived values in the player's parameter order. A missing channel id
            // becomes 0 and a missing title or URL an empty string, and the
            // ChannelDetailsItemModel check tells the player whether this is a channel.
            binding.videoDetailsPlayerComponent.initialize(
              isRestartTvEnabled,
              sharedViewModel.playerSeekingValue,
              streamType,
              playerBaseItem?.id.toString(),
              epgEvent,
              epgEvent?.channel?.id ?: 0,
              epgEvent?.channel?.title ?: "",
              data is ChannelDetailsItemModel,
              isGeoBlocked,
              isEncrypted,
              data.isPlayable,
              hasNpvr,
              assetTitle,
              assetTitleBrief,
              data.imageUrl ?: "",
              data.streamingUrl ?: "",
              viewModel.vastAdsLink,
              needsConsent,
              playerListener
            )
            // Once the player is set up, rotation may be unlocked if streaming has already been
            // reported.
            startListeningToOrientationSensor()

            // Chat is set up only for VOD items when the ViewModel has a live EPG entry and the
            // chat SDK is initialised. Otherwise sayTVChatLandscapeFragment and sayTvInfo keep
            // their earlier values.
            val item = playerBaseItem
            if (item is VodItemDetailsModel) {
              item.refId
              val liveEpg = viewModel.liveEpg
              val imageUrl = item.imageUrl
              if (liveEpg != null) {
                // Start and end are parsed with the pattern yyyy-MM-dd'T'HH:mm:ssZ, whose Z part
                // expects a numeric offset such as +0100.
                val startDate = DateUtilities.getDateFromString(
                  liveEpg.epgEvent?.startTime,
                  "yyyy-MM-dd'T'HH:mm:ssZ"
                )
                val endDate = DateUtilities.getDateFromString(
                  liveEpg.epgEvent?.endTime,
                  "yyyy-MM-dd'T'HH:mm:ssZ"
                )
                // The chat room id combines the live EPG's vod id and the tenant. For example,
                // vodId 42 and tenantId 7 give "asset_42_7".
                val chatId = "asset_${liveEpg.vodId}_${TenantManager.tenantId}"
                if (SayTVSdk.isInitialized()) {
                  // The chat height is what is left of the parent view below the player at this
                  // moment, so it depends on the current layout sizes.
                  val chatHeight = getScreenMinusPlayerHeight()
                  // The same values build the landscape chat fragment and the SayTvInfo stored on
                  // the shared ViewModel. The landscape copy gets the item image, the shared one
                  // an empty string, and both fall back to a user threshold of 25 when none is
                  // configured.
                  sayTVChatLandscapeFragment = SayTVLandscapeChatFragment.newInstance(
                    true,
                    chatHeight,
                    startDate,
                    endDate,
                    chatId,
                    assetTitle,
                    imageUrl,
                    this,
                    sharedViewModel.chatUsersThreshold ?: 25
                  )
                  sharedViewModel.sayTvInfo = SayTvInfo(
                    true,
                    chatHeight,
                    startDate,
                    endDate,
                    chatId,
                    assetTitle,
                    "",
                    this,
                    sharedViewModel.chatUsersThreshold ?: 25
                  )
                }
              }
            }
          }
        }

        ResourceState.ERROR -> {
          debug("ERROR streamingItemResult")
          hideAppLoader()
          errorEmptyState?.attach()
        }
      }
    }

    // On success the favourite state is set only while this screen is current. On failure it is
    // reset to false regardless of the page. Snackbars, including the shortcut to the profile
    // screen, appear only while this screen is current.
    viewModel.addFavoritesResult.observe(viewLifecycleOwner) { result ->
      result ?: return@observe
      when (result.state) {
        ResourceState.LOADING -> {}

        ResourceState.SUCCESS -> {
          if (sharedViewModel.currentPage == screenName) {
            binding.videoInformationView.setFavorite(requireContext(), true)
            CommonUtilities.generateThemedSnackbar(
              requireContext(),
              requireView(),
              R.string.added_to_favs.getString(requireContext()),
              selectedTheme.button_text_color
            ) { onOpenFavoritesScreenClicked() }
          }
        }

        ResourceState.ERROR -> {
          binding.videoInformationView.setFavorite(requireContext(), false)
          if (sharedViewModel.currentPage == screenName) {
            CommonUtilities.generateThemedSnackbar(
              requireContext(),
              requireView(),
              R.string.error_added_to_favs.getString(requireContext()),
              selectedTheme.button_text_color,
              false
            ) { }
          }
        }
      }
    }
    // Mirror of the add flow. Success clears the favourite state and failure sets it back to true,
    // both regardless of the current page.
    viewModel.removeFavoritesResult.observe(viewLifecycleOwner) { result ->
      result ?: return@observe
      when (result.state) {
        ResourceState.LOADING -> {}

        ResourceState.SUCCESS -> {
          binding.videoInformationView.setFavorite(requireContext(), false)
          if (sharedViewModel.currentPage == screenName) {
            CommonUtilities.generateThemedSnackbar(
              requireContext(),
              requireView(),
              R.string.removed_from_favs.getString(requireContext()),
              selectedTheme.button_text_color
            ) { onOpenFavoritesScreenClicked() }
          }
        }

        ResourceState.ERROR -> {
          binding.videoInformationView.setFavorite(requireContext(), true)
          if (sharedViewModel.currentPage == screenName) {
            CommonUtilities.generateThemedSnackbar(
              requireContext(),
              requireView(),
              R.string.error_removed_from_favs.getString(requireContext()),
              selectedTheme.button_text_color,
              false
            ) { }
          }
        }
      }
    }

    // Reminder results only produce snackbars; the information view's state is not touched here.
    viewModel.addRemindersResult.observe(viewLifecycleOwner) { result ->
      result ?: return@observe
      when (result.state) {
        ResourceState.LOADING -> {}

        ResourceState.SUCCESS -> {
          if (sharedViewModel.currentPage == screenName) {
            CommonUtilities.generateThemedSnackbar(
              requireContext(),
              requireView(),
              R.string.added_to_reminders.getString(requireContext()),
              selectedTheme.button_text_color
            ) { onOpenRemindersScreenClicked() }
          }
        }

        ResourceState.ERROR -> {
          if (sharedViewModel.currentPage == screenName) {
            CommonUtilities.generateThemedSnackbar(
              requireContext(),
              requireView(),
              R.string.error_add_reminder.getString(requireContext()),
              selectedTheme.button_text_color,
              false
            ) { }
          }
        }
      }
    }
    viewModel.removeRemindersResult.observe(viewLifecycleOwner) { result ->
      result ?: return@observe
      when (result.state) {
        ResourceState.LOADING -> {}

        ResourceState.SUCCESS -> {
          if (sharedViewModel.currentPage == screenName) {
            CommonUtilities.generateThemedSnackbar(
              requireContext(),
              requireView(),
              R.string.removed_from_reminds.getString(requireContext()),
              selectedTheme.button_text_color
            ) { onOpenRemindersScreenClicked() }
          }
        }

        ResourceState.ERROR -> {
          if (sharedViewModel.currentPage == screenName) {
            CommonUtilities.generateThemedSnackbar(
              requireContext(),
              requireView(),
              R.string.error_removed_from_reminders.getString(requireContext()),
              selectedTheme.button_text_color,
              false
            ) { }
          }
        }
      }
    }

    // Both outcomes call enableNpvr first. On failure, while this screen is current,
    // updateNPVR(false) is applied. An error message of "412" then opens the insufficient-space
    // sheet in place of the error snackbar.
    viewModel.addNpvrResult.observe(viewLifecycleOwner) { result ->
      result ?: return@observe
      when (result.state) {
        ResourceState.LOADING -> {}

        ResourceState.SUCCESS -> {
          binding.videoInformationView.enableNpvr()
          if (sharedViewModel.currentPage == screenName) {
            CommonUtilities.generateThemedSnackbar(
              requireContext(),
              requireView(),
              R.string.added_to_npvr.getString(requireContext()),
              selectedTheme.button_text_color
            ) { onOpenFavoritesScreenClicked() }
          }
        }

        ResourceState.ERROR -> {
          binding.videoInformationView.enableNpvr()
          if (sharedViewModel.currentPage == screenName) {
            val message = result.message
            binding.videoInformationView.updateNPVR(false)
            if (message == "412") {
              sharedViewModel.triggerInsufficientSpaceBottomSheet()
            } else {
              CommonUtilities.generateThemedSnackbar(
                requireContext(),
                requireView(),
                R.string.error_add_npvr.getString(requireContext()),
                selectedTheme.button_text_color,
                false
              ) { }
            }
          }
        }
      }
    }
    // On failure updateNPVR(true) is applied regardless of the current page, so the item shows as
    // recorded again.
    viewModel.removeNpvrResult.observe(viewLifecycleOwner) { result ->
      result ?: return@observe
      when (result.state) {
        ResourceState.LOADING -> {}

        ResourceState.SUCCESS -> {
          binding.videoInformationView.enableNpvr()
          if (sharedViewModel.currentPage == screenName) {
            CommonUtilities.generateThemedSnackbar(
              requireContext(),
              requireView(),
              R.string.removed_from_npvr.getString(requireContext()),
              selectedTheme.button_text_color
            ) { onOpenFavoritesScreenClicked() }
          }
        }

        ResourceState.ERROR -> {
          binding.videoInformationView.enableNpvr()
          binding.videoInformationView.updateNPVR(true)
          if (sharedViewModel.currentPage == screenName) {
            CommonUtilities.generateThemedSnackbar(
              requireContext(),
              requireView(),
              R.string.error_removed_from_npvr.getString(requireContext()),
              selectedTheme.button_text_color,
              false
            ) { }
          }
        }
      }
    }

    // A successful response with a non-null license URL is stored through UserManager before
    // refreshDrmLicenseUrl is called on the player. Loading and error only log.
    sharedViewModel.drmResponse.observe(this) { result ->
      result ?: return@observe
      when (result.state) {
        ResourceState.LOADING -> {
          debug("Drm token LOADING sharedViewModel")
        }

        ResourceState.SUCCESS -> {
          debug("Drm token SUCCESS sharedViewModel")
          val drmLicenseUrl: String? = result.data
          drmLicenseUrl?.let {
            UserManager.setDRMToken(it)
            binding.videoDetailsPlayerComponent.refreshDrmLicenseUrl()
          }
        }

        ResourceState.ERROR -> {
          debug("Drm token ERROR sharedViewModel")
        }
      }
    }
  }

  override fun onMenuClicked(model: EpgModel, isStarting: Boolean, contentStarted: Boolean) {
    super<VideoInformationView.Listener>.onMenuClicked(model, isStarting, contentStarted)
  }

  /**
   * Forwarded to the host activity obtained in onAttach.
   */
  override fun reInitializeDrmHandler() {
    videoDetailsListener?.reInitializeDrmHandler()
  }

  /**
   * Repeats the initial load after a 200 ms delay, choosing the request the same way as
   * onViewCreated. It is launched in the fragment's lifecycleScope, so it is cancelled if the
   * fragment is destroyed during the delay.
   */
  internal fun refetch() {
    lifecycleScope.launch {
      delay(200)
      if (isDeepLink) {
        viewModel.getStreamingItemById(vodAssetId)
      } else if (vodAssetId == 0) {
        viewModel.getStreamingItem(detailsUrl, isVideo)
      } else {
        viewModel.getStreamingItemById(vodAssetId)
      }
    }
  }

  /**
   * Builds the related tabs. A news/highlights tab always comes first, then one web view tab for
   * each entry of viewModel.getTabsMap(refId) in its iteration order. A null refId gives the news
   * tab alone. The previously saved selectedIndex is restored.
   */
  internal fun generateComponentTabs(list: List<Int>, refId: String?) {
    val tabs = mutableListOf<TabbedFragmentModel>()
    tabs.add(
      TabbedFragmentModel(
        TabFragmentType.RelatedNewsOrHighlights(list, this),
        R.string.news_tab.getString(requireContext())
      )
    )
    if (refId != null) {
      tabs.addAll(viewModel.getTabsMap(refId).map { (title, url) ->
        TabbedFragmentModel(TabFragmentType.Webview(url), title)
      })
    }
    binding.relatedTabsView.populate(false, false, viewModel.selectedIndex, tabs.toList())
  }

  /**
   * Height left under the player in the parent layout; tablets also subtract 8.toPx(). Example: a
   * 2000 px parent and a 607 px player give 1393 px on a phone.
   */
  private fun getScreenMinusPlayerHeight(): Int {
    return if (isTablet != true) {
      binding.clParentView.height - binding.videoDetailsPlayerComponent.height
    } else {
      (binding.clParentView.height - binding.videoDetailsPlayerComponent.height) - 8.toPx()
    }
  }

  /**
   * Posts a single delayed PLAYING report after intervalInMillis. The player position and duration
   * are read when it fires, not when it is scheduled. It does not repeat itself; the next report
   * is scheduled only from observeTrackingResult.
   */
  private fun trackUserPlaying(intervalInMillis: Long) {
    trackingRunnable = Runnable {
      if (playerBaseItem != null) {
        val playerPosition: Long = binding.videoDetailsPlayerComponent.playerPosition
        val playerDuration: Long = binding.videoDetailsPlayerComponent.playerDuration
        viewModel.trackAsset(
          isPlaying = true,
          position = playerPosition,
          videoDuration = playerDuration,
          eventTypePlaying = "PLAYING",
          baseItem = playerBaseItem!!,
          analyticsManager = analyticsManager
        )
      }
    }

    // Create a new handler and post our runnable
    trackingHandler = Handler(Looper.getMainLooper())
    trackingHandler!!.postDelayed(trackingRunnable!!, intervalInMillis)
  }

  /**
   * Shares the loaded item under a title picked like the displayed one. EPG VOD items use the
   * brief title, other VOD items the full title, and channels their localized title. Only VOD
   * counts as video, so channels are shared with isArticle set to true.
   */
  override fun shareItem() {
    playerBaseItem?.let {
      analyticsManager.logEventShareClicked(playerBaseItem!!)
      val title = when (playerBaseItem) {
        is VodItemDetailsModel -> {
          val isEpg = (playerBaseItem as VodItemDetailsModel).isEpg
          if (isEpg) {
            (playerBaseItem as VodItemDetailsModel).titles?.localizedTitle?.titleBrief
              ?: (playerBaseItem as VodItemDetailsModel).title?.titleBrief ?: ""
          } else {
            (playerBaseItem as VodItemDetailsModel).titles?.localizedTitle?.title
              ?: (playerBaseItem as VodItemDetailsModel).title?.title ?: ""
          }
        }

        is ChannelDetailsItemModel -> (playerBaseItem as ChannelDetailsItemModel).titles?.localizedTitle
          ?: ""

        else -> ""
      }

      val isVideo = playerBaseItem is VodItemDetailsModel
      IntentUtilities.share(
        context = requireContext(),
        id = playerBaseItem!!.id.toString(),
        subject = title,
        text = title,
        imageUrl = playerBaseItem!!.imageUrl.orEmpty(),
        isArticle = !isVideo
      )
    }
  }

  /**
   * Leaves full screen into the player's portrait shape. setScreenPortrait also marks the rotation
   * as user-invoked.
   */
  override fun moveToPortrait() {
    isFullScreen = false
    setScreenPortrait()
    binding.videoDetailsPlayerComponent.shiftToPortrait()
  }

  /**
   * Called when the [VideoInformationView] reports a click on its chat button.
   */
  override fun clickedChat() {
    clickedChatIconInPortraitMode()
  }

  override fun clickedChatIconInLandscapeMode() {
    fastLog("Clicked Chat in Landscape")
    initializeLandscapeChat(true)
  }

  override fun nextChat() {
    closeChat()
  }

  /**
   * Hides the chat inside the player and on the info view, and shows the landscape chat button. If
   * the landscape panel is open, only that panel is dismissed. Otherwise the info view is restored
   * and the portrait chat fragment is dismissed and cleared from the shared ViewModel.
   */
  private fun closeChat() {
    binding.videoDetailsPlayerComponent.forceChatHide()
    binding.videoDetailsPlayerComponent.showChatButtonForLandscape()
    binding.videoInformationView.hideChatButton()

    if (binding.flLandscapeChat.isVisible) {

      try {
        sayTVChatLandscapeFragment?.dismiss { }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } else {
      binding.videoInformationView.show()
      binding.scrollView.setScrollingEnabled(!binding.flLandscapeChat.isVisible)

      if (sharedViewModel.sayTVChatFragment == null) {
        return
      }
      if (sharedViewModel.sayTVChatFragment!!.isVisible) {
        if (sharedViewModel.sayTVChatFragment != null) {
          sharedViewModel.sayTVChatFragment?.dismiss {
            sharedViewModel.sayTVChatFragment = null
          }
        }
      }
    }
  }

  /**
   * Applies the same SDK and login gates as the landscape chat. Logged-in users get a fixed app
   * bar, an analytics event when the ViewModel knows the chat id and name, and the shared
   * ViewModel's portrait chat. Any exception in that block is only printed.
   */
  override fun clickedChatIconInPortraitMode() {
    fastLog("Clicked Chat in Portrait")
    if (SayTVSdk.isInitialized()) {
      if (!FlowUtilities.isUserLoggedIn()) {
        val action = AppNavigationDirections.actionGlobalLandingFragment()
        action.setNavigationModel(
          AppNavigationModel(
            R.id.videoDetailsFragment,
            R.id.landingFragment,
            null,
            true,
            false
          )
        )
        sharedViewModel.triggerLogInBottomSheet(action)
      } else {
        try {
          makeAppBarFixed()
          val chatId = viewModel.chatId
          val chatName = viewModel.chatName
          if (chatId != null && chatName != null) {
            analyticsManager.logSayTVChatButtonClicked(chatId, chatName)
          }
          showPortraitChat()
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    } else {
      sayTVSdkNotinitialized()
    }
  }

  /**
   * Reruns the geo-block and lock checks of showBottomSheet for the loaded item.
   */
  override fun clickedPlayRequestSubscription() {
    showBottomSheet()
  }

  /**
   * A new sheet is created on each tap and kept in epgBottomSheet so that onStop can dismiss it.
   */
  override fun clickedMenu(playerItem: PlayerBaseItem, channelLogoUrl: String) {
    epgBottomSheet = PlayableAssetSheet()
    epgBottomSheet?.setData(playerItem, channelLogoUrl, this)
    epgBottomSheet?.show(requireActivity().supportFragmentManager, epgBottomSheet?.tag)
  }

  /**
   * The click is logged before the login check, so guest taps are counted too. The favourite flag
   * decides between remove and add, and an item without an id does nothing.
   */
  override fun clickedFavorite(vod: VodItemDetailsModel) {
    analyticsManager.logEventAddToFavoritesClicked(vod)

    if (!FlowUtilities.isUserLoggedIn()) {
      val action = AppNavigationDirections.actionGlobalLandingFragment()
      action.setNavigationModel(
        AppNavigationModel(R.id.videoDetailsFragment, R.id.landingFragment, null, false)
      )
      sharedViewModel.triggerLogInBottomSheet(action)
      return
    }

    val isFavorite = vod.favorite ?: false
    if (isFavorite) {
      val isInFavorites = vod.id ?: return
      viewModel.removeFromFavorites(isInFavorites)
    } else {
      val isInFavorites = vod.id ?: return
      viewModel.addToFavorites(isInFavorites)
    }
  }

  override fun clickedShare(vod: VodItemDetailsModel) {
    vod.posterUrl?.let {
      IntentUtilities.share(
        context = requireContext(),
        id = vod.id.toString(),
        subject = if (vod.isEpg) {
          vod.title?.titleBrief ?: ""
        } else {
          vod.title?.title ?: ""
        },
        text = vod.title?.titleBrief ?: "",
        imageUrl = it,
        isArticle = false
      )
    }
  }

  /**
   * Logged-in users on the FREE subscription see the upgrade sheet, and the control is re-enabled
   * without sending a request. Otherwise hasNpvr picks between remove and add, and an item without
   * an id does nothing.
   */
  override fun clickedNpvr(vod: VodItemDetailsModel) {

    analyticsManager.logEventAddRecordingClicked(vod)

    if (!FlowUtilities.isUserLoggedIn()) {
      val action = AppNavigationDirections.actionGlobalLandingFragment()
      action.setNavigationModel(
        AppNavigationModel(R.id.videoDetailsFragment, R.id.landingFragment, null, false, true)
      )
      sharedViewModel.triggerLogInBottomSheet(action)
      return
    }

    if (UserManager.userSubscriptions == "FREE") {
      binding.videoInformationView.enableNpvr()
      sharedViewModel.triggerUpgradePlanBottomSheet()
      return
    }

    val isNpvr = vod.hasNpvr ?: false
    if (isNpvr) {
      val isInFavorites = vod.id ?: return
      viewModel.removeFromNpvr(isInFavorites)
    } else {
      val isInFavorites = vod.id ?: return
      viewModel.addToNpvr(isInFavorites)
    }
  }

  /**
   * Same shape as clickedFavorite, with hasNotification deciding between removing and adding the
   * reminder.
   */
  override fun clickedRemind(vod: VodItemDetailsModel) {
    analyticsManager.logEventAddReminderClicked(vod)

    if (!FlowUtilities.isUserLoggedIn()) {
      val action = AppNavigationDirections.actionGlobalLandingFragment()
      action.setNavigationModel(
        AppNavigationModel(R.id.videoDetailsFragment, R.id.landingFragment, null, false)
      )
      sharedViewModel.triggerLogInBottomSheet(action)
      return
    }

    val isRemind = vod.hasNotification ?: false
    if (isRemind) {
      val isInFavorites = vod.id ?: return
      viewModel.removeFromReminders(isInFavorites)
    } else {
      val isInFavorites = vod.id ?: return
      viewModel.addToReminders(isInFavorites)
    }
  }

  /**
   * Opens comments for viewModel.asset; nothing happens while it is still null. The section height
   * is the screen height minus the player and action bar heights. For example, 2200 - (607 + 150)
   * gives 1443 px.
   */
  override fun clickedComment() {
    if (!FlowUtilities.isUserLoggedIn()) {
      val action = AppNavigationDirections.actionGlobalLandingFragment()
      action.setNavigationModel(
        AppNavigationModel(R.id.videoDetailsFragment, R.id.landingFragment, null, true, false)
      )
      sharedViewModel.triggerLogInBottomSheet(action)
      return
    }
    viewModel.asset?.let { details ->
      val title = when (details) {
        is VodItemDetailsModel -> details.titles?.localizedTitle?.title ?: details.title?.title
        is ChannelDetailsItemModel -> details.titles?.localizedTitle
        else -> ""
      }

      val tornerenCommentModel = TornerenCommentModel(
        details.id ?: 0,
        title ?: "",
        details.imageUrl ?: "",
        DeviceScreen.screenHeight - (binding.videoDetailsPlayerComponent.height + DeviceScreen.actionBarHeight)
      )

      sharedViewModel.initiateAndShowCommentsSection(tornerenCommentModel)
    }
  }

  override fun closePage() {
    popBackStack()
  }

  /**
   * Only records in the shared ViewModel that the portrait chat is no longer visible.
   */
  override fun closedChat() {
    sharedViewModel.setIsPortraitChatVisible(false)
  }

  override fun playerReady() {
    hideAppLoader()
  }

  /**
   * Requests sensor landscape and flags the rotation as user-invoked for the sensor listener. Only
   * tablets apply the landscape layout here; in other cases setPlayerInLandscape is reached
   * through updateConfigurationIfNotInPIP.
   */
  override fun setScreenLandscape() {
    isFullScreen = true
    rotationInvokedByUser = true
    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    if (isTablet == true) {
      setPlayerInLandscape()
    }
  }

  /**
   * Enters immersive full screen. System bars, toolbar and sticky ad are hidden, the player is
   * stretched to its parent and the other screen parts are removed. A visible portrait chat is
   * dismissed and reopened as the landscape chat without logging analytics.
   */
  private fun setPlayerInLandscape() {
    requireActivity().window.decorView.systemUiVisibility =
      (View.SYSTEM_UI_FLAG_FULLSCREEN
          or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
          or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    showHideToolbar(false)
    binding.videoDetailsPlayerComponent.showChatButtonForLandscape()
    sharedViewModel.updateStickyAdVisibility(false)
    val layoutParams = binding.videoDetailsPlayerComponent.layoutParams
    layoutParams?.apply {
      width = ViewGroup.LayoutParams.MATCH_PARENT
      height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    binding.videoDetailsPlayerComponent.setPlayerLandscapeInfo()
    binding.videoDetailsPlayerComponent.requestLayout()

    // isVisible is read before dismiss is called, so the landscape chat opens while the portrait
    // one is still closing.
    if (sharedViewModel.sayTVChatFragment != null) {
      if (sharedViewModel.sayTVChatFragment!!.isVisible) {
        if (sharedViewModel.sayTVChatFragment != null) {
          sharedViewModel.sayTVChatFragment?.dismiss {
            sharedViewModel.sayTVChatFragment = null
          }
        }

        initializeLandscapeChat(false)
      }
    }
    showScreenComponents(false)
  }

  /**
   * Portrait counterpart of setScreenLandscape: it pins portrait, and tablets rebuild the layout
   * immediately.
   */
  override fun setScreenPortrait() {
    isFullScreen = false
    rotationInvokedByUser = true
    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    if (isTablet == true) {
      setPlayerInPortrait()
    }
  }

  /**
   * Restores the normal screen: toolbar, sticky ad, scrolling and system UI come back and the
   * player returns to 16:9. If the landscape panel was open, it is hidden. The chat then moves to
   * the portrait sheet once the landscape fragment finishes dismissing.
   */
  @SuppressLint("SourceLockedOrientationActivity")
  private fun setPlayerInPortrait() {

    showHideToolbar(true)
    isLandscape = false
    sharedViewModel.updateStickyAdVisibility(true)

    if (binding.flLandscapeChat.isVisible) {
      binding.flLandscapeChat.visibility = View.GONE
      try {
        sayTVChatLandscapeFragment?.let {
          if (it.isVisible) {
            sayTVChatLandscapeFragment?.dismiss {
              showPortraitChat()
            }
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } else {
      binding.flLandscapeChat.isVisible = false
    }
    binding.scrollView.setScrollingEnabled(true)

    requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    val playerCardViewLayoutParams = binding.videoDetailsPlayerComponent.layoutParams

    // Above API 25 the height comes from getPlayerScreenHeight, and tablets add the action bar
    // height and subtract 150.toDp(). Older versions base the height on the screen width, as
    // initializePlayerRatio does.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
      playerCardViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
      playerCardViewLayoutParams.height =
        if (isTablet == true) {
          val playerHeightInTablet = DeviceScreen.getPlayerScreenHeight(requireActivity()) * 9 / 16
          playerHeightInTablet + DeviceScreen.actionBarHeight - 150.toDp()
        } else {
          DeviceScreen.getPlayerScreenHeight(requireActivity()) * 9 / 16
        }
    } else {
      playerCardViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
      playerCardViewLayoutParams.height =
        DeviceScreen.getScreenWidth(requireActivity()) * 9 / 16
    }

    binding.videoDetailsPlayerComponent.setPlayerPortraitInfo()
    binding.videoDetailsPlayerComponent.requestLayout()
    showScreenComponents(true)

    // Scrolling to the top is repeated 150 ms later, after the resized layout has settled, and
    // focus moves to the video information in both passes.
    binding.scrollView.fullScroll(View.FOCUS_UP)
    binding.scrollView.postDelayed({
      binding.scrollView.fullScroll(View.FOCUS_UP)
      binding.llVideoInfo.requestFocus()
      binding.videoInformationView.requestFocus()
    }, 150)

    binding.llVideoInfo.requestFocus()
    binding.videoInformationView.requestFocus()
  }

  /**
   * Shows or hides everything below the player, letting the player fill the screen in landscape.
   */
  private fun showScreenComponents(isVisible : Boolean) {
    binding.topSeparator.visibility = if (isVisible) View.VISIBLE else View.GONE
    binding.llVideoInfo.visibility = if (isVisible) View.VISIBLE else View.GONE
    binding.videoInformationView.visibility = if (isVisible) View.VISIBLE else View.GONE
    binding.relatedTabsView.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  /**
   * Runs on the UI thread whichever thread delivers the callback. The portrait chat is closed
   * first, then the in-app browser opens with the payload's url and title. A missing key is turned
   * into the text "null" by toString.
   */
  override fun previewLinkClicked(linkAndMetaDataPayload: Map<String, Any?>) {
    requireActivity().runOnUiThread {

      // dismiss the Chat fragment in portrait
      sharedViewModel.sayTVChatFragment?.dismissChatWhenBackIsClicked()
      sharedViewModel.sayTVChatFragment = null

      val action = AppNavigationDirections.actionGlobalInAppBrowserFragment(
        linkAndMetaDataPayload["url"].toString(),
        linkAndMetaDataPayload["title"].toString(),
        null,
        null
      )
      navigationManager.navigateToScreen(action)
    }
  }

  /**
   * Phones only: resets the player to 16:9 and pins the orientation. Clearing to UNSPECIFIED and
   * then setting LOCKED freezes the screen in whatever rotation it currently has.
   */
  private fun lockOrientationSensorToPortrait() {
    if (isTablet == false) {
      initializePlayerRatio()
      requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
      requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }
  }

  private fun sayTVSdkNotinitialized() {
    CommonUtilities.generateThemedSnackbar(
      requireContext(),
      requireView(),
      getString(R.string.chat_unavailable),
      selectedTheme.button_text_color,
      false
    ) { }
  }

  /**
   * Snackbar requests from child views are dropped while another screen is current.
   */
  override fun generateSnackbar(message: String) {
    if (sharedViewModel.currentPage == screenName) {
      CommonUtilities.generateThemedSnackbar(
        requireContext(),
        requireView(),
        message,
        selectedTheme.button_text_color,
        false
      ) { }
    }
  }

  /**
   * Decides what blocks playback, in this order. PAST and FUTURE EPG items return at once.
   * Geo-blocking comes next, with separate texts for channels and videos. A locked item then sends
   * guests to login and logged-in users to the upgrade sheet for the EPG channel, if any.
   * Unlocked, unblocked items show nothing.
   */
  private fun showBottomSheet() {
    if (playerBaseItem == null) return
    val state = (playerBaseItem as? VodItemDetailsModel)?.epgEvent?.state
    val epg = (playerBaseItem as? VodItemDetailsModel)?.epgEvent
    val hasNpvr = (playerBaseItem as? VodItemDetailsModel)?.hasNpvr ?: false
    val isTimeShifting = state == VideoItemType.PAST.value
    val isRecordable = state == VideoItemType.FUTURE.value

    if (isTimeShifting || isRecordable) {
      return
    } else if (playerBaseItem?.isGeoBlocked == true) {
      if (playerBaseItem is ChannelDetailsItemModel) {
        CommonUtilities.generateThemedSnackbar(
          requireContext(),
          requireView(),
          getString(R.string.error_geo_streaming_channel_url),
          selectedTheme.button_text_color,
          false
        ) { }
      } else {
        CommonUtilities.generateThemedSnackbar(
          requireContext(),
          requireView(),
          getString(R.string.error_geo_streaming_video_url),
          selectedTheme.button_text_color,
          false
        ) { }
      }
    } else if (!FlowUtilities.isUserLoggedIn() && playerBaseItem?.isLocked == true) {
      val action = AppNavigationDirections.actionGlobalLandingFragment()
      action.setNavigationModel(
        AppNavigationModel(
          R.id.videoDetailsFragment,
          R.id.landingFragment,
          null,
          true,
          true
        )
      )
      sharedViewModel.triggerLogInBottomSheet(action)
    } else if (playerBaseItem?.isLocked == true) {
      sharedViewModel.triggerUpgradePlanBottomSheet(epg?.channel?.id)
    }
  }

  override fun setIsStreamingPlaying(value: Boolean) {
    // The flag lives on the shared ViewModel, and onStop also clears it on devices without PiP
    // support.
    sharedViewModel.isPlayerStreaming = value
    if (value) { // if playerlistener is notified that player is playing, then we should start listening to orientation changes to rotate in landscape mode if needed.
      startListeningToOrientationSensor()
    }
  }

  /**
   * Reports the screen view only for VOD items. Category titles are joined with commas, so "News",
   * null and "Sport" give "News,,Sport". EPG items report the brief title, others the full title.
   */
  private fun setScreenView(baseItem: PlayerBaseItem) {
    if (baseItem is VodItemDetailsModel) {
      val categories = baseItem.vodAssetCategories?.joinToString(
        separator = ",",
        transform = { it.title.orEmpty() }
      ).orEmpty()
      val firebaseTitle = if (baseItem.isEpg) {
        baseItem.title?.titleBrief.orEmpty()
      } else {
        baseItem.title?.title.orEmpty()
      }
      analyticsManager.setVideoDetailsScreenViewInFirebase(
        screenName,
        firebaseTitle,
        baseItem.id.toString(),
        baseItem.assetRootId,
        categories
      )
    }
  }

  /**
   * The dialog is added to childFragmentManager under "USER_CONSENT_DIALOG". Permanent consent
   * stores the choice before starting playback, while temporary consent starts playback first.
   * Cancel and dismissal only clear popupShowing.
   */
  override fun showConsentDialog() {
    if (!popupShowing) {
      popupShowing = true
      val dialog =
        UserConsentDialogFragment().also { it.listener = object : UserConsentDialogFragment.Listener {
          override fun clickedCancel() {
            popupShowing = false
            fastLog("clicked Cancel")
          }

          override fun consentedPermanently() {
            viewModel.setUserConsentPermanently()
            binding.videoDetailsPlayerComponent.playSinceUserHasConsented()
            popupShowing = false
          }

          override fun consentedTemporarily() {
            binding.videoDetailsPlayerComponent.playSinceUserHasConsented()
            viewModel.setUserConsentTemporarily()
            popupShowing = false
          }

          override fun dismissed() {
            popupShowing = false
          }
        } }
      consentDialogFragment = dialog
      dialog.show(childFragmentManager, "USER_CONSENT_DIALOG")
    }
  }

  /**
   * A report from the player supersedes any pending scheduled PLAYING report, which is cancelled
   * and dropped before the ViewModel receives the new state.
   */
  override fun trackAsset(isPlaying: Boolean, position: Long, videoDuration: Long) {
    cancelTrackingHandler()
    trackingHandler = null
    trackingRunnable = null

    if (playerBaseItem != null) {
      viewModel.trackAsset(
        isPlaying = isPlaying,
        position = position,
        videoDuration = videoDuration,
        baseItem = playerBaseItem!!,
        analyticsManager = analyticsManager
      )
    }
  }

  /**
   * Ignores items without a details URL. Articles open article details, videos open a new video
   * details screen by URL, and other item types do nothing.
   */
  override fun onItemClicked(baseItem: BaseItem) {
    baseItem.detailsUrl?.let {
      if (baseItem is ArticleItem) {
        navigationManager.navigateToScreen(
          StoriesFragmentDirections.actionGlobalArticleDetailsFragment(
            it
          )
        )
      }
      if (baseItem is VideoItem) {
        val action = AppNavigationDirections.actionGlobalVideoDetailsFragment()
        action.setDetailsUrl(baseItem.detailsUrl)
        action.setIsVideo(true)
        navigationManager.navigateToScreen(action)
      }
    }
  }

  override fun onShareItemClicked(baseItem: BaseItem) {
    analyticsManager.logEventShareClicked(baseItem)
    val isVideo = baseItem is VideoItem
    val title = baseItem.title
    IntentUtilities.share(
      context = requireContext(),
      id = baseItem.id.toString(),
      subject = title,
      text = title,
      imageUrl = baseItem.imageUrl.orEmpty(),
      isArticle = !isVideo
    )
  }

  override fun openLoginBottomSheet(action: AppNavigationDirections.ActionGlobalLandingFragment) {
    sharedViewModel.triggerLogInBottomSheet(action)
  }

  override fun goToDetails(detailsUrl: String?, vodTenantAssetId: Int) {
    super<VideoInformationView.Listener>.goToDetails(detailsUrl, vodTenantAssetId)
  }

  /**
   * Anything not marked "ARTICLE", including a null content type, opens as a video by id with an
   * empty URL. The new screen therefore loads through getStreamingItemById when the id is
   * non-zero.
   */
  override fun onRelatedItemClicked(item: RelatedMovieOrArticle) {
    if (item.metadata?.contentType.equals("ARTICLE")) {
      item.detailsUrl?.let {
        navigationManager.navigateToScreen(
          AppNavigationDirections.actionGlobalArticleDetailsFragment(it)
        )
      }
    } else {
      val action = AppNavigationDirections.actionGlobalVideoDetailsFragment()
      action.setDetailsUrl("")
      action.setIsVideo(true)
      action.setVodAssetId(item.id)
      navigationManager.navigateToScreen(action)
    }
  }

  /**
   * Toggles on the related item's own favourite flag. Results arrive through the same favourite
   * observers as the main item, so they also update the main information view's favourite state.
   */
  override fun onAddToFavorite(item: RelatedMovieOrArticle) {
    if (item.favorite) {
      viewModel.removeFromFavorites(item.id)
    } else {
      viewModel.addToFavorites(item.id)
    }
  }

  /**
   * Opens the full content list for the section through the nav controller directly, while the
   * other navigations here go through navigationManager.
   */
  override fun onViewAllClicked(section: Section) {
    val action = AppNavigationDirections.actionGlobalContentFragment(section.tag ?: "")
    action.setCarouselId(section.id)
    action.setCarouselUrl(section.detailsUrl)
    action.setCarouselTitle(section.title)
    action.setContentSize(section.contentSize)
    findNavController().navigate(action)
  }

  override fun onOpenFollowingScreenClicked() {
    navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
  }

  /**
   * Favourites, reminders and following all open the same profile screen.
   */
  override fun onOpenFavoritesScreenClicked() {
    navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
  }

  override fun onOpenRemindersScreenClicked() {
    navigationManager.navigateToScreen(AppNavigationDirections.actionGlobalProfileFragment())
  }

  /**
   * Re-reads the selected theme and reapplies its colours to each themed view. The theme observer
   * calls it.
   */
  private fun refreshContent() {
    selectedTheme = themeManager.selectedTheme

    fastLog("REFRESH CONTENT")

    binding.topSeparator.refresh()
    binding.videoInformationView.refresh(selectedTheme.selected_item_color)
    binding.relatedTabsView.refreshUIAccordingToTheme(
      selectedTheme.selected_item_color,
      selectedTheme.theme_id
    )
    binding.videoDetailsPlayerComponent.refreshTheme()
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VideoDetailsFragmentBinding {
    return VideoDetailsFragmentBinding.inflate(inflater, container, false)
  }

  /**
   * Arguments are read and the asset request starts before initView and super.onViewCreated, and
   * the sensor listener is built afterwards. currentPage is set here, so the currentPage checks
   * elsewhere pass from this point on.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewModel.themeId = selectedTheme.theme_id
    mainUiManager.setToolbarTitle("Video Player")
    val info = arguments?.let { VideoDetailsFragmentArgs.fromBundle(it) }

    emptyStateChatFailed = EmptyState(
      EmptyState.Companion.StateType.ChatFailedBottomSheet,
      requireContext(),
      binding.flLandscapeChat,
      object : EmptyState.Listener {}
    )
    emptyStateChatFailed.detach()

    informationViewListener = this
    playerListener = this

    // first time initialization items
    detailsUrl = info?.detailsUrl ?: ""
    isVideo = info?.isVideo ?: false
    isDeepLink = info?.isDeepLink ?: false
    vodAssetId = info?.vodAssetId ?: 0

    if (isDeepLink) {
      viewModel.getStreamingItemById(vodAssetId)
    } else {
      // Without an asset id the item is loaded from its details url.
      if (vodAssetId == 0) {
        viewModel.getStreamingItem(detailsUrl, isVideo)
      } else {
        viewModel.getStreamingItemById(vodAssetId)
      }
    }

    initView()
    super.onViewCreated(view, savedInstanceState)

    showHideToolbar(true)
    sharedViewModel.currentPage = screenName
    sharedViewModel.currentPageTagStream = "VIDEO_DETAILS"
    sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    val tvLock = binding.videoDetailsPlayerComponent.findViewById<ThemedConstraintLayout>(R.id.clLock)
      .findViewById<TextView>(R.id.tvLock)
    tvLock.text = R.string.unlock_video.getString(requireContext())

    // Without an accelerometer no listener is created and sensorListener stays null.
    sensorType = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    sensorType?.let {
      sensorListener = object : SensorEventListener {
        // -1 means unknown, 1 landscape and 0 portrait. An action fires only when a reading
        // changes this value.
        var orientation = -1  // unknown

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

        // Acts only while this screen is current and visible, auto-rotate is on, and more than 0.4
        // s has passed since the last accepted reading.
        override fun onSensorChanged(event: SensorEvent) {
          val curTime = event.timestamp
          if (sharedViewModel.currentPage == screenName && isVisible) {
            if (isAutoRotationEnabled(requireContext()) && curTime - lastUpdate > acceptedValuesWindow) {
              // values[1] is the acceleration along the device's Y axis in m/s². Held upright it
              // reads about 9.8 and counts as portrait; turned on its side it is near 0 and counts
              // as landscape.
              val ly = event.values[1]
              // A small gravity component on the Y axis means the device is held sideways.
              if (ly < 6.5 && ly > -6.5) {
                if (orientation != 1) {

                  debug("SENSOR --> accepted landscape value")

                  // On PiP-capable devices nothing happens while in picture-in-picture. A
                  // landscape reading reorients the screen only if the user asked for a rotation.
                  // It then pins landscape, hands control back to the sensor one second later if
                  // the fragment is still visible, and clears rotationInvokedByUser.
                  if (CommonUtilities.supportsPiPMode(requireContext())) {
                    if (!requireActivity().isInPictureInPictureMode) {
                      if (rotationInvokedByUser) {
                        requireActivity().requestedOrientation =
                          ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        // Hand the orientation back to the sensor after a second.
                        Handler(Looper.getMainLooper()).postDelayed(
                          {
                            if (isVisible) {
                              requireActivity().requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR
                            }
                          },
                          1000
                        )
                        rotationInvokedByUser = false
                      }
                    }
                  } else {
                    if (rotationInvokedByUser) {
                      requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                      Handler(Looper.getMainLooper()).postDelayed(
                        {
                          if (isVisible) {
                            requireActivity().requestedOrientation =
                              ActivityInfo.SCREEN_ORIENTATION_SENSOR
                          }
                        },
                        1000
                      )
                      rotationInvokedByUser = false
                    }
                  }
                }
                // Recorded on every landscape reading, even those that did not rotate, so further
                // landscape readings are ignored until a portrait one arrives.
                orientation = 1
              } else {
                if (orientation != 0) {

                  debug("SENSOR --> accepted portrait value")

                  // Same flow as the landscape branch, pinning portrait before returning to sensor
                  // control.
                  if (CommonUtilities.supportsPiPMode(requireContext())) {
                    if (!requireActivity().isInPictureInPictureMode) {
                      if (rotationInvokedByUser) {
                        requireActivity().requestedOrientation =
                          ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        Handler(Looper.getMainLooper()).postDelayed(
                          {
                            if (isVisible) {
                              requireActivity().requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR
                            }
                          },
                          1000
                        )
                        rotationInvokedByUser = false
                      }
                    }
                  } else {
                    if (rotationInvokedByUser) {
                      requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                      Handler(Looper.getMainLooper()).postDelayed(
                        {
                          if (isVisible) {
                            requireActivity().requestedOrientation =
                              ActivityInfo.SCREEN_ORIENTATION_SENSOR
                          }
                        },
                        1000
                      )
                      rotationInvokedByUser = false
                    }
                  }
                  lastUpdate = curTime
                }
                orientation = 0
              }
              // Every reading that passes the window check moves the window forward, whichever
              // branch it took.
              lastUpdate = curTime
            }
          }
        }
      }
    }

    // Loads all tabs at once and tells the tab view whether a WebView package is available. Tab
    // selections are saved in the ViewModel so that generateComponentTabs can restore them.
    binding.relatedTabsView.initialize(
      childFragmentManager,
      TabsLoadingMethod.LOAD_ALL_AT_ONCE,
      selectedTheme,
      WebViewCompat.getCurrentWebViewPackage(requireContext()) != null,
      object : TurboTabbedHost.Listener {
        override fun selectedTabAtIndex(index: Int) {
          fastLog("Saving index $index")
          viewModel.saveSelectedIndex(index)
        }
      })

    //start listening from the view lifecycle so that if user navigates away from this screen,
    // the coroutine scope is cancelled.
    viewLifecycleOwner.lifecycleScope.launch {
      // collectTabs runs each time the view reaches STARTED and is cancelled when the view drops
      // below it.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectTabs()
      }
    }
  }

  /**
   * Fails fast when the host does not implement VideoDetailsListener, because
   * reInitializeDrmHandler forwards to it.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context !is VideoDetailsListener) throw RuntimeException("$context must implement ${VideoDetailsListener::class.qualifiedName}")
    videoDetailsListener = context
  }

  /**
   * Restarts the player from the beginning when it is not playing, and rebinds the listeners. If
   * this screen is current and was in full screen, immersive mode and sensor landscape are
   * reapplied. The sensor listener is registered only with auto-rotate on.
   */
  override fun onResume() {
    super.onResume()
    informationViewListener = this
    playerListener = this

    if (!binding.videoDetailsPlayerComponent.isPlaying()) {
      binding.videoDetailsPlayerComponent.startFromBeginning()
      binding.videoDetailsPlayerComponent.resetPlayerFlag()
    }
    binding.videoInformationView.setListener(informationViewListener)

    if (sharedViewModel.currentPage == screenName) {
      if (isFullScreen) {
        requireActivity().window.decorView.systemUiVisibility =
          (View.SYSTEM_UI_FLAG_FULLSCREEN
              or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
      }
      startListeningToOrientationSensor()
    }

    if (isAutoRotationEnabled(requireContext())) {
      sensorManager?.registerListener(sensorListener, sensorType, sensorDelay)
    }
  }


  /**
   * Acts only for the current, visible screen. Entering PiP hides the controls, toolbar, landscape
   * chat and video info, and makes the player wrap its content after layout. Outside full screen,
   * leaving PiP brings back the toolbar, info and sticky ad. Leaving PiP after isOnStopCalled was
   * set finishes every activity in the task.
   */
  override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    if (sharedViewModel.currentPage == screenName && isVisible) {

      binding.videoDetailsPlayerComponent.hideController()
      showHideToolbar(false)

      if (isInPictureInPictureMode) {
        // hide the landscape chat while in PiP
        if (sayTVChatLandscapeFragment != null && sayTVChatLandscapeFragment!!.isVisible) {
          sayTVChatLandscapeFragment?.dismiss()
        }
        binding.flLandscapeChat.visibility = View.GONE

        if (binding.llVideoInfo.isVisible) {
          binding.llVideoInfo.hide()
        }

        binding.videoDetailsPlayerComponent.post {
          val playerCardViewLayoutParams = binding.videoDetailsPlayerComponent.layoutParams
          playerCardViewLayoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
          }

          binding.videoDetailsPlayerComponent.requestLayout()
        }
      }

      if (!isFullScreen) {
        binding.flLandscapeChat.visibility = View.GONE
        if (isInPictureInPictureMode) {
          binding.llVideoInfo.hide()

        } else {
          showHideToolbar(true)
          binding.llVideoInfo.show()
        }

        sharedViewModel.updateStickyAdVisibility(!isInPictureInPictureMode)

      }
      if (!isInPictureInPictureMode && sharedViewModel.isOnStopCalled) {
        requireActivity().finishAffinity()
      }
    }
  }

  /**
   * Unless the activity is in PiP, pauses the player and unregisters the sensor, so playback can
   * continue in the PiP window. Devices without PiP also mark the stream as stopped. Orientation
   * is then locked. When allowed, the EPG sheet, portrait chat and consent dialog are dismissed,
   * with state loss allowed because state may already be saved.
   */
  override fun onStop() {
    super.onStop()
    binding.relatedTabsView.clearFragments()
    if (CommonUtilities.supportsPiPMode(requireContext())) {
      if (!requireActivity().isInPictureInPictureMode) {
        binding.videoDetailsPlayerComponent.pauseLocalPlayer()

        if (isAutoRotationEnabled(requireContext())) {
          sensorManager?.unregisterListener(sensorListener)
        }
      }
    } else {
      binding.videoDetailsPlayerComponent.pauseLocalPlayer()
      sharedViewModel.isPlayerStreaming = false

      if (isAutoRotationEnabled(requireContext())) {
        sensorManager?.unregisterListener(sensorListener)
      }
    }

    lockOrientationSensorToPortrait()
    if (CommonUtilities.shouldDismissBottomSheet()) {
      if (epgBottomSheet?.isVisible == true) {
        epgBottomSheet?.dismissAllowingStateLoss()
      }

      // Close the portrait chat if it is still open.
      if (sharedViewModel.sayTVChatFragment?.isVisible == true) {
        sharedViewModel.sayTVChatFragment?.dismiss {
          sharedViewModel.sayTVChatFragment = null
        }
      }
      consentDialogFragment?.dismissAllowingStateLoss()
    }
  }

  /**
   * Listener references are cleared and views released before super.onDestroyView. Phones with
   * auto-rotate are returned to portrait.
   */
  override fun onDestroyView() {
    informationViewListener = null
    playerListener = null
    binding.videoDetailsPlayerComponent.release()
    binding.videoInformationView.release()
    binding.relatedTabsView.destroy()
    cancelTrackingHandler()
    if (isTablet == false) if (isAutoRotationEnabled(requireContext())) { requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    super.onDestroyView()
  }

  /**
   * When the app locale differs from the phone's, resources and the incoming configuration are
   * forced to the persisted locale before super handles it. The layout switch is skipped while in
   * PiP.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {

    if (LocaleHelper.isAppLocaleDifferentThanThatOfPhone(requireContext())) {
      val newLocale = LocaleHelper.persistedLocale
      LocaleHelper.updateResourcesForce(requireContext(), newLocale)
      newConfig.setLocale(newLocale)
    }

    super.onConfigurationChanged(newConfig)

    if (CommonUtilities.supportsPiPMode(requireContext())) {
      if (!requireActivity().isInPictureInPictureMode) {
        updateConfigurationIfNotInPIP(newConfig)
      }
    } else {
      updateConfigurationIfNotInPIP(newConfig)
    }
  }

  /**
   * Applies only while this screen is current. Landscape enters the full-screen layout and any
   * other orientation returns to portrait, and the player receives the resulting full-screen flag.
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
      binding.videoDetailsPlayerComponent.updateScreenOrientationFlag(isFullScreen)
    }
  }

  /**
   * The app bar is always expanded, the bottom bar hidden and the title cleared. show controls the
   * action bar, back button, separator sticking and scroll behaviour.
   */
  private fun showHideToolbar(show: Boolean) {
    if (show) {
      enableLayoutBehaviour()
      makeAppBarFixed()
    } else {
      disableLayoutBehaviour()
    }
    mainUiManager.setAppBarLayoutExpanded(true)
    mainUiManager.updateBottomBarVisibility(false)
    mainUiManager.updateActionBarVisibility(show)
    mainUiManager.setToolbarTitle("")
    mainUiManager.updateBackUpVisibility(show)
    mainUiManager.setAppBarSeparatorSticky(show)
  }

  /**
   * In full screen, back stays on this screen and returns the player to portrait. Otherwise the
   * app bar behaviour is restored and the stack may pop.
   */
  override fun onBackPressed(callback: (shouldPopStack: Boolean) -> Unit) {

    if (isFullScreen) {
      lockOrientationSensorToPortrait()
      binding.videoDetailsPlayerComponent.shiftToPortrait()
      callback(false)
    } else {
      enableLayoutBehaviour()
      makeAppBarFixed()
      callback(true)
    }
  }

  override fun onDoneFetchingData() {
  }

  override fun goToAssetDetails(detailsUrl: String?, vodAssetId: Int) {
  }

  /**
   * Unlocks full user-controlled rotation only on phones, and only when not casting, with
   * auto-rotate on, while the player streams and no user-invoked rotation is pending.
   */
  private fun startListeningToOrientationSensor() {
    if (!isCastingContent) {
      if (isTablet == false) {
        if (isAutoRotationEnabled(requireContext())) {
          if (sharedViewModel.isPlayerStreaming && !rotationInvokedByUser) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
          }
        }
      }
    }
  }

  /**
   * A successful tracking result carries the delay in milliseconds until the next PLAYING report.
   * Any pending report is cancelled and a new one is scheduled. Loading and error results are
   * ignored.
   */
  private fun observeTrackingResult() {
    viewModel.trackingResult.observe(viewLifecycleOwner) { result ->
      result ?: return@observe
      when (result.state) {
        is ResourceState.LOADING -> {}

        is ResourceState.SUCCESS -> {
          val playerDuration = result.data
          playerDuration?.let {
            cancelTrackingHandler() // Stop the current tracking handler
            trackUserPlaying(intervalInMillis = it)// Start the new tracking handler
          }
        }

        is ResourceState.ERROR -> {}
      }
    }
  }

  /**
   * Implemented by the host activity, which onAttach enforces.
   */
  interface VideoDetailsListener {
    fun reInitializeDrmHandler()
  }
}
