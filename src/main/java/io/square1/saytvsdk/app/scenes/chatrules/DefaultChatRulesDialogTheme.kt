package io.square1.saytvsdk.app.scenes.chatrules

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable

import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color
import io.square1.saytvsdk.core.extension.drawable

/**
 * It provides a constructor that allows a Context and a TypedArray to be passed in as arguments.
 * These are used to resolve the initial values of the theme properties.
 */
internal open class DefaultChatRulesDialogTheme(context: Context, typedArray: TypedArray): ChatRulesDialogTheme {
    /**
     * The color to apply to the rules text in the SayTVRulesView UI component.
     */
    override var rulesTextColor = R.styleable.SayTVRulesView_rulesTextColor.color(typedArray, R.color.white.color(context))

    /**
     * The text color for buttons in the SayTVRulesView UI component.
     */
    override var rulesButtonTextColor =  R.styleable.SayTVRulesView_rulesButtonTextColor.color(typedArray, R.color.white.color(context))

    /**
     * The color to apply to the buttons in the SayTVRulesView UI component.
     */
    override var rulesButtonColor =  R.styleable.SayTVRulesView_rulesButtonColor.color(typedArray, R.color.saytv_red.color(context))

    /**
     * The drawable to use as the background for the SayTVRulesView UI component.
     */
    override var rulesBackgroundDrawable: Drawable? =  R.styleable.SayTVRulesView_rulesBackgroundDrawable.drawable(typedArray) ?: R.drawable.quiz_has_been_send.drawable(context)
}
