package io.square1.saytvsdk.app.scenes.chatrules

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope

import io.square1.saytvsdk.R
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.quiz.ChatRulesTrackerModel
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.getConfigurationContext
import io.square1.saytvsdk.core.extension.now
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.repositories.ICacheRepository
import io.square1.saytvsdk.databinding.FragmentChatRulesDialogBinding

import kotlin.Lazy

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

/**
 * Shown as a non-cancelable dialog that records the user's consent to chat rules for the
 * subscribed episode; style overrides come in through arguments set by create().
 */
internal class ChatRulesDialogFragment: DialogFragment() {
    /**
     * Koin dependencies
     */
    private val sessionManagerLazy: Lazy<SessionManager> = KoinJavaComponent.inject(SessionManager::class.java)
    /**
     * Dependencies are resolved lazily through the getters below, so nothing is looked up from
     * Koin until first use, after the init block has had a chance to start it.
     */
    private val cacheRepositoryLazy: Lazy<ICacheRepository> = KoinJavaComponent.inject(ICacheRepository::class.java)
    private val cacheRepository: ICacheRepository get() = cacheRepositoryLazy.value
    private val sessionManager: SessionManager get() = sessionManagerLazy.value

    /**
     * View binding
     */
    private var binding: FragmentChatRulesDialogBinding? = null

    /**
     * Init block to setup sdk dependency injection
     */
    init { activity?.baseContext?.let { context -> SayTVSdk.KoinStarter.start(context) } }

    /**
     * Every argument holds Int.DEFAULT when the caller passed null to create(), and that value
     * means "keep the layout's own styling". Any other value is treated as a resource id, so a raw
     * ARGB color passed here would fail resource lookup.
     */
    private fun applyCustomStyles() {
        // Setting the custom text color
        arguments?.getInt(CUSTOM_CHAT_RULES_TEXT_COLOR)?.also {
            // ContextCompat.getColor resolves a color resource id, not a color value, so the
            // argument must be an @ColorRes id.
            if (it != Int.DEFAULT) {
                // Try to fetch the context from the current fragment
                context?.also { context ->
                    // Finally, apply the color
                    binding?.tvHeaderOneChatRules?.setTextColor(ContextCompat.getColor(context, it))
                    binding?.tvHeaderTwoChatRules?.setTextColor(ContextCompat.getColor(context, it))
                    binding?.tvContentChatRules?.setTextColor(ContextCompat.getColor(context, it))
                }
            }
        }

        // Setting the custom chat rules button text color
        arguments?.getInt(CUSTOM_CHAT_RULES_BUTTON_TEXT_COLOR)?.also {
            if (it != Int.DEFAULT) {
                // Try to fetch the context from the current fragment
                context?.also { context ->
                    // Finally, apply the color
                    binding?.btnConsent?.setTextColor(ContextCompat.getColor(context, it))
                }
            }
        }

        // Setting the custom chat rules button color
        arguments?.getInt(CUSTOM_CHAT_RULES_BUTTON_COLOR)?.also { colorRes ->
            if (colorRes != Int.DEFAULT) {
                // Try to fetch the context from the current activity
                requireActivity().let { activity ->
                    // Try to fetch the color from resources
                    val color = ContextCompat.getColor(activity, colorRes)

                    // From API level 29 on, the color filter object is passed directly
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On API 29 and above the filter object overload is used; below that the
                        // color and mode overload is used instead. Both multiply the button's
                        // existing background by the chosen color.
                        binding?.btnConsent?.background?.let { background ->
                            // Apply the color filter
                            background.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY))
                        }
                    } else {
                        // Apply the color filter for older devices
                        binding?.btnConsent?.background?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                    }
                }
            }
        }

        // Setting the custom chat rules background drawable
        arguments?.getInt(CUSTOM_CHAT_RULES_BACKGROUND_DRAWABLE)?.also {
            // The same resource is inflated twice, giving the container and the image view
            // separate drawable instances.
            if (it != Int.DEFAULT) {
                // Try to parse the custom background drawable
                binding?.background?.background = ContextCompat.getDrawable(context!!, it)
                // Apply the same drawable to the background image
                binding?.backgroundImage?.setImageDrawable(ContextCompat.getDrawable(context!!, it))
            }
        }
    }

    /**
     * setupUI() runs here, before onViewCreated, so styles and texts are in place before the
     * consent listener is bound.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Let's inflate the view
        binding = FragmentChatRulesDialogBinding.inflate(inflater, container, false)

        // Finally, let's setup the UI of the main dialog
        setupUI()

        // Finally, returns the view
        return binding!!.root
    }

    /**
     * The binding is cleared so the fragment holds no reference to a destroyed view hierarchy;
     * every later access must go through the nullable binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    /**
     * The window is sized here because the dialog's window exists only once the dialog is started;
     * a transparent window lets the layout's own background show.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The dialog can be closed only through the consent button, whose handler always calls
     * dismiss().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the "canceledOnTouchOutSide" to false in order to prevents the dialog to be closed
        // when the user taps outside the dialog
        dialog?.setCanceledOnTouchOutside(false)

        // Setting the "setCancelable" to false in order to prevents the dialog to be closed when
        // the user taps the back button
        dialog?.setCancelable(false)

        // Setting up the UI button listeners
        bindConsentButton()
    }

    /**
     * Bind click listener to consent button
     *
     * This method registers a click listener to the 'Consent' button and performs the following tasks:
     * 1. Fetch the episodeID from sessionManager.
     * 2. Obtain the id of the cached user from sessionManager.
     * 3. If episodeID is not the default value (i.e., a valid episodeID is found) and userId is available,
     *    create a new instance of ChatRulesTrackerModel with [userId, episodeID, consent, current time].
     * 4. Launch a coroutine that updates the cached ChatRulesTrackerModel with the newly created instance.
     *
     * @see onConsentClicked The method that handles the consent button click event.
     */
    private fun bindConsentButton() {
        // Register a click listener to the chat rules button
        binding!!.btnConsent.setOnClickListener(onConsentClicked(this@ChatRulesDialogFragment))
    }

    /**
     * Sets up the UI elements for the ChatRulesDialogFragment. This method initializes text
     * views and button labels with appropriate string resources. It also applies custom styles
     * by calling [applyCustomStyles] method.
     *
     * The UI components that get initialized include:
     * - Header one and two text for chat rules.
     * - Chat rules details.
     * - Button text for consenting.
     *
     * If an exception occurs, it attempts to dismiss the fragment.
     *
     * @see applyCustomStyles
     */
    private fun setupUI() {
        // Applying the custom styles first
        applyCustomStyles()

        // Any exception while reading session data or strings closes the dialog, so a partly
        // filled rules screen is never left open.
        try {
            // Let's fetch the chat rules details
            val rulesDetailsText = sessionManager.fetchChatRulesText() ?: context?.getConfigurationContext()?.getString(R.string.chat_rules_details)

            // Setting up the UI
            binding?.also {
                // Setting the header one text
                it.tvHeaderOneChatRules.text = context?.getConfigurationContext()?.getString(R.string.chat_rules)
                // Setting the header two text
                it.tvHeaderTwoChatRules.text = context?.getConfigurationContext()?.getString(R.string.be_kind_be_respectful)
                // Setting the rules details text
                it.tvContentChatRules.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Falls back to the bundled chat_rules_details string when the session has no
                    // rules text. The text is parsed as HTML, so tags in it are rendered, not
                    // shown literally.
                    Html.fromHtml(rulesDetailsText, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    // The single-argument overload is the only one available before API 24.
                    Html.fromHtml(rulesDetailsText)
                }
                // Setting the button text
                it.btnConsent.text = context?.getConfigurationContext()?.getString(R.string.okay_i_consent)
            }
        } catch (ex: Exception) {
            // Close the dialog if the UI could not be set up
            dismiss()
        }
    }

    /**
     * create() is the entry point for building this fragment; arguments use the keys below, with
     * Int.DEFAULT for any style left unset.
     */
    companion object {
        /**
         * This internal variable represents the tag for the `ChatRulesDialogFragment`.
         *
         * It is used to uniquely identify this fragment within the Android fragment manager,
         * allowing us to manage and interact with this fragment instance.
         */
        const val TAG = "ChatRulesDialogFragment"

        /**
         * Argument key for the chat rules text color.
         */
        const val CUSTOM_CHAT_RULES_TEXT_COLOR = "customChatRulesTextColor"

        /**
         * Argument key for the consent button text color.
         */
        const val CUSTOM_CHAT_RULES_BUTTON_TEXT_COLOR = "customChatRulesButtonTextColor"

        /**
         * Argument key for the consent button color.
         */
        const val CUSTOM_CHAT_RULES_BUTTON_COLOR = "customChatRulesButtonColor"

        /**
         * Argument key for the chat rules background drawable.
         */
        const val CUSTOM_CHAT_RULES_BACKGROUND_DRAWABLE = "customChatRulesBackgroundDrawable"

        /**
         * The 'create' method is a companion object function that allows different configurations
         * of a 'ChatRulesDialogFragment' to be created based on the parameters passed to it.
         *
         * It is essentially a builder function for 'ChatRulesDialogFragment' that accepts several optional
         * parameters, each representing a different aspect of the fragment's appearance.
         *
         * @param customChatRulesTextColor The text color of the chat rules dialog
         * @param customChatRulesButtonTextColor The text color of the consent button in the chat rules dialog
         * @param customChatRulesButtonColor The color of the consent button in the chat rules dialog
         * @param customChatRulesBackgroundDrawable The background drawable of the chat rules dialog
         *
         * @return A new instance of 'ChatRulesDialogFragment' configured based on the passed parameters.
         */
        fun create(@ColorRes customChatRulesTextColor: Int? = null,
                   @ColorRes customChatRulesButtonTextColor: Int? = null,
                   @ColorRes customChatRulesButtonColor: Int? = null,
                   @DrawableRes customChatRulesBackgroundDrawable: Int? = null): ChatRulesDialogFragment {
            // Let's create an instance of the chat rules dialog fragment
            val chatRulesDialogFragment = ChatRulesDialogFragment()

            // Setting the chat rules dialog arguments
            chatRulesDialogFragment.arguments = Bundle().apply {
                // Setting the custom chat rules text color
                putInt(CUSTOM_CHAT_RULES_TEXT_COLOR, customChatRulesTextColor ?: Int.DEFAULT)
                // Setting the custom chat rules button text color
                putInt(CUSTOM_CHAT_RULES_BUTTON_TEXT_COLOR, customChatRulesButtonTextColor ?: Int.DEFAULT)
                // Setting the custom chat rules button color
                putInt(CUSTOM_CHAT_RULES_BUTTON_COLOR, customChatRulesButtonColor ?: Int.DEFAULT)
                // Setting the custom chat rules background drawable
                putInt(CUSTOM_CHAT_RULES_BACKGROUND_DRAWABLE, customChatRulesBackgroundDrawable ?: Int.DEFAULT)
            }

            // Finally, let's return the instance
            return chatRulesDialogFragment
        }

        /**
         * Creates a lambda function to handle click events on the 'Consent' button.
         *
         * This function returns a lambda function that performs the following tasks:
         * 1. Fetch the episodeID from sessionManager.
         * 2. Obtain the id of the cached user from sessionManager.
         * 3. If episodeID is not the default value (i.e., a valid episodeID is found) and userId is available,
         *    create a new instance of ChatRulesTrackerModel with [userId, episodeID, consent, current time].
         * 4. Launch a coroutine that updates the cached ChatRulesTrackerModel with the newly created instance.
         *
         * In every case the dialog is dismissed afterwards.
         *
         * @param chatRulesDialogFragment The instance of [ChatRulesDialogFragment] in which the user interface is rendered.
         *
         * @return A lambda function that handles click events on the 'Consent' button.
         */
        private fun onConsentClicked(chatRulesDialogFragment: ChatRulesDialogFragment): (View) -> Unit = {
            try {
                // Let's fetch the episode ID
                val episodeID = chatRulesDialogFragment.sessionManager.fetchSubscribedEpisodeID()

                // Let's fetch the cached user's id
                val userId = chatRulesDialogFragment.sessionManager.userCache?.id

                // 3. If episodeID is not the default value (i.e., a valid episodeID is found) and userId is available
                if (episodeID != Int.DEFAULT && userId != null) {
                    // 4. Create a new instance of ChatRulesTrackerModel with [userId, episodeID, consent, current time]
                    val chatRulesTrackerModel = ChatRulesTrackerModel(
                        userId, episodeID, true, now()
                    )

                    // Finally, alter the chat rules tracker model
                    chatRulesDialogFragment.lifecycle.coroutineScope.launch(NonCancellable) {
                        // The write is launched from the fragment's lifecycle scope, and dismiss()
                        // in the finally block runs right after launch. The update runs as
                        // non-cancellable, so it completes even when the fragment is destroyed.
                        chatRulesDialogFragment.cacheRepository.updateChatRulesTrackerModel(
                            chatRulesTrackerModel
                        )
                    }
                }
            } catch (ex: Exception) {
                // Print the error message
                println(ex.localizedMessage)
            } finally {
                // Let's close the dialog fragment
                chatRulesDialogFragment.dismiss()
            }
        }
    }
}
