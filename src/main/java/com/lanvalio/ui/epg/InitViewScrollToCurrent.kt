/*
 * Wraps a bound reference to scrollToCurrent on one NewEPGView as a no-argument callback; invoking
 * it scrolls that same view.
 */
package com.lanvalio.ui.epg

import com.lanvalio.ui.components.epg.NewEPGView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitViewScrollToCurrent(receiver: Any?) : FunctionReferenceImpl(0, receiver, NewEPGView::class.java, "scrollToCurrent", "scrollToCurrent()V", 0), Function0<Any?> {
    override fun invoke(): Any? = (this.receiver as NewEPGView).scrollToCurrent()
}
