/*
 * Hosts the full-screen chat view as an activity. The companion start() checks the chat id, puts
 * the six chat parameters into intent extras under the KEY_ constants and launches the activity.
 * In onCreate the layout is set first. A lifecycle coroutine then reads the extras back, passes
 * them to initChat and registers a callback that finishes the activity when the chat view reports
 * its service inactive.
 */
package io.square1.saytvsdk.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.databinding.ComponentSaytvChatBinding

import java.util.Date

import kotlinx.coroutines.launch

open class SayTVChatActivity : AppCompatActivity() {

    companion object {
        const val KEY_CHAT_ID = "key_chat_id"
        const val KEY_CHAT_NAME = "key_chat_name"
        const val KEY_CHAT_IMAGE = "key_chat_image"
        const val KEY_START_DATE = "key_start_date"
        const val KEY_END_DATE = "key_end_date"
        const val KEY_IS_FANZONE = "key_is_fanzone"

        fun start(
            context: Context,
            chatId: String,
            chatName: String,
            chatImage: Uri,
            startDate: Date?,
            endDate: Date?,
            isFanzone: Boolean
        ) {
            // This runs before the intent is built, so an over-long id throws in the caller and no
            // activity is started.
            validateChatId(chatId)
            Intent(context, SayTVChatActivity::class.java).apply {
                putExtra(KEY_CHAT_ID, chatId)
                putExtra(KEY_CHAT_NAME, chatName)
                putExtra(KEY_CHAT_IMAGE, chatImage)
                putExtra(KEY_START_DATE, startDate)
                putExtra(KEY_END_DATE, endDate)
                putExtra(KEY_IS_FANZONE, isFanzone)
                context.startActivity(this)
            }
        }

        /**
         * Ids of up to 255 characters pass; a 256-character id throws SayException.IllegalState.
         */
        fun validateChatId(chatId: String) {
            if (chatId.length > 255) {
                throw SayException.IllegalState("Please ensure that the external id does not exceed 255 characters")
            }
        }
    }

    /**
     * The binding is inflated lazily with no parent, so the view is created on first access, which
     * happens in setContentView before the coroutine uses it.
     */
    val binding by lazy { ComponentSaytvChatBinding.inflate(layoutInflater, null, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycleScope.launch {
            // getExtra throws IllegalState inside the coroutine if the id, name or image extra is
            // missing; start() always sets all three.
            val (chatId, chatName, chatImage, startDate, endDate, isFanzone) = getExtra()
            initChat(chatId, chatName, chatImage, startDate, endDate, isFanzone)
            // The callback is registered only after initChat has returned.
            binding.chatFullView.onServiceInactive = { finish() }
        }
    }

    /**
     * This is open so a subclass can wrap or replace chat setup; by default every argument goes to
     * the chat view's init.
     */
    open suspend fun initChat(
        chatId: String,
        chatName: String,
        chatImage: Uri,
        startDate: Date?,
        endDate: Date?,
        isFanzone: Boolean
    ): Result<Int> = binding.chatFullView.init(chatId, chatName, chatImage, startDate, endDate, isFanzone)

    /**
     * The extras are read with the same keys that start() writes, and absent dates come back as
     * null.
     */
    private fun getExtra() = Extra(
        chatId = intent.getStringExtra(KEY_CHAT_ID)
            ?: throw SayException.IllegalState(
                "chatId == null. Please set the apropriate extra or use the SayTVChatActivity.start() function"
            ),
        chatName = intent.getStringExtra(KEY_CHAT_NAME)
            ?: throw SayException.IllegalState(
                "chatName == null. Please set the apropriate extra or use the SayTVChatActivity.start() function"
            ),
        chatImage = intent.getParcelableExtra(KEY_CHAT_IMAGE)
            ?: throw SayException.IllegalState(
                "chatImage == null. Please set the apropriate extra or use the SayTVChatActivity.start() function"
            ),
        startDate = intent.getSerializableExtra(KEY_START_DATE) as Date?,
        endDate = intent.getSerializableExtra(KEY_END_DATE) as Date?,
        isFanzone = intent.getSerializableExtra(KEY_IS_FANZONE) as Boolean
    )

    private data class Extra(
        val chatId: String,
        val chatName: String,
        val chatImage: Uri,
        val startDate: Date?,
        val endDate: Date?,
        val isFanzone: Boolean
    )
}
