/*
 * Overlay variant with a transparent background and a red progress bar. Its overrides read and
 * write plain private fields, so they bypass the parent's observable delegates, and assigning them
 * does not change the bound views.
 */
package io.square1.saytvsdk.app.scenes.profile.avatar

import android.content.Context
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color
import io.square1.saytvsdk.databinding.SayTvProfileViewSelectAvatarBinding

class OverlaySelectAvatarTheme(
    context: Context,
    currentTheme: SelectAvatarViewTheme,
    binding: SayTvProfileViewSelectAvatarBinding
) : ObservableSelectAvatarTheme(currentTheme, binding) {

    private var overlayBackgroundColor = android.R.color.transparent.color(context)
    private var overlayProgressBarColor = R.color.red.color(context)

    override var selectAvatarBackgroundColor: Int
        get() = overlayBackgroundColor
        set(value) { overlayBackgroundColor = value }

    override var progressBarColor: Int
        get() = overlayProgressBarColor
        set(value) { overlayProgressBarColor = value }
}
