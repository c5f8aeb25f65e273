/*
 * A singleton Unit callback whose invocation does nothing at all.
 */
package com.lanvalio.ui.video_details

object CloseChatAction : (Unit) -> Unit {
   override fun invoke(unit: Unit) { }
}
