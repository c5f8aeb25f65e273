/*
 * Feeds avatar rows into a RecyclerView through ListAdapter, which diffs submitted lists with
 * COMPARATOR. Each bind hands AvatarViewHolder the row's AvatarModel, the shared selectedAvatar
 * and the click callback, and the holder decides the highlight.
 */
package io.square1.saytvsdk.app.scenes.profile.avatar

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.square1.saytvsdk.app.model.AvatarModel

class AvatarAdapter : ListAdapter<AvatarModel, AvatarViewHolder>(COMPARATOR) {

    private var avatarClickListener: ((AvatarModel) -> Unit)? = null
    /**
     * Only its image is used for selection. setSelectedAvatarURL changes this one instance, so
     * rows bound after that call compare against the new URL.
     */
    private var selectedAvatar: AvatarModel = AvatarModel()

    fun setAvatarClickListener(avatarClickListener: (AvatarModel) -> Unit) {
        this.avatarClickListener = avatarClickListener
    }

    fun setSelectedAvatarURL(avatarURL: String) { selectedAvatar.image = avatarURL }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(selectedAvatar, it, avatarClickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return AvatarViewHolder.create(parent)
    }

    companion object {

        private val COMPARATOR = object : DiffUtil.ItemCallback<AvatarModel>() {
            // Rows count as the same item when storeItemId matches, and AvatarModel equality then
            // decides whether a row is rebound.
            override fun areItemsTheSame(oldItem: AvatarModel, newItem: AvatarModel): Boolean =
                oldItem.storeItemId == newItem.storeItemId

            override fun areContentsTheSame(oldItem: AvatarModel, newItem: AvatarModel): Boolean =
                oldItem == newItem
        }
    }
}
