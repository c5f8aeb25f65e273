/*
 * Shows the paging load state in a footer or header row: a spinner while loading, an error message
 * and retry button on failure, and nothing otherwise. The retry callback is attached once at
 * construction, and bind is called for each new LoadState.
 */
package io.square1.saytvsdk.app.scenes.profile.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import io.square1.saytvsdk.R
import io.square1.saytvsdk.databinding.LoadStateAdapterBinding

class AvatarLoadStateViewHolder(private val binding: LoadStateAdapterBinding, retry: () -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    init { binding.retryButton.setOnClickListener { retry.invoke() } }

    fun bind(loadState: LoadState) {
        val isLoadError = loadState is LoadState.Error
        // The text is set only on Error. In other states the old message stays but is hidden by
        // the lines below.
        if (loadState is LoadState.Error) binding.errorMsg.text = loadState.error.localizedMessage
        binding.progressBar.isVisible = loadState is LoadState.Loading
        binding.retryButton.isVisible = isLoadError
        binding.errorMsg.isVisible = isLoadError
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): AvatarLoadStateViewHolder {
            val binding = LoadStateAdapterBinding.bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.load_state_adapter, parent, false))
            return AvatarLoadStateViewHolder(binding, retry)
        }
    }
}
