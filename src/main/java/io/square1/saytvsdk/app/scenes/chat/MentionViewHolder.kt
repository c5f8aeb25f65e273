package io.square1.saytvsdk.app.scenes.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.User
import io.square1.saytvsdk.core.extension.getConfigurationContext
import io.square1.saytvsdk.databinding.MentionsRowBinding

/**
 * Used by [MentionAdapter] to represent mention rows.
 */
class MentionViewHolder(val binding: MentionsRowBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds the user's avatar and username to the row.
     */
    fun bind(user: User) {
        binding.apply {
            // Crossfade softens the swap when a recycled row loads a new avatar.
            avatar.load(user.avatar) {
                crossfade(true)
            }
            // Text is read through the configuration context so the username format follows the
            // SDK's configured resources, not the host's.
            name.text = name.context.getConfigurationContext().resources.getString(R.string.username_string_holder, user.username)
            // Clipping to the outline lets the clipper's shape, such as a circle, crop the loaded
            // avatar.
            avatarClipper.clipToOutline = true
        }
    }

    companion object {
        /**
         * Inflates a mention row and wraps it in a [MentionViewHolder].
         */
        fun create(parent: ViewGroup): MentionViewHolder = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.mentions_row, parent, false)
            .run(MentionsRowBinding::bind)
            .run(::MentionViewHolder)
    }
}
