/*
 * A singleton Unit callback that does nothing when it is invoked.
 */
package com.lanvalio.ui.video_details

object SayTvSdkNotInitializedAction : (Unit) -> Unit {
   override fun invoke(unit: Unit) { }
}
