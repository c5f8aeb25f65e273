/*
 * Holds one row of the badges list and fills it from a ProfileBadge. The image is loaded with
 * Coil, the name goes into the label, and the clipper is cut to its outline. The create factory
 * inflates badge_layout with attachToRoot false, because RecyclerView attaches rows itself.
 */
package io.square1.saytvsdk.app.scenes.profile.badges

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.ProfileBadge
import io.square1.saytvsdk.databinding.BadgeLayoutBinding

internal class ProfileBadgeViewHolder(
    private val binding: BadgeLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(profileBadge: ProfileBadge) {
        // Set visible on every bind, so a recycled row shows whatever visibility the inflated
        // layout had.
        binding.badgeLayout.visibility = View.VISIBLE

        binding.badge.let {
            // Coil loads the image asynchronously. badge_2 is shown while the request runs and
            // also replaces the image if the request fails.
            it.load(profileBadge.image) {
                placeholder(R.drawable.badge_2)
                error(R.drawable.badge_2)
            }
        }
        binding.badgeLabel.text = profileBadge.name

        // Content is clipped to the container's outline shape, so the badge image cannot draw past
        // it.
        binding.badgeClipper.clipToOutline = true
    }

    companion object {
        fun create(parent: ViewGroup): ProfileBadgeViewHolder {
            return ProfileBadgeViewHolder(
                BadgeLayoutBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.badge_layout, parent, false))
            )
        }
    }
}
