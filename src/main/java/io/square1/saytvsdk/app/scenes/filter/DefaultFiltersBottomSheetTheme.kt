/*
 * Builds the filter bottom sheet's four colors from a styled attribute array, giving each
 * attribute a default taken from an SDK color resource. It then exposes them as mutable theme
 * properties. The attribute array is read only while the fields are initialised, so later changes
 * arrive solely through the setters.
 */
package io.square1.saytvsdk.app.scenes.filter

import android.content.Context
import android.content.res.TypedArray
import io.square1.saytvsdk.R
import io.square1.saytvsdk.core.extension.color

open class DefaultFiltersBottomSheetTheme(context: Context, typedArray: TypedArray) :
    FiltersBottomSheetTheme {

    /**
     * The title, body and close button fields all default to white.
     */
    private var titleTextColor =
        color(
            R.styleable.SayTVFilterBottomSheet_filterBottomSheetTitleTextColor,
            typedArray,
            color(R.color.white, context)
        )

    private var bodyTextColor =
        color(
            R.styleable.SayTVFilterBottomSheet_filterBottomSheetBodyTextColor, typedArray,
            color(R.color.white, context)
        )

    /**
     * The background is the only field whose default is not white; it uses the programInfo color.
     */
    private var backgroundColor =
        color(
            R.styleable.SayTVFilterBottomSheet_filterBottomSheetBackgroundColor, typedArray,
            color(R.color.programInfo, context)
        )

    private var closeButtonColor =
        color(
            R.styleable.SayTVFilterBottomSheet_filterBottomSheetCloseButtonColor, typedArray,
            color(R.color.white, context)
        )

    /**
     * Each setter only replaces its backing field. Nothing in this class updates a view, so a new
     * value shows only where a caller reads the theme again.
     */
    override var filterBottomSheetTitleTextColor: Int
        get() = titleTextColor
        set(value) {
            titleTextColor = value
        }

    override var filterBottomSheetBodyTextColor: Int
        get() = bodyTextColor
        set(value) {
            bodyTextColor = value
        }

    override var filterBottomSheetBackgroundColor: Int
        get() = backgroundColor
        set(value) {
            backgroundColor = value
        }

    override var filterBottomSheetCloseButtonColor: Int
        get() = closeButtonColor
        set(value) {
            closeButtonColor = value
        }
}
