/*
 * Callback that asks the held fragment to refetch each time it is invoked.
 */
package com.lanvalio.ui.live

internal class LiveNavigationFragmentObserveChannelsResultCallback(
    private val fragment: LiveNavigationFragment
) : Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
        fragment.refetch()
    }
}
