/*
 * Hosts a chat header and a chat comments view inflated from one view binding. The suspend init
 * forwards the same chat settings to both children and returns the header's result. It then
 * listens to layout passes to fade the header out while the soft keyboard is open and back in when
 * it closes, skipping this while a dialog fragment is shown. The overlay flag and the
 * service-inactive callback live in the children and are only relayed here.
 */
package io.square1.saytvsdk.app.scenes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.scenes.chat.SayTVChatView
import io.square1.saytvsdk.app.scenes.header.SayTVChatHeaderView
import io.square1.saytvsdk.core.extension.layoutInflater
import io.square1.saytvsdk.databinding.SaytvChatViewBinding
import java.util.Date

class SayTVChatFullView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), SayTVView {

    /**
     * The initial false goes straight to the backing field, so the setter and its push to the
     * children run only on later assignments.
     */
    var isOverlay: Boolean = false
        set(value) {
            field = value
            commentsView.isOverlay = value
            headerView.isOverlay = value
        }

    private val binding = SaytvChatViewBinding.inflate(context.layoutInflater, this, true)

    init {
        SayTVSdk.KoinStarter.start(context)
    }

    val commentsView: SayTVChatView
        get() = binding.chatFullView

    val headerView: SayTVChatHeaderView
        get() = binding.header

    /**
     * Has no storage of its own: reads and writes go through to commentsView.
     */
    internal var onServiceInactive: () -> Unit
        get() = commentsView.onServiceInactive
        set(value) {
            commentsView.onServiceInactive = value
        }

    @SuppressLint("CheckResult")
    override suspend fun init(
        chatId: String,
        chatName: String,
        chatImage: Uri,
        startDate: Date?,
        endDate: Date?,
        isFanzone: Boolean,
        shouldAutoUnsubscribe: Boolean,
        shouldDisplayQuizzes: Boolean,
        displayButtonBar: Boolean,
        language: String,
        activeUserThreshold: Int,
    ): Result<Int> {

        // Only this result is returned; whatever commentsView.init returns is not used.
        val res1 = headerView.init(
            chatId = chatId,
            chatName = chatName,
            chatImage = chatImage,
            startDate = startDate,
            endDate = endDate,
            isFanzone = isFanzone,
            shouldAutoUnsubscribe = shouldAutoUnsubscribe,
            shouldDisplayQuizzes = !shouldDisplayQuizzes,
            displayButtonBar = displayButtonBar,
            language = language,
            activeUserThreshold = activeUserThreshold,
        )
        commentsView.init(
            chatId = chatId,
            chatName = chatName,
            chatImage = chatImage,
            startDate = startDate,
            endDate = endDate,
            isFanzone = isFanzone,
            shouldAutoUnsubscribe = shouldAutoUnsubscribe,
            shouldDisplayQuizzes = shouldDisplayQuizzes,
            displayButtonBar = displayButtonBar,
            language = language,
            activeUserThreshold = activeUserThreshold,
        )
        // Added again on every call; it runs on every global layout pass of the view tree.
        viewTreeObserver.addOnGlobalLayoutListener {
            updateHeaderVisibility()
        }
        return res1
    }

    /**
     * AppCompatActivity is itself an android.view.ContextThemeWrapper, so it must be matched
     * first; other such wrappers are unwrapped through baseContext, and any other context, such as
     * an Application, gives null.
     */
    private fun findFragmentManager(context: Context?): FragmentManager? = when (context) {
        is AppCompatActivity -> context.supportFragmentManager
        is ContextThemeWrapper -> findFragmentManager(context = context.baseContext)
        else -> null
    }

    private fun hasDialogFragment(): Boolean {
        // Only the activity's top-level fragments are checked; with no fragment manager found the
        // answer is false and the header logic runs.
        return findFragmentManager(context)?.fragments?.any { it is DialogFragment } ?: false
    }

    // Hides the header while the soft keyboard takes up more than 15% of the root view's height.
    private fun updateHeaderVisibility() {
        if (hasDialogFragment()) {
            return
        }
        val rect = Rect()
        getWindowVisibleDisplayFrame(rect)

        val screenHeight = rootView.height

        // Whatever lies below the visible frame counts as keyboard: for a root height of 2000 px
        // and a frame bottom of 1200 px this is 800 px, above the 300 px limit, so the header
        // fades out; a bottom of 1950 px gives 50 px and fades it in.
        val keyboardHeight = screenHeight - rect.bottom

        if (keyboardHeight > screenHeight * 0.15) {
            // Visibility changes only when the 500 ms fade ends; each pass sets a new listener on
            // the view's animator, replacing the previous one.
            binding.header.animate().alpha(0.0f).setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.header.visibility = GONE
                    }
                })
        } else {
            binding.header.animate().alpha(1.0f).setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.header.visibility = VISIBLE
                    }
                })
        }
    }
}
