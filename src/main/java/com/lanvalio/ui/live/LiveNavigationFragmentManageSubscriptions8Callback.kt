/*
 * Singleton Unit callback whose invoke ignores its argument and does nothing.
 */
package com.lanvalio.ui.live

internal object LiveNavigationFragmentManageSubscriptions8Callback :
    Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
    }
}
