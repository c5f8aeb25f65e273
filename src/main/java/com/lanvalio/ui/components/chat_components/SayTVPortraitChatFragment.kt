/*
 * Shows a portrait bottom-sheet chat that first asks for a username and then switches to the chat
 * view. newInstance packs the settings into the arguments bundle, and onViewCreated reads them
 * back. It then sizes the views in initPortraitView and wires listeners in manageEvents, so the
 * arguments must be read before sizing. refresh reapplies the same settings on a live instance,
 * while setHeightCollapsed and setHeightExpanded animate whichever view is showing between
 * realViewHeight and chatViewMinimumHeight.
 */
package com.lanvalio.ui.components.chat_components

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvalio.R
import com.lanvalio.internal.extensions.animateHeightFromTo
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.setHeightTo
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.showSayTVUsernameErrorDialog
import com.lanvalio.internal.extensions.slideToBottom
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.extensions.updateSayTVUsername
import com.lanvalio.ui.components.themes.ThemedConstraintLayout
import io.square1.saytvsdk.core.exception.SayException
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SayTVPortraitChatFragment : SayTVChatFragment() {

    /**
     * Collapsed height for both the chat and the username panel; only refresh changes it from the
     * toPx(110) default.
     */
    private var chatViewMinimumHeight: Int = toPx(110)
    /**
     * Placeholder until onViewCreated copies ARG_VIEW_HEIGHT in; Bundle.getInt gives 0 if that key
     * is absent.
     */
    private var viewHeight: Int = toPx(110)
    private fun initPortraitView() {
        this.etUserName = requireView().findViewById(R.id.etUserName)
        (requireView().findViewById<View>(R.id.clTheme) as ThemedConstraintLayout).setStrokeColor(
            selectedTheme.selected_indicator_page
        )
        // A fixed strip is subtracted from the given height; for example, if toPx(35) yields 105,
        // a viewHeight of 600 leaves a realViewHeight of 495.
        val viewFixedWith = toPx(35)
        this.realViewHeight = viewHeight - viewFixedWith
        // The failure state fills the whole viewHeight, while the chat gets the reduced
        // realViewHeight.
        this.emptyStateChatFailed.view.layoutParams.height = viewHeight
        this.chatView?.setHeightTo(realViewHeight)
        initiatingTheChatFragment()
    }

    fun manageEvents() {

        this.btUsername?.setOnClickListener {
            // The text is read at click time, outside the coroutine, so edits made while the
            // update runs do not change the submitted name.
            val userName = this.etUserName?.text.toString()
            launch {
                userName.updateSayTVUsername({
                    fastLog("Result.Success")
                    // On success the prompt is removed and the chat is shown before the SDK load
                    // starts.
                    this@SayTVPortraitChatFragment.clUserName?.visibility = View.GONE
                    this@SayTVPortraitChatFragment.chatView?.visibility = View.VISIBLE
                    loadingTheChatInSDK()
                }, { error ->
                    when (error) {
                        is SayException.UsernameTaken -> showUsernameErrorDialog(
                            getString(R.string.username_taken_title),
                            getString(R.string.username_taken_subtitle)
                        )
                        is SayException.ForbiddenUsername -> showUsernameErrorDialog(
                            getString(R.string.username_invalid_title),
                            getString(R.string.username_invalid_subtitle)
                        )
                        is SayException.InvalidUsername -> showUsernameErrorDialog(
                            getString(R.string.username_invalid_title),
                            getString(R.string.username_invalid_subtitle)
                        )
                        else -> showUsernameErrorDialog(
                            "",
                            getString(R.string.empty_state_error_title)
                        )
                    }
                })
            }
        }
        this.etUserName?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // The button is enabled only for at least three characters that are not all
                // whitespace: "ab" and "   " both keep it disabled, while "abc" enables it and
                // hides the shader.
                if (s.isNotBlank() && s.toString().length >= 3) {
                    this@SayTVPortraitChatFragment.btUsername?.isEnabled = true
                    this@SayTVPortraitChatFragment.shader?.hide()
                } else {
                    this@SayTVPortraitChatFragment.btUsername?.isEnabled = false
                    this@SayTVPortraitChatFragment.shader?.show()
                }
            }
        })

        this.ibCloseChat?.setOnClickListener {
            listener?.closedChat()
            analyticsManager.logSayTVChatCloseButtonClicked(chatId.toString(), chatName)
            // dismiss runs in the slide callback, after the sheet has moved off screen, rather
            // than cutting the animation short.
            this.bottomSheet?.slideToBottom {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_say_tv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new Job is assigned before manageEvents registers the click handler that calls launch.
        job = Job()
        arguments?.let {
            isPromptsForUserName = it.getBoolean("ARG_IS_PROMPT_FOR_USER")
            closeChat = it.getBoolean("ARG_CLOSE_CHAT")
            shouldSetHeight = it.getBoolean("ARG_SHOULD_SET_HEIGHT")
            viewHeight = it.getInt("ARG_VIEW_HEIGHT")
            activeUserThreshold = it.getInt("ARG_ACTIVE_USER_THRESHOLD")
            // The casts need both dates to be present; newInstance always stores them.
            startDate = it.getSerializable("ARG_START_DATE") as Date
            endDate = it.getSerializable("ARG_END_DATE") as Date
            chatId = it.getString("ARG_CHAT_ID")
            chatName = it.getString("ARG_CHAT_NAME")
            chatImage = it.getString("ARG_CHAT_IMAGE")
        }
        // Sets the starting state to match what afterTextChanged gives for an empty field.
        this.btUsername?.isEnabled = false
        this.shader?.show()
        initPortraitView()
        manageEvents()
    }

    fun refresh(
        closeChat: Boolean,
        viewHeight: Int,
        startDate: Date,
        endDate: Date,
        chatId: String? = null,
        chatName: String? = null,
        chatImage: String? = null,
        chatViewMinimumHeight: Int = toPx(110),
        listener: Listener? = null,
        activeUsersThreshold: Int
    ) {
        this.closeChat = closeChat
        this.viewHeight = viewHeight
        this.startDate = startDate
        this.endDate = endDate
        this.chatId = chatId
        this.chatName = chatName
        this.chatImage = chatImage
        this.chatViewMinimumHeight = chatViewMinimumHeight
        super.listener = listener
        // Passes the new chat identity and threshold to the base refresh, then recomputes the
        // sizes from the new viewHeight.
        refresh(chatId, chatName, activeUsersThreshold, chatImage)
        initPortraitView()
    }

    /**
     * Always animates from realViewHeight, whatever the current height; in the username state it
     * also hides the header views.
     */
    fun setHeightCollapsed() {
        if (this.chatView?.visibility == View.VISIBLE) {
            this.chatView?.animateHeightFromTo(this.realViewHeight, this.chatViewMinimumHeight)
        } else {
            this.clUserName?.animateHeightFromTo(this.realViewHeight, this.chatViewMinimumHeight)
            this.tvTitle?.visibility = View.GONE
            this.tvSubTitle?.visibility = View.GONE
            this.tvChat?.visibility = View.GONE
            this.ibCloseChat?.visibility = View.GONE
        }
    }

    fun setHeightExpanded() {
        if (this.chatView?.visibility == View.VISIBLE) {
            this.chatView?.let {
                // Animates only from exactly the collapsed height, so calling expand again on an
                // expanded view does nothing.
                if (it.height == this.chatViewMinimumHeight) {
                    it.animateHeightFromTo(this.chatViewMinimumHeight, this.realViewHeight)
                }
            }
        } else {
            this.clUserName?.let {
                // The header views come back even when no height animation runs.
                this.tvTitle?.visibility = View.VISIBLE
                this.tvSubTitle?.visibility = View.VISIBLE
                this.tvChat?.visibility = View.VISIBLE
                this.ibCloseChat?.visibility = View.VISIBLE
                if (it.height == this.chatViewMinimumHeight)
                    it.animateHeightFromTo(this.chatViewMinimumHeight, this.realViewHeight)
            }
        }
    }

    companion object {
        fun newInstance(
            closeChat: Boolean = false,
            viewHeight: Int,
            startDate: Date,
            endDate: Date,
            chatId: String? = null,
            chatName: String? = null,
            chatImage: String? = null,
            listener: Listener? = null,
            activeUserThreshold: Int = 25
        ) =
            SayTVPortraitChatFragment().apply {
                // ARG_SHOULD_SET_HEIGHT and ARG_IS_PROMPT_FOR_USER are always true here;
                // onViewCreated reads every key written below.
                arguments = Bundle().apply {
                    putBoolean("ARG_CLOSE_CHAT", closeChat)
                    putBoolean("ARG_SHOULD_SET_HEIGHT", true)
                    putBoolean("ARG_IS_PROMPT_FOR_USER", true)
                    putInt("ARG_VIEW_HEIGHT", viewHeight)
                    putInt("ARG_ACTIVE_USER_THRESHOLD", activeUserThreshold)
                    putSerializable("ARG_START_DATE", startDate)
                    putSerializable("ARG_END_DATE", endDate)
                    putString("ARG_CHAT_ID", chatId)
                    putString("ARG_CHAT_NAME", chatName)
                    putString("ARG_CHAT_IMAGE", chatImage)
                }
                // The listener is handed over directly rather than through the bundle.
                setChatListener(listener)
            }
    }

    /**
     * Builds the dialog and shows it on childFragmentManager under
     * UsernameErrorDialogFragment.TAG.
     */
    private fun showUsernameErrorDialog(title: String, message: String) =
        showSayTVUsernameErrorDialog(title, message, requireContext()).show(
            childFragmentManager,
            UsernameErrorDialogFragment.TAG
        )
}
