/*
 * A singleton Unit callback; calling it has no effect whatsoever.
 */
package com.lanvalio.ui.video_details

object ManageSubscriptionsRemindersNoOpAlt2 : (Unit) -> Unit {
   override fun invoke(unit: Unit) { }
}
