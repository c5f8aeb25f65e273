/*
 * Holds a NewEPGView receiver and, when invoked, calls its scrollToCurrent; a receiver of any
 * other type makes the cast throw.
 */
package com.lanvalio.ui.epg

import com.lanvalio.ui.components.epg.NewEPGView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ManageEventsScrollToCurrent(receiver: Any?) : FunctionReferenceImpl(0, receiver, NewEPGView::class.java, "scrollToCurrent", "scrollToCurrent()V", 0), Function0<Any?> {
    override fun invoke(): Any? = (this.receiver as NewEPGView).scrollToCurrent()
}
