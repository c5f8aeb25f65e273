/*
 * Shows a comments widget inside a bottom sheet fragment whose height is set by the caller.
 * newInstance packs the item data into the arguments Bundle, and onViewCreated reads it back and
 * works out the sheet height. It then builds the manager, with its error and event listeners and
 * an optional SSO login, and then binds the views and loads the comment page URL. The close button
 * slides the sheet down and then removes the fragment. onDestroy logs out and cancels the
 * coroutine job.
 */
package com.lanvalio.ui.components.torneren_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanvalio.R
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.setHeightTo
import com.lanvalio.internal.extensions.slideToBottom
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ViewUtilities
import com.torneren.sdk.TornerenManager
import com.torneren.sdk.exeptions.TornerenException
import com.torneren.sdk.listeners.TornerenErrorListener
import com.torneren.sdk.listeners.TornerenEventListener
import com.torneren.sdk.model.TornerenEvent
import com.torneren.sdk.widget.TornerenView
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TornerenCommentsSheet : Fragment(), CoroutineScope {

    /**Bottom Sheet Views **/
    private var bottomSheet: ConstraintLayout? = null
    private var ibCloseSheet: AppCompatImageButton? = null
    private var commentsView: TornerenView? = null

    /**
     * Parent of every coroutine started through launch in this fragment, so cancelling it in
     * onDestroy also stops a login that has not finished.
     */
    private val job = Job()
    // The context of the coroutine that we are going to perform
    // can be accessed from the property context() using the Job object we created and the dispatcher of the coroutine.
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    /**Comments View**/
    private var tornerenManager: TornerenManager? = null


    /**Properties **/
    private var itemId: Int = 0
    private var itemTitle: String = ""
    private var itemPoster: String = ""

    /**
     * The default only survives when arguments is null; a Bundle that lacks ARG_VIEW_HEIGHT makes
     * getInt return 0.
     */
    private var viewHeight : Int = 110.toPx()
    private var realViewHeight = 0



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_torneren, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString returns null for a missing key, and the elvis operator turns that into an
        // empty string.
        arguments?.also {
            itemId = it.getInt(ARG_ITEM_ID)
            viewHeight =  it.getInt(ARG_VIEW_HEIGHT)
            itemTitle =  it.getString(ARG_ITEM_TITLE) ?: ""
            itemPoster = it.getString(ARG_ITEM_FULL_POSTER) ?: ""
        }
        // The sheet is made 5 dp shorter than the height passed in, e.g. 600 px becomes 600 -
        // 5.toPx().
        realViewHeight = viewHeight.minus(5.toPx())

        // The manager must exist before initView, because load is called through a safe call and
        // would be skipped silently if tornerenManager were still null.
        createTornerenManager()
        initView()
    }

    override fun onDestroy() {
        // Uses the same check as the SSO login, so logout is only attempted when a login could
        // have been started.
        if (FlowUtilities.isUserLoggedIn()) {
            tornerenManager?.logout()
        }

        super.onDestroy()
        job.cancel()
        tornerenManager = null
    }

    private fun createTornerenManager() {

        val activity: FragmentActivity = requireActivity()

        tornerenManager = TornerenManager.Builder(activity).build()

        tornerenManager?.addErrorListener(object : TornerenErrorListener {

            override fun onError(exception: TornerenException) {
                Toast.makeText(requireContext(), exception.message.toString(), Toast.LENGTH_LONG)
                    .show()
            }
        })

        tornerenManager?.setEventListener(object : TornerenEventListener {
            override fun onNewEvent(event: TornerenEvent) {
                // Only SignInClickEvent gives visible feedback; the other two event branches do
                // nothing.
                when (event) {
                    is TornerenEvent.TownTalkClickEvent -> {
                    }
                    is TornerenEvent.YouMindLikeClickEvent -> {
                    }
                    is TornerenEvent.SignInClickEvent -> {
                        Toast.makeText(
                            requireContext(),
                            "Clicked Sign In",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        })

        /** Login By SSO **/
        if (FlowUtilities.isUserLoggedIn()) {
            // The coroutine lets getTornerenUserName suspend without blocking onViewCreated. Login
            // can therefore finish after load has already started.
            launch {
                // Runs on Dispatchers.Main after onViewCreated has returned, so
                // getTornerenUserName may suspend here without blocking view setup.
                val tornerenName = UserManager.getTornerenUserName()
                // The user's email is passed as the token argument of loginBySSO.
                val tornerenToken = UserManager.userEmail
                tornerenManager?.loginBySSO(tornerenToken, tornerenName)
            }
        }
    }

    fun initView() {
        bottomSheet          = requireView().findViewById(R.id.bottomSheet)
        ibCloseSheet         = requireView().findViewById(R.id.ibCloseSheet)
        commentsView         = requireView().findViewById(R.id.commentsView)

        bottomSheet?.setHeightTo(realViewHeight)
        ibCloseSheet?.setOnClickListener {
            // dismiss is passed as the action for slideToBottom, so the fragment is removed
            // through the same path whether or not a callback is given.
            bottomSheet?.slideToBottom(250L) { dismiss() }
        }

        // Loads only when the layout contains commentsView; otherwise no page is requested.
        commentsView?.also { commentsView ->
            tornerenManager?.load(commentsView,  getTornerenCommentUrl())
        }

    }

    /**
     * @apiKey: Secret key generated by Torneren Web Portal
     * @url: url for article
     * @host: host used by publisher
     * @title: title of the post for external search (urlencoded)
     * @img: optional parameter containing image of post
     * @id: post/product id field
     * */
    private fun getTornerenCommentUrl(): String {
        val id = itemId
        // Only the title is URL-encoded, with spaces becoming "+", e.g. "My Show" -> "My+Show";
        // image and url are inserted exactly as they are.
        val title = URLEncoder.encode(itemTitle, Charsets.UTF_8.name())
        val image = itemPoster
        val url = "https://www.media-site.example/asset-$id"
        val tornerenApiKey = "YOUR_TORNEREN_API_KEY"
        val host = "media-site.example"

        // The Int id is formatted by %s as its decimal text, e.g. 42 -> "42".
        return String.format(
            "https://cdn.vuukle.com/amp.html?id=%s&apiKey=%s&title=%s&img=%s&url=%s&host=%s",
            id,
            tornerenApiKey,
            title,
            image,
            url,
            host
        )
    }


    /**
     * Routes an outside dismissal through the close button's listener, so it gets the same slide
     * animation before the fragment is removed.
     */
    fun dismissWithCloseButtonClicked() {
        ibCloseSheet?.performClick()
    }

    fun dismiss(callback: ((Unit) -> Unit)? = null) {
        // Each step has its own try, so a failed removal still hides the keyboard and the callback
        // always runs.
        try {
            // commit throws IllegalStateException once the host has saved its state; here that
            // exception is only logged.
            parentFragmentManager.beginTransaction().remove(this).commit()
        } catch (e: Exception) {
            fastLog("Exception ${e.message}")
        }

        try {
            val activity: FragmentActivity = requireActivity()
            ViewUtilities.hideKeyboardFrom(activity)
        } catch (e: Exception) {
            fastLog("Exception ${e.message}")
        }

        callback?.invoke(Unit)
    }

    companion object {
        const val TAG = "TORNEREN_COMMENT_SHEET"

        /**
         * The key strings only need to be unique and shared by newInstance and onViewCreated;
         * their text is never read anywhere else.
         */
        private const val ARG_ITEM_TITLE = "ARG_SHOULD_SET_HEIGHT"
         private const val ARG_ITEM_ID = "ARG_ITEM_ID"
        private const val ARG_ITEM_FULL_POSTER = "ARG_IS_PROMPT_FOR_USER"
        private const val ARG_VIEW_HEIGHT = "ARG_VIEW_HEIGHT"

        /**
         * Arguments stored in the Bundle survive the fragment being recreated, unlike constructor
         * parameters.
         */
        fun newInstance(
            itemId: Int, itemTitle: String, itemFullPoster: String, viewHeight: Int
        ): TornerenCommentsSheet {
            val fragment = TornerenCommentsSheet()
            val args = Bundle()
            args.putInt(ARG_ITEM_ID, itemId)
            args.putString(ARG_ITEM_TITLE, itemTitle)
            args.putString(ARG_ITEM_FULL_POSTER, itemFullPoster)
            args.putInt(ARG_VIEW_HEIGHT, viewHeight)

            fragment.arguments = args
            return fragment
        }
    }
}
