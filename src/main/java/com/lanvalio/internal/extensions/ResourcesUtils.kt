package com.lanvalio.internal.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lanvalio.LanvaLioApplication

fun getAnimation(id: Int?): Animation? {
    // Returns null for a null id or -1, and loads the animation for any other id.
    return if ((id == null || id != -1) && id != null) {
        AnimationUtils.loadAnimation(LanvaLioApplication.context, id)
    } else {
        null
    }
}

fun getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(LanvaLioApplication.context, id)
}

fun getDimen(@DimenRes id: Int): Float {
    return LanvaLioApplication.context.resources.getDimension(id)
}

fun getDrawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(LanvaLioApplication.context, id)
}

/**
 * Falls back to the application context, so resources resolve against the app configuration rather
 * than an Activity's.
 */
fun getString(@StringRes stringRes: Int, context: Context = LanvaLioApplication.context): String {
    return context.getString(stringRes)
}

fun getString(@StringRes id: Int, vararg args: Any): String {
    return LanvaLioApplication.context.getString(id, *args)
}

/** The colour and the drawable of this resource id (the screens call them on the id). */
@JvmName("colorOf")
fun @receiver:ColorRes Int.getColor(): Int = getColor(this)

@JvmName("drawableOf")
fun @receiver:DrawableRes Int.getDrawable(): Drawable? = getDrawable(this)

/** The string of this resource id in [context]'s configuration (the screens call it on the id). */
@JvmName("stringOf")
fun @receiver:StringRes Int.getString(context: Context): String = context.getString(this)

private fun String.toResourceId(type: String): Int =
    LanvaLioApplication.context.resources.getIdentifier(this, type, LanvaLioApplication.context.packageName)

/** The id of the drawable with this name, 0 when there is none. */
fun String.toDrawableResource(): Int = toResourceId("drawable")

/** The colour value of the colour resource with this name, transparent when there is none. */
fun String.toColorResource(): Int = toResourceId("color").let { if (it == 0) 0 else getColor(it) }

/** The id of the view or destination with this name, 0 when there is none. */
fun String.toIdResource(): Int = toResourceId("id")
