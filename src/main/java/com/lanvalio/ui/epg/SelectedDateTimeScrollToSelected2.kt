/*
 * Holds a NewEPGView receiver and calls its scrollToSelectedDateTime when invoked; the receiver
 * must be a NewEPGView or the cast throws.
 */
package com.lanvalio.ui.epg

import com.lanvalio.ui.components.epg.NewEPGView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectedDateTimeScrollToSelected2(receiver: Any?) : FunctionReferenceImpl(0, receiver, NewEPGView::class.java, "scrollToSelectedDateTime", "scrollToSelectedDateTime()V", 0), Function0<Any?> {
    override fun invoke(): Any? = (this.receiver as NewEPGView).scrollToSelectedDateTime()
}
