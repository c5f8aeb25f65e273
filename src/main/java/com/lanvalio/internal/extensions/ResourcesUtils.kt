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
fun getString(@StringRes id: Int, context: Context = LanvaLioApplication.context): String {
    return context.getString(id)
}

fun getString(@StringRes id: Int, vararg args: Any): String {
    return LanvaLioApplication.context.getString(id, *args)
}
