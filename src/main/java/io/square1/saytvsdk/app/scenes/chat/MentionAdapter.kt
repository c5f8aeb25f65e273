/*
 * Lists suggested users for a mention and, when one is tapped, puts that user into the chat input.
 * Rows are built by MentionViewHolder. List updates are diffed so that a user keeps its row while
 * its username stays the same.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.square1.saytvsdk.app.model.User

/**
 * ListAdapter used by the [SayTVChatView]. Binds the data to the [MentionViewHolder] and inserts the clicked
 * user as a mention in the chat input.
 */
class MentionAdapter(val chatView: SayTVChatView): ListAdapter<User, MentionViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: MentionViewHolder, position: Int) {
        val user = getItem(position)
        holder.bind(user)
        holder.itemView.setOnClickListener {
            chatView.binding.tvInputTextChat.insertMention(user)
            // Swapping in a new, empty adapter clears the suggestions after the pick, and passing
            // true removes and recycles the old rows instead of reusing them.
            chatView.binding.mentionsList.swapAdapter(MentionAdapter(chatView), true)
            chatView.displaySuggestions(false)
            chatView.binding.tvInputTextChat.requestFocus()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentionViewHolder {
        return MentionViewHolder.create(parent)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<User>() {
            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
                return oldItem == newItem
            }

            // Two users with the same username count as the same item.
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
                return oldItem.username == newItem.username
            }
        }
    }
}
