package io.square1.saytvsdk.app.scenes.chatrules

import android.graphics.drawable.Drawable

import io.square1.saytvsdk.app.scenes.SayTVThemedView

/**
 * Resolved style values for the rules view. Colors here are color values, not resource ids, unlike
 * the arguments ChatRulesDialogFragment reads.
 */
interface ChatRulesDialogTheme : SayTVThemedView.Theme {
    /**
     * The color to apply to the rules text in the SayTVRulesView UI component.
     */
    var rulesTextColor: Int

    /**
     * The text color for buttons in the SayTVRulesView UI component.
     */
    var rulesButtonTextColor: Int

    /**
     * The color to apply to the buttons in the SayTVRulesView UI component.
     */
    var rulesButtonColor: Int

    /**
     * The drawable to use as the background for the SayTVRulesView UI component.
     */
    var rulesBackgroundDrawable: Drawable?
}
