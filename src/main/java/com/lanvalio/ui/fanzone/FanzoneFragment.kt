/*
 * Hosts a fan-zone chat built on the SayTV SDK, with a fallback form for choosing a chat username.
 * onViewCreated builds the chat id, title and header image from the navigation arguments. initView
 * creates two overlays, one for logged-out users and one for chat failure, then routes through
 * checkHasUsername. That leads either to the username form or to setUI, which logs in to SayTV if
 * needed, registers listeners, themes the chat view and finally runs initChat. Both overlays are
 * lateinit and must exist before any routing method runs, and the chat is unsubscribed through the
 * activity-scoped view model in onDestroy.
 */
package com.lanvalio.ui.fanzone

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanvalio.AppNavigationDirections
import com.lanvalio.R
import com.lanvalio.data.models.dtos.AppNavigationModel
import com.lanvalio.databinding.FragmentChatBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.isSuccessful
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.showSayTVUsernameErrorDialog
import com.lanvalio.internal.extensions.toDrawableResource
import com.lanvalio.internal.extensions.updateSayTVUsername
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ViewUtilities
import com.lanvalio.ui.base.fragments.BaseFragment
import com.lanvalio.ui.empty_state.EmptyState
import com.lanvalio.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.data.actions.ChatActionListener
import io.square1.saytvsdk.data.actions.DeepLinkActionListener
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Also acts as the listener for the logged-out overlay, whose button is handled by clickedButton
 * at the bottom of the class.
 */
@AndroidEntryPoint
class FanzoneFragment : Hilt_FanzoneFragment<FragmentChatBinding>(), EmptyState.Listener {

    /**
     * Reported to the shared view model as both the current page and the current page tag stream.
     */
    override val screenName: String = "fanzone_chat_screen"
    /**
     * Filled with item_id and item_name in onViewCreated, from the composed chat id and the title.
     */
    override val params: MutableMap<String, String> = mutableMapOf()

    private val viewModel: FanzoneViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Composed in onViewCreated from the navigation argument and tenant id, then passed to the
     * chat init call and to every analytics event.
     */
    private var chatId = ""
    private var chatTtitle: String = ""
    /**
     * Parsed as the header image URI in initChat when it is not blank, otherwise Uri.EMPTY is
     * used.
     */
    private var chatHeader: String = ""

    /**
     * Logged-out overlay, created in initView; reading either overlay before initView has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var emptyState: EmptyState
    /**
     * Overlay shown when the SDK is not initialized; its button retries the login and chat setup.
     */
    private lateinit var emptyStateChatFailed: EmptyState

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatBinding {
        return FragmentChatBinding.inflate(inflater, container, false)
    }

    /**
     * Decides which of the three states to show: the logged-out overlay, the username form or the
     * chat via setUI. It is also re-run after a successful username update, so that a newly set
     * name leads straight into the chat.
     */
    private fun checkHasUsername() {

        // Launched in the view lifecycle scope, so the check is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            // Check if user is logged in
            if (FlowUtilities.isUserLoggedIn().not()) {
                emptyState.attach()
                return@launch
            }

            // Both overlays are cleared before the branch below, so the username form is never
            // covered by a stale overlay.
            emptyStateChatFailed.detach()
            emptyState.detach()


            // Show the chat only once a chat username is set
            if (UserManager.hasChattingUserName()) {
                setUI()
            } else {
                binding.chatView.hide()
                binding.username.clLayout.show()
            }
        }
    }

    private fun customizeChatView() {

        // Picks the message-input drawable for the theme. A theme_id of 5 gives
        // input_chat_message_5, while 0 or 25 gives input_chat_message_1. Any exception while
        // building the name also falls back to input_chat_message_1, but a failure of that
        // fallback call itself is not caught.
        val whiteRound = try {
            if (selectedTheme.theme_id in 1..18)
                "input_chat_message_${selectedTheme.theme_id}".toDrawableResource()
            else
                "input_chat_message_1".toDrawableResource()
        } catch (e: Exception) {
            "input_chat_message_1".toDrawableResource()
        }

        // Header colours are resolved to colour values here through getColor and getDrawable,
        // unlike the setCustom calls further down.
        binding.chatView.headerView.customizeTheme {
            chatBackgroundColor = getColor(R.color.colorBlack)
            filtersTextColor = getColor(R.color.colorWhite)
            headerDescriptionTextColor = getColor(R.color.colorWhite)
            programTimeTextColor = getColor(R.color.colorWhite)
            quizTextColor = getColor(R.color.colorWhite)
            quizBackgroundDrawable = getDrawable(R.drawable.bg_saytv_greystroke)
            timeRemainingTextColor = getColor(R.color.colorBlack)
            settingsQuizBackground = getDrawable(R.drawable.saytv_full_chat_bg)
            settingsQuizTextColor = getColor(R.color.colorWhite)
            quizOptionsTextColor = getColor(R.color.colorWhite)
            quizTitleBackground = getDrawable(R.drawable.bg_saytv_greystroke)

            quizOptionProgressBarNormalColor = getColor(R.color.green)
            quizOptionProgressBarFilledColor = getColor(R.color.red)

            quizTitleTextColor = getColor(R.color.white)
            quizXButtonTintColor = getColor(R.color.white)
            quizCollapseButtonTintColor = getColor(R.color.white)
            quizOptionsButtonTextColor = getColor(R.color.white)
            quizOptionsButtonBackground = getDrawable(R.drawable.bg_saytv_whitestroke)
        }

        // The quiz result background is set through this setter and again as
        // quizResultItemBackgroundColor inside the theme block below, with the same colour.
        binding.chatView.commentsView.setQuizResultItemBackgroundColorValue(getColor(R.color.grey_light_color))

        binding.chatView.commentsView.customizeTheme {
            chatBackground = getDrawable(R.drawable.saytv_full_chat_bg)
            messageInputBackground = getDrawable(whiteRound)
            chatHintColor = getColor(R.color.grey_light_color)
            chatTextColor = getColor(R.color.button_text_color)

            quizTextColor = getColor(R.color.colorWhite)
            quizBackgroundDrawable = getDrawable(R.drawable.saytv_full_chat_bg)
            quizOptionsTextColor = getColor(R.color.colorWhite)
            quizTitleBackground = getDrawable(R.drawable.bg_saytv_whitestroke)
            quizResultItemBackgroundColor = getColor(R.color.grey_light_color)
            quizTitleTextColor = getColor(R.color.white)
            quizXButtonTintColor = getColor(R.color.white)
            quizCollapseButtonTintColor = getColor(R.color.white)
            quizOptionsButtonTextColor = getColor(R.color.white)
            quizOptionsButtonBackground = getDrawable(R.drawable.bg_saytv_whitestroke)
        }

        // These setters are given raw resource ids rather than resolved colour values.
        with(binding.chatView.commentsView) {
            setCustomFiltersBottomSheetBackgroundColor(R.color.colorBlack)
            setCustomFiltersBottomSheetBodyTextColor(R.color.colorWhite)
            setCustomFiltersBottomSheetTitleTextColor(R.color.colorWhite)
            setCustomFiltersBottomSheetCloseButtonTextColor(R.color.colorWhite)
            setCustomChatRulesButtonColor(R.color.white)
            setCustomChatRulesButtonTextColor(R.color.black)
            setCustomChatRulesTextColor(R.color.white)
            setCustomChatRulesBackgroundDrawable(R.drawable.bg_saytv_whitestroke)
        }
    }

    /**
     * Suspends while the SDK initializes the chat view. Callers run it last, after listeners and
     * theming are applied.
     */
    private suspend fun initChat() {
        binding.chatView.show()
        binding.username.clLayout.hide()

        // Any previous chat subscription is dropped before the new one is set up.
        CommonUtilities.unsubscribeChat()

        // The chat window runs from now until one day later. Auto-unsubscribe is off because this
        // fragment unsubscribes itself in onDestroy, and the language falls back to "en" when none
        // was chosen.
        val isSuccess = binding.chatView.init(

            // The chat ID
            chatId = chatId,

            // The chat header text
            chatName = chatTtitle,

            // The chat header image URI
            chatImage = if (chatHeader.isNotBlank()) Uri.parse(chatHeader) else Uri.EMPTY,

            // Chat start date
            startDate = Date(),

            // Chat end date, one day from now
            endDate = DateUtilities.dateByAddingDays(1),

            isFanzone = true,

            shouldAutoUnsubscribe = false,

            shouldDisplayQuizzes = false,

            displayButtonBar = true,

            // The user-facing chat language
            language = LocalizationManager.userSelectedLanguage ?: "en"
        ).isSuccessful()

        // On failure nothing else changes: the chat view stays visible, the overlays keep their
        // current state, and nothing is logged.
        if (isSuccess) {
            SayTVSdk.checkCurrentlySubscribedChat()
            // The chat is ready, so hide any empty state
            emptyStateChatFailed.detach()
            emptyState.detach()
        }
    }

    /**
     * Registers the chat-event and web-link listeners on the comments view. The handlers read
     * chatId and chatTtitle when an event fires, not when they are registered.
     */
    private fun sayTVListeners() {

        val chatActionListener = object : ChatActionListener {
            // Active-user counts and next-chat clicks only reach the default handlers; no
            // analytics are logged for them.
            override fun eventActiveUsers(activeUsers: Int) {
                super.eventActiveUsers(activeUsers)
            }

            override fun eventAddFavourite(userId: Int, commentId: Long, commentText: String) {
                super.eventAddFavourite(userId, commentId, commentText)

                analyticsManager.logSayTVAddFavouriteClicked(chatId, chatTtitle)
            }

            override fun eventEnterChatroom(userId: String, episodeId: Int) {
                super.eventEnterChatroom(userId, episodeId)
                analyticsManager.logSayTVEnterChatRoom(chatId, chatTtitle)
            }

            override fun eventFirstComment(userId: Int, commentText: String) {
                super.eventFirstComment(userId, commentText)
                analyticsManager.logSayTVFirstComment(chatId, chatTtitle)
            }

            override fun eventOnNextChatClicked() {
                super.eventOnNextChatClicked()
            }

            // The SDK's analytics map is forwarded as is, without the chat id or title.
            override fun eventOnUserAnalyticsRequested(analyticsInformation: Map<String, Any?>) {
                super.eventOnUserAnalyticsRequested(analyticsInformation)
                analyticsManager.logSayTVOnUserAnalyticsRequested(analyticsInformation)
            }

            override fun eventSendChat(userId: Int, commentText: String) {
                super.eventSendChat(userId, commentText)
                analyticsManager.logSayTVSendChatClicked(chatId, chatTtitle)
            }

            override fun eventTenthComment(userId: Int, commentText: String) {
                super.eventTenthComment(userId, commentText)
                analyticsManager.logSayTVTenthComment(chatId, chatTtitle)
            }
        }

        binding.chatView.commentsView.addChatActionListener(chatActionListener)
        binding.chatView.commentsView.addDeepLinkActionListener(object : DeepLinkActionListener {
            override fun eventWebLink(linkAndMetaDataPayload: Map<String, Any?>) {
                super.eventWebLink(linkAndMetaDataPayload)

                // toString on a missing key yields the text "null", so a payload without url or
                // title still navigates with that text.
                val url = linkAndMetaDataPayload["url"].toString()
                val title = linkAndMetaDataPayload["title"].toString()

                analyticsManager.logSayTVLinkPreview(chatId, chatTtitle, url, title)

                // Opens the tapped link in the in-app browser with its title; the two remaining
                // arguments are passed as null.
                val navigate = AppNavigationDirections.actionGlobalInAppBrowserFragment(
                    url,
                    title,
                    null,
                    null
                )
                navigationManager.navigateToScreen(navigate)
            }
        })
    }

    /**
     * Guards run in order: first app login (logged-out overlay), then SDK initialization (failure
     * overlay). Only when both pass does the SayTV login and chat setup start.
     */
    private fun setUI() {

        // Check if user is logged in
        if (FlowUtilities.isUserLoggedIn().not()) {
            emptyState.attach()
            return
        }


        emptyState.detach()

        // Check if SDK is initialized
        if (!SayTVSdk.isInitialized()) {
            emptyStateChatFailed.attach()
            return
        }

        emptyStateChatFailed.detach()

        // Log in to SayTV if needed, then initialize the chat view
        viewLifecycleOwner.lifecycleScope.launch {

            // Check if we're already logged in
            val currentlyLoggedInUser = SayTVSdk.getLoggedInUser()

            // If we're not logged in, let's try to log in
            if (currentlyLoggedInUser == null) {
                // SayTV login is attempted only when no SDK user exists and a customer id is
                // present. Its result is only logged, and the chat setup below runs whether or not
                // the login succeeded.
                if (UserManager.customerId.isNotEmpty()) {
                    // Log in the user
                    val isLoggedIn = SayTVSdk.login(
                        apiToken = Constants.SayTV.API_TOKEN,    // Send the API token of the SayTV app to use
                        externalId = UserManager.customerId// Send your unique identifier here
                    ).isSuccessful()

                    fastLog(
                        "is Login done Successfully " + isLoggedIn
                    )
                }
            }

            // Listeners and theming are applied before initChat, so the chat view is configured
            // before it loads.
            sayTVListeners()
            binding.chatView.isOverlay = false
            customizeChatView()
            initChat()
        }
    }

    /**
     * The dialog is attached to the child fragment manager under a fixed tag.
     */
    private fun showUsernameErrorDialog(title: String, subTitle: String) {
        showSayTVUsernameErrorDialog(
            title,
            subTitle,
            requireContext()
        ).show(childFragmentManager, "USERNAME_DIALOG_FRAGMENT")
    }

    /**
     * Unsubscribing goes through the activity-scoped MainViewModel.
     */
    private fun unsubscribeChat() {
        sharedViewModel.unsubscribeChat()
    }

    /**
     * Reads the typed name before launching, then submits it. On success it hides the keyboard,
     * shows a themed snackbar and re-runs checkHasUsername.
     */
    private fun updatingUsername() {
        val username: String = binding.username.etUserName.text.toString()
        viewLifecycleOwner.lifecycleScope.launch {
            updateSayTVUsername(
                username = username,
                success = {
                    fastLog("Result.Success")
                    ViewUtilities.hideKeyboardFrom(requireActivity())
                    CommonUtilities.generateThemedSnackbar(
                        requireContext(),
                        requireView(),
                        getString(R.string.username_successfully_updated),
                        selectedTheme.button_text_color, false
                    ) {}
                    checkHasUsername()

                },
                error = {
                    when (it) {
                        is SayException.UsernameTaken -> {
                            // A taken name gets its own strings. Forbidden and invalid names share
                            // the invalid strings, and any other error shows an empty title with
                            // the generic error title as the subtitle.
                            showUsernameErrorDialog(
                                getString(R.string.username_taken_title),
                                getString(R.string.username_taken_subtitle)
                            )
                        }

                        is SayException.ForbiddenUsername -> {
                            showUsernameErrorDialog(
                                getString(R.string.username_invalid_title),
                                getString(R.string.username_invalid_subtitle)
                            )
                        }

                        is SayException.InvalidUsername -> {
                            showUsernameErrorDialog(
                                getString(R.string.username_invalid_title),
                                getString(R.string.username_invalid_subtitle)
                            )
                        }

                        else -> {
                            showUsernameErrorDialog(
                                "",
                                getString(R.string.empty_state_error_title)
                            )
                        }
                    }
                }
            )
        }
    }

    override fun manageEvents() {
        super.manageEvents()

        // The keyboard Done action submits whatever is typed, without the length rule that gates
        // the button, and returns true to consume the action. Any other action returns false.
        binding.username.etUserName.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ViewUtilities.hideKeyboardFrom(requireActivity())
                updatingUsername()
                return@setOnEditorActionListener true
            }
            false
        }

        // Only afterTextChanged does anything; the other two callbacks are left empty.
        binding.username.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            // The button is enabled only for non-blank input of at least three characters. "ab"
            // and three spaces both disable it and show the shader, while "abc" enables it and
            // hides the shader.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isBlank() || editable.toString().length < 3) {
                    binding.username.btUsername.isEnabled = false
                    binding.username.shader.show()
                } else {
                    binding.username.btUsername.isEnabled = true
                    binding.username.shader.hide()
                }
            }
        })

        binding.username.btUsername.setOnClickListener {
            updatingUsername()
        }

    }

    /**
     * Adds nothing to the base class behaviour.
     */
    override fun manageSubscriptions() {
        super.manageSubscriptions()
    }

    /**
     * The chat is unsubscribed before the base class teardown runs.
     */
    override fun onDestroy() {
        unsubscribeChat()
        super.onDestroy()
    }

    /**
     * Reads the navigation arguments and sets up the toolbar, app bar and username form. The chat
     * fields are assigned before super.onViewCreated is called.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        val args = arguments?.let { FanzoneFragmentArgs.fromBundle(it) }

        val temChatId: String? = args?.chatId
        // Ids already containing "FZ" only get the tenant suffix, so "FZ_12" with tenant 3 becomes
        // "FZ_12_3". Other ids are wrapped, so "12" becomes "FZ_CATEGORY_12_3". With no arguments
        // the interpolated id is the text "null".
        chatId = if (temChatId?.contains("FZ") == true) {
            "${temChatId}_${TenantManager.tenantId}"
        } else {
            "FZ_CATEGORY_${temChatId}_${TenantManager.tenantId}"
        }

        chatTtitle = args?.chatTitle ?: ""

        fastLog("CHAT ID = $chatId")
        fastLog("CHAT TITLE = $chatTtitle")

        chatHeader = args?.chatHeader.toString()
        fastLog("CHAT header = $chatHeader")

        params["item_id"] = chatId
        params["item_name"] = chatTtitle

        // The toolbar title is set before super.onViewCreated runs.
        mainUiManager.setToolbarTitle(getString(R.string.chat))
        super.onViewCreated(view, savedInstanceState)

        sharedViewModel.setCurrentPage(screenName)
        sharedViewModel.setCurrentPageTagStream(screenName)

        makeAppBarFixed()

        mainUiManager.updateToolbarVisibility(true)
        mainUiManager.setAppBarLayoutExpanded(true)
        mainUiManager.setAppBarSeparatorSticky(true)

        // The form starts disabled with the shader shown, matching the text watcher's result for
        // empty input.
        binding.username.clTheme.setStrokeColor(selectedTheme.selected_indicator_page)
        binding.username.btUsername.isEnabled = false
        binding.username.shader.show()
    }

    override fun initView() {
        super.initView()

        // Both overlays attach to the same root layout and start detached; the routing at the end
        // of this method decides which one is shown.
        emptyState = EmptyState(
            type = EmptyState.Companion.StateType.ChatNotLoggedIn,
            context = requireContext(),
            root = binding.clLayout,
            listener = this
        )
        emptyState.detach()

        emptyStateChatFailed = EmptyState(
            type = EmptyState.Companion.StateType.ChatFailed,
            context = requireContext(),
            root = binding.clLayout,
            listener = object : EmptyState.Listener {
                // Retry for a failed chat. It shows a snackbar if the SDK is still not
                // initialized. Otherwise it repeats setUI's SayTV login and chat setup, without
                // the app-login and username checks that setUI and checkHasUsername apply.
                override fun clickedButton(isBackToHome: Boolean?) {

                    // Check if SDK is initialized
                    if (SayTVSdk.isInitialized().not()) {
                        CommonUtilities.generateThemedSnackbar(
                            requireContext(),
                            requireView(),
                            getString(R.string.chat_unavailable),
                            selectedTheme.button_text_color, false
                        ) {}
                        return
                    }

                    // Log in to SayTV if needed, then initialize the chat view
                    viewLifecycleOwner.lifecycleScope.launch {

                        // Check if we're already logged in
                        val currentlyLoggedInUser = SayTVSdk.getLoggedInUser()

                        // If we're not logged in, let's try to log in
                        if (currentlyLoggedInUser == null) {
                            if (UserManager.customerId.isNotEmpty()) {

                                // Log in the user
                                val isLoggedIn = SayTVSdk.login(
                                    apiToken = Constants.SayTV.API_TOKEN,    // Send the API token of the SayTV app to use
                                    externalId = UserManager.customerId// Send your unique identifier here
                                ).isSuccessful()

                                fastLog(
                                    "is Login done Successfully " + isLoggedIn
                                )
                            }
                        }

                        sayTVListeners()
                        binding.chatView.isOverlay = false
                        customizeChatView()
                        initChat()
                    }
                }
            }
        )

        // Hide chat failure state initially
        emptyStateChatFailed.detach()

        // Check if SDK is initialized
        if (SayTVSdk.isInitialized())
            // With the SDK ready, routing continues through checkHasUsername; otherwise the
            // failure overlay is shown.
            checkHasUsername()
        else emptyStateChatFailed.attach()
    }

    /**
     * Handles the logged-out overlay's button by sending a logged-out user to the landing screen,
     * with a navigation model pointing from the chat to the landing fragment. For a logged-in user
     * it does nothing, and isBackToHome is not read.
     */
    override fun clickedButton(isBackToHome: Boolean?) {
        if (FlowUtilities.isUserLoggedIn().not()) {
            val navigate = AppNavigationDirections.actionGlobalLandingFragment().apply {
                this.setNavigationModel(
                    AppNavigationModel(
                        R.id.chatFragment,
                        R.id.landingFragment,
                        null,
                        false
                    )
                )
            }
            navigationManager.navigateToScreen(navigate)
        }
    }
}
