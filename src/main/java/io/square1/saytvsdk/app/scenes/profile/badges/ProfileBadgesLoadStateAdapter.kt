package io.square1.saytvsdk.app.scenes.profile.badges

import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Header and footer rows of the badges list: paging progress, the load error and a retry button.
 */
internal class ProfileBadgesLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<ProfileBadgesLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: ProfileBadgesLoadStateViewHolder, loadState: LoadState) =
        holder.bind(loadState)

    /**
     * Every holder gets the same retry callback; the load state is applied later in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        ProfileBadgesLoadStateViewHolder.create(parent, retry)
}
