/*
 * Draws the footer row of the paged badge list. It shows a progress bar while loading, an error
 * message and retry button on failure, and nothing when not loading. The retry callback is
 * attached once at construction, so later `bind` calls only switch visibility and text.
 */
package io.square1.saytvsdk.app.scenes.profile.badges

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import io.square1.saytvsdk.R
import io.square1.saytvsdk.databinding.LoadStateAdapterBinding

class ProfileBadgesLoadStateViewHolder(
    private val binding: LoadStateAdapterBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.retryButton.setOnClickListener {
            retry.invoke()
        }
    }

    fun bind(loadState: LoadState) {
        val isError = loadState is LoadState.Error
        if (isError) {
            // The error text is set only for errors. If `localizedMessage` is null, the view shows
            // empty text.
            binding.errorMsg.text = (loadState as LoadState.Error).error.localizedMessage
        }

        // For `NotLoading`, all three views end up hidden.
        binding.progressBar.isVisible = loadState is LoadState.Loading
        binding.retryButton.isVisible = isError
        binding.errorMsg.isVisible = isError
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): ProfileBadgesLoadStateViewHolder {
            // Passing `attachToRoot` false leaves the `RecyclerView` to attach the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.load_state_adapter, parent, false)
            return ProfileBadgesLoadStateViewHolder(LoadStateAdapterBinding.bind(view), retry)
        }
    }
}
