/*
 * Supplies the starting colors for the profile badges view. Each color is read with the color
 * extension from the given TypedArray by its styleable index, and a color resource resolved
 * through the context is passed as the second argument.
 */
package io.square1.saytvsdk.app.scenes.profile.badges

import android.content.Context
import android.content.res.TypedArray

import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color

internal class DefaultProfileBadgesViewTheme(
    context: Context,
    typedArray: TypedArray
) : ProfileBadgesViewTheme {

    /**
     * Background color for the badges view, paired with the profile activity background resource.
     */
    override var profileBadgesBackgroundColor: Int = R.styleable.SayTVProfileBadgesView_profileBadgesBackgroundColor.color(
        typedArray,
        R.color.profile_activity_background.color(context)
    )

    /**
     * ObservableProfileBadgesTheme applies this color as the progress bar's indeterminate tint. It
     * is paired with the white resource.
     */
    override var progressBarColor: Int = R.styleable.SayTVProfileBadgesView_profileBadgesProgressBarColor.color(
        typedArray,
        R.color.white.color(context)
    )
}
