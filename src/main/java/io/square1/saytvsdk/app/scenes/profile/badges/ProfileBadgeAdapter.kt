/*
 * Feeds paged ProfileBadge items into RecyclerView rows. Holders are made through
 * ProfileBadgeViewHolder.create, and each loaded item is bound to its row. DiffUtil uses
 * COMPARATOR, which first matches badges by name and then compares them whole.
 */
package io.square1.saytvsdk.app.scenes.profile.badges

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import io.square1.saytvsdk.app.model.ProfileBadge

internal class ProfileBadgeAdapter : PagingDataAdapter<ProfileBadge, ProfileBadgeViewHolder>(COMPARATOR) {

    override fun onBindViewHolder(holder: ProfileBadgeViewHolder, position: Int) {
        // For a position whose page is not loaded yet, PagingDataAdapter returns null, and such
        // rows are left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileBadgeViewHolder.create(parent)

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<ProfileBadge>() {
            // Identity is the name alone, so two badges with the same name count as one item and
            // are checked only for content changes.
            override fun areItemsTheSame(oldItem: ProfileBadge, newItem: ProfileBadge) =
                oldItem.name == newItem.name
            // Any difference reported by equals makes DiffUtil rebind that row.
            override fun areContentsTheSame(oldItem: ProfileBadge, newItem: ProfileBadge) =
                oldItem == newItem
        }
    }
}
