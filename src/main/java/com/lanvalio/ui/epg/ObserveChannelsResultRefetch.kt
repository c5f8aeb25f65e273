/*
 * Ignores its Unit input and asks the given NewEPGFragment to refetch its data.
 */
package com.lanvalio.ui.epg

import kotlin.jvm.internal.Lambda

internal class ObserveChannelsResultRefetch(private val fragment: NewEPGFragment) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        this.fragment.refetch()
    }
}
