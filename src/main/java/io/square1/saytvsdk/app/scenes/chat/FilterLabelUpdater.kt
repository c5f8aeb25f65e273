/*
 * Flow collector that sets the chat filter button's text each time a comment filter is emitted.
 * Each label string is read through the context returned by getConfigurationContext rather than
 * the view's own context.
 */
package io.square1.saytvsdk.app.scenes.chat

import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.core.extension.getConfigurationContext

import kotlinx.coroutines.flow.FlowCollector

class FilterLabelUpdater(
    private val view: SayTVChatView
) : FlowCollector<Comment.Filter> {
    /**
     * Runs once per emitted filter, in the coroutine collecting the flow.
     */
    override suspend fun emit(value: Comment.Filter) {
        updateFilterLabel(value)
    }

    private suspend fun updateFilterLabel(value: Comment.Filter) {
        // Any filter value other than the four listed leaves the current text unchanged.
        when (value) {
            Comment.Filter.ALL -> {
                view.binding.filters.text =
                    view.context.getConfigurationContext().getString(R.string.filter_all)
            }

            Comment.Filter.TOP -> {
                view.binding.filters.text =
                    view.context.getConfigurationContext().getString(R.string.filter_top)
            }

            Comment.Filter.MY_ACTIVITY -> {
                view.binding.filters.text =
                    view.context.getConfigurationContext().getString(R.string.filter_my_activity)
            }

            // The paused filter reuses the all-comments label, so the button reads the same for
            // ALL and PAUSED.
            Comment.Filter.PAUSED -> {
                view.binding.filters.text =
                    view.context.getConfigurationContext().getString(R.string.filter_all)
            }

            else -> {}
        }
    }
}
