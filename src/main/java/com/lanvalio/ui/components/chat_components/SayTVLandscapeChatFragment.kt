/*
 * Shows the chat as a landscape side panel: newInstance packs the settings into an arguments
 * bundle and sets the listener, and onViewCreated copies them into fields inherited from
 * SayTVChatFragment. Only after that does it size the view and wire the buttons, because
 * initLandscapeView needs viewHeight from the arguments. Closing, by button or
 * dismissWithAnimation, slides bottomSheet to the right and then tells the listener and dismisses
 * the fragment.
 */
package com.lanvalio.ui.components.chat_components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvalio.R
import com.lanvalio.internal.extensions.slideToRight
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.utilities.DeviceScreen
import java.util.Date
import kotlinx.coroutines.Job

/**
 * use just like normal fragment
 *
 */
class SayTVLandscapeChatFragment : SayTVChatFragment() {
    // Bottom sheet width
    private val sideSheetWidth = (DeviceScreen.screenWidth * 0.35).toInt()

    /**
     * Default used only when there are no arguments; onViewCreated replaces it with
     * ARG_VIEW_HEIGHT.
     */
    private var viewHeight = 110.toPx()


    companion object {
        // Keys must match those read in onViewCreated; the height flag is always false and the
        // username prompt flag always true.
        fun newInstance(
            closeChat: Boolean = false,
            viewHeight: Int,
            startDate: Date,
            endDate: Date,
            chatId: String? = null,
            chatName: String? = null,
            chatImage: String? = null,
            listener: SayTVChatFragment.Listener? = null,
            activeUserThreshold: Int = 25
        ) = SayTVLandscapeChatFragment().also {
            val bundle = Bundle()

            bundle.putBoolean("ARG_CLOSE_CHAT", closeChat)
            bundle.putBoolean("ARG_SHOULD_SET_HEIGHT", false)
            bundle.putBoolean("ARG_IS_PROMPT_FOR_USER", true)
            bundle.putInt("ARG_VIEW_HEIGHT", viewHeight)
            bundle.putInt("ARG_ACTIVE_USER_THRESHOLD", activeUserThreshold)
            bundle.putSerializable("ARG_START_DATE", startDate)
            bundle.putSerializable("ARG_END_DATE", endDate)
            bundle.putString("ARG_CHAT_ID", chatId)
            bundle.putString("ARG_CHAT_NAME", chatName)
            bundle.putString("ARG_CHAT_IMAGE", chatImage)

            it.arguments = bundle
            it.setChatListener(listener)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_landscape_say_tv, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new Job is made each time the view is created, before any chat setup runs.
        job = Job()

        val args = arguments
        if (args != null) {
            isPromptsForUserName = args.getBoolean("ARG_IS_PROMPT_FOR_USER")
            closeChat = args.getBoolean("ARG_CLOSE_CHAT")
            shouldSetHeight = args.getBoolean("ARG_SHOULD_SET_HEIGHT")
            viewHeight = args.getInt("ARG_VIEW_HEIGHT")
            activeUserThreshold = args.getInt("ARG_ACTIVE_USER_THRESHOLD")
            // These casts throw if the dates are missing, but newInstance always stores non-null
            // ones.
            startDate = args.getSerializable("ARG_START_DATE") as Date
            endDate = args.getSerializable("ARG_END_DATE") as Date
            chatId = args.getString("ARG_CHAT_ID")
            chatName = args.getString("ARG_CHAT_NAME")
            chatImage = args.getString("ARG_CHAT_IMAGE")
        }

        initLandscapeView()
        manageEvents()
    }


    private fun initLandscapeView() {
        val marginSpacing = 32.toPx()

        // Content height is viewHeight minus a 32.toPx() margin: viewHeight 400 with a margin of
        // 96 gives 304.
        realViewHeight = viewHeight - marginSpacing

        // The failed-chat empty state uses the full height, without the margin.
        emptyStateChatFailed.view.layoutParams.height = viewHeight

        initiatingTheChatFragment()
    }


    /**
     * completion is invoked right after the slide starts, not from the slide callback, so it may
     * run before dismiss.
     */
    fun dismissWithAnimation(completion: ((Unit) -> Unit)? = null) {
        releasingSayTVListenersAndPoppingFragment()

        completion?.invoke(Unit)
    }


    private fun releasingSayTVListenersAndPoppingFragment() {
        // With a null bottomSheet nothing happens: the listener is not told and the fragment stays
        // open.
        bottomSheet?.slideToRight {
            listener?.dismissLandscapeChat()
            dismiss()
        }
    }

    fun manageEvents(){
        btUsername?.setOnClickListener{
            listener?.moveToPortrait()
        }


        ibCloseChat?.setOnClickListener {
            // chatId.toString() logs the text "null" when no id was given.
            analyticsManager.logSayTVChatCloseButtonClicked(chatId.toString(), chatName)

            releasingSayTVListenersAndPoppingFragment()
        }

    }
}
