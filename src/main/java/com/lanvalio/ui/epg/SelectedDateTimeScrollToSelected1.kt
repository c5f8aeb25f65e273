/*
 * Wraps a bound reference to scrollToSelectedDateTime on one NewEPGView as a no-argument callback
 * that scrolls that view when invoked.
 */
package com.lanvalio.ui.epg

import com.lanvalio.ui.components.epg.NewEPGView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectedDateTimeScrollToSelected1(receiver: Any?) : FunctionReferenceImpl(0, receiver, NewEPGView::class.java, "scrollToSelectedDateTime", "scrollToSelectedDateTime()V", 0), Function0<Any?> {
    override fun invoke(): Any? = (this.receiver as NewEPGView).scrollToSelectedDateTime()
}
