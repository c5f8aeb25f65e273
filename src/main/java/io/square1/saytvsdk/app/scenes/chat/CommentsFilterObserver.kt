package io.square1.saytvsdk.app.scenes.chat

// Collects the view model's comments filter for as long as the calling scope lives; never returns normally.
private suspend fun SayTVChatView.observeCommentsFilter() {
    // Each emitted filter is handed to a FilterLabelUpdater bound to this view, so the label
    // follows the latest value.
    viewModel.getCommentsFilter().collect(FilterLabelUpdater(this))
}
