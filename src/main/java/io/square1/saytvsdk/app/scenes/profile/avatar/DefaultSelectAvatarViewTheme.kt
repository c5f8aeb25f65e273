/*
 * Builds the select-avatar colors from styled attributes, reading each from the TypedArray with a
 * resource color passed as fallback: the profile background color for the backdrop and white for
 * the progress bar.
 */
package io.square1.saytvsdk.app.scenes.profile.avatar

import android.content.Context
import android.content.res.TypedArray
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color

class DefaultSelectAvatarViewTheme(context: Context, typedArray: TypedArray) : SelectAvatarViewTheme {

    override var selectAvatarBackgroundColor =
        R.styleable.SayTVSelectAvatarView_selectAvatarBackgroundColor.color(
            typedArray,
            R.color.profile_activity_background.color(context)
        )

    override var progressBarColor =
        R.styleable.SayTVSelectAvatarView_selectAvatarProgressBarColor.color(
            typedArray,
            R.color.white.color(context)
        )
}
