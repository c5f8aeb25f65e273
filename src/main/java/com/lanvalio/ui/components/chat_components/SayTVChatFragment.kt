/*
 * Hosts a SayTV live chat inside a bottom sheet and decides whether the user sees the chat or a
 * user-name prompt. The expected order is refresh to store the chat fields, then onViewCreated,
 * which calls initView to bind views and register SDK listeners, then initiatingTheChatFragment,
 * which picks the chat or the prompt. loadingTheChatInSDK logs in, configures and initialises the
 * chat view, and dismiss unsubscribes and removes the fragment. Every coroutine here is a child of
 * the shared job on the main dispatcher unless it is given its own Job.
 */
package com.lanvalio.ui.components.chat_components

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.customizeLiveChat
import com.lanvalio.internal.extensions.isSuccessful
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.setHeightTo
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.managers.AnalyticsManager
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.MainUiManager
import com.lanvalio.internal.managers.NavigationManager
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.ViewUtilities
import com.lanvalio.ui.components.themes.ThemedButton
import com.lanvalio.ui.components.themes.ThemedConstraintLayout
import com.lanvalio.ui.empty_state.EmptyState

import dagger.hilt.android.AndroidEntryPoint

import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.scenes.chat.SayTVChatView
import io.square1.saytvsdk.data.actions.ChatActionListener
import io.square1.saytvsdk.data.actions.DeepLinkActionListener

import java.util.Date

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class SayTVChatFragment : Hilt_SayTVChatFragment(), CoroutineScope {
    /**
     * Argument key names; no code in this class reads them.
     */
    companion object {
        const val ARG_END_DATE = "ARG_END_DATE"
        const val ARG_CLOSE_CHAT = "ARG_CLOSE_CHAT"
        const val ARG_START_DATE = "ARG_START_DATE"
        const val ARG_CHAT_NAME = "ARG_CHAT_NAME"
        const val ARG_CHAT_ID = "ARG_CHAT_ID"
        const val ARG_CHAT_IMAGE = "ARG_CHAT_IMAGE"
        const val ARG_IS_PROMPT_FOR_USER = "ARG_IS_PROMPT_FOR_USER"
        const val ARG_ACTIVE_USER_THRESHOLD = "ARG_ACTIVE_USER_THRESHOLD"
        const val ARG_SHOULD_SET_HEIGHT = "ARG_SHOULD_SET_HEIGHT"
        const val ARG_VIEW_HEIGHT = "ARG_VIEW_HEIGHT"
    }

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var mainUiManager: MainUiManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    lateinit var navigationManager: NavigationManager
    var listener: Listener? = null
    var chatView: SayTVChatView? = null
    var clChannel: ThemedConstraintLayout? = null
    var clUserName: ConstraintLayout? = null
    var etUserName: EditText? = null
    var btUsername: ThemedButton? = null
    var bottomSheet: ConstraintLayout? = null
    var tvChat: TextView? = null
    var tvTitle: TextView? = null
    var tvSubTitle: TextView? = null
    var tvActiveUsers: TextView? = null
    var ibCloseChat: AppCompatImageButton? = null
    var shader: View? = null
    var ivChannelIcon: ImageView? = null
    /**
     * Passed unchanged to chatView.init along with endDate; nothing in this class changes either
     * date after construction.
     */
    var startDate: Date = DateUtilities.today()
    var endDate: Date = DateUtilities.today()
    /**
     * Picks the error texts in loadingTheChatInSDK: close_chat strings when true, next_chat
     * strings otherwise.
     */
    var closeChat = false
    /**
     * When false, the chat loads without checking whether a chatting user name exists.
     */
    var isPromptsForUserName = true
    var shouldSetHeight = true
    /**
     * Used in two places: passed to chatView.init and compared in eventActiveUsers, where a count
     * equal to the threshold is already shown.
     */
    var activeUserThreshold: Int = 25
    var chatId: String? = null
    var chatName: String? = null
    var chatImage: String? = null
    /**
     * Applied to clUserName only when shouldSetHeight is true; it stays 0 unless a caller sets it.
     */
    var realViewHeight: Int = 0
    /**
     * Created in initView, so any call that touches it before the view exists throws.
     */
    lateinit var emptyStateChatFailed: EmptyState

    // CoroutineScope Implementation
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    var job: Job = Job()

    /**
     * Kept in a field so dismiss can remove the same instance it registered.
     */
    var chatActionListener: ChatActionListener? = null

    /**
     * Read from themeManager on each access, so it follows theme changes.
     */
    val selectedTheme: ThemeDto get() = themeManager.selectedTheme


    /**
     * parentFragmentManager throws when the fragment is not attached, and that exception is only
     * logged here.
     */
    private fun removeChatBottomSheetView() {
        try {
            parentFragmentManager
                .beginTransaction()
                .remove(this@SayTVChatFragment)
                .commit()
        } catch (e: Exception) {
            fastLog("Exception ${e.message}")
        }
    }

    /**
     * After this, SDK callbacks such as nextChat or link previews no longer reach the host.
     */
    private fun removeListener() {
        listener = null
    }


    private fun showChatView() {
        chatView?.visibility = View.VISIBLE
        clUserName?.visibility = View.GONE

    }

    /**
     * clUserName is sized before it is shown, so the prompt takes the chat's height.
     */
    private fun showUserNameView() {
        chatView?.visibility = View.GONE
        if (shouldSetHeight) {
            clUserName?.setHeightTo(realViewHeight)
        }
        clUserName?.show()
    }

    /**
     * Cancels job first so pending loads stop, then unsubscribes. The listener is cleared and the
     * callback runs before the unsubscribe coroutine finishes.
     */
    fun dismiss(callback: ((Unit) -> Unit)? = null) {
        job.cancel()
        // NonCancellable replaces the cancelled job as parent, so this coroutine still runs after
        // job.cancel() above.
        launch(Dispatchers.IO + NonCancellable) {
            // A null chatView yields null, which takes the else branch. Both branches remove the
            // action listener and the fragment; only success also cancels job again.
            chatView?.unsubscribe().also {
                if (it is Result.Success) {
                    fastLog("Chat Unsubscribed successfully")
                    job.cancel()
                    fastLog("job canceled")
                    chatActionListener?.let { chatView?.removeChatActionListener(it) }
                    removeChatBottomSheetView()
                } else {
                    chatActionListener?.let { chatView?.removeChatActionListener(it) }
                    removeChatBottomSheetView()
                }
            }
        }
        // requireActivity throws when detached; that is logged and dismissal continues.
        try {
            requireActivity().let { ViewUtilities.hideKeyboardFrom(it) }
        } catch (e: Exception) {
            fastLog("Exception ${e.message}")
        }
        removeListener()
        callback?.invoke(Unit)
    }

    /**
     * Routes back through whatever click handler is set on ibCloseChat, so back behaves like the
     * close button; nothing happens while the button is null.
     */
    fun dismissChatWhenBackIsClicked() {
        ibCloseChat?.performClick()
    }

    /**
     * Called from onViewCreated; requireView throws if it runs before a view exists.
     */
    fun initView() {
        clUserName = requireView().findViewById(R.id.clUserName)
        bottomSheet = requireView().findViewById(R.id.bottomSheet)
        tvChat = requireView().findViewById(R.id.tvChat)
        tvTitle = requireView().findViewById(R.id.tvTitle)
        tvSubTitle = requireView().findViewById(R.id.tvSubTitle)
        ibCloseChat = requireView().findViewById(R.id.ibCloseChat)
        chatView = requireView().findViewById(R.id.chatView)
        btUsername = requireView().findViewById(R.id.btUsername)
        shader = requireView().findViewById(R.id.shader)
        tvActiveUsers = requireView().findViewById(R.id.tvActiveUsers)
        ivChannelIcon = requireView().findViewById(R.id.ivChannelIcon)
        clChannel = requireView().findViewById(R.id.clChannel)

        // Built over bottomSheet and detached at the end of this method, so it shows only when a
        // later load attaches it.
        emptyStateChatFailed = EmptyState(
            EmptyState.Companion.StateType.ChatFailedBottomSheet,
            requireContext(),
            bottomSheet,
            object : EmptyState.Listener {
                override fun clickedButton(isBackToHome: Boolean?) {
                    // TODO Not Implemented
                }
            }
        )
        // Registered on chatView through also, and stored for removal in dismiss.
        chatActionListener = object : ChatActionListener {
            override fun eventOnNextChatClicked() {
                super.eventOnNextChatClicked()
                analyticsManager.logSayTVNextChat(chatId, chatName)
                listener?.nextChat()
            }

            override fun eventActiveUsers(activeUsers: Int) {
                super.eventActiveUsers(activeUsers)
                // With threshold 25, a count of 30 shows "30" and a count of 10 hides the label.
                if (activeUsers >= activeUserThreshold) {
                    tvActiveUsers?.text = activeUsers.toString()
                    tvActiveUsers?.show()
                } else {
                    tvActiveUsers?.hide()
                }
            }

            override fun eventOnUserAnalyticsRequested(analyticsInformation: Map<String, Any?>) {
                super.eventOnUserAnalyticsRequested(analyticsInformation)
                analyticsManager.logSayTVOnUserAnalyticsRequested(analyticsInformation)
            }

            // The SDK's userId and episodeId are ignored; analytics get this fragment's chat id
            // and name.
            override fun eventEnterChatroom(userId: String, episodeId: Int) {
                super.eventEnterChatroom(userId, episodeId)
                analyticsManager.logSayTVEnterChatRoom(this@SayTVChatFragment.chatId, chatName)
            }

            override fun eventFirstComment(userId: Int, commentText: String) {
                super.eventFirstComment(userId, commentText)
                analyticsManager.logSayTVFirstComment(this@SayTVChatFragment.chatId, chatName)
            }

            override fun eventSendChat(userId: Int, commentText: String) {
                super.eventSendChat(userId, commentText)
                analyticsManager.logSayTVSendChatClicked(this@SayTVChatFragment.chatId, chatName)
            }

            override fun eventAddFavourite(userId: Int, commentId: Long, commentText: String) {
                super.eventAddFavourite(userId, commentId, commentText)
                analyticsManager.logSayTVAddFavouriteClicked(this@SayTVChatFragment.chatId, chatName)
            }

            override fun eventTenthComment(userId: Int, commentText: String) {
                super.eventTenthComment(userId, commentText)
                analyticsManager.logSayTVTenthComment(this@SayTVChatFragment.chatId, chatName)
            }
        }.also {
            chatView?.addChatActionListener(it)
        }

        // This listener is not stored, so dismiss does not remove it.
        chatView?.addDeepLinkActionListener(object : DeepLinkActionListener {
            override fun eventWebLink(linkAndMetaDataPayload: Map<String, Any?>) {
                super.eventWebLink(linkAndMetaDataPayload)
                // A missing key gives the string "null", because toString on a null value returns
                // "null".
                val url = linkAndMetaDataPayload["url"].toString()
                val title = linkAndMetaDataPayload["title"].toString()
                analyticsManager.logSayTVLinkPreview(this@SayTVChatFragment.chatId.toString(), chatName, url, title)
                listener?.previewLinkClicked(linkAndMetaDataPayload)
                // The host is told about the link first, then the chat is dismissed.
                dismiss()
            }
        })
        emptyStateChatFailed.detach()
    }

    fun initiatingTheChatFragment() {
        // The channel frame appears only for a non-blank image, but the icon load below runs even
        // when chatImage is null or blank.
        if (!chatImage.isNullOrBlank()) {
            clChannel?.setStrokeColor(selectedTheme.selected_indicator_page)
            clChannel?.show()
        } else clChannel?.hide()
        ivChannelIcon?.let {
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                it,
                chatImage,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                null,
                34.toPx(),
                34.toPx()
            )
        }
        // Runs on the main dispatcher. It loads the chat when no prompt is needed or a name
        // already exists, and otherwise shows the name prompt.
        launch {
            if (!isPromptsForUserName) {
                loadingTheChatInSDK()
                showChatView()
            } else {
                val hasName = UserManager.hasChattingUserName()
                if (hasName) {
                    loadingTheChatInSDK()
                    showChatView()
                } else {
                    showUserNameView()
                }
            }
        }
    }

    fun loadingTheChatInSDK() {
        // These guards return without attaching the empty state, so a hidden or detached fragment
        // just stays unloaded.
        if (isDetached) return
        if (!isVisible) return
        if (isHidden) return

        try {
            // If the SDK is not initialised, the failure empty state is shown instead of a chat.
            if (SayTVSdk.isInitialized()) {
                emptyStateChatFailed.detach()
                // The load runs as a child of the scope job, so later dismiss and onDestroy calls
                // cancel it.
                launch {
                    try {
                        // Logs in only when the SDK has no user yet. A failed login is logged and
                        // loading goes on anyway.
                        // As in FanzoneFragment, a guest (no customer id) skips the login: the SDK refuses an empty id.
                        if (SayTVSdk.getLoggedInUser() == null && UserManager.getCustomerId().isNotEmpty()) {
                            val isSuccessful = SayTVSdk.login(
                                Constants.SayTV.API_TOKEN,
                                UserManager.getCustomerId()
                            ).isSuccessful()
                            fastLog("isLoginSuccessfull $isSuccessful")
                        }
                        fastLog("Chat id = $chatId")
                        fastLog("Chat name = $chatName")
                        fastLog("Chat image = $chatImage")
                        fastLog("Chat startDate = $startDate")
                        fastLog("Chat endDate = $endDate")

                        // Runs before each new init, ahead of any chat-view configuration.
                        CommonUtilities.unsubscribeChat()
                        if (closeChat) {
                            chatView?.setErrorText(com.lanvalio.internal.extensions.getString(R.string.close_chat))
                            chatView?.setErrorMessageText(com.lanvalio.internal.extensions.getString(R.string.close_chat_desc))
                        } else {
                            chatView?.setErrorText(com.lanvalio.internal.extensions.getString(R.string.next_chat))
                            chatView?.setErrorMessageText(com.lanvalio.internal.extensions.getString(R.string.next_chat_desc))
                        }
                        chatView?.isOverlay = false
                        chatView?.customizeLiveChat(selectedTheme)
                        chatView?.setQuizResultItemBackgroundColorValue(getColor(R.color.grey_light_color))

                        // A null chatId becomes the string "null", a null chatName becomes "", and
                        // a missing language falls back to "en".
                        chatView?.init(
                            chatId.toString(),
                            chatName ?: "",
                            Uri.EMPTY,
                            startDate,
                            endDate,
                            false,
                            true,
                            true,
                            false,
                            LocalizationManager.userSelectedLanguage ?: "en",
                            activeUserThreshold
                        )
                    } catch (e: Exception) {
                        // Exceptions inside the launched load end here, so they do not attach the
                        // empty state; only the synchronous part reaches the outer catch.
                        crashLog("Load Chat SDK", e)
                    }
                }
            } else {
                emptyStateChatFailed.attach()
            }
        } catch (e: Exception) {
            // Covers failures before the launch, such as the SDK check; the user then sees the
            // failure empty state.
            e.printStackTrace()
            emptyStateChatFailed.attach()
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_sheet_say_tv, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending loads when the fragment is destroyed; nothing in this class creates a new
        // job afterwards, so later launches on it do not run.
        job.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Only stores the values and does not reload; a caller must run initiatingTheChatFragment
     * afterwards. Omitting activeUserThreshold resets it to 25.
     */
    fun refresh(
        chatId: String? = null,
        chatName: String? = null,
        activeUserThreshold: Int = 25,
        channelImage: String? = null,
    ) {
        this.chatId = chatId
        this.chatName = chatName
        this.activeUserThreshold = activeUserThreshold
        this.chatImage = channelImage
    }

    fun setChatListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Of these, this class calls only nextChat and previewLinkClicked; dismissLandscapeChat has an
     * empty default, so implementers may skip it.
     */
    interface Listener {
        fun nextChat()
        fun closedChat()
        fun previewLinkClicked(linkAndMetaDataPayload: Map<String, Any?>)
        fun moveToPortrait()

        fun dismissLandscapeChat() {
        }
    }


}
