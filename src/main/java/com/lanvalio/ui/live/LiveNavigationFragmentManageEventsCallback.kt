/*
 * Callback that clears the shared view model's sayTVChatFragment reference, setting it to null on
 * each call.
 */
package com.lanvalio.ui.live

internal class LiveNavigationFragmentManageEventsCallback(
    private val fragment: LiveNavigationFragment
) : Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
        fragment.sharedViewModel.sayTVChatFragment = null
    }
}
