/*
 * A singleton Unit callback whose invoke body is left empty.
 */
package com.lanvalio.ui.video_details

object GenerateSnackbarAction : (Unit) -> Unit {
   override fun invoke(unit: Unit) { }

}
