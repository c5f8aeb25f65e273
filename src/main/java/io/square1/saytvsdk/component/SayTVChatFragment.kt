/*
 * Hosts the same chat view as a fragment. newInstance stores the six chat parameters in the
 * arguments bundle. onCreateView inflates the layout and launches a coroutine on the view
 * lifecycle that reads the arguments and calls initChat. That coroutine then registers a callback
 * that removes this fragment from its parent manager when the chat view reports its service
 * inactive. The binding exists only between onCreateView and onDestroyView, which clears it.
 */
package io.square1.saytvsdk.component

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.databinding.ComponentSaytvChatBinding

import java.util.Date

import kotlinx.coroutines.launch

open class SayTVChatFragment : Fragment() {

    companion object {
        const val KEY_CHAT_ID = "key_chat_id"
        const val KEY_CHAT_NAME = "key_chat_name"
        const val KEY_CHAT_IMAGE = "key_chat_image"
        const val KEY_START_DATE = "key_start_date"
        const val KEY_END_DATE = "key_end_date"
        const val KEY_IS_FANZONE = "key_is_fanzone"

        fun newInstance(
            chatId: String,
            chatName: String,
            chatImage: Uri,
            startDate: Date?,
            endDate: Date?,
            isFanzone: Boolean
        ): SayTVChatFragment = SayTVChatFragment().apply {
            // Arguments survive fragment recreation, so getArgs gets the chat parameters back
            // after the system rebuilds the fragment.
            arguments = Bundle().apply {
                putString(KEY_CHAT_ID, chatId)
                putString(KEY_CHAT_NAME, chatName)
                putParcelable(KEY_CHAT_IMAGE, chatImage)
                putSerializable(KEY_START_DATE, startDate)
                putSerializable(KEY_END_DATE, endDate)
                putSerializable(KEY_IS_FANZONE, isFanzone)
            }
        }
    }

    /**
     * This is set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference
     * to a destroyed view.
     */
    private var _binding: ComponentSaytvChatBinding? = null

    /**
     * Reading this outside the view lifecycle, for example from initChat after onDestroyView,
     * throws NullPointerException.
     */
    val binding: ComponentSaytvChatBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ComponentSaytvChatBinding.inflate(inflater, container, false)
        // The coroutine is tied to the view lifecycle, so it is cancelled before onDestroyView
        // nulls binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // getArgs throws IllegalState when the arguments are missing or lack the id, name or
            // image; newInstance sets all three.
            val (chatId, chatName, chatImage, startDate, endDate, isFanzone) = getArgs()
            initChat(chatId, chatName, chatImage, startDate, endDate, isFanzone)
            // The removal goes through parentFragmentManager and commit, so it is scheduled rather
            // than done at once.
            binding.chatFullView.onServiceInactive = {
                parentFragmentManager.beginTransaction()
                    .remove(this@SayTVChatFragment)
                    .commit()
            }
        }
        // _binding was assigned just above, so this check only satisfies the non-null root return.
        return requireNotNull(_binding) { "ComponentSaytvChatBinding.View == null" }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * This is open for subclasses, and it reads binding, so it must run while the view exists.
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
     * The arguments are read with the keys newInstance writes, and absent dates come back as null.
     */
    private fun getArgs() = Extra(
        chatId = arguments?.getString(KEY_CHAT_ID)
            ?: throw SayException.IllegalState(
                "chatId == null. Please set the apropriate extra or use the SayTVChatActivity.start() function"
            ),
        chatName = arguments?.getString(KEY_CHAT_NAME)
            ?: throw SayException.IllegalState(
                "chatName == null. Please set the apropriate extra or use the SayTVChatActivity.start() function"
            ),
        chatImage = arguments?.getParcelable(KEY_CHAT_IMAGE)
            ?: throw SayException.IllegalState(
                "chatImage == null. Please set the apropriate extra or use the SayTVChatActivity.start() function"
            ),
        startDate = arguments?.getSerializable(KEY_START_DATE) as Date?,
        endDate = arguments?.getSerializable(KEY_END_DATE) as Date?,
        isFanzone = arguments?.getSerializable(KEY_IS_FANZONE) as Boolean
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
