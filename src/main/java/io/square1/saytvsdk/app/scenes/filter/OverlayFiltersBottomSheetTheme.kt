/*
 * Keeps the four colours of the filters bottom sheet in private fields, starting as white title,
 * body text and close button on the programInfo background colour. Each overridden property just
 * reads or replaces its own field, so a colour set after construction is what the next read
 * returns. currentTheme and binding are only passed to the ObservableFiltersBottomSheetTheme
 * constructor.
 */
package io.square1.saytvsdk.app.scenes.filter

import android.content.Context
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color
import io.square1.saytvsdk.databinding.ViewBottomSheetFiltersBinding

class OverlayFiltersBottomSheetTheme(
    context: Context,
    currentTheme: FiltersBottomSheetTheme,
    binding: ViewBottomSheetFiltersBinding
) : ObservableFiltersBottomSheetTheme(currentTheme, binding) {

    /**
     * Each start colour is resolved from context once, at construction, and context is not kept
     * afterwards.
     */
    private var titleColor: Int = R.color.white.color(context)
    private var bodyTextColor: Int = R.color.white.color(context)
    private var backgroundColor = R.color.programInfo.color(context)
    private var closeButtonColor: Int = R.color.white.color(context)

    override var filterBottomSheetBackgroundColor: Int
        get() = backgroundColor
        set(value) {
            backgroundColor = value
        }

    override var filterBottomSheetBodyTextColor: Int
        get() = bodyTextColor
        set(value) {
            bodyTextColor = value
        }

    override var filterBottomSheetCloseButtonColor: Int
        get() = closeButtonColor
        set(value) {
            closeButtonColor = value
        }

    override var filterBottomSheetTitleTextColor: Int
        get() = titleColor
        set(value) {
            titleColor = value
        }
}
