/*
 * Singleton Unit callback whose invoke does nothing when called.
 */
package com.lanvalio.ui.live

internal object LiveNavigationFragmentCloseChatCallback : Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
    }
}
