/*
 * Binds one avatar row: it loads the image with Coil, falling back to the avatar drawable, and
 * picks a selected or plain background by comparing image URLs with the selected avatar. A click
 * reports the avatar to the listener and re-highlights this row only, while other rows change only
 * when they are rebound.
 */
package io.square1.saytvsdk.app.scenes.profile.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.AvatarModel
import io.square1.saytvsdk.databinding.AvatarLayoutBinding

class AvatarViewHolder(private val binding: AvatarLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        selectedAvatar: AvatarModel,
        avatarModel: AvatarModel,
        avatarClickListener: ((AvatarModel) -> Unit)?
    ) {
        // The copy lets the click handler replace its local selection without touching the
        // adapter's shared instance.
        var localSelected = selectedAvatar.copy()
        binding.avatarLayout.isVisible = true
        binding.avatar.load(avatarModel.image) {
                placeholder(R.drawable.avatar)
                error(R.drawable.avatar)
            }
        // Clips the loaded image to the clipper's background outline.
        binding.avatarClipper.clipToOutline = true
        updateSelection(localSelected, avatarModel)
        binding.root.setOnClickListener {
            avatarClickListener?.invoke(avatarModel)
            localSelected = avatarModel
            updateSelection(localSelected, avatarModel)
        }
    }

    // Highlights the avatar when its image matches the selected one
    fun updateSelection(selectedAvatar: AvatarModel, avatarModel: AvatarModel) {
        // Both URLs must be non-null, or the background is left as it was. For example, "a.png"
        // against "a.png" gives the selected background, and "a.png" against "b.png" gives the
        // plain one.
        avatarModel.image?.let { currentURL -> selectedAvatar.image?.let {
                if(currentURL == it)
                    binding.avatarClipper.background = AppCompatResources.getDrawable(binding.root.context, R.drawable.selected_avatar_background)
                else
                    binding.avatarClipper.background = AppCompatResources.getDrawable(binding.root.context, R.drawable.change_avatar_background) }
        }
    }

    companion object {
        fun create(parent: ViewGroup): AvatarViewHolder =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.avatar_layout, parent, false)
                .let { root ->
                    AvatarViewHolder(AvatarLayoutBinding.bind(root))
                }
    }
}
