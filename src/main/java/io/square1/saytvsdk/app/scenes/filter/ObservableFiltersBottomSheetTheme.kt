/*
 * Wraps a FiltersBottomSheetTheme and takes its four colors as starting values. Each property is
 * an observable delegate whose block pushes the color it receives onto the matching views of the
 * bound sheet.
 */
package io.square1.saytvsdk.app.scenes.filter

import io.square1.saytvsdk.core.extension.observable
import io.square1.saytvsdk.databinding.ViewBottomSheetFiltersBinding

open class ObservableFiltersBottomSheetTheme constructor(
  theme: FiltersBottomSheetTheme,
  val binding: ViewBottomSheetFiltersBinding
) : FiltersBottomSheetTheme {
  /**
   * These values are applied directly as color ints, whereas FiltersBottomSheet resolves its
   * argument colors as resource IDs.
   */
  override var filterBottomSheetTitleTextColor by observable(this, theme.filterBottomSheetTitleTextColor) {
    binding.sortCommentsBy.setTextColor(it)
  }

  /**
   * A single body color is applied to all three radio buttons.
   */
  override var filterBottomSheetBodyTextColor by observable(this, theme.filterBottomSheetBodyTextColor) {
    binding.radioAll.setTextColor(it)
    binding.radioTop.setTextColor(it)
    binding.radioMyActivity.setTextColor(it)
  }

  override var filterBottomSheetBackgroundColor by observable(this, theme.filterBottomSheetBackgroundColor) {
    binding.filtersBottomSheetBackground.setBackgroundColor(it)
  }

  override var filterBottomSheetCloseButtonColor by observable(this, theme.filterBottomSheetCloseButtonColor) {
    binding.close.setTextColor(it)
  }
}
