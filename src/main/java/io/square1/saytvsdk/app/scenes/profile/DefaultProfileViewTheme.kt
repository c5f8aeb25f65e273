/*
 * Builds the profile view's colors and drawables from the view's styled attributes, falling back
 * to library resources for any attribute left unset. Every property is read once during
 * construction, so typedArray must not be recycled before then. The properties are var, so they
 * can be replaced afterwards.
 */
package io.square1.saytvsdk.app.scenes.profile

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color
import io.square1.saytvsdk.core.extension.drawable

class DefaultProfileViewTheme(context: Context, typedArray: TypedArray): ProfileViewTheme {
    /**
     * The third argument is the fallback color. It is resolved eagerly, even when the attribute is
     * present.
     */
    override var profileBackgroundColor: Int =
        color(R.styleable.SayTVProfileView_profileBackgroundColor, typedArray, color(R.color.profile_activity_background, context))

    /**
     * Drawables fall back through the elvis operator, so the default is loaded only when the
     * attribute lookup gives null.
     */
    override var profileBadgesBackground: Drawable? =
        drawable(R.styleable.SayTVProfileView_profileBadgesBackground, typedArray) ?: drawable(R.drawable.profile_badge_background, context)

    override var seeAllEarnedBadgesBackground: Drawable? =
        drawable(R.styleable.SayTVProfileView_seeAllEarnedBadgesBackground, typedArray) ?: drawable(R.drawable.profile_button_background, context)

    override var profileInfoLayoutBackground: Drawable? =
        drawable(R.styleable.SayTVProfileView_profileInfoLayoutBackground, typedArray) ?: drawable(R.drawable.ic_profile_background, context)

    override var progressBarColor: Int =
        color(R.styleable.SayTVProfileView_progressBarColor, typedArray, color(R.color.white, context))

    override var nameTextColor: Int =
        color(R.styleable.SayTVProfileView_nameTextColor, typedArray, color(R.color.white, context))
    override var memberSinceTextColor: Int =
        color(R.styleable.SayTVProfileView_memberSinceTextColor, typedArray, color(R.color.secondary_text_color, context))
    override var seeAllEarnedBadgesButtonTextColor: Int =
        color(R.styleable.SayTVProfileView_seeAllEarnedBadgesButtonTextColor, typedArray, color(R.color.secondary_text_color, context))

}
