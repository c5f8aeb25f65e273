/*
 * Wraps another SelectAvatarViewTheme so that assigning a color also applies it to the view
 * binding. Each property delegates to an observable seeded with the wrapped theme's value, and its
 * callback writes the background color or the progress bar tint.
 */
package io.square1.saytvsdk.app.scenes.profile.avatar

import android.content.res.ColorStateList
import io.square1.saytvsdk.core.extension.observable
import io.square1.saytvsdk.databinding.SayTvProfileViewSelectAvatarBinding

open class ObservableSelectAvatarTheme(theme: SelectAvatarViewTheme, binding: SayTvProfileViewSelectAvatarBinding) :
    SelectAvatarViewTheme {

    private val selectAvatarBackgroundColorObservable =
        observable(theme.selectAvatarBackgroundColor) {
            binding.background.setBackgroundColor(it)
        }

    private val progressBarColorObservable =
        observable(theme.progressBarColor) {
            binding.avatarProgressBar.indeterminateTintList = ColorStateList.valueOf(it)
        }

    override var selectAvatarBackgroundColor by selectAvatarBackgroundColorObservable
    override var progressBarColor by progressBarColorObservable
}
