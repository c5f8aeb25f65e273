/*
 * A singleton Unit callback whose invoke does nothing when called.
 */
package com.lanvalio.ui.video_details

object BottomSheetCallbackOne : (Unit) -> Unit {
    override fun invoke(it: Unit) {}
}
