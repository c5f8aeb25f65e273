/*
 * Theme for the badges view shown as an overlay. It is built on ObservableProfileBadgesTheme with
 * the current theme and binding, and it overrides the background with the platform's transparent
 * color and the progress bar with the red resource.
 */
package io.square1.saytvsdk.app.scenes.profile.badges

import android.content.Context

import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color
import io.square1.saytvsdk.databinding.SaytvProfileViewBadgesBinding

internal class OverlayProfileBadgesTheme(
    context: Context,
    currentTheme: ProfileBadgesViewTheme,
    binding: SaytvProfileViewBadgesBinding
) : ObservableProfileBadgesTheme(currentTheme, binding) {

    override var profileBadgesBackgroundColor: Int = android.R.color.transparent.color(context)
    override var progressBarColor: Int = R.color.red.color(context)

}
